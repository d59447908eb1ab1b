/*
 * Binds the agreement screen's views through ButterKnife: the constructor finds the web view and
 * the back button in the source view and routes the button's debounced clicks to onViewClicked.
 * unbind then releases both so the activity and its views are no longer held. unbind may run only
 * once after binding.
 */
package com.privolin.online.mvp.activitys;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privolin.online.R;

public class ShowAgreementActivity_ViewBinding implements Unbinder {
  private ShowAgreementActivity target;

  private View showBackBtView;

  public ShowAgreementActivity_ViewBinding(ShowAgreementActivity target) {
    // With no source view given, every lookup runs against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShowAgreementActivity_ViewBinding(final ShowAgreementActivity target, View source) {
    this.target = target;

    View view;
    target.showWebView = Utils.findRequiredViewAsType(source, R.id.show_web_view, "field 'showWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.show_back_bt, "method 'onViewClicked'");
    showBackBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShowAgreementActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showWebView = null;

    showBackBtView.setOnClickListener(null);
    showBackBtView = null;
  }
}
