/*
 * Binds cards for the user's own classes with the same data as the home list but without the
 * action button. Each card shows teacher, date and time, status image, rounded background,
 * circular avatar and stage. The name may carry an inline state image through an HTML img tag and
 * an MImageGetter.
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

public class MyClassAdapter extends BaseQuickAdapter<HomeClassEntity, BaseViewHolder> {

    public MyClassAdapter(int layoutResId, List<HomeClassEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeClassEntity item) {
        helper.setText(R.id.my_class_adapter_user_name_tv, item.getTeacherName());
        helper.setText(R.id.my_class_adapter_time_tv, item.getThedate() + " " + item.getCtime());
        ImageView stateIv = helper.getView(R.id.my_class_adapter_type_iv);
        Glide.with(getContext()).load(item.getStateImg()).into(stateIv);
        ImageView bgIv = helper.getView(R.id.my_class_adapter_bg);
        // The background gets 24 px rounded corners; the avatar is cropped to a circle and falls
        // back to home_user_photo if loading fails.
        Glide.with(getContext()).load(item.getBgimg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(24))).into(bgIv);

        ImageView userHeadIv = helper.getView(R.id.my_class_adapter_user_image_iv);
        Glide.with(getContext())
                .load(item.getAvatar()).error(R.drawable.home_user_photo)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(userHeadIv);
        TextView tv = helper.getView(R.id.my_class_adapter_name_tv);
        // This is overwritten straight away. A non-empty classStateImg turns the name into HTML
        // with the image appended, and the name itself is then parsed as markup too. An empty or
        // null one shows the plain name.
        helper.setText(R.id.my_class_adapter_name_tv,item.getClassName());
        if (!TextUtils.isEmpty(item.getClassStateImg())){
            tv.setText(Html.fromHtml(item.getClassName() + "<img src='" + item.getClassStateImg() + "'>", new MImageGetter(tv, getContext()), null));
        }else {
            tv.setText(item.getClassName());
        }
        helper.setText(R.id.my_class_adapter_type_tv, item.getClassStage());
    }
}
