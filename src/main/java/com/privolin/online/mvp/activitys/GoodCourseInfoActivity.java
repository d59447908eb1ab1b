/*
 * Loads one course's details once, in initData, and fills the header and chapter list when the
 * presenter answers. The adapter is built over the chapters list before the request, so
 * onInfoSuccess only refills that list and notifies it; a tapped chapter starts GoodVideoActivity
 * with the user, course and chapter ids. An error only shows a toast and leaves the screen as it
 * was.
 */
package com.privolin.online.mvp.activitys;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.privolin.online.R;
import com.privolin.online.base.BaseActivity;
import com.privolin.online.mvp.adapter.GoodCourseInfoAdapter;
import com.privolin.online.mvp.entity.GoodCourseInfoEntity;
import com.privolin.online.mvp.presenter.GoodCourseInfoPresenter;
import com.privolin.online.mvp.view.GoodCourseInfoView;
import com.privolin.online.network.utils.ErrorEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one course (title, subtitle, thumbnail) and its chapters. A chapter opens its videos in
 * GoodVideoActivity.
 */
public class GoodCourseInfoActivity extends BaseActivity<GoodCourseInfoView, GoodCourseInfoPresenter> implements GoodCourseInfoView {

    @BindView(R.id.good_course_info_thumb_iv)
    ImageView thumbIv;
    @BindView(R.id.good_course_info_title_tv)
    TextView titleTv;
    @BindView(R.id.good_course_info_subtitle_tv)
    TextView subtitleTv;
    @BindView(R.id.good_course_info_recycler_view)
    RecyclerView infoRecyclerView;

    private String uId;
    private String courseId;
    /**
     * Owned by this screen and shared with infoAdapter; its contents are replaced on each answer.
     */
    private List<GoodCourseInfoEntity.ChaperlistBean> chapters = new ArrayList<>();
    private GoodCourseInfoAdapter infoAdapter;

    @Override
    protected GoodCourseInfoPresenter createPresenter() {
        return new GoodCourseInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_course_info;
    }

    @Override
    protected boolean setBg() {
        return true;
    }

    @Override
    protected void initData() {
        uId = getIntent().getStringExtra("uId");
        courseId = getIntent().getStringExtra("courseId");
        // Forwarded as the text the caller put in, or null if the extra is absent.
        String isBuy = getIntent().getStringExtra("isBuy");
        infoAdapter = new GoodCourseInfoAdapter(R.layout.good_course_info_adapter, chapters);
        infoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getApplicationContext(), GoodVideoActivity.class);
            intent.putExtra("uId", uId);
            intent.putExtra("courseId", courseId);
            // Reads the chapter from the same list the adapter shows, so the tapped position lines
            // up.
            intent.putExtra("chapterId", chapters.get(position).getChaperId());
            startActivity(intent);
        });
        infoRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        infoRecyclerView.setAdapter(infoAdapter);
        // The model sends these as courseId, isBuy, userId.
        mPresenter.getInfoEntity(courseId, isBuy, uId);
    }

    @Override
    public void onInfoSuccess(GoodCourseInfoEntity entity) {
        // A null body leaves the current header and chapters unchanged.
        if (entity == null) return;
        GoodCourseInfoEntity.CourseInfoBean info = entity.getCourseInfo();
        if (info != null) {
            titleTv.setText(info.getTitle());
            subtitleTv.setText(info.getSubTitle());
            // The error drawable is shown when the thumbnail fails to load.
            Glide.with(this).load(info.getThumb()).error(R.drawable.good_course_adapter_error).into(thumbIv);
        }
        // Clearing first means an answer with no chapter list empties the list rather than keeping
        // old rows.
        chapters.clear();
        if (entity.getChaperlist() != null) chapters.addAll(entity.getChaperlist());
        infoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(ErrorEnum errorEnum, String errorMsg) {
        showToast(errorMsg);
    }

    @OnClick(R.id.good_course_info_back_bt)
    public void onViewClicked() {
        finish();
    }
}
