/*
 * Fetches a pay entity for a user and pack through the app's HTTP service, using an observer built
 * from the activity. It forwards the response data to onPayEntitySuccess or the error text to
 * onError.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BaseModel;
import com.privolin.online.common.AppService;
import com.privolin.online.mvp.entity.PayEntity;
import com.privolin.online.network.callback.CallbackObserver;
import com.privolin.online.network.client.HttpClient;
import com.privolin.online.network.entity.HttpResult;
import com.privolin.online.network.utils.ErrorEnum;

public class PayModelImp extends BaseModel implements PayModel {
    public PayModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void getPayEntity(String userId, String packId, PayCallBack payCallBack) {
        addActSubscribe(HttpClient.getService(AppService.class).getPayEntity(userId,packId),
                new CallbackObserver<PayEntity>(mActivity) {
                    @Override
                    public void onSuccess(HttpResult<PayEntity> result) {
                        payCallBack.onPayEntitySuccess(result.getData());
                    }

                    @Override
                    protected void onError(String error) {
                        // Failures are tagged ErrorEnum.DEFAULT, a tag shared with the course
                        // info, video, send-pay and watch-data models.
                        payCallBack.onError(ErrorEnum.DEFAULT,error);
                    }
                });
    }
}
