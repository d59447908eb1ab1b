/*
 * Loads one page of course entities for a user through the app's HTTP service and hands the list
 * to a GoodCourseCallback. The call is registered with addActSubscribe together with an observer
 * built from the activity. Success forwards the response data, and failure forwards the error text
 * tagged ErrorEnum.GOOD_COURSE.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BaseModel;
import com.privolin.online.common.AppService;
import com.privolin.online.mvp.entity.GoodCourseEntity;
import com.privolin.online.network.callback.CallbackObserver;
import com.privolin.online.network.client.HttpClient;
import com.privolin.online.network.entity.HttpResult;
import com.privolin.online.network.utils.ErrorEnum;

import java.util.List;

public class GoodCourseModelImp extends BaseModel implements GoodCourseModel {
    public GoodCourseModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void getCourses(String userId, int page, int pageSize, GoodCourseCallback goodCourseCallback) {
        // page and pageSize are passed as ints exactly as given; nothing here checks or adjusts
        // them.
        addActSubscribe(HttpClient.getService(AppService.class).getGoodCourseEntities(userId,page,pageSize),
                new CallbackObserver<List<GoodCourseEntity>>(mActivity) {
                    @Override
                    public void onSuccess(HttpResult<List<GoodCourseEntity>> result) {
                        // The list is forwarded as getData returns it, with no filtering or
                        // copying here.
                        goodCourseCallback.goodCourseSuccess(result.getData());
                    }

                    @Override
                    protected void onError(String error) {
                        // GOOD_COURSE lets the receiver tell this failure from the errors of other
                        // models.
                        goodCourseCallback.onError(ErrorEnum.GOOD_COURSE,error);
                    }
                });
    }
}
