/*
 * Supplies images for Html text by returning an empty LevelListDrawable at once and filling it
 * when Glide finishes loading the bitmap. It then re-sets the TextView's text so the layout picks
 * up the real image size. Load failures leave the drawable empty.
 */
package com.privolin.online.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class MImageGetter implements Html.ImageGetter {

    private TextView imageTextView;
    private Context context;

    public MImageGetter(TextView imageTextView, Context context) {
        this.imageTextView = imageTextView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Returned synchronously while loading continues. Until a level with content is set, it
        // draws nothing.
        LevelListDrawable levelDrawable = new LevelListDrawable();
        Glide.with(context)
                .asBitmap()
                .load(source)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), resource);
                        // The bitmap is registered for level 1 only, so it appears only after
                        // setLevel(1) below.
                        levelDrawable.addLevel(1, 1, bitmapDrawable);
                        // Bounds equal the bitmap's pixel size, so a 300×200 bitmap occupies
                        // 300×200 px in the text.
                        levelDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                        levelDrawable.setLevel(1);
                        imageTextView.invalidate();
                        // Setting the same text again makes the TextView lay out its spans again
                        // with the new bounds; invalidate alone only redraws.
                        imageTextView.setText(imageTextView.getText());
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
        return levelDrawable;
    }

}
