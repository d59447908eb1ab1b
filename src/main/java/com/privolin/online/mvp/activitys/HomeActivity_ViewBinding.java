/*
 * Connects HomeActivity's fields to views in its layout and sends taps on ten views to its single
 * onViewClicked handler, which switches on the view id. The constructor finds each view by id,
 * throws if one is missing, casts it into the matching field and installs a debouncing click
 * listener. It also keeps each clickable view in its own field so unbind can detach the listeners.
 * unbind works only once: a second call finds target cleared and throws.
 */
package com.privolin.online.mvp.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privolin.online.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which also marks the bindings as cleared.
   */
  private HomeActivity target;

  /**
   * Clickable views kept so unbind can remove their listeners after the activity's fields are
   * nulled; setBtView has no matching field in the activity.
   */
  private View refreshBtView;
  private View exitBtView;
  private View openClassBtView;
  private View myClassBtView;
  private View userPhotoIvView;
  private View userNameTvView;
  private View userAgeTvView;
  private View userChangeIvView;
  private View goodClassBtView;
  private View setBtView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole window.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used in the exception if the id is
    // not found.
    view = Utils.findRequiredView(source, R.id.home_refresh_bt, "field 'homeRefreshBt' and method 'onViewClicked'");
    target.homeRefreshBt = Utils.castView(view, R.id.home_refresh_bt, "field 'homeRefreshBt'", Button.class);
    refreshBtView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before passing the view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_exit_bt, "field 'homeExitBt' and method 'onViewClicked'");
    target.homeExitBt = Utils.castView(view, R.id.home_exit_bt, "field 'homeExitBt'", Button.class);
    exitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_open_class_bt, "field 'homeOpenClassBt' and method 'onViewClicked'");
    target.homeOpenClassBt = Utils.castView(view, R.id.home_open_class_bt, "field 'homeOpenClassBt'", Button.class);
    openClassBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_my_class_bt, "field 'homeMyClassBt' and method 'onViewClicked'");
    target.homeMyClassBt = Utils.castView(view, R.id.home_my_class_bt, "field 'homeMyClassBt'", Button.class);
    myClassBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_user_photo_iv, "field 'homeUserPhotoIv' and method 'onViewClicked'");
    target.homeUserPhotoIv = Utils.castView(view, R.id.home_user_photo_iv, "field 'homeUserPhotoIv'", ImageView.class);
    userPhotoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_user_name_tv, "field 'homeUserNameTv' and method 'onViewClicked'");
    target.homeUserNameTv = Utils.castView(view, R.id.home_user_name_tv, "field 'homeUserNameTv'", TextView.class);
    userNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_user_age_tv, "field 'homeUserAgeTv' and method 'onViewClicked'");
    target.homeUserAgeTv = Utils.castView(view, R.id.home_user_age_tv, "field 'homeUserAgeTv'", TextView.class);
    userAgeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_user_change_iv, "field 'homeUserChangeIv' and method 'onViewClicked'");
    target.homeUserChangeIv = Utils.castView(view, R.id.home_user_change_iv, "field 'homeUserChangeIv'", ImageView.class);
    userChangeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view gets no click listener, so it is not kept in one of the view fields.
    target.homeClassRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_class_recycler_view, "field 'homeClassRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_good_class_bt, "field 'goodClassBt' and method 'onViewClicked'");
    target.goodClassBt = Utils.castView(view, R.id.home_good_class_bt, "field 'goodClassBt'", Button.class);
    goodClassBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // home_set_bt is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.home_set_bt, "method 'onViewClicked'");
    setBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first so a repeated call throws, nulls the activity's view fields, then detaches
   * each listener.
   */
  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRefreshBt = null;
    target.homeExitBt = null;
    target.homeOpenClassBt = null;
    target.homeMyClassBt = null;
    target.homeUserPhotoIv = null;
    target.homeUserNameTv = null;
    target.homeUserAgeTv = null;
    target.homeUserChangeIv = null;
    target.homeClassRecyclerView = null;
    target.goodClassBt = null;

    // The listeners refer to the activity, so removing them from the views drops those references.
    refreshBtView.setOnClickListener(null);
    refreshBtView = null;
    exitBtView.setOnClickListener(null);
    exitBtView = null;
    openClassBtView.setOnClickListener(null);
    openClassBtView = null;
    myClassBtView.setOnClickListener(null);
    myClassBtView = null;
    userPhotoIvView.setOnClickListener(null);
    userPhotoIvView = null;
    userNameTvView.setOnClickListener(null);
    userNameTvView = null;
    userAgeTvView.setOnClickListener(null);
    userAgeTvView = null;
    userChangeIvView.setOnClickListener(null);
    userChangeIvView = null;
    goodClassBtView.setOnClickListener(null);
    goodClassBtView = null;
    setBtView.setOnClickListener(null);
    setBtView = null;
  }
}
