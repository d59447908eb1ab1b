/*
 * Wires VersionDialog's four views and its click handling. The constructor finds each view by id
 * in the source view, failing if one is missing or has the wrong type, and gives both buttons a
 * debounced click listener that forwards to onViewClicked. unbind reverses this by nulling the
 * dialog's view fields and detaching the listeners, and it may run only once.
 */
package com.privolin.online.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privolin.online.R;

public class VersionDialog_ViewBinding implements Unbinder {
  private VersionDialog target;

  /**
   * Kept so unbind can still remove the listeners after the target's fields are cleared.
   */
  private View exitBtView;
  private View agreeBtView;

  public VersionDialog_ViewBinding(VersionDialog target) {
    // Uses the dialog window's decor view as the search root, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public VersionDialog_ViewBinding(final VersionDialog target, View source) {
    this.target = target;

    View view;
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.clause_dialog_message_tv, "field 'messageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clause_dialog_exit_bt, "field 'exitBt' and method 'onViewClicked'");
    target.exitBt = Utils.castView(view, R.id.clause_dialog_exit_bt, "field 'exitBt'", ImageButton.class);
    exitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clause_dialog_agree_bt, "field 'agreeBt' and method 'onViewClicked'");
    target.agreeBt = Utils.castView(view, R.id.clause_dialog_agree_bt, "field 'agreeBt'", Button.class);
    agreeBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.clause_dialog_title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    VersionDialog target = this.target;
    // A second unbind finds target null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTv = null;
    target.exitBt = null;
    target.agreeBt = null;
    target.titleTv = null;

    exitBtView.setOnClickListener(null);
    exitBtView = null;
    agreeBtView.setOnClickListener(null);
    agreeBtView = null;
  }
}
