/*
 * Fetches the configuration entity through a model built from the activity and hands the outcome
 * to the view. getConfigEntity starts the request with this presenter as callback. The model
 * answers through getConfigSuccess or onError, and each forwards its arguments unchanged.
 */
package com.privolin.online.mvp.presenter;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BasePresenter;
import com.privolin.online.mvp.entity.ConfigEntity;
import com.privolin.online.mvp.model.ConfigModel;
import com.privolin.online.mvp.model.ConfigModelImp;
import com.privolin.online.mvp.view.ConfigView;
import com.privolin.online.network.utils.ErrorEnum;

public class ConfigPresenter extends BasePresenter<ConfigView> implements ConfigModel.LoadingCallBack {
    private ConfigModel configModel;

    public ConfigPresenter(BaseActivity context) {
        this.configModel = new ConfigModelImp(context);
    }


    public void getConfigEntity() {
        configModel.getConfig(this);
    }

    @Override
    public void getConfigSuccess(ConfigEntity configEntity) {
        // getView() is read when the model replies, not when the request starts.
        getView().getConfigSuccess(configEntity);
    }

    @Override
    public void onError(ErrorEnum errorCode, String errorMsg) {
        getView().onError(errorCode, errorMsg);
    }
}
