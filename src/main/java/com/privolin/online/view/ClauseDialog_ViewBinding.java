/*
 * Binds ClauseDialog's message TextView and its two buttons by id under the dialog window's decor
 * view. Clicks on both buttons go through debouncing listeners to the dialog's onViewClicked.
 * unbind nulls the dialog's fields, removes the listeners from the button views it keeps, and may
 * be called only once.
 */
package com.privolin.online.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privolin.online.R;

public class ClauseDialog_ViewBinding implements Unbinder {
  private ClauseDialog target;

  private View exitBtView;
  private View agreeBtView;

  public ClauseDialog_ViewBinding(ClauseDialog target) {
    // The decor view is the search root, so the dialog's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClauseDialog_ViewBinding(final ClauseDialog target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView; the description string is used in
    // that error message.
    target.clauseDialogMessageTv = Utils.findRequiredViewAsType(source, R.id.clause_dialog_message_tv, "field 'clauseDialogMessageTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clause_dialog_exit_bt, "field 'clauseDialogExitBt' and method 'onViewClicked'");
    target.clauseDialogExitBt = Utils.castView(view, R.id.clause_dialog_exit_bt, "field 'clauseDialogExitBt'", Button.class);
    // The view is retained here so the listener can still be cleared in unbind after the dialog's
    // field has been nulled.
    exitBtView = view;
    // A debouncing listener drops a click arriving while an earlier one is still being handled,
    // which prevents a double tap from running the callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clause_dialog_agree_bt, "field 'clauseDialogAgreeBt' and method 'onViewClicked'");
    target.clauseDialogAgreeBt = Utils.castView(view, R.id.clause_dialog_agree_bt, "field 'clauseDialogAgreeBt'", Button.class);
    agreeBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClauseDialog target = this.target;
    // Guards against a second unbind, which fails with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clauseDialogMessageTv = null;
    target.clauseDialogExitBt = null;
    target.clauseDialogAgreeBt = null;

    // Removing the listeners releases the anonymous classes that hold the dialog.
    exitBtView.setOnClickListener(null);
    exitBtView = null;
    agreeBtView.setOnClickListener(null);
    agreeBtView = null;
  }
}
