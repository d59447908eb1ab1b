/*
 * Plays a playlist of course videos with a list under the player for choosing clips. initData
 * reads the uId, courseId and chapterId extras, wires the player's next-clip callback and then
 * asks the presenter for the videos. The result arrives in getGoodVideo, which sets the title text
 * and hands the entity to initVideo to build the playlist, the list adapter and the player
 * callbacks. The position field is shared by the next-clip callback, the list click handler and
 * the fullscreen-exit callback, and each copies it into the adapter so the highlighted row follows
 * the playing clip.
 */
package com.privolin.online.mvp.activitys;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.privolin.online.R;
import com.privolin.online.base.BaseActivity;
import com.privolin.online.mvp.adapter.GoodVideoAdapter;
import com.privolin.online.mvp.entity.GoodVideoEntity;
import com.privolin.online.mvp.presenter.GoodVideoPresenter;
import com.privolin.online.mvp.view.GoodVideoView;
import com.privolin.online.network.utils.ErrorEnum;
import com.privolin.online.utils.LogUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

import java.util.ArrayList;
import java.util.List;

public class GoodVideoActivity extends BaseActivity<GoodVideoView, GoodVideoPresenter> implements GoodVideoView {


    @BindView(R.id.video_view)
    com.privolin.online.view.GoodVideoView videoView;
    @BindView(R.id.video_recycler_view)
    RecyclerView videoRecyclerView;
    @BindView(R.id.video_tip_tv)
    TextView tipTv;
    private String uId;
    private String courseId;
    private String chapterId;
    private List<GSYVideoModel> videoModels = new ArrayList<>();
    private GoodVideoAdapter videoAdapter;
    /**
     * Index of the clip now playing, used both in videoModels and in the adapter's rows.
     */
    private int position;
    /**
     * Whether the player may cache the playlist; initVideo decides it once for the whole list.
     */
    private boolean cache;

    @Override
    protected GoodVideoPresenter createPresenter() {
        return new GoodVideoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_video;
    }

    @Override
    protected void initData() {
        uId = getIntent().getStringExtra("uId");
        courseId = getIntent().getStringExtra("courseId");
        chapterId = getIntent().getStringExtra("chapterId");

        videoView.setNextCallBack(() -> {
            // Advances only while a later clip exists: with 3 clips and position 2, 3 < 3 fails
            // and playback stays on the last clip.
            if (position + 1 < videoModels.size()) {
                position = position + 1;
                videoAdapter.setPosition(position);
                ((com.privolin.online.view.GoodVideoView) videoView.getCurrentPlayer()).setUp(videoModels, cache, position);
                videoView.getCurrentPlayer().startPlayLogic();
            }

        });
        mPresenter.getGoodVideo(uId, courseId, chapterId);
    }


    @Override
    public void getGoodVideo(GoodVideoEntity entity) {
        // Only an entity with a non-null data list changes the screen; otherwise the title and
        // player stay as they were.
        if (entity != null) {
            if (entity.getDataList() != null) {
                tipTv.setText(entity.getTopTitle());
                initVideo(entity);
            }
        }
    }

    @Override
    public void onError(ErrorEnum errorEnum, String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    protected boolean setBg() {
        return false;
    }

    private void initVideo(GoodVideoEntity entity) {
        // Starts true and can only flip to false, so one streaming URL turns caching off for every
        // clip: for a.mp4, b.m3u8, c.mp4 it becomes false at b and stays false.
        cache = true;
        for (GoodVideoEntity.DataListBean dataListBean : entity.getDataList()) {
            GSYVideoModel gsyVideoModel = new GSYVideoModel(dataListBean.getUrl(), dataListBean.getTitle());

            // streaming playlists cannot be cached while playing
            if (cache) {
                if (dataListBean.getUrl().endsWith("m3u8")
                        || dataListBean.getUrl().endsWith("hls")) {
                    cache = false;
                }
            }
            videoModels.add(gsyVideoModel);
        }


        videoView.setEnlargeImageRes(R.drawable.video_fullscreen);
        videoView.setShrinkImageRes(R.drawable.video_fullscreen);
        videoView.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {

            }

            @Override
            public void onPrepared(String url, Object... objects) {

            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {

            }

            @Override
            public void onClickStartError(String url, Object... objects) {

            }

            @Override
            public void onClickStop(String url, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickResume(String url, Object... objects) {

            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {

            }

            @Override
            public void onComplete(String url, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                // The clip may have changed while in fullscreen, so the position and the list
                // highlight are resynced from the player's own index.
                position = videoView.getPosition();
                videoAdapter.setPosition(position);

            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {

            }

            @Override
            public void onPlayError(String url, Object... objects) {

            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {

            }

            @Override
            public void onClickBlank(String url, Object... objects) {

            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {

            }
        });
        // Index 0 loads the whole list into the player and starts it at the first clip.
        videoView.setUp(videoModels, cache, 0);
        // The player's own fullscreen button is replaced so fullscreen opens in this activity.
        videoView.getFullscreenButton().setOnClickListener(view -> videoView.startWindowFullscreen(GoodVideoActivity.this, false, false));
        videoView.getBackButton().setOnClickListener(view -> finish());

        // The adapter is built only on the first call; later calls reuse it with the data list it
        // was created with.
        if (videoAdapter == null) {
            videoAdapter = new GoodVideoAdapter(R.layout.adapter_good_video, entity.getDataList(), position);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            videoAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The lambda's position is the tapped row and this.position the playing clip;
                // tapping the current row does nothing, so the clip is not restarted.
                if (position == this.position) {
                    return;
                }
                this.position = position;
                videoAdapter.setPosition(position);
                // The full list is set up again with the new start index, so the next-clip
                // callback can keep moving on from the chosen row.
                videoView.setUp(videoModels, cache, position);
                videoView.startPlayLogic();

            });
            videoRecyclerView.setLayoutManager(linearLayoutManager);
            videoRecyclerView.setAdapter(videoAdapter);


        }


        videoView.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player pauses and resumes together with the activity.
        videoView.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.onVideoResume();
        LogUtil.d("------");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is cleared before all videos are released, so onQuitFullscreen can no
        // longer touch this activity's fields or adapter.
        videoView.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
    }
}
