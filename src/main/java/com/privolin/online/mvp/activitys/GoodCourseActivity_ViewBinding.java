/*
 * Connects GoodCourseActivity to its layout: the constructor looks up the course list and its
 * refresh layout and routes back-button taps to onViewClicked; unbind clears those fields and the
 * listener, and it may run only once.
 */
package com.privolin.online.mvp.activitys;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privolin.online.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the course list, its refresh layout and the back button.
 */
public class GoodCourseActivity_ViewBinding implements Unbinder {
  private GoodCourseActivity target;

  private View backBtView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set, as
   * BaseActivity.onCreate does before binding.
   */
  public GoodCourseActivity_ViewBinding(GoodCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodCourseActivity_ViewBinding(final GoodCourseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // layout or the view there has another type.
    target.goodCourseRecyclerView = Utils.findRequiredViewAsType(source, R.id.good_course_recycler_view, "field 'goodCourseRecyclerView'", RecyclerView.class);
    target.goodCourseSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.good_course_smart_refresh_layout, "field 'goodCourseSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.good_course_back_bt, "method 'onViewClicked'");
    backBtView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click is
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GoodCourseActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodCourseRecyclerView = null;
    target.goodCourseSmartRefreshLayout = null;

    backBtView.setOnClickListener(null);
    backBtView = null;
  }
}
