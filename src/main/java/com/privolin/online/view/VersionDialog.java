/*
 * Shows a full-screen dialog that cannot be cancelled, with a title, a message, a confirm button
 * and an exit image button, and reports which button was pressed through VersionDialogCallBack.
 * Text comes from the five-argument constructor or from the setters. The setters store the value
 * and, once onCreate has bound the views, also push it to the view, while initData copies the
 * stored values in during onCreate. Each button press dismisses the dialog first and then calls
 * onAgree or onExit.
 */
package com.privolin.online.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privolin.online.R;

public class VersionDialog extends Dialog {


    @BindView(R.id.clause_dialog_message_tv)
    TextView messageTv;
    @BindView(R.id.clause_dialog_exit_bt)
    ImageButton exitBt;
    @BindView(R.id.clause_dialog_agree_bt)
    Button agreeBt;
    @BindView(R.id.clause_dialog_title_tv)
    TextView titleTv;

    /**
     * Receives the button result; onViewClicked calls it without a null check, so both public
     * constructors expect a non-null callback.
     */
    private VersionDialogCallBack versionDialogCallBack;
    private Context context;
    private String message;
    private String title;
    private String sure;

    public VersionDialog(Context context, VersionDialogCallBack versionDialogCallBack, String message, String title, String sure) {
        super(context, R.style.tip_dialog);
        this.context = context;
        this.versionDialogCallBack = versionDialogCallBack;
        this.message = message;
        this.title = title;
        this.sure = sure;
    }

    /**
     * Leaves message, title and sure unset; without later setter calls, initData passes null to
     * the three views.
     */
    public VersionDialog(Context context, VersionDialogCallBack versionDialogCallBack) {
        this(context, R.style.tip_dialog);
        this.context = context;
        this.versionDialogCallBack = versionDialogCallBack;
    }

    private VersionDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // A match-parent layout plus FLAG_FULLSCREEN makes the dialog cover the screen and hide
        // the status bar; setCancelable(false) below also blocks the back key, so only the two
        // buttons close it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initData();
    }

    private void initData() {
        messageTv.setText(message);
        agreeBt.setText(sure);
        titleTv.setText(title);
    }

    @OnClick({R.id.clause_dialog_agree_bt, R.id.clause_dialog_exit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clause_dialog_agree_bt:
                // dismiss runs before the callback, so a callback that shows another dialog or
                // finishes the activity acts after this dialog is already closed.
                dismiss();
                versionDialogCallBack.onAgree();
                break;
            case R.id.clause_dialog_exit_bt:
                dismiss();
                versionDialogCallBack.onExit();
                break;
        }
    }


    public interface VersionDialogCallBack {
        void onAgree();

        void onExit();
    }

    public void setMessage(String message) {
        this.message = message;
        if (null != messageTv) {
            messageTv.setText(message);
        }
    }

    /**
     * Overloads Dialog.setTitle for String arguments and does not call super, so only titleTv
     * changes, not the window title.
     */
    public void setTitle(String title) {
        this.title = title;
        if (null != titleTv) {
            titleTv.setText(title);
        }
    }

    public void setSure(String sure) {
        this.sure = sure;
        if (null != agreeBt) {
            agreeBt.setText(sure);
        }
    }

    /**
     * Expects a View visibility constant such as View.GONE; the value is not stored, so a call
     * before onCreate binds exitBt has no effect.
     */
    public void setExitBtState(int state) {
        if (null != exitBt) {
            exitBt.setVisibility(state);
        }
    }
}
