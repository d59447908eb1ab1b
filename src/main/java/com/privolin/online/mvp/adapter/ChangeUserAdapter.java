/*
 * Shows the user list for switching accounts and marks the row whose user id matches the selected
 * one. The selected id comes from the constructor and can be changed with setUserId, which redraws
 * every row.
 */
package com.privolin.online.mvp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privolin.online.R;
import com.privolin.online.mvp.entity.UserEntity;

import java.util.List;

public class ChangeUserAdapter extends BaseQuickAdapter<UserEntity.User, BaseViewHolder> {

    /**
     * Id of the selected user, compared with each row's id in convert.
     */
    private String userId;

    public ChangeUserAdapter(int layoutResId, List<UserEntity.User> data, String userId) {
        super(layoutResId, data);
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserEntity.User item) {
        // Both branches set the background and the check button's visibility because recycled
        // holders keep the previous row's state. setGone(false) shows the button on the selected
        // row only.
        if (userId.equals(item.getUserId())) {
            helper.setBackgroundResource(R.id.change_user_adapter_bg, R.drawable.change_user_check_shape);
            helper.setGone(R.id.change_user_adapter_user_check_bt, false);
        } else {
            helper.setBackgroundResource(R.id.change_user_adapter_bg, R.drawable.change_user_uncheck_shape);
            helper.setGone(R.id.change_user_adapter_user_check_bt, true);
        }
        helper.setText(R.id.change_user_adapter_user_name_tv, item.getUserName());
        helper.setText(R.id.change_user_adapter_user_age_tv, item.getAge());
        ImageView imageView = helper.getView(R.id.change_user_adapter_user_photo_iv);
        // The avatar is cropped to a circle, and home_user_photo is shown if loading fails.
        Glide.with(getContext()).load(item.getHeadImgUrl()).error(R.drawable.home_user_photo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);

    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyDataSetChanged();
    }

}
