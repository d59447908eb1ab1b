package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseCallBack;
import com.privolin.online.mvp.entity.SendPayEntity;

public interface SendPayModel {
    /**
     * classIds is one String and the server receives it unchanged.
     */
    void sendPay(String classIds,String userId,String goodsFeeType,SendPayCallBack sendPayCallBack);

    interface SendPayCallBack extends BaseCallBack {
        void sendPaySuccess(SendPayEntity sendPayEntity);
    }
}
