/*
 * Runs the two login requests against the app's HTTP service and reports each to the shared
 * LoadingCallBack. getPhoneCode reports through phoneCodeResult and userLogin through
 * loginSuccess. Failures are tagged PHONE_CODE or LOGIN, so one receiver can tell which step
 * failed. Only the login observer is built with the activity and a text argument.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BaseModel;
import com.privolin.online.common.AppService;
import com.privolin.online.mvp.entity.UserEntity;
import com.privolin.online.network.callback.CallbackObserver;
import com.privolin.online.network.client.HttpClient;
import com.privolin.online.network.entity.HttpResult;
import com.privolin.online.network.utils.ErrorEnum;

public class LoginModelImp extends BaseModel implements LoginModel {
    private static final String TAG = "LoginModelImp";

    public LoginModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void getPhoneCode(String phoneNumber, LoadingCallBack loadingCallBack) {
        addActSubscribe(HttpClient.getService(AppService.class).getPhoneCode(phoneNumber),
                new CallbackObserver<String>() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        // phoneCodeResult is given the response's message rather than its data.
                        loadingCallBack.phoneCodeResult(result.getMessage());
                    }

                    @Override
                    protected void onError(String error) {
                        loadingCallBack.onError(ErrorEnum.PHONE_CODE,error);
                    }
                });
    }

    @Override
    public void userLogin(String phone, String code, LoadingCallBack loadingCallBack) {
        addActSubscribe(HttpClient.getService(AppService.class).userLogin(phone, code),
                new CallbackObserver<UserEntity>(mActivity,"登录中") {
                    @Override
                    public void onSuccess(HttpResult<UserEntity> result) {
                        // The user entity is forwarded as getData returns it, with no check here.
                        loadingCallBack.loginSuccess(result.getData());
                    }

                    @Override
                    protected void onError(String error) {
                        // LOGIN separates this failure from the PHONE_CODE one above within the
                        // shared callback.
                        loadingCallBack.onError(ErrorEnum.LOGIN,error);
                    }
                });
    }
}
