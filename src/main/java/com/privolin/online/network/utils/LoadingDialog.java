/*
 * A loading dialog with the loading_style theme, or a caller-given theme, that shows an animated
 * GIF and an optional message. The constructors only store the message and context; onCreate
 * builds the views and reads them then.
 */
package com.privolin.online.network.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.privolin.online.R;

public class LoadingDialog extends Dialog {
    private String loadingMsg;
    private Context context;

    public LoadingDialog(Context context){
        this(context, R.style.loading_style);
        this.context=context;
    }

    private LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    public LoadingDialog(Context context, String loadingMsg){
        this(context, R.style.loading_style);
        this.loadingMsg =loadingMsg;
        this.context=context;
    }

    public LoadingDialog(Context context, int themeResId, String loadingMsg){
        super(context, themeResId);
        this.context=context;
        this.loadingMsg =loadingMsg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_layout);
        setCanceledOnTouchOutside(false);

        initView();
    }

    private void initView(){
        ImageView loadingGif=findViewById(R.id.loading_gif_bg);
        TextView loadingMsgTv=findViewById(R.id.loading_msg_tv);

        // A null or empty message sets the text view to GONE, so only the animation takes up
        // space.
        if (!TextUtils.isEmpty(loadingMsg)){
            loadingMsgTv.setVisibility(View.VISIBLE);
            loadingMsgTv.setText(loadingMsg);
        }else{
            loadingMsgTv.setVisibility(View.GONE);
        }

        // Glide decodes the drawable as an animated GIF, which a plain image resource on the
        // ImageView would show only as a still frame.
        Glide.with(context).asGif()
                .load(R.drawable.md_loading)
                .into(loadingGif);
    }
}
