/*
 * A full-screen notice dialog with a single message and close and confirm buttons, both of which
 * only dismiss it; it reports nothing back to the caller. Unlike the other dialogs it stays
 * cancelable with the back key, and only outside touches are ignored. A message from the
 * constructor or from setMessage replaces the layout's text only when it is non-empty.
 */
package com.privolin.online.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

public class TipDialog extends Dialog {

    private Context context;
    private String message;

    /**
     * Leaves message null, so the layout's own message text is shown.
     */
    public TipDialog(Context context) {
        this(context, R.style.tip_dialog);
        this.context = context;
    }

    private TipDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * A null or empty message keeps the message text defined in the layout.
     */
    public TipDialog(Context context, String message) {
        this(context, R.style.tip_dialog);
        this.context = context;
        this.message = message;
    }

    @BindView(R.id.tip_dialog_close_bt)
    Button tipDialogCloseBt;
    @BindView(R.id.tip_dialog_message_tv)
    TextView tipDialogMessageTv;
    @BindView(R.id.tip_dialog_sure_bt)
    Button tipDialogSureBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tip_dialog_layout);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // setCancelable is not turned off here, so the back key can still close this dialog.
        setCanceledOnTouchOutside(false);
        initData();
    }

    private void initData() {
        // Null or empty keeps the layout text.
        if (!TextUtils.isEmpty(message))
            tipDialogMessageTv.setText(message);
    }


    @OnClick({R.id.tip_dialog_close_bt, R.id.tip_dialog_sure_bt})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Close and confirm behave the same; any other id is ignored.
        if (id == R.id.tip_dialog_close_bt || id == R.id.tip_dialog_sure_bt) {
            dismiss();
        }
    }

    public void setMessage(String msg) {
        message = msg;
        // Before onCreate the view is null and the text is only stored. An empty msg is stored as
        // well, but it leaves the text already on screen unchanged.
        if (tipDialogMessageTv != null && !TextUtils.isEmpty(msg))
            tipDialogMessageTv.setText(msg);
    }
}
