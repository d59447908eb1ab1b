/*
 * Plays one video from the intent's url and reports how it was watched when the user leaves.
 * initData records the start time, sets up the player and starts it; the completion callback marks
 * status, and the back button or back press calls sendWatchData, whose sent flag lets only the
 * first call reach the presenter. The presenter's answer, sendSuccess or onError, is what finishes
 * the activity, and onDestroy releases the players after the base class has stopped pending
 * requests.
 */
package com.privolin.online.mvp.activitys;

import butterknife.BindView;

import com.privolin.online.R;
import com.privolin.online.base.BaseActivity;
import com.privolin.online.mvp.presenter.PlayVideoPresenter;
import com.privolin.online.mvp.view.WatchVideoView;
import com.privolin.online.network.utils.ErrorEnum;
import com.privolin.online.view.GoodVideoView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays one recorded lesson ("url"). Leaving (back press or the player's back button) sends the
 * watch data once; the screen closes when it is sent or has failed.
 */
public class ClassVideoPlaybackActivity extends BaseActivity<WatchVideoView, PlayVideoPresenter> implements WatchVideoView {

    @BindView(R.id.class_video_playback_video_view)
    GoodVideoView videoView;

    /**
     * Read from the intent and passed to the presenter as they are, null included.
     */
    private String vId;
    private String uId;
    private long startTime;
    /**
     * 1 once playback reached the end, else 0.
     */
    private int status;
    /**
     * Guards sendWatchData so a second back press while the send is pending starts no second
     * request.
     */
    private boolean sent;

    @Override
    protected PlayVideoPresenter createPresenter() {
        return new PlayVideoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_video_playback;
    }

    @Override
    protected boolean setBg() {
        return false;
    }

    @Override
    protected void initData() {
        // Taken before the player is set up, so stayTime also counts setup and buffering, not only
        // playback.
        startTime = System.currentTimeMillis();
        String url = getIntent().getStringExtra("url");
        vId = getIntent().getStringExtra("vId");
        uId = getIntent().getStringExtra("uId");
        // A missing url becomes empty, so the endsWith checks below do not throw.
        if (url == null) url = "";
        List<GSYVideoModel> videoModels = new ArrayList<>();
        videoModels.add(new GSYVideoModel(url, getIntent().getStringExtra("uName")));
        // streaming playlists cannot be cached while playing
        boolean cache = !(url.endsWith("m3u8") || url.endsWith("hls"));
        videoView.setEnlargeImageRes(R.drawable.video_fullscreen);
        videoView.setShrinkImageRes(R.drawable.video_fullscreen);
        videoView.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                status = 1;
            }

            // The other events are not used.
            @Override public void onStartPrepared(String url, Object... objects) {}
            @Override public void onPrepared(String url, Object... objects) {}
            @Override public void onClickStartIcon(String url, Object... objects) {}
            @Override public void onClickStartError(String url, Object... objects) {}
            @Override public void onClickStop(String url, Object... objects) {}
            @Override public void onClickStopFullscreen(String url, Object... objects) {}
            @Override public void onClickResume(String url, Object... objects) {}
            @Override public void onClickResumeFullscreen(String url, Object... objects) {}
            @Override public void onClickSeekbar(String url, Object... objects) {}
            @Override public void onClickSeekbarFullscreen(String url, Object... objects) {}
            @Override public void onComplete(String url, Object... objects) {}
            @Override public void onEnterFullscreen(String url, Object... objects) {}
            @Override public void onQuitFullscreen(String url, Object... objects) {}
            @Override public void onQuitSmallWidget(String url, Object... objects) {}
            @Override public void onEnterSmallWidget(String url, Object... objects) {}
            @Override public void onTouchScreenSeekVolume(String url, Object... objects) {}
            @Override public void onTouchScreenSeekPosition(String url, Object... objects) {}
            @Override public void onTouchScreenSeekLight(String url, Object... objects) {}
            @Override public void onPlayError(String url, Object... objects) {}
            @Override public void onClickStartThumb(String url, Object... objects) {}
            @Override public void onClickBlank(String url, Object... objects) {}
            @Override public void onClickBlankFullscreen(String url, Object... objects) {}
        });
        // Example: a url ending in index.m3u8 gives cache false, so the stream plays without a
        // local copy, while one ending in .mp4 gives true. The 0 is the index of the only model in
        // the list.
        videoView.setUp(videoModels, cache, 0);
        videoView.getFullscreenButton().setOnClickListener(view -> videoView.startWindowFullscreen(this, false, false));
        // The player's own back button is routed here so leaving through it is reported like a
        // back press.
        videoView.getBackButton().setOnClickListener(view -> sendWatchData());
        videoView.startPlayLogic();
    }

    /**
     * Sends once: seconds spent here as stayTime, the leave time (Unix seconds) as endTime.
     */
    private void sendWatchData() {
        if (sent) return;
        sent = true;
        long now = System.currentTimeMillis();
        // Example: startTime 10,000 ms and now 105,900 ms give stayTime "95" and endTime "105";
        // integer division drops the part-second.
        mPresenter.sendWatchData(uId, vId, String.valueOf((now - startTime) / 1000), String.valueOf(now / 1000), status);
    }

    /**
     * super is not called, so back alone never closes the screen; once sent is true, more presses
     * do nothing until the answer arrives.
     */
    @Override
    public void onBackPressed() {
        // The screen closes from sendSuccess or onError.
        sendWatchData();
    }

    @Override
    public void sendSuccess() {
        finish();
    }

    @Override
    public void onError(ErrorEnum errorEnum, String errorMsg) {
        // A failed send still closes the screen after showing the message, so the user is not held
        // here.
        showToast(errorMsg);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player pauses with the activity so playback does not go on in the background;
        // onResume picks it up again.
        videoView.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        // super runs first, so BaseActivity has already stopped any pending send; clearing the
        // callback before releasing the players keeps late player events from reaching this
        // screen.
        super.onDestroy();
        videoView.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
    }
}
