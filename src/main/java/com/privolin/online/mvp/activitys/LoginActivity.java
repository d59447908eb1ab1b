/*
 * Runs the phone-number login screen. The code button asks the presenter to send a verification
 * code and starts a 60-second countdown. The login button sends the phone number and code to the
 * presenter. Both buttons check input first: a required field may not be empty, and the number
 * must be exactly 11 characters. The presenter answers through the LoginView callbacks. A
 * successful login stores the user and opens the home screen, while an error shows a toast and
 * re-enables the login button.
 */
package com.privolin.online.mvp.activitys;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.privolin.online.OnlineApplication;
import com.privolin.online.R;
import com.privolin.online.base.BaseActivity;
import com.privolin.online.mvp.entity.UserEntity;
import com.privolin.online.mvp.presenter.LoginPresenter;
import com.privolin.online.mvp.view.LoginView;
import com.privolin.online.network.utils.ErrorEnum;
import com.privolin.online.utils.GsonUtil;
import com.privolin.online.utils.SharePreferenceUtil;

public class LoginActivity extends BaseActivity<LoginView, LoginPresenter> implements LoginView {


    @BindView(R.id.login_phone_code_bt)
    Button loginPhoneCodeBt;
    @BindView(R.id.login_phone_et)
    EditText loginPhoneEt;
    @BindView(R.id.login_phone_code_et)
    EditText loginPhoneCodeEt;
    @BindView(R.id.login_bt)
    Button loginBt;

    private CountDownTimer countDownTimer;

    /**
     * The generated view binding sends clicks from both buttons here, and the view id picks the
     * branch; each branch re-reads the phone field, so its current text is always used.
     */
    @OnClick({R.id.login_bt, R.id.login_phone_code_bt})
    public void onViewClick(View view) {
        String phone;
        switch (view.getId()) {
            case R.id.login_phone_code_bt:
                phone = loginPhoneEt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                } else if (phone.length() != 11) {
                    showToast("手机格式不正确");
                } else {
                    mPresenter.sendPhoneCode(phone);
                    // The code button stays unclickable until the countdown's onFinish re-enables
                    // it, so a code cannot be requested again within 60 seconds, whatever the
                    // request returns.
                    loginPhoneCodeBt.setClickable(false);
                    changeCodeBtText();
                }
                break;
            case R.id.login_bt:
                phone = loginPhoneEt.getText().toString();
                String code = loginPhoneCodeEt.getText().toString();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
                    showToast("手机号或者验证码不能为空");
                } else if (phone.length() != 11) {
                    showToast("手机格式不正确");
                } else {
                    mPresenter.userLogin(phone, code);
                    // Kept unclickable while the request runs so it cannot be submitted twice;
                    // only onError turns it back on, because success finishes the activity.
                    loginBt.setClickable(false);
                }
                break;
        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean setBg() {
        return true;
    }

    @Override
    protected void initData() {
        loginPhoneCodeBt.setText("获取验证码");
    }

    @Override
    public void phoneCodeResult(String message) {
        showToast(message);
    }

    /**
     * Stores the user as JSON under the preferences user key and also sets it on the application
     * object, then opens the home screen. Finishing takes the login screen off the back stack.
     */
    @Override
    public void loginSuccess(UserEntity userEntity) {
        //保存登录数据
        SharePreferenceUtil.setDefaultString(getApplicationContext(),
                SharePreferenceUtil.USER_KEY, GsonUtil.gsonString(userEntity));
        OnlineApplication.setUserEntity(userEntity);
        //跳转到首页
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        finish();
    }

    /**
     * The timer is created on first use and the same instance is restarted later. It runs for 60
     * seconds with a one-second tick.
     */
    private void changeCodeBtText() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60 * 1000L, 1000L) {
                @Override
                public void onTick(long ms) {
                    // Shows whole seconds left, rounded up by adding one: 59,400 ms displays 60
                    // and 400 ms displays 1.
                    loginPhoneCodeBt.setText(String.valueOf((1 + ms / 1000)));
                }

                @Override
                public void onFinish() {
                    loginPhoneCodeBt.setText("重新发送");
                    loginPhoneCodeBt.setClickable(true);
                }
            };
        }
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before teardown so that no later tick or onFinish writes to the button, and
        // cleared so a new timer would be built if needed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(ErrorEnum errorEnum, String error) {
        showToast(error);
        loginBt.setClickable(true);
    }
}
