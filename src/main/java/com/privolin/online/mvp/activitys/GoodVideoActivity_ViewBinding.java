/*
 * Butterknife binding that fills GoodVideoActivity's three view fields from the layout and clears
 * them again on unbind. The one-argument constructor searches the window's decor view;
 * findRequiredViewAsType throws if an id is missing or its view has another type.
 */
package com.privolin.online.mvp.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolin.online.R;
import com.privolin.online.view.GoodVideoView;

public class GoodVideoActivity_ViewBinding implements Unbinder {
  private GoodVideoActivity target;

  public GoodVideoActivity_ViewBinding(GoodVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodVideoActivity_ViewBinding(GoodVideoActivity target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", GoodVideoView.class);
    target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler_view, "field 'videoRecyclerView'", RecyclerView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.video_tip_tv, "field 'tipTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodVideoActivity target = this.target;
    // Since target is nulled right after this check, a second unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.videoRecyclerView = null;
    target.tipTv = null;
  }
}
