package com.privolin.online.mvp.view;

import com.privolin.online.mvp.entity.ConfigEntity;
import com.privolin.online.network.utils.ErrorEnum;

public interface ConfigView {
    void getConfigSuccess(ConfigEntity configEntity);

    void onError(ErrorEnum errorEnum, String msg);
}
