// Stand-in for GSYVideoPlayer's GSYVideoPlayer (not served by any registry). Plain: starting goes
// straight through preparing to playing, with the callbacks a real start would fire.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startPlayLogic() {
        if (mUrl == null) {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartError(null, mTitle, this);
            return;
        }
        GSYVideoManager.setCurrent(this);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    /** Called by GSYVideoManager.releaseAllVideos: back to the normal state. */
    public void release() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }
}
