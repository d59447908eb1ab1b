/*
 * Fetches one video's entity for a course chapter and gives it to the view. getGoodVideo starts
 * the model call with this presenter as callback. onVideoSuccess forwards the entity, and onError
 * forwards the error code and message unchanged.
 */
package com.privolin.online.mvp.presenter;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BasePresenter;
import com.privolin.online.mvp.entity.GoodVideoEntity;
import com.privolin.online.mvp.model.GoodVideoModel;
import com.privolin.online.mvp.model.GoodVideoModelImp;
import com.privolin.online.mvp.view.GoodVideoView;
import com.privolin.online.network.utils.ErrorEnum;

/**
 * Relays a single video lookup; userId, courseId and chapterId reach the model unchanged.
 */
public class GoodVideoPresenter extends BasePresenter<GoodVideoView> implements GoodVideoModel.VideoCallBack {
    private GoodVideoModel videoModel;

    public GoodVideoPresenter(BaseActivity context) {
        this.videoModel = new GoodVideoModelImp(context);
    }

    public void getGoodVideo(String userId, String courseId, String chapterId) {
        videoModel.getGoodVideo(userId, courseId, chapterId, this);
    }

    @Override
    public void onVideoSuccess(GoodVideoEntity goodVideoEntity) {
        // The view receives the entity under getGoodVideo, the same name as this presenter's
        // request method, not under an onVideoSuccess-style name.
        getView().getGoodVideo(goodVideoEntity);
    }

    @Override
    public void onError(ErrorEnum errorCode, String errorMsg) {
        // Errors arrive only as an ErrorEnum and a message, and no retry happens in this
        // presenter.
        getView().onError(errorCode, errorMsg);
    }
}
