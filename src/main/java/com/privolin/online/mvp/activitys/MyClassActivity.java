/*
 * Shows a paged, three-column grid of classes. The classType extra is sent with every request and
 * also picks the title image. Pages of 9 are requested from the presenter. Pull-to-refresh and a
 * tap on the empty view start again from page 1 with a cleared list, while load-more asks for the
 * next page and appends it. Tapping a class with button state 2 opens its recorded playback when a
 * video URL exists. Any other class is first checked through the presenter, and its answer opens
 * the live classroom through the classroom SDK.
 */
package com.privolin.online.mvp.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galsalor.classinsdk.ClassInSdkManager;

import com.privolin.online.OnlineApplication;
import com.privolin.online.R;
import com.privolin.online.base.BaseActivity;
import com.privolin.online.mvp.adapter.MyClassAdapter;
import com.privolin.online.mvp.entity.HomeClassEntity;
import com.privolin.online.mvp.entity.HomeClassStateEntity;
import com.privolin.online.mvp.presenter.MyClassPresenter;
import com.privolin.online.mvp.view.MyClassView;
import com.privolin.online.network.utils.ErrorEnum;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyClassActivity extends BaseActivity<MyClassView, MyClassPresenter> implements MyClassView {

    @BindView(R.id.my_class_recycler_view)
    RecyclerView myClassRecyclerView;
    @BindView(R.id.my_class_smart_refresh_layout)
    SmartRefreshLayout myClassSmartRefreshLayout;
    @BindView(R.id.my_class_back_bt)
    Button myClassBackBt;
    @BindView(R.id.class_title_iv)
    ImageView titleIv;

    @OnClick({R.id.my_class_back_bt})
    public void onViewClicked() {
        finish();
    }

    /**
     * Page number sent to the presenter, starting at 1; load-more raises it and refreshData sets
     * it back to 1.
     */
    private int page = 1;
    /**
     * Page size: a reply shorter than this is treated as the last page.
     */
    private static final int limit = 9;

    /**
     * Collects every page loaded since the last refresh, and is handed to the adapter when the
     * adapter is first built.
     */
    private List<HomeClassEntity> homeClassEntities = new ArrayList<>();

    private MyClassAdapter myClassAdapter;

    private String uId, userName;

    /**
     * Tells finishRefresh whether the current request came from load-more or from a refresh, so
     * the matching spinner is stopped.
     */
    private boolean isLoadMore;


    private View emptyView;

    /**
     * Read from the intent with a default of 0; 0 selects the my-class title image and any other
     * value selects the open-class one.
     */
    private int classType = 0;

    @Override
    protected void initData() {
        uId = getIntent().getStringExtra("uId");
        userName = getIntent().getStringExtra("userName");
        classType = getIntent().getIntExtra("classType" , 0);
        if(classType==0){
            titleIv.setBackground(ContextCompat.getDrawable(getApplicationContext() , R.drawable.my_class_title_bg));
        }else {
            titleIv.setBackground(ContextCompat.getDrawable(getApplicationContext() , R.drawable.open_class_title));
        }
        // Inflated once with no parent and given to the adapter as its empty view; tapping it
        // reloads from page 1.
        emptyView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.empty_layout, null);
        emptyView.setOnClickListener(view -> refreshData());

        myClassSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request, so the first load-more asks for page 2 with
            // the same limit.
            page++;
            isLoadMore = true;
            initEvent();
        });
        myClassSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
    }

    private void refreshData() {
        page = 1;
        // Cleared before the request so the reply replaces the old items instead of being appended
        // after them.
        homeClassEntities.clear();
        isLoadMore = false;
        initEvent();
    }

    @Override
    protected void initEvent() {
        // Every load goes through here with the current page and type, so page and isLoadMore must
        // be set before this is called.
        mPresenter.getMyClassEntities(uId, page, limit , classType);
    }

    @Override
    protected MyClassPresenter createPresenter() {
        return new MyClassPresenter(this);
    }

    @Override
    public void getMyClassEntitiesSuccess(List<HomeClassEntity> homeClassEntities) {
        // Appends a non-empty page, then builds or redraws the adapter. With a limit of 9, a page
        // of 9 items leaves load-more open, while a page of 5 items or a null list marks that no
        // more data exists.
        if (homeClassEntities != null && homeClassEntities.size() > 0) {
            this.homeClassEntities.addAll(homeClassEntities);
        }
        initAdapter();
        if (null != homeClassEntities) {
            if (homeClassEntities.size() < limit) {
                finishRefresh(true);
            } else {
                finishRefresh(false);
            }
        } else {
            finishRefresh(true);
        }
    }


    /**
     * The adapter, the grid and the click listener are set up only on the first call; later calls
     * just redraw.
     */
    private void initAdapter() {
        if (null == myClassAdapter) {
            myClassAdapter = new MyClassAdapter(R.layout.my_class_adapter, homeClassEntities);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
            myClassRecyclerView.setLayoutManager(gridLayoutManager);
            myClassAdapter.setEmptyView(emptyView);
            myClassRecyclerView.setAdapter(myClassAdapter);

            myClassAdapter.setOnItemClickListener((adapter, view, position) -> {
                HomeClassEntity homeClassEntity = myClassAdapter.getData().get(position);
                // State 2 means playback. An empty video URL shows a tip instead; otherwise the
                // player receives the URL, the class id, the user id and the user name.
                if (homeClassEntity.getButtonState() == 2) {
                    if (TextUtils.isEmpty(homeClassEntity.getVideoTapeUrl())) {
                        initTipDialog("该课程还没有回放");
                    } else {
                        Intent intent = new Intent(getApplicationContext(), ClassVideoPlaybackActivity.class);
                        intent.putExtra("url", homeClassEntity.getVideoTapeUrl());
                        intent.putExtra("vId" , homeClassEntity.getId());
                        intent.putExtra("uId" , uId);
                        intent.putExtra("uName" , userName);
                        startActivity(intent);
                    }
                } else {
                    // The presenter answers the room-state check through checkHomeClassState,
                    // which enters the room.
                    mPresenter.checkHomeClassState(uId, homeClassEntity.getId());
                }
            });
        } else {
            myClassAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops the spinner that matches the request type, then closes load-more when there is nothing
     * further.
     */
    private void finishRefresh(boolean isNoMoreData) {
        if (isLoadMore) {
            myClassSmartRefreshLayout.finishLoadMore();
        } else {
            myClassSmartRefreshLayout.finishRefresh();
        }
        if (isNoMoreData) myClassSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onError(ErrorEnum errorEnum, String error) {
        // A failed list load is handled like an empty last page: a toast, an adapter built from
        // the items already held so the empty view can appear, and load-more closed. Any other
        // error shows a tip dialog.
        if (errorEnum == ErrorEnum.MY_CLASS) {
            showToast(error);
            initAdapter();
            finishRefresh(true);
        } else {
            initTipDialog(error);
        }
    }

    @Override
    public void checkHomeClassState(HomeClassStateEntity checkHomeClassEntity) {
        // Applies the app-wide soft-decoder setting before each room entry. The account number is
        // passed as a string along with the school, course and lesson ids and the user's name.
        ClassInSdkManager.setEnableSoftDecoder(OnlineApplication.getSoft());
        ClassInSdkManager.openClassRoom(MyClassActivity.this, String.valueOf(checkHomeClassEntity.getAccount()),
                checkHomeClassEntity.getSchoolId(),
                checkHomeClassEntity.getCourseId(), checkHomeClassEntity.getLessonId(),
                userName, new ClassInSdkManager.OnEnterRoomStateListener() {
                    @Override
                    public void onEnterSuccess() {
                        showToast("进入教室成功");
                    }

                    @Override
                    public void onEnterFailed(String log) {
                        showToast(log);
                    }

                    @Override
                    public void onExitRoom(int code, String log) {

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_class;
    }

    @Override
    protected boolean setBg() {
        return true;
    }
}
