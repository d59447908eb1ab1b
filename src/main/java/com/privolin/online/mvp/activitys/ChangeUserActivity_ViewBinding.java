/*
 * Connects ChangeUserActivity to its layout: the constructor finds the user list and wires the
 * back button to onViewClicked, and unbind undoes both so the activity's views are no longer held.
 */
package com.privolin.online.mvp.activitys;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privolin.online.R;

/**
 * Binds the user list and routes the back button to onViewClicked.
 */
public class ChangeUserActivity_ViewBinding implements Unbinder {
  private ChangeUserActivity target;

  private View backBtView;

  /**
   * With only the activity given, views are looked up under the window's decor view, so
   * setContentView must have run first.
   */
  public ChangeUserActivity_ViewBinding(ChangeUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeUserActivity_ViewBinding(final ChangeUserActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the layout lacks this id or holds another
    // view type there.
    target.changeUserRecyclerView = Utils.findRequiredViewAsType(source, R.id.change_user_recycler_view, "field 'changeUserRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.change_user_back_bt, "method 'onViewClicked'");
    backBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeUserRecyclerView = null;

    // Removing the listener stops a late tap from calling into a finished activity.
    backBtView.setOnClickListener(null);
    backBtView = null;
  }
}
