/*
 * Submits a payment order for a pack and reports the outcome to the view. sendPay passes the
 * request to a model built from the activity with this presenter as callback. The model replies
 * through sendPaySuccess or onError, and both are forwarded to same-named view methods.
 */
package com.privolin.online.mvp.presenter;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BasePresenter;
import com.privolin.online.mvp.entity.SendPayEntity;
import com.privolin.online.mvp.model.SendPayModel;
import com.privolin.online.mvp.model.SendPayModelImp;
import com.privolin.online.mvp.view.SendPayView;
import com.privolin.online.network.utils.ErrorEnum;

/**
 * userId, packId and payType go to the model as given, and its SendPayEntity reply goes to
 * the view unchanged.
 */
public class SendPayPresenter extends BasePresenter<SendPayView> implements SendPayModel.SendPayCallBack {
    private SendPayModel sendPayModel;

    public SendPayPresenter(BaseActivity context) {
        this.sendPayModel = new SendPayModelImp(context);
    }

    public void sendPay(String userId, String packId, String payType) {
        // Nothing here guards against repeated calls, so each call starts a separate model
        // request.
        sendPayModel.sendPay(userId, packId, payType, this);
    }

    @Override
    public void sendPaySuccess(SendPayEntity entity) {
        getView().sendPaySuccess(entity);
    }

    @Override
    public void onError(ErrorEnum errorCode, String errorMsg) {
        // On error the view gets no SendPayEntity, only the code and message.
        getView().onError(errorCode, errorMsg);
    }
}
