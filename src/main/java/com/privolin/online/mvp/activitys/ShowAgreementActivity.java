/*
 * Shows the page named by the intent's url extra in a transparent WebView, keeps followed links
 * inside that same WebView, and closes the screen when the back button is pressed.
 */
package com.privolin.online.mvp.activitys;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.privolin.online.R;
import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BasePresenter;

public class ShowAgreementActivity extends BaseActivity {

    @BindView(R.id.show_web_view)
    WebView showWebView;


    /**
     * This screen needs no presenter logic, so a plain BasePresenter satisfies BaseActivity.
     */
    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    protected boolean setBg() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_agreement;
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // A color value of 0 is fully transparent, which lets the activity background show
        // through.
        showWebView.setBackgroundColor(0);
        showWebView.loadUrl(url);
        showWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @OnClick(R.id.show_back_bt)
    public void onViewClicked() {
        finish();
    }
}
