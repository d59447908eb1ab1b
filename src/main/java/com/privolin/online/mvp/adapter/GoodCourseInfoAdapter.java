/*
 * Fills each chapter row of a course detail list with its title, subtitle and number from a
 * ChaperlistBean; the adapter keeps no state of its own.
 */
package com.privolin.online.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privolin.online.R;
import com.privolin.online.mvp.entity.GoodCourseInfoEntity;

import java.util.List;

public class GoodCourseInfoAdapter extends BaseQuickAdapter<GoodCourseInfoEntity.ChaperlistBean, BaseViewHolder> {

    public GoodCourseInfoAdapter(int layoutResId, List<GoodCourseInfoEntity.ChaperlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodCourseInfoEntity.ChaperlistBean item) {
        // Every field is set on each bind, so a recycled row never keeps an earlier chapter's
        // text.
        helper.setText(R.id.info_title_tv, item.getTitle());
        helper.setText(R.id.info_title_explain_tv, item.getSubTitle());
        helper.setText(R.id.info_index_tv, item.getNum());
    }
}
