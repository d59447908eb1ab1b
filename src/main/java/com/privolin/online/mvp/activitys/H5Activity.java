/*
 * Shows the page named by the "url" intent extra in a WebView, with a back button that finishes
 * the activity.
 */
package com.privolin.online.mvp.activitys;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.privolin.online.R;
import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BasePresenter;

public class H5Activity extends BaseActivity {
    @BindView(R.id.h5_web_view)
    WebView h5WebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        h5WebView.loadUrl(url);
        // The client loads each clicked link into the same view and returns true, so navigation
        // stays inside this WebView instead of leaving for another app.
        h5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Bound through H5Activity_ViewBinding, which calls this when the back button is clicked.
     */
    @OnClick(R.id.h5_back_bt)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected boolean setBg() {
        return false;
    }
}
