/*
 * Declares one asynchronous lookup; PayCallBack receives the resulting PayEntity, or receives the
 * failure through the inherited onError.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseCallBack;
import com.privolin.online.mvp.entity.PayEntity;

public interface PayModel {
    /**
     * Fetches the PayEntity of packId for userId.
     */
    void getPayEntity(String userId,String packId,PayCallBack payCallBack);

    interface PayCallBack extends BaseCallBack {
        void onPayEntitySuccess(PayEntity payEntity);
    }
}
