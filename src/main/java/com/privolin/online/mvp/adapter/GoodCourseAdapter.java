/*
 * Binds course cards: each row shows a rounded thumbnail, with a course_close overlay on top for
 * courses that have not been bought.
 */
package com.privolin.online.mvp.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privolin.online.R;
import com.privolin.online.mvp.entity.GoodCourseEntity;

import java.util.List;

public class GoodCourseAdapter extends BaseQuickAdapter<GoodCourseEntity, BaseViewHolder> {

    public GoodCourseAdapter(int layoutResId, List<GoodCourseEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodCourseEntity item) {
        // An isBuy of 0 shows the overlay; any other value hides it. Both cases set visibility
        // because holders are reused.
        if (item.getIsBuy() == 0) {
            helper.setGone(R.id.course_close_bg, false);
            ImageView closeIv = helper.getView(R.id.course_close_bg);
            // The overlay uses the same 22 px rounded corners as the thumbnail, so their edges
            // line up.
            Glide.with(getContext()).load(R.drawable.course_close).apply(RequestOptions.bitmapTransform(new RoundedCorners(22))).into(closeIv);
        } else {
            helper.setGone(R.id.course_close_bg, true);
        }
        ImageView imageView = helper.getView(R.id.course_bg);
        // good_course_adapter_error is shown both while the thumbnail loads and if loading fails.
        Glide.with(getContext())
                .load(item.getThumb())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(22)))
                .placeholder(R.drawable.good_course_adapter_error)
                .error(R.drawable.good_course_adapter_error)
                .into(imageView);
    }
}
