/*
 * Requests a page of courses for a user and forwards the resulting list to the view. getCourses
 * passes userId, page and pageSize with this presenter as callback. The model's goodCourseSuccess
 * reply goes on as the view's getGoodCourseSuccess, and onError passes the error enum and message
 * through.
 */
package com.privolin.online.mvp.presenter;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BasePresenter;
import com.privolin.online.mvp.entity.GoodCourseEntity;
import com.privolin.online.mvp.model.GoodCourseModel;
import com.privolin.online.mvp.model.GoodCourseModelImp;
import com.privolin.online.mvp.view.GoodCourseView;
import com.privolin.online.network.utils.ErrorEnum;

import java.util.List;

public class GoodCoursePresenter extends BasePresenter<GoodCourseView> implements GoodCourseModel.GoodCourseCallback {
    private GoodCourseModel goodCourseModel;

    public GoodCoursePresenter(BaseActivity context) {
        this.goodCourseModel = new GoodCourseModelImp(context);
    }

    /**
     * page and pageSize are not range-checked here, so zero or negative values go straight to the
     * model.
     */
    public void getCourses(String userId, int page, int pageSize) {
        goodCourseModel.getCourses(userId, page, pageSize, this);
    }

    @Override
    public void goodCourseSuccess(List<GoodCourseEntity> list) {
        // The list from the model is handed on as-is, with no filtering or empty-list handling
        // here.
        getView().getGoodCourseSuccess(list);
    }

    @Override
    public void onError(ErrorEnum errorCode, String errorMsg) {
        getView().onError(errorCode, errorMsg);
    }
}
