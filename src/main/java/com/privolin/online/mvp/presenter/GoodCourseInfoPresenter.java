/*
 * Loads the details of one course and passes them to the view. getInfoEntity hands courseId, isBuy
 * and userId to a model created from the activity, naming this presenter as the callback. The
 * model then calls onInfoSuccess or onError, and both forward to the same-named view methods.
 */
package com.privolin.online.mvp.presenter;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BasePresenter;
import com.privolin.online.mvp.entity.GoodCourseInfoEntity;
import com.privolin.online.mvp.model.GoodCourseInfoModel;
import com.privolin.online.mvp.model.GoodCourseInfoModelImp;
import com.privolin.online.mvp.view.GoodCourseInfoView;
import com.privolin.online.network.utils.ErrorEnum;

public class GoodCourseInfoPresenter extends BasePresenter<GoodCourseInfoView> implements GoodCourseInfoModel.InfoCallBack {
    private GoodCourseInfoModel infoModel;

    public GoodCourseInfoPresenter(BaseActivity context) {
        this.infoModel = new GoodCourseInfoModelImp(context);
    }

    /**
     * All three values are Strings passed as given with no check here, so empty or null values
     * reach the model as they are.
     */
    public void getInfoEntity(String courseId, String isBuy, String userId) {
        infoModel.getCourseInfo(courseId, isBuy, userId, this);
    }

    @Override
    public void onInfoSuccess(GoodCourseInfoEntity entity) {
        getView().onInfoSuccess(entity);
    }

    @Override
    public void onError(ErrorEnum errorCode, String errorMsg) {
        getView().onError(errorCode, errorMsg);
    }
}
