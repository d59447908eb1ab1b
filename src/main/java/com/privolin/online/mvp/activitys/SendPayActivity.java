/*
 * Shows a course package's thumbnail, title, explanation and styled price, all taken from the
 * launching intent, and then starts a WeChat payment. A click on the pay button asks
 * SendPayPresenter to create an order for uId and packId. The presenter answers through
 * sendPaySuccess or onError. sendPaySuccess formats the returned order fields into the wxpaydata
 * string and hands it to PaymentSDK. On success it posts a PaySuccessMessage on the default
 * EventBus and the activity finishes. initData sets up PlatformConfig, so it must run before any
 * PaymentSDK call.
 */
package com.privolin.online.mvp.activitys;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.privolin.online.R;
import com.privolin.online.base.BaseActivity;
import com.privolin.online.event_bus.PaySuccessMessage;
import com.privolin.online.mvp.entity.SendPayEntity;
import com.privolin.online.mvp.presenter.SendPayPresenter;
import com.privolin.online.mvp.view.SendPayView;
import com.privolin.online.network.utils.ErrorEnum;

import ezy.sdk3rd.social.PaymentSDK;
import ezy.sdk3rd.social.PlatformConfig;
import ezy.sdk3rd.social.sdk.OnCallback;

import org.greenrobot.eventbus.EventBus;

public class SendPayActivity extends BaseActivity<SendPayView, SendPayPresenter> implements SendPayView {


    @BindView(R.id.send_pay_price_tv)
    TextView sendPayPriceTv;
    @BindView(R.id.title_image_view)
    ImageView titleImageView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_explain_tv)
    TextView titleExplainTv;
    private String uId;
    /**
     * Only index 0 ("WxPay") is ever sent, which matches the "wxpay" channel used in
     * sendPaySuccess.
     */
    private String[] payTypes = {"WxPay", "AliPay"};
    private String packId;

    @Override
    protected SendPayPresenter createPresenter() {
        return new SendPayPresenter(this);
    }

    @Override
    protected boolean setBg() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_pay;
    }

    @Override
    protected void initData() {
        // The Weixin and payment platforms are configured here, before the pay button can be
        // pressed, so they are set when PaymentSDK.pay runs.
        PlatformConfig.useWeixin("YOUR_WECHAT_APP_ID");
        PlatformConfig.usePayments();

        // uId and packId are kept in fields because the pay click needs them later; the
        // display-only extras stay local.
        uId = getIntent().getStringExtra("uId");
        packId = getIntent().getStringExtra("packId");
        String thumbUrl = getIntent().getStringExtra("thumbUrl");
        String title = getIntent().getStringExtra("title");
        String explain = getIntent().getStringExtra("explain");
        String price = getIntent().getStringExtra("price");
        String cost = getIntent().getStringExtra("cost");

        Glide.with(getApplicationContext())
                .load(thumbUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(24)))
                .placeholder(R.drawable.good_course_adapter_error)
                .error(R.drawable.good_course_adapter_error)
                .into(titleImageView);
        titleTv.setText(title);
        titleExplainTv.setText(explain);

        // The fixed span offsets below depend on where the pay_price format places its literal
        // text and its two arguments, so changing that resource means recomputing them.
        SpannableString ss = new SpannableString(String.format(getString(R.string.pay_price), price, cost));
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getColor(R.color.pay_price_1));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getColor(R.color.pay_price_2));

        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.8f);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

        ss.setSpan(colorSpan1, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The span starts at index 5 and covers one more character than the price; for price "99"
        // that is [5, 8).
        ss.setSpan(colorSpan2, 5, 5 + 1 + price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The enlarged span goes on the first occurrence of the price text in the whole string;
        // for example, price "99" found at index 6 covers [6, 8).
        int index = ss.toString().indexOf(price);
        ss.setSpan(sizeSpan, index, index + price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Strikes through the last cost.length() + 3 characters; for cost "199" in a 20-character
        // string that is [14, 20).
        ss.setSpan(strikethroughSpan, ss.length() - cost.length() - 3, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        sendPayPriceTv.setText(ss);
    }

    @OnClick({R.id.send_pay_back_bt, R.id.send_pay_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_pay_back_bt:
                finish();
                break;
            case R.id.send_pay_bt:
                // This only requests an order for the WeChat type; the payment itself starts when
                // the presenter calls back sendPaySuccess.
                mPresenter.sendPay(uId, packId, payTypes[0]);
                break;
        }
    }

    @Override
    public void onError(ErrorEnum statusCode, String msg) {
        // Every presenter error reaches the user only as a toast of msg.
        showToast(msg);
    }

    @Override
    public void sendPaySuccess(SendPayEntity sendPayEntity) {
        // A null entity leaves the screen unchanged and shows no message.
        if (sendPayEntity != null) {
            // The six order fields fill the wxpaydata format in this order: timestamp, sign,
            // nonce_str, mch_id, prepay_id, appid. The argument order must match the resource's
            // placeholders.
            PaymentSDK.pay(this, "wxpay", String.format(getString(R.string.wxpaydata),
                    sendPayEntity.getTimestamp(), sendPayEntity.getSign(), sendPayEntity.getNonce_str(),
                    sendPayEntity.getMch_id(), sendPayEntity.getPrepay_id(), sendPayEntity.getAppid()), new OnCallback<String>() {
                @Override
                public void onSucceed(Activity activity, String data) {
                    showToast("支付成功");
                    // Subscribers learn of the payment before the screen closes; activity is the
                    // one the SDK hands back.
                    EventBus.getDefault().post(new PaySuccessMessage());
                    activity.finish();
                }

                @Override
                public void onFailed(Activity activity, int error, String message) {
                    // error code 2: the user cancelled the payment
                    if (error == 2) {
                        showToast("支付被取消");
                    } else {
                        showToast(message);
                    }
                }

                @Override
                public void onStarted(Activity activity) {

                }

                @Override
                public void onCompleted(Activity activity) {

                }
            });
        }
    }

}
