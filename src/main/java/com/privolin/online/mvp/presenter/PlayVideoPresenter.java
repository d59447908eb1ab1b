/*
 * Reports how a user watched a video: sendWatchData hands the ids, stay and end times and a status
 * to the model, with this presenter as callback. The view here is a WatchVideoView and the model a
 * WatchVideoModel, though the implementation built is PlayVideoModelImp.
 */
package com.privolin.online.mvp.presenter;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BasePresenter;
import com.privolin.online.mvp.model.PlayVideoModelImp;
import com.privolin.online.mvp.model.WatchVideoModel;
import com.privolin.online.mvp.view.WatchVideoView;
import com.privolin.online.network.utils.ErrorEnum;

public class PlayVideoPresenter extends BasePresenter<WatchVideoView> implements WatchVideoModel.WatchVideoCallback {
    private WatchVideoModel watchVideoModel;


    public PlayVideoPresenter(BaseActivity context) {
        this.watchVideoModel = new PlayVideoModelImp(context);
    }

    /**
     * stayTime and endTime are Strings and status an int, all forwarded as given, leaving their
     * format and meaning to the model.
     */
    public void sendWatchData(String userId, String videoId, String stayTime, String endTime, int status) {
        watchVideoModel.sendWatchData(userId, videoId, stayTime, endTime, status, this);
    }

    /**
     * The model calls sendSuccess with no payload; the view only learns that the watch data was
     * sent.
     */
    @Override
    public void sendSuccess() {
        getView().sendSuccess();
    }

    @Override
    public void onError(ErrorEnum errorCode, String errorMsg) {
        // A failed send reaches the view here instead of through sendSuccess.
        getView().onError(errorCode, errorMsg);
    }
}
