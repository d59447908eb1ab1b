/*
 * Connects SendPayActivity's four annotated fields and two clickable views to the inflated layout,
 * and releases them again in unbind. The one-argument constructor binds against the window's decor
 * view, so the content view must already be set. Both clicks pass through
 * DebouncingOnClickListener into onViewClicked, which switches on the view id.
 */
package com.privolin.online.mvp.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privolin.online.R;

public class SendPayActivity_ViewBinding implements Unbinder {
    private SendPayActivity target;

    private View sendPayBackBtView;
    private View sendPayBtView;

    public SendPayActivity_ViewBinding(SendPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SendPayActivity_ViewBinding(final SendPayActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.sendPayPriceTv = Utils.findRequiredViewAsType(source, R.id.send_pay_price_tv, "field 'sendPayPriceTv'", TextView.class);
        target.titleImageView = Utils.findRequiredViewAsType(source, R.id.title_image_view, "field 'titleImageView'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.titleExplainTv = Utils.findRequiredViewAsType(source, R.id.title_explain_tv, "field 'titleExplainTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.send_pay_back_bt, "method 'onViewClicked'");
        // The clickable views are kept so that unbind can remove their listeners.
        sendPayBackBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_pay_bt, "method 'onViewClicked'");
        sendPayBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SendPayActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sendPayPriceTv = null;
        target.titleImageView = null;
        target.titleTv = null;
        target.titleExplainTv = null;

        sendPayBackBtView.setOnClickListener(null);
        sendPayBackBtView = null;
        sendPayBtView.setOnClickListener(null);
        sendPayBtView = null;
    }
}
