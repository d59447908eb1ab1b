// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (not served by any registry). A plain player
// view: no decoding. It inflates getLayoutId() into itself, finds the views "start", "fullscreen",
// "back" and "title" by name, keeps the play state, and does fullscreen by putting a second player
// of the same class over the activity's content view.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYBaseVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mIfCurrentIsFullscreen;
    protected String mUrl;
    protected String mTitle;
    protected Object mOrientationUtils;
    protected VideoAllCallBack mVideoAllCallBack;
    protected int mEnlargeImageRes;
    protected int mShrinkImageRes;
    protected View mStartButton;
    protected View mFullscreenButton;
    protected View mBackButton;
    protected TextView mTitleTextView;
    /** On the normal player: its fullscreen player while one shows. */
    protected GSYVideoPlayer mFullPlayer;

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout inflated into the player; 0 for none. */
    public int getLayoutId() {
        return 0;
    }

    protected void init(Context context) {
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
        }
        mStartButton = findByName("start");
        mFullscreenButton = findByName("fullscreen");
        mBackButton = findByName("back");
        View title = findByName("title");
        mTitleTextView = title instanceof TextView ? (TextView) title : null;
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStart());
        }
    }

    private View findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    /** Start button: pauses while playing, resumes while paused, else starts. */
    private void clickStart() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickStopFullscreen(mUrl, mTitle, this);
                else mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickResumeFullscreen(mUrl, mTitle, this);
                else mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
            }
        } else {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
            startPlayLogic();
        }
    }

    public abstract void startPlayLogic();

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        if (mFullscreenButton instanceof ImageView) {
            int res = mIfCurrentIsFullscreen ? mShrinkImageRes : mEnlargeImageRes;
            if (res != 0) ((ImageView) mFullscreenButton).setImageResource(res);
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setEnlargeImageRes(int res) {
        mEnlargeImageRes = res;
        setStateAndUi(mCurrentState);
    }

    public void setShrinkImageRes(int res) {
        mShrinkImageRes = res;
        setStateAndUi(mCurrentState);
    }

    /** The fullscreen player while one shows, else this one. */
    public GSYVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : (GSYVideoPlayer) this;
    }

    public void onVideoPause() {
        GSYBaseVideoPlayer player = getCurrentPlayer();
        if (player.mCurrentState == CURRENT_STATE_PLAYING) player.setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        GSYBaseVideoPlayer player = getCurrentPlayer();
        if (player.mCurrentState == CURRENT_STATE_PAUSE) player.setStateAndUi(CURRENT_STATE_PLAYING);
    }

    /** Copies what is playing (and the callback and icons) from one player to another. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mEnlargeImageRes = from.mEnlargeImageRes;
        to.mShrinkImageRes = from.mShrinkImageRes;
        to.setStateAndUi(from.mCurrentState);
    }

    /**
     * Makes a player of this class through its (Context, Boolean) constructor, gives it what this
     * one plays and lays it full-size over the activity's content view. Its back and fullscreen
     * buttons come back to this player.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        ViewGroup content = ((Activity) c).findViewById(android.R.id.content);
        GSYVideoPlayer full;
        try {
            full = (GSYVideoPlayer) getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        cloneParams(this, full);
        View.OnClickListener quit = v -> clearFullscreenLayout();
        if (full.mBackButton != null) full.mBackButton.setOnClickListener(quit);
        if (full.mFullscreenButton != null) full.mFullscreenButton.setOnClickListener(quit);
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mFullPlayer = full;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        return full;
    }

    /** Leaves fullscreen: takes the fullscreen player away and comes back to this one. */
    protected void clearFullscreenLayout() {
        GSYVideoPlayer full = mFullPlayer;
        resolveNormalVideoShow(full, full == null ? null : (ViewGroup) full.getParent(), full);
    }

    /** Removes oldF from vp and takes back what the fullscreen player was playing. */
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && vp != null) {
            vp.removeView(oldF);
        }
        mFullPlayer = null;
        if (gsyVideoPlayer != null) {
            cloneParams(gsyVideoPlayer, this);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }
}
