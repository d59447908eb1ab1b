/*
 * Sends a user's watch data for a video through the app's HTTP service, implementing
 * WatchVideoModel. The observer is built from the activity, a style resource and a text argument.
 * On success only sendSuccess is called and the response body is not read; on failure the error
 * text is passed on tagged ErrorEnum.DEFAULT.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.R;
import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BaseModel;
import com.privolin.online.common.AppService;
import com.privolin.online.network.callback.CallbackObserver;
import com.privolin.online.network.client.HttpClient;
import com.privolin.online.network.entity.HttpResult;
import com.privolin.online.network.utils.ErrorEnum;

public class PlayVideoModelImp extends BaseModel implements WatchVideoModel {

    public PlayVideoModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }


    @Override
    public void sendWatchData(String userId, String videoId, String stayTime, String endTime, int status, WatchVideoCallback watchVideoCallback) {

        // status is passed as the int received; nothing here checks its range.
        addActSubscribe(HttpClient.getService(AppService.class).sendUserData(userId, videoId, endTime, stayTime, status),
                new CallbackObserver<String>(mActivity, R.style.tip_dialog, "退出中...") {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        watchVideoCallback.sendSuccess();
                    }

                    @Override
                    protected void onError(String error) {
                        watchVideoCallback.onError(ErrorEnum.DEFAULT, error);
                    }
                });
    }
}
