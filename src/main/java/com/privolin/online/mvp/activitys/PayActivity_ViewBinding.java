/*
 * Connects PayActivity's web view and price text to the layout and routes clicks from the back and
 * pay buttons to onViewClicked; unbind undoes this. Neither button has a field in the activity, so
 * their views are kept here only so their listeners can be removed.
 */
package com.privolin.online.mvp.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privolin.online.R;

public class PayActivity_ViewBinding implements Unbinder {

    private PayActivity target;

    private View payBackBtView;
    private View nowPayBtView;

    public PayActivity_ViewBinding(PayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayActivity_ViewBinding(PayActivity target, View view) {
        this.target = target;

        target.payWebView = Utils.findRequiredViewAsType(view, R.id.pay_web_view, "field 'payWebView'", WebView.class);
        target.payPriceTv = Utils.findRequiredViewAsType(view, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
        // Only the click method is bound for this button; the description names it in the
        // exception thrown when the id is missing.
        View payBackBt = Utils.findRequiredView(view, R.id.pay_back_bt, "method 'onViewClicked'");
        payBackBtView = payBackBt;
        // Both buttons share one handler, which tells them apart by view id; the debouncing
        // listener ignores a click that follows another too closely.
        payBackBt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View nowPayBt = Utils.findRequiredView(view, R.id.now_pay_bt, "method 'onViewClicked'");
        nowPayBtView = nowPayBt;
        nowPayBt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.payWebView = null;
        target.payPriceTv = null;
        payBackBtView.setOnClickListener(null);
        payBackBtView = null;
        nowPayBtView.setOnClickListener(null);
        nowPayBtView = null;
    }
}
