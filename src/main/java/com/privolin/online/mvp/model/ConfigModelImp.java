/*
 * Fetches the config entity through the app's HTTP service and routes the outcome to a ConfigModel
 * callback. On success the response data is passed on, and on failure the error text is passed on
 * tagged with ErrorEnum.CONFIG.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BaseModel;
import com.privolin.online.common.AppService;
import com.privolin.online.mvp.entity.ConfigEntity;
import com.privolin.online.network.callback.CallbackObserver;
import com.privolin.online.network.client.HttpClient;
import com.privolin.online.network.entity.HttpResult;
import com.privolin.online.network.utils.ErrorEnum;

public class ConfigModelImp extends BaseModel implements ConfigModel {
    private static final String TAG = "ConfigModelImp";

    public ConfigModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void getConfig(LoadingCallBack loadingCallBack) {
        // The observer is created without the activity, and the response data is handed to
        // getConfigSuccess with no check here.
        addActSubscribe(HttpClient.getService(AppService.class).getConfigEntity(),
                new CallbackObserver<ConfigEntity>() {
                    @Override
                    public void onSuccess(HttpResult<ConfigEntity> result) {
                        loadingCallBack.getConfigSuccess(result.getData());
                    }

                    @Override
                    protected void onError(String error) {
                        loadingCallBack.onError(ErrorEnum.CONFIG,error);
                    }
                });
    }
}
