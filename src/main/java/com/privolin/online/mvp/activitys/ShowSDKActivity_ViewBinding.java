/*
 * Binds the SDK list screen's views through ButterKnife: the constructor finds the recycler view
 * and the back button, whose debounced click calls onViewClicked. unbind nulls both and removes
 * the listener. unbind may run only once; a second call throws.
 */
package com.privolin.online.mvp.activitys;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privolin.online.R;

public class ShowSDKActivity_ViewBinding implements Unbinder {
  private ShowSDKActivity target;

  private View backBtView;

  public ShowSDKActivity_ViewBinding(ShowSDKActivity target) {
    // Without an explicit source view, views are searched for in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShowSDKActivity_ViewBinding(final ShowSDKActivity target, View source) {
    this.target = target;

    View view;
    target.sdkRecyclerView = Utils.findRequiredViewAsType(source, R.id.sdk_recycler_view, "field 'sdkRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_bt, "method 'onViewClicked'");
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
    ShowSDKActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released, so a repeated unbind is caught by the check
    // above.
    this.target = null;

    target.sdkRecyclerView = null;

    backBtView.setOnClickListener(null);
    backBtView = null;
  }
}
