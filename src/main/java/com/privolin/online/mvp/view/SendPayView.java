package com.privolin.online.mvp.view;

import com.privolin.online.mvp.entity.SendPayEntity;
import com.privolin.online.network.utils.ErrorEnum;

public interface SendPayView {
    void sendPaySuccess(SendPayEntity sendPayEntity);

    void onError(ErrorEnum errorEnum, String msg);
}
