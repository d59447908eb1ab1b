// Stand-in for GSYVideoPlayer's GSYVideoManager (not served by any registry). Nothing decodes here;
// it only knows the player last started, and releasing puts that player back to its normal state.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {

    private static WeakReference<GSYVideoPlayer> current;

    public static void setCurrent(GSYVideoPlayer player) {
        current = new WeakReference<>(player);
    }

    public static void releaseAllVideos() {
        GSYVideoPlayer player = current == null ? null : current.get();
        current = null;
        if (player != null) {
            player.release();
        }
    }
}
