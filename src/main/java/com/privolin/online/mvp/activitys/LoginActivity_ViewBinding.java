/*
 * Connects LoginActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id, casts it into the activity's field and routes both
 * buttons' clicks to onViewClick. unbind clears those fields and listeners again, and it may run
 * only once.
 */
package com.privolin.online.mvp.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privolin.online.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    private View phoneCodeBtView;
    private View loginBtView;

    /**
     * Searches from the window's decor view, so the activity's content view must be set before
     * this constructor runs.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View view) {
        this.target = target;

        // The description string goes into the exception thrown when this id is missing from the
        // layout.
        View phoneCodeBt = Utils.findRequiredView(view, R.id.login_phone_code_bt, "field 'loginPhoneCodeBt' and method 'onViewClick'");
        target.loginPhoneCodeBt = Utils.castView(phoneCodeBt, R.id.login_phone_code_bt, "field 'loginPhoneCodeBt'", Button.class);
        phoneCodeBtView = phoneCodeBt;
        // The debouncing listener ignores a click that follows the previous one too closely, so a
        // fast double tap does not reach onViewClick twice.
        phoneCodeBt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.loginPhoneEt = Utils.findRequiredViewAsType(view, R.id.login_phone_et, "field 'loginPhoneEt'", EditText.class);
        target.loginPhoneCodeEt = Utils.findRequiredViewAsType(view, R.id.login_phone_code_et, "field 'loginPhoneCodeEt'", EditText.class);
        View loginBt = Utils.findRequiredView(view, R.id.login_bt, "field 'loginBt' and method 'onViewClick'");
        target.loginBt = Utils.castView(loginBt, R.id.login_bt, "field 'loginBt'", Button.class);
        loginBtView = loginBt;
        loginBt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind call fails here, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.loginPhoneCodeBt = null;
        target.loginPhoneEt = null;
        target.loginPhoneCodeEt = null;
        target.loginBt = null;

        // The button views are held in their own fields so their listeners can still be removed
        // after the activity's fields are nulled.
        phoneCodeBtView.setOnClickListener(null);
        phoneCodeBtView = null;
        loginBtView.setOnClickListener(null);
        loginBtView = null;
    }
}
