package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseCallBack;
import com.privolin.online.mvp.entity.PayEntity;

public interface PayModel {
    /**
     * Fetches a PayEntity for orderNumber and userId.
     */
    void onPayEntity(String orderNumber,String userId,PayCallBack payCallBack);

    interface PayCallBack extends BaseCallBack {
        void onPayEntitySuccess(PayEntity payEntity);
    }
}
