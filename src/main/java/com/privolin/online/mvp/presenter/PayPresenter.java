/*
 * Requests the payment details for a user and pack and passes the resulting PayEntity or error to
 * the view, using a model built from the activity.
 */
package com.privolin.online.mvp.presenter;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BasePresenter;
import com.privolin.online.mvp.entity.PayEntity;
import com.privolin.online.mvp.model.PayModel;
import com.privolin.online.mvp.model.PayModelImp;
import com.privolin.online.mvp.view.PayView;
import com.privolin.online.network.utils.ErrorEnum;

/**
 * getPayEntity calls the model's getPayEntity, whose result returns through onPayEntitySuccess to
 * the view's onPayEntity.
 */
public class PayPresenter extends BasePresenter<PayView> implements PayModel.PayCallBack {
    private PayModel payModel;

    public PayPresenter(BaseActivity context) {
        this.payModel = new PayModelImp(context);
    }

    /**
     * userId and packId go to the model unchecked, so an empty or null value is still sent.
     */
    public void getPayEntity(String userId, String packId) {
        payModel.getPayEntity(userId, packId, this);
    }

    @Override
    public void onPayEntitySuccess(PayEntity payEntity) {
        getView().onPayEntity(payEntity);
    }

    @Override
    public void onError(ErrorEnum errorCode, String errorMsg) {
        // A failed lookup never reaches onPayEntity, and the view gets only the error code and
        // message.
        getView().onError(errorCode, errorMsg);
    }
}
