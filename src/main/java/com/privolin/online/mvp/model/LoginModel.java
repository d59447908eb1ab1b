/*
 * Declares two asynchronous login steps, requesting a phone code and logging in with phone and
 * code, both reported through one LoadingCallBack that also carries onError.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseCallBack;
import com.privolin.online.mvp.entity.UserEntity;

public interface LoginModel {
    void getPhoneCode(String phoneNumber, LoadingCallBack loadingCallBack);

    void userLogin(String phone, String code, LoadingCallBack loadingCallBack);

    interface LoadingCallBack extends BaseCallBack {
        void loginSuccess(UserEntity userEntity);
        void phoneCodeResult(String code);
    }
}
