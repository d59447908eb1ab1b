/*
 * Butterknife binding for H5Activity: it finds the WebView and the back button and routes
 * back-button clicks to onViewClicked. The button is kept in a field so unbind can remove its
 * listener later.
 */
package com.privolin.online.mvp.activitys;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privolin.online.R;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  private View h5BackBt;

  public H5Activity_ViewBinding(H5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public H5Activity_ViewBinding(final H5Activity target, View source) {
    this.target = target;

    View view;
    target.h5WebView = Utils.findRequiredViewAsType(source, R.id.h5_web_view, "field 'h5WebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.h5_back_bt, "method 'onViewClicked'");
    h5BackBt = view;
    // The debouncing listener ignores repeated clicks arriving in quick succession, so
    // onViewClicked is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    H5Activity target = this.target;
    // target is nulled just below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.h5WebView = null;

    // Removing the listener drops its reference to the activity held by the button.
    h5BackBt.setOnClickListener(null);
    h5BackBt = null;
  }
}
