/*
 * Binds TipDialog's close button, message TextView and confirm button by id under the dialog
 * window's decor view. Clicks on both buttons go to the dialog's onViewClicked. unbind nulls those
 * fields and removes the listeners, and a second call to it throws.
 */
package com.privolin.online.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privolin.online.R;

public class TipDialog_ViewBinding implements Unbinder {
  private TipDialog target;

  private View closeBtView;
  private View sureBtView;

  public TipDialog_ViewBinding(TipDialog target) {
    // Looks the views up under the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public TipDialog_ViewBinding(final TipDialog target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing; the text names the field and method for the error.
    view = Utils.findRequiredView(source, R.id.tip_dialog_close_bt, "field 'tipDialogCloseBt' and method 'onViewClicked'");
    target.tipDialogCloseBt = Utils.castView(view, R.id.tip_dialog_close_bt, "field 'tipDialogCloseBt'", Button.class);
    // Kept so unbind can clear this button's listener after target.tipDialogCloseBt has been set
    // to null.
    closeBtView = view;
    // Debouncing drops a click that comes while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipDialogMessageTv = Utils.findRequiredViewAsType(source, R.id.tip_dialog_message_tv, "field 'tipDialogMessageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tip_dialog_sure_bt, "field 'tipDialogSureBt' and method 'onViewClicked'");
    target.tipDialogSureBt = Utils.castView(view, R.id.tip_dialog_sure_bt, "field 'tipDialogSureBt'", Button.class);
    sureBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TipDialog target = this.target;
    // Bindings can be cleared only once; a repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipDialogCloseBt = null;
    target.tipDialogMessageTv = null;
    target.tipDialogSureBt = null;

    // Removing the listeners stops the button views from holding the dialog.
    closeBtView.setOnClickListener(null);
    closeBtView = null;
    sureBtView.setOnClickListener(null);
    sureBtView = null;
  }
}
