/*
 * Submits a pay request for a user, pack and pay type through the app's HTTP service. It relays
 * the resulting SendPayEntity to sendPaySuccess, or relays the error text, tagged
 * ErrorEnum.DEFAULT, to onError.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BaseModel;
import com.privolin.online.common.AppService;
import com.privolin.online.mvp.entity.SendPayEntity;
import com.privolin.online.network.callback.CallbackObserver;
import com.privolin.online.network.client.HttpClient;
import com.privolin.online.network.entity.HttpResult;
import com.privolin.online.network.utils.ErrorEnum;

public class SendPayModelImp extends BaseModel implements SendPayModel {
    public SendPayModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void sendPay(String userId, String packId, String payType, SendPayCallBack sendPayCallBack) {
        // The observer is built without the activity, unlike the one in PayModelImp's pay entity
        // lookup.
        addActSubscribe(HttpClient.getService(AppService.class).sendPay(userId,packId,payType),
                new CallbackObserver<SendPayEntity>() {
                    @Override
                    public void onSuccess(HttpResult<SendPayEntity> result) {
                        // The data is forwarded with no check of the body's code, unlike the
                        // version and upload handlers in other models.
                        sendPayCallBack.sendPaySuccess(result.getData());
                    }

                    @Override
                    protected void onError(String error) {
                        sendPayCallBack.onError(ErrorEnum.DEFAULT,error);
                    }
                });
    }
}
