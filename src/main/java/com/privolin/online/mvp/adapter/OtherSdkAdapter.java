/*
 * Shows each SDK entry's name, purpose, data type and policy URL as text; the purpose and data
 * type lines carry Chinese label prefixes.
 */
package com.privolin.online.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privolin.online.R;
import com.privolin.online.mvp.entity.OtherSdkEntity;

import java.util.List;

public class OtherSdkAdapter extends BaseQuickAdapter<OtherSdkEntity, BaseViewHolder> {

    public OtherSdkAdapter(int layoutResId, List<OtherSdkEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherSdkEntity item) {
        helper.setText(R.id.sdk_name_tv, item.getSdkName());
        helper.setText(R.id.sdk_aim_tv, "使用目的：" + item.getSdkAim());
        helper.setText(R.id.sdk_type_tv, "数据类型：" + item.getSdkType());
        // The URL is only displayed here; ShowSDKActivity attaches the click handling to this
        // view.
        helper.setText(R.id.sdk_url_tv, item.getSdkUrl());
    }
}
