/*
 * Declares one asynchronous config request whose result reaches a callback that also inherits
 * onError from BaseCallBack.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseCallBack;
import com.privolin.online.mvp.entity.ConfigEntity;

public interface ConfigModel {
    void getConfig(LoadingCallBack loadingCallBack);

    interface LoadingCallBack extends BaseCallBack {
        void getConfigSuccess(ConfigEntity configEntity);
    }
}
