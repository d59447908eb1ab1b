/*
 * Lists videos by title and duration and highlights one row, chosen by layout position in the
 * constructor or later through setPosition.
 */
package com.privolin.online.mvp.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privolin.online.R;
import com.privolin.online.mvp.entity.GoodVideoEntity;

import java.util.List;

public class GoodVideoAdapter extends BaseQuickAdapter<GoodVideoEntity.DataListBean, BaseViewHolder> {

    private int position;

    public GoodVideoAdapter(int layoutResId, List<GoodVideoEntity.DataListBean> data, int position) {
        super(layoutResId, data);
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodVideoEntity.DataListBean item) {
        // For example, with position 2 the row at layout position 2 gets good_video_item_bg_color
        // and every other row is reset to white, which recycled rows need.
        if (position == helper.getLayoutPosition()) {
            helper.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.good_video_item_bg_color));
        } else {
            helper.itemView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        helper.setText(R.id.video_name_tv, item.getTitle()).setText(R.id.video_time_tv, item.getDuration());
    }

    public void setPosition(int position) {
        // Redraws all rows only when the highlighted position actually changes.
        if (position == this.position) return;
        this.position = position;
        notifyDataSetChanged();
    }
}
