/*
 * A full-screen two-button confirmation dialog that shows a title, a message and two button
 * labels, then reports which button was tapped through a ChoiceDialogCallBack. Texts come from the
 * six-argument constructor or from the setters and are held in fields. onCreate inflates the
 * layout, binds the views with ButterKnife and copies the stored texts into them, so texts set
 * before show() take effect then. Setters called after creation update the views directly. Each
 * button dismisses the dialog and then calls the matching callback method.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privolin.online.R;

public class ChoiceDialog extends Dialog {

    private Context context;
    private ChoiceDialogCallBack choiceDialogCallBack;
    /**
     * Texts held until the views exist; with the two-argument constructor they stay null unless a
     * setter fills them, and TextView.setText then shows null as empty text.
     */
    private String cancel, sure, message, title;

    public ChoiceDialog(Context context, ChoiceDialogCallBack choiceDialogCallBack, String message, String title, String cancel, String sure) {
        this(context, R.style.tip_dialog);
        this.context = context;
        this.choiceDialogCallBack = choiceDialogCallBack;
        this.message = message;
        this.title = title;
        this.cancel = cancel;
        this.sure = sure;
    }

    public ChoiceDialog(Context context, ChoiceDialogCallBack choiceDialogCallBack) {
        this(context, R.style.tip_dialog);
        this.context = context;
        this.choiceDialogCallBack = choiceDialogCallBack;
    }

    /**
     * Shared by both public constructors so every instance gets the tip_dialog theme.
     */
    private ChoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @BindView(R.id.clause_dialog_message_tv)
    TextView messageTv;
    @BindView(R.id.clause_dialog_exit_bt)
    Button exitBt;
    @BindView(R.id.clause_dialog_agree_bt)
    Button agreeBt;
    @BindView(R.id.clause_dialog_title_tv)
    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choice_dialog);
        // Must follow setContentView, because the binding looks the views up under the window's
        // decor view and fails if they are not there yet.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The window covers the whole screen and FLAG_FULLSCREEN hides the status bar while the
        // dialog is showing.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setCanceledOnTouchOutside(false);
        // With back and outside touches disabled, one of the two buttons is the only way to close
        // the dialog, so every close reaches the callback.
        setCancelable(false);
        initData();
    }

    private void initData() {
        messageTv.setText(message);
        agreeBt.setText(sure);
        exitBt.setText(cancel);
        titleTv.setText(title);
    }

    @OnClick({R.id.clause_dialog_agree_bt, R.id.clause_dialog_exit_bt})
    public void onViewClicked(View view) {
        // Both ids dismiss first and call the callback afterwards, so the dialog is already
        // closing when onAgree or onExit runs.
        switch (view.getId()) {
            case R.id.clause_dialog_agree_bt:
                dismiss();
                choiceDialogCallBack.onAgree();
                break;
            case R.id.clause_dialog_exit_bt:
                dismiss();
                choiceDialogCallBack.onExit();
                break;
        }
    }

    public void setMessage(String msg) {
        message = msg;
        // Before onCreate the view is still null, so the text is only stored and initData applies
        // it when the dialog is created.
        if (messageTv != null)
            messageTv.setText(msg);
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleTv != null)
            titleTv.setText(title);
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
        if (exitBt != null)
            exitBt.setText(cancel);
    }

    public void setSure(String sure) {
        this.sure = sure;
        if (agreeBt != null)
            agreeBt.setText(sure);
    }

    /**
     * state is a View visibility value such as View.GONE. Unlike the text setters nothing is
     * stored, so a call made before onCreate has no effect.
     */
    public void setExitBtState(int state) {
        if (exitBt != null)
            exitBt.setVisibility(state);
    }

    public interface ChoiceDialogCallBack {

        void onAgree();

        void onExit();
    }

}
