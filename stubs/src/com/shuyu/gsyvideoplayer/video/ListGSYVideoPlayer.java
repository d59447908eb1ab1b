// Stand-in for GSYVideoPlayer's ListGSYVideoPlayer (not served by any registry): a plain player
// that keeps a play list and the position of the current entry.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.List;

public class ListGSYVideoPlayer extends GSYVideoPlayer {

    protected List<GSYVideoModel> mUriList;
    protected int mPlayPosition;
    protected boolean mCache;

    public ListGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public ListGSYVideoPlayer(Context context) {
        super(context);
    }

    public ListGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the list and moves to entry position, stopped; false if there is no such entry. */
    public boolean setUp(List<GSYVideoModel> url, boolean cacheWithPlay, int position) {
        if (url == null || position < 0 || position >= url.size()) {
            return false;
        }
        mUriList = url;
        mCache = cacheWithPlay;
        mPlayPosition = position;
        mUrl = url.get(position).getUrl();
        mTitle = url.get(position).getTitle();
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        if (from instanceof ListGSYVideoPlayer && to instanceof ListGSYVideoPlayer) {
            ListGSYVideoPlayer f = (ListGSYVideoPlayer) from, t = (ListGSYVideoPlayer) to;
            t.mUriList = f.mUriList;
            t.mCache = f.mCache;
            t.mPlayPosition = f.mPlayPosition;
        }
        super.cloneParams(from, to);
    }
}
