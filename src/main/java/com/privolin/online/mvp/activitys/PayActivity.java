/*
 * Shows the purchase page for one package. On start it asks the presenter for the package named by
 * the uId and packId extras. When the package arrives, the activity loads the package's image URL
 * into a web view and draws a styled price line. Once that data is present, the pay button opens
 * SendPayActivity with the package's price, cost, title, description and thumbnail. Between
 * onCreate and onDestroy the activity listens on the default EventBus and closes itself when a
 * pay-success message is posted.
 */
package com.privolin.online.mvp.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privolin.online.R;
import com.privolin.online.base.BaseActivity;
import com.privolin.online.event_bus.PaySuccessMessage;
import com.privolin.online.mvp.entity.PayEntity;
import com.privolin.online.mvp.presenter.PayPresenter;
import com.privolin.online.mvp.view.PayView;
import com.privolin.online.network.utils.ErrorEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity<PayView, PayPresenter> implements PayView {

    @BindView(R.id.pay_price_tv)
    TextView payPriceTv;
    @BindView(R.id.pay_web_view)
    WebView payWebView;

    @OnClick({R.id.pay_back_bt, R.id.now_pay_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_back_bt:
                //返回
                finish();
                break;
            case R.id.now_pay_bt:
                // Taps are ignored until onPayEntity has stored the package, because every extra
                // below comes from it.
                if (null == payEntity) return;
                Intent sendPayIntent = new Intent(getApplicationContext() , SendPayActivity.class);
                sendPayIntent.putExtra("uId" , uId);
                sendPayIntent.putExtra("packId" , packId);
                sendPayIntent.putExtra("price" , payEntity.getPrice());
                sendPayIntent.putExtra("cost" , payEntity.getCost());
                sendPayIntent.putExtra("title" , payEntity.getTitle());
                sendPayIntent.putExtra("explain" , payEntity.getContent());
                sendPayIntent.putExtra("thumbUrl" , payEntity.getThumb());
                startActivity(sendPayIntent);
                break;
        }
    }

    /**
     * Both ids come from the intent in initData; they are used for the presenter request and
     * passed on to the payment screen.
     */
    private String uId;
    private String packId;

    private PayEntity payEntity;

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected boolean setBg() {
        return false;
    }

    @Override
    protected void initData() {
        uId = getIntent().getStringExtra("uId");
        packId = getIntent().getStringExtra("packId");

        WebSettings webSettings = payWebView.getSettings();
        // Wide viewport together with overview mode fits the loaded page to the view's width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        payWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);// 使用当前WebView处理跳转
                return true;//true表示此事件在此处被处理，不需要再广播
            }
        });
        mPresenter.getPayEntity(uId , packId);
    }

    @Override
    public void onPayEntity(PayEntity payEntity) {
        // A null reply leaves the screen unchanged and the pay button inactive.
        if(null!=payEntity){
            this.payEntity = payEntity;
            payWebView.loadUrl(payEntity.getImage());

            // The span offsets below are fixed positions in the text formatted from the pay_price
            // string: the first four characters get the first color, the second color starts at
            // index 5, and the price is found with indexOf.
            String showPrice = String.format(getString(R.string.pay_price) , payEntity.getPrice() , payEntity.getCost());
            SpannableString text = new SpannableString(showPrice);
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getColor(R.color.pay_price_1));
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getColor(R.color.pay_price_2));

            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.8f);

            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

            text.setSpan(colorSpan1 , 0 , 4 , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The second color covers price length plus one characters from index 5. For a price
            // of "199", that is indices 5 to 8, with end index 9 exclusive.
            text.setSpan(colorSpan2,5 , 5+payEntity.getPrice().length()+1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // indexOf returns the first occurrence, so the price is enlarged 1.8 times wherever it
            // first appears in the text.
            int start = text.toString().indexOf(payEntity.getPrice());
            text.setSpan(sizeSpan , start , start+payEntity.getPrice().length() ,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Strikes through the last cost length plus three characters. For a cost of "299" in a
            // 20-character text, that is indices 14 to 19.
            text.setSpan(strikethroughSpan , text.length()-payEntity.getCost().length()-3 ,
                    text.length() , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            payPriceTv.setText(text);
        }
    }

    @Override
    public void onError(ErrorEnum errorEnum, String error) {
        showToast(error);
    }


    /**
     * Delivered on the main thread, so finish runs there; any posted pay-success message closes
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(PaySuccessMessage paySuccessMessage){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super so the subscriber is active from creation on; the unregister in
        // onDestroy stops the bus from keeping a reference to the finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
