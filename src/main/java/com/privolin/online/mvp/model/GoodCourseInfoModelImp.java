/*
 * Requests the info of one course through the app's HTTP service and relays the result to an
 * InfoCallBack. The response data goes to onInfoSuccess, and any failure goes to onError tagged
 * ErrorEnum.DEFAULT, the same tag several other models here use.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BaseModel;
import com.privolin.online.common.AppService;
import com.privolin.online.mvp.entity.GoodCourseInfoEntity;
import com.privolin.online.network.callback.CallbackObserver;
import com.privolin.online.network.client.HttpClient;
import com.privolin.online.network.entity.HttpResult;
import com.privolin.online.network.utils.ErrorEnum;

public class GoodCourseInfoModelImp extends BaseModel implements GoodCourseInfoModel {
    public GoodCourseInfoModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void getCourseInfo(String courseId, String isBuy, String userId, InfoCallBack infoCallBack) {
        // Arguments go to getCourseInfo in the order received: courseId, isBuy, userId.
        addActSubscribe(HttpClient.getService(AppService.class).getCourseInfo(courseId,isBuy,userId),
                new CallbackObserver<GoodCourseInfoEntity>(mActivity) {
                    @Override
                    public void onSuccess(HttpResult<GoodCourseInfoEntity> result) {
                        infoCallBack.onInfoSuccess(result.getData());
                    }

                    @Override
                    protected void onError(String error) {
                        // Because the tag is DEFAULT, callers cannot tell this failure apart from
                        // the pay, video and watch-data failures that share it.
                        infoCallBack.onError(ErrorEnum.DEFAULT,error);
                    }
                });
    }
}
