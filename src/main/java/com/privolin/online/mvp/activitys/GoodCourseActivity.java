/*
 * Shows the boutique courses two per row and pages through them with pull-to-refresh and
 * load-more. page, isLoadMore and the shared courseEntities list are the state: a refresh resets
 * page to 1 and empties the list, a load-more raises page, and both then call initEvent to ask the
 * presenter. Each answer appends to the list, steps page back if it brought nothing, redraws
 * through one adapter built on the first answer, and closes whichever indicator was running.
 */
package com.privolin.online.mvp.activitys;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privolin.online.R;
import com.privolin.online.base.BaseActivity;
import com.privolin.online.mvp.adapter.GoodCourseAdapter;
import com.privolin.online.mvp.entity.GoodCourseEntity;
import com.privolin.online.mvp.presenter.GoodCoursePresenter;
import com.privolin.online.mvp.view.GoodCourseView;
import com.privolin.online.network.utils.ErrorEnum;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged grid of the boutique courses for uId. A course not bought (isBuy 0) opens its pack's pay
 * page; a bought one opens the course info.
 */
public class GoodCourseActivity extends BaseActivity<GoodCourseView, GoodCoursePresenter> implements GoodCourseView {

    @BindView(R.id.good_course_recycler_view)
    RecyclerView goodCourseRecyclerView;
    @BindView(R.id.good_course_smart_refresh_layout)
    SmartRefreshLayout goodCourseSmartRefreshLayout;

    /**
     * The next page to ask for; it starts at 1 and stepBack never lowers it below 1.
     */
    private int page = 1;
    /**
     * Page size. A page shorter than this ends paging.
     */
    private static final int limit = 10;
    private List<GoodCourseEntity> courseEntities = new ArrayList<>();
    private GoodCourseAdapter courseAdapter;
    private String uId;
    /**
     * Tells finishRefresh which indicator, load-more or refresh, to close.
     */
    private boolean isLoadMore;
    /**
     * Shown by the adapter while the list is empty; a tap on it refreshes.
     */
    private View emptyView;

    @Override
    protected GoodCoursePresenter createPresenter() {
        return new GoodCoursePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_course;
    }

    @Override
    protected boolean setBg() {
        return true;
    }

    @Override
    protected void initData() {
        uId = getIntent().getStringExtra("uId");
        emptyView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.empty_layout, null);
        emptyView.setOnClickListener(view -> refreshData());
        goodCourseSmartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        // page is raised before the request; stepBack lowers it again if that page comes back
        // empty or fails, so the next load-more asks for the same page.
        goodCourseSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            isLoadMore = true;
            initEvent();
        });
    }

    private void refreshData() {
        page = 1;
        courseEntities.clear();
        isLoadMore = false;
        initEvent();
    }

    @Override
    protected void initEvent() {
        // BaseActivity calls this once after initData, which fetches page 1 on open; refresh and
        // load-more call it again.
        mPresenter.getCourses(uId, page, limit);
    }

    @Override
    public void getGoodCourseSuccess(List<GoodCourseEntity> entities) {
        if (entities != null && entities.size() > 0) {
            courseEntities.addAll(entities);
        } else {
            stepBack();
        }
        initAdapter();
        // Example with limit 10: page 1 brings 10 items, so load-more stays on; page 2 brings 4,
        // and 4 < 10 ends paging. A null or empty page also ends it.
        finishRefresh(entities == null || entities.size() < limit);
    }

    @Override
    public void onError(ErrorEnum errorEnum, String errorMsg) {
        showToast(errorMsg);
        // A failed page is asked for again by the next load-more.
        stepBack();
        initAdapter();
        // false keeps load-more enabled, so the user can retry the failed page.
        finishRefresh(false);
    }

    private void stepBack() {
        // Example: an empty page 3 sets page back to 2; at page 1 it stays 1.
        page = (page > 1) ? (page - 1) : 1;
    }

    private void initAdapter() {
        if (courseAdapter != null) {
            courseAdapter.notifyDataSetChanged();
            return;
        }
        // The adapter shares courseEntities, so later pages need only notifyDataSetChanged.
        courseAdapter = new GoodCourseAdapter(R.layout.good_course_adapter, courseEntities);
        courseAdapter.setEmptyView(emptyView);
        goodCourseRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        goodCourseRecyclerView.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the adapter's data, which is courseEntities itself, so positions match
            // what is shown.
            GoodCourseEntity entity = courseAdapter.getData().get(position);
            Intent intent;
            // The purchase check: only the server's isBuy opens the course.
            if (entity.getIsBuy() == 0) {
                intent = new Intent(getApplicationContext(), PayActivity.class);
                intent.putExtra("packId", entity.getPackId());
            } else {
                intent = new Intent(getApplicationContext(), GoodCourseInfoActivity.class);
                intent.putExtra("courseId", entity.getCourseId());
                intent.putExtra("isBuy", String.valueOf(entity.getIsBuy()));
            }
            intent.putExtra("uId", uId);
            startActivity(intent);
        });
    }

    private void finishRefresh(boolean isNoMoreData) {
        // The first load on open also takes the refresh branch, since isLoadMore starts false.
        if (isLoadMore) {
            if (isNoMoreData) goodCourseSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            else goodCourseSmartRefreshLayout.finishLoadMore();
        } else {
            // A refresh also clears or sets the footer's no-more-data state.
            if (isNoMoreData) goodCourseSmartRefreshLayout.finishRefreshWithNoMoreData();
            else goodCourseSmartRefreshLayout.finishRefresh();
        }
    }

    @OnClick(R.id.good_course_back_bt)
    public void onViewClicked() {
        finish();
    }
}
