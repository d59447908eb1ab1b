/*
 * A full-screen, non-cancelable consent dialog whose message, taken from the layout, contains two
 * bracketed markers that become tappable links. Tapping a marker opens ShowAgreementActivity with
 * a "url" extra. The address comes from the application's ConfigEntity, or from a built-in default
 * when no config is loaded. The agree and exit buttons dismiss the dialog and then call the
 * matching ClauseDialogCallBack method. onCreate must bind the views before initData runs, since
 * initData reads the bound message TextView.
 */
package com.privolin.online.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privolin.online.OnlineApplication;
import com.privolin.online.R;
import com.privolin.online.mvp.activitys.ShowAgreementActivity;
import com.privolin.online.mvp.entity.ConfigEntity;

public class ClauseDialog extends Dialog {

    private Context context;
    private ClauseDialogCallBack clauseDialogCallBack;

    public ClauseDialog(Context context, ClauseDialogCallBack clauseDialogCallBack) {
        this(context, R.style.tip_dialog);
        this.context = context;
        this.clauseDialogCallBack = clauseDialogCallBack;
    }

    private ClauseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @BindView(R.id.clause_dialog_message_tv)
    TextView clauseDialogMessageTv;
    @BindView(R.id.clause_dialog_exit_bt)
    Button clauseDialogExitBt;
    @BindView(R.id.clause_dialog_agree_bt)
    Button clauseDialogAgreeBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clause_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initData();
    }

    private void initData() {
        // Copies the layout's message into a SpannableString so that spans can be attached. The
        // marker positions are searched for in this same text.
        SpannableString spannableString = new SpannableString(clauseDialogMessageTv.getText());
        // The layout text is expected to contain this marker, because the index is used directly
        // as the span start.
        int privacyIndex = spannableString.toString().indexOf("《隐私协议》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Default address, used only when OnlineApplication holds no config entity.
                String privacyUrl = "https://www.vendor.example/doc/PrivacyPolicy";
                // Read at tap time rather than when the dialog is built, so a config loaded while
                // the dialog is open is still used.
                ConfigEntity configEntity = OnlineApplication.getConfigEntity();
                if (configEntity != null)
                    privacyUrl = configEntity.getPrivacyUrl();
                // Starts the activity from the context that was passed to the constructor.
                Intent intent = new Intent(context,ShowAgreementActivity.class);
                intent.putExtra("url",privacyUrl);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.clause_tip_color));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, privacyIndex, privacyIndex + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Same pattern as the first marker, with a span of six characters and the agreement
        // address taken from the config.
        int agreementIndex = spannableString.toString().indexOf("《用户协议》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String agreementUrl = "https://www.vendor.example/doc/UserAgreement";
                ConfigEntity configEntity = OnlineApplication.getConfigEntity();
                if (configEntity != null)
                    agreementUrl = configEntity.getAgreementUrl();
                Intent intent = new Intent(context,ShowAgreementActivity.class);
                intent.putExtra("url",agreementUrl);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(context, R.color.clause_tip_color));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, agreementIndex, agreementIndex + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The spanned copy replaces the plain layout text, so the spans become visible on screen.
        clauseDialogMessageTv.setText(spannableString);
        // A transparent highlight keeps a coloured box from flashing behind a link while it is
        // pressed.
        clauseDialogMessageTv.setHighlightColor(Color.TRANSPARENT);
        // The ClickableSpan onClick methods only fire when the TextView has LinkMovementMethod.
        // Without it, taps on the markers do nothing.
        clauseDialogMessageTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.clause_dialog_agree_bt, R.id.clause_dialog_exit_bt})
    public void onViewClicked(View view) {
        // Each button dismisses the dialog before the callback runs. The callback must be
        // non-null, since it is called without a check.
        switch (view.getId()) {
            case R.id.clause_dialog_agree_bt:
                dismiss();
                clauseDialogCallBack.onAgree();
                break;
            case R.id.clause_dialog_exit_bt:
                dismiss();
                clauseDialogCallBack.onExit();
                break;
        }
    }

    public interface ClauseDialogCallBack {

        void onAgree();

        void onExit();
    }

}
