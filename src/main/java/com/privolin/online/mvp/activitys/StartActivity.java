/*
 * Splash screen that loads the remote config, asks for clause consent until it has been given, and
 * then routes to login or home. initData asks ConfigPresenter for the config. On success the
 * config is saved as JSON in preferences and set on OnlineApplication; on failure nothing is
 * stored. Both paths then call checkClauseDialog, which launches at once if the stored clause flag
 * is true and otherwise shows ClauseDialog. startIntent runs only once that flag is true: it waits
 * one second, initialises UMConfigure and chooses the next screen from the stored user.
 */
package com.privolin.online.mvp.activitys;

import android.content.Intent;
import android.os.Handler;

import com.privolin.online.OnlineApplication;
import com.privolin.online.R;
import com.privolin.online.base.BaseActivity;
import com.privolin.online.mvp.entity.ConfigEntity;
import com.privolin.online.mvp.entity.UserEntity;
import com.privolin.online.mvp.presenter.ConfigPresenter;
import com.privolin.online.mvp.view.ConfigView;
import com.privolin.online.network.utils.ErrorEnum;
import com.privolin.online.utils.ContextUtil;
import com.privolin.online.utils.GsonUtil;
import com.privolin.online.utils.SharePreferenceUtil;
import com.privolin.online.view.ClauseDialog;
import com.umeng.commonsdk.UMConfigure;

public class StartActivity extends BaseActivity<ConfigView, ConfigPresenter> implements ConfigView {

    @Override
    protected ConfigPresenter createPresenter() {
        return new ConfigPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected boolean setBg() {
        return false;
    }

    @Override
    protected void initData() {
        mPresenter.getConfigEntity();
    }

    @Override
    public void getConfigSuccess(ConfigEntity configEntity) {
        String configJson =GsonUtil.gsonString(configEntity);
        SharePreferenceUtil.setString(getApplicationContext(), SharePreferenceUtil.CONFIG_SP_NAME, SharePreferenceUtil.CONFIG_KEY, configJson);
        OnlineApplication.setConfigEntity(configEntity);
        checkClauseDialog();
    }

    /**
     * A failed config fetch still leads to the clause check and the launch. Nothing is saved or set
     * on the application.
     */
    @Override
    public void onError(ErrorEnum errorEnum, String msg) {
        checkClauseDialog();
    }

    private void startIntent() {
        // The 1000 ms delay keeps the splash on screen for one second after consent before
        // anything starts.
        new Handler().postDelayed(()->{
            String channelName = ContextUtil.getChannelName(getApplicationContext());
            // UMConfigure is initialised only on this path, so it never starts before the clause
            // flag is true.
            UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", channelName, UMConfigure.DEVICE_TYPE_PHONE, null);

            // If the stored user JSON yields no object, the user goes to LoginActivity. Otherwise
            // the user is set on OnlineApplication before HomeActivity opens.
            UserEntity user = GsonUtil.gsonToBean(SharePreferenceUtil.getDefaultString(getApplicationContext(), SharePreferenceUtil.USER_KEY), UserEntity.class);
            if (user == null) {
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            } else {
                OnlineApplication.setUserEntity(user);
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            }
            // The transition is applied right after startActivity, and finish removes the splash
            // from the back stack.
            overridePendingTransition(R.anim.other_activity_in_anim, R.anim.start_activity_out_anim);
            finish();
        },1000);
    }

    private void checkClauseDialog() {
        boolean isAgree = SharePreferenceUtil.getBoolean(getApplicationContext(), SharePreferenceUtil.SP_NAME, SharePreferenceUtil.CLAUSE_KEY);
        if (isAgree){
            startIntent();
        }else {
            new ClauseDialog(this, new ClauseDialog.ClauseDialogCallBack() {
                @Override
                public void onExit() {
                    // Declining closes the app's splash without setting the flag, so the dialog
                    // appears again on the next launch.
                    finish();
                }

                @Override
                public void onAgree() {
                    // The flag is saved before startIntent, so later launches skip the dialog.
                    SharePreferenceUtil.setBoolean(getApplicationContext(), SharePreferenceUtil.SP_NAME, SharePreferenceUtil.CLAUSE_KEY, true);
                    startIntent();
                }
            }).show();
        }
    }
}
