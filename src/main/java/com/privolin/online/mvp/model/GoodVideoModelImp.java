/*
 * Fetches one video entity through the app's HTTP service and relays it to a VideoCallBack. The
 * call goes to addActSubscribe with an observer built from the activity. Success passes the
 * response data to onVideoSuccess, and failure passes the error text to onError.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BaseModel;
import com.privolin.online.common.AppService;
import com.privolin.online.mvp.entity.GoodVideoEntity;
import com.privolin.online.network.callback.CallbackObserver;
import com.privolin.online.network.client.HttpClient;
import com.privolin.online.network.entity.HttpResult;
import com.privolin.online.network.utils.ErrorEnum;

public class GoodVideoModelImp extends BaseModel implements GoodVideoModel{
    public GoodVideoModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void getGoodVideo(String userId, String courseId, String chapterId, VideoCallBack videoCallBack) {
        // userId, courseId and chapterId are sent in the order received.
        addActSubscribe(HttpClient.getService(AppService.class).getGoodVideo(userId,courseId,chapterId),
                new CallbackObserver<GoodVideoEntity>(mActivity) {
                    @Override
                    public void onSuccess(HttpResult<GoodVideoEntity> result) {
                        // No null check is made on the data before it is forwarded.
                        videoCallBack.onVideoSuccess(result.getData());
                    }

                    @Override
                    protected void onError(String error) {
                        // Failures carry ErrorEnum.DEFAULT rather than a video-specific tag.
                        videoCallBack.onError(ErrorEnum.DEFAULT,error);
                    }
                });
    }
}
