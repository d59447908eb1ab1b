package com.privolin.online.mvp.view;

import com.privolin.online.mvp.entity.UserEntity;
import com.privolin.online.network.utils.ErrorEnum;

public interface LoginView {
    void phoneCodeResult(String message);

    void loginSuccess(UserEntity userEntity);

    void onError(ErrorEnum errorEnum, String error);
}
