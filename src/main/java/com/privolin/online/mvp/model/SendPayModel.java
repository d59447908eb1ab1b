package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseCallBack;
import com.privolin.online.mvp.entity.SendPayEntity;

public interface SendPayModel {
    /**
     * payType is one String and the server receives it unchanged.
     */
    void sendPay(String userId,String packId,String payType,SendPayCallBack sendPayCallBack);

    interface SendPayCallBack extends BaseCallBack {
        void sendPaySuccess(SendPayEntity sendPayEntity);
    }
}
