/*
 * A list video player built on the GSY library's ListGSYVideoPlayer with its own layout, which
 * adds a "next" button whose clicks go to an optional VideoNextCallBack. The play button's
 * background switches between stop and play images whenever the state changes. When the player
 * enters full screen, the next-button reference and the callback are copied into the full-screen
 * player returned by the base class. When normal display is restored they are copied back, so the
 * callback keeps working in both modes.
 */
package com.privolin.online.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.privolin.online.R;
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GoodVideoView extends ListGSYVideoPlayer {

    private Button nextVideo;
    private VideoNextCallBack nextCallBack;

    public GoodVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }
    public GoodVideoView(Context context) {
        super(context);
    }

    public GoodVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // video_next_bt must exist in the layout returned by getLayoutId, or this lookup yields
        // null.
        nextVideo = findViewById(R.id.video_next_bt);
        // The callback is read at click time, so setNextCallBack may be called before or after
        // init. A null callback makes the click do nothing.
        nextVideo.setOnClickListener(v -> {
            if(nextCallBack != null){
                nextCallBack.onVideoNext();
            }
        });
    }

    @Override
    protected void setStateAndUi(int state) {
        // The background is chosen before the base class handles the state: the stop image while
        // playing and the play image for any other state.
        if (state == CURRENT_STATE_PLAYING)
            getStartButton().setBackground(ContextCompat.getDrawable(getContext(),R.drawable.video_stop));
        else
            getStartButton().setBackground(ContextCompat.getDrawable(getContext(),R.drawable.video_play));
        super.setStateAndUi(state);
    }



    @Override
    protected void clearFullscreenLayout() {
        mOrientationUtils = null;
        super.clearFullscreenLayout();
    }

    /**
     * 全屏时将对应处理参数逻辑赋给全屏播放器
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast holds only while the base class builds the full-screen player as a
        // GoodVideoView.
        GoodVideoView goodVideoView = (GoodVideoView) super.startWindowFullscreen(context, actionBar, statusBar);
        goodVideoView.nextVideo = nextVideo;
        // The full-screen player's own next button reads this field on click, so copying the
        // callback makes that button call the same callback.
        goodVideoView.nextCallBack = nextCallBack;
        return goodVideoView;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            GoodVideoView goodVideoView = (GoodVideoView) gsyVideoPlayer;
            // Takes back the button and callback from the full-screen player that is being closed,
            // so changes made while in full screen carry over.
            nextVideo = goodVideoView.nextVideo;
            nextCallBack = goodVideoView.nextCallBack;
        }
    }

    public int getPosition() {
        return mPlayPosition;
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout that contains video_next_bt.
        return R.layout.good_video_view;
    }

    public void setNextCallBack(VideoNextCallBack nextCallBack) {
        this.nextCallBack = nextCallBack;
    }

    public interface VideoNextCallBack{
        void onVideoNext();
    }

}
