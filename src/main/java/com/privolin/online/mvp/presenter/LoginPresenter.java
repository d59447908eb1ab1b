/*
 * Drives phone-code login in two calls: sendPhoneCode asks the model to send a code to the phone,
 * and userLogin submits the phone and code. The model reports back through phoneCodeResult with a
 * message, loginSuccess with a UserEntity, or onError. Each of these is forwarded unchanged to the
 * view.
 */
package com.privolin.online.mvp.presenter;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BasePresenter;
import com.privolin.online.mvp.entity.UserEntity;
import com.privolin.online.mvp.model.LoginModel;
import com.privolin.online.mvp.model.LoginModelImp;
import com.privolin.online.mvp.view.LoginView;
import com.privolin.online.network.utils.ErrorEnum;

public class LoginPresenter extends BasePresenter<LoginView> implements LoginModel.LoadingCallBack {
    private LoginModel mLoginModel;

    public LoginPresenter(BaseActivity context) {
        this.mLoginModel = new LoginModelImp(context);
    }

    public void sendPhoneCode(String phone) {
        mLoginModel.getPhoneCode(phone, this);
    }

    public void userLogin(String phone, String code) {
        mLoginModel.userLogin(phone, code, this);
    }

    @Override
    public void phoneCodeResult(String message) {
        getView().phoneCodeResult(message);
    }

    @Override
    public void loginSuccess(UserEntity entity) {
        getView().loginSuccess(entity);
    }

    @Override
    public void onError(ErrorEnum errorCode, String errorMsg) {
        // One onError serves both requests, so a failure carries no sign of whether the code send
        // or the login failed.
        getView().onError(errorCode, errorMsg);
    }
}
