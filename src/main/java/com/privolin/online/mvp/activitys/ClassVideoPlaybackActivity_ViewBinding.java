/*
 * Finds the player view in the activity's layout on construction and clears that field again on
 * unbind.
 */
package com.privolin.online.mvp.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolin.online.R;
import com.privolin.online.view.GoodVideoView;

/**
 * Binds the player view.
 */
public class ClassVideoPlaybackActivity_ViewBinding implements Unbinder {
  private ClassVideoPlaybackActivity target;

  /**
   * The search root is the window's decor view, which holds the layout once setContentView has
   * run.
   */
  public ClassVideoPlaybackActivity_ViewBinding(ClassVideoPlaybackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassVideoPlaybackActivity_ViewBinding(ClassVideoPlaybackActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.class_video_playback_video_view, "field 'videoView'", GoodVideoView.class);
  }

  @Override
  public void unbind() {
    ClassVideoPlaybackActivity target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
  }
}
