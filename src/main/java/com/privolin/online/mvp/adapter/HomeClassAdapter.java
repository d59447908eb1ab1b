/*
 * Binds home-page class cards: teacher name, date and time, stage, status image, rounded
 * background and circular avatar. It also shows an action button controlled by buttonState, and a
 * class name that may end in an inline state image. That image is an HTML img tag resolved through
 * an MImageGetter built on the name's TextView.
 */
package com.privolin.online.mvp.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privolin.online.R;
import com.privolin.online.mvp.entity.HomeClassEntity;
import com.privolin.online.utils.MImageGetter;

import java.util.List;

public class HomeClassAdapter extends BaseQuickAdapter<HomeClassEntity, BaseViewHolder> {

    public HomeClassAdapter(int layoutResId, List<HomeClassEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeClassEntity item) {
        helper.setText(R.id.class_adapter_user_name_tv, item.getTeacherName());
        // Date and time are joined with a single space.
        helper.setText(R.id.class_adapter_time_tv, item.getThedate() + " " + item.getCtime());
        // buttonState 0 hides the button. 1 and 2 show it with buttonText over the video_type_3 or
        // video_type_1 background. Other values set nothing on the button.
        if (item.getButtonState() == 0) {
            helper.setGone(R.id.class_adapter_video_type_bt, true);
        } else if (item.getButtonState() == 1) {
            helper.setGone(R.id.class_adapter_video_type_bt, false);
            helper.setText(R.id.class_adapter_video_type_bt, item.getButtonText());
            helper.setBackgroundResource(R.id.class_adapter_video_type_bt, R.drawable.video_type_3);
        } else if (item.getButtonState() == 2) {
            helper.setGone(R.id.class_adapter_video_type_bt, false);
            helper.setText(R.id.class_adapter_video_type_bt, item.getButtonText());
            helper.setBackgroundResource(R.id.class_adapter_video_type_bt, R.drawable.video_type_1);
        }
        ImageView stateIv = helper.getView(R.id.class_adapter_type_iv);
        Glide.with(getContext()).load(item.getStateImg()).into(stateIv);
        ImageView bgIv = helper.getView(R.id.class_adapter_bg);
        // The background gets 24 px rounded corners; the avatar below falls back to
        // home_user_photo if loading fails.
        Glide.with(getContext()).load(item.getBgimg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(24))).into(bgIv);

        ImageView userHeadIv = helper.getView(R.id.class_adapter_user_image_iv);
        Glide.with(getContext())
                .load(item.getAvatar()).error(R.drawable.home_user_photo)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(userHeadIv);

        helper.setText(R.id.class_adapter_type_tv, item.getClassStage());
        TextView tv = helper.getView(R.id.class_adapter_name_tv);
        // The plain name set here is replaced straight away by one of the two branches below.
        helper.setText(R.id.class_adapter_name_tv, item.getClassName());
        if (!TextUtils.isEmpty(item.getClassStateImg())){
            // Html.fromHtml also parses the class name as markup, so a < or & in it is read as
            // HTML. For example, the name Math with image s.png becomes Math<img src='s.png'>,
            // which places the image after the text.
            tv.setText(Html.fromHtml(item.getClassName() + "<img src='" + item.getClassStateImg() + "'>", new MImageGetter(tv, getContext()), null));
        }else {
            tv.setText(item.getClassName());
        }
    }
}
