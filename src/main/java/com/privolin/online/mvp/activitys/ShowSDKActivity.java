/*
 * Lists the third-party SDKs the app uses and opens the policy page of a tapped entry. initData
 * fills a fixed list, hands it to an OtherSdkAdapter with an explanatory header, and wires taps on
 * the URL text to jumpUrl. The adapter and jumpUrl share the same list, so jumpUrl uses the
 * position it is given as an index into sdkEntityList. The back button closes the screen.
 */
package com.privolin.online.mvp.activitys;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privolin.online.R;
import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BasePresenter;
import com.privolin.online.mvp.adapter.OtherSdkAdapter;
import com.privolin.online.mvp.entity.OtherSdkEntity;

import java.util.ArrayList;
import java.util.List;

public class ShowSDKActivity extends BaseActivity {

    @BindView(R.id.sdk_recycler_view)
    RecyclerView sdkRecyclerView;

    /**
     * Shared by the adapter and jumpUrl; entries are added only in initData.
     */
    private List<OtherSdkEntity> sdkEntityList = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_sdk;
    }

    @Override
    protected boolean setBg() {
        return true;
    }

    @Override
    protected void initData() {
        // Two fixed entries; the last argument of each is the URL that a tap on its link opens.
        OtherSdkEntity umengEntity = new OtherSdkEntity("Umeng(友盟)SDK", "设备标识信息", "统计分析", "https://www.umeng.com/page/policy");
        sdkEntityList.add(umengEntity);
        OtherSdkEntity weixinEntity = new OtherSdkEntity("微信开放平台", "设备信息", "微信支付", "https://open.weixin.qq.com/");
        sdkEntityList.add(weixinEntity);

        // The header is a plain TextView styled by SDK_STYLE that shows the sdk_explain string
        // above the rows.
        TextView sdkHeadTv = new TextView(getApplicationContext());
        sdkHeadTv.setTextAppearance(R.style.SDK_STYLE);
        sdkHeadTv.setText(R.string.sdk_explain);

        OtherSdkAdapter sdkAdapter = new OtherSdkAdapter(R.layout.adapter_show_sdk_item, sdkEntityList);
        sdkAdapter.setHeaderView(sdkHeadTv);
        // Only taps on the URL text reach the child click listener, which passes the position on
        // to jumpUrl.
        sdkAdapter.addChildClickViewIds(R.id.sdk_url_tv);
        sdkAdapter.setOnItemChildClickListener((adapter, view, position) -> jumpUrl(position));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        sdkRecyclerView.setLayoutManager(layoutManager);
        sdkRecyclerView.setAdapter(sdkAdapter);
    }

    /**
     * Starts H5Activity with the entry's URL in the "url" extra.
     */
    private void jumpUrl(int position) {
        Intent intent = new Intent(getApplicationContext(), H5Activity.class);
        intent.putExtra("url", sdkEntityList.get(position).getSdkUrl());
        startActivity(intent);
    }

    @OnClick(R.id.back_bt)
    public void onViewClicked() {
        finish();
    }
}
