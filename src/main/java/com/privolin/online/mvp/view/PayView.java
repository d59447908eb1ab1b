package com.privolin.online.mvp.view;

import com.privolin.online.mvp.entity.PayEntity;
import com.privolin.online.network.utils.ErrorEnum;

public interface PayView {
    void onPayEntity(PayEntity payEntity);

    void onError(ErrorEnum errorEnum, String error);
}
