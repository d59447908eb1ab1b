/*
 * Connects ChoiceDialog's annotated fields to views found by id under the dialog window's decor
 * view and routes clicks on both buttons to onViewClicked. The button views are also kept in this
 * object so that unbind can remove their listeners after the dialog's fields are nulled. unbind
 * may run only once.
 */
package com.privolin.online.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privolin.online.R;

public class ChoiceDialog_ViewBinding implements Unbinder {
  private ChoiceDialog target;

  private View exitBtView;
  private View agreeBtView;

  public ChoiceDialog_ViewBinding(ChoiceDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceDialog_ViewBinding(final ChoiceDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.clause_dialog_message_tv, "field 'messageTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clause_dialog_exit_bt, "field 'exitBt' and method 'onViewClicked'");
    target.exitBt = Utils.castView(view, R.id.clause_dialog_exit_bt, "field 'exitBt'", Button.class);
    // Kept separately because unbind nulls target.exitBt but still needs the view to clear its
    // listener.
    exitBtView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on one it is still
    // handling, so a quick double tap does not dismiss the dialog and fire the callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clause_dialog_agree_bt, "field 'agreeBt' and method 'onViewClicked'");
    target.agreeBt = Utils.castView(view, R.id.clause_dialog_agree_bt, "field 'agreeBt'", Button.class);
    agreeBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.clause_dialog_title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoiceDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTv = null;
    target.exitBt = null;
    target.agreeBt = null;
    target.titleTv = null;

    // Clearing the listeners drops their references to the dialog held by the button views.
    exitBtView.setOnClickListener(null);
    exitBtView = null;
    agreeBtView.setOnClickListener(null);
    agreeBtView = null;
  }
}
