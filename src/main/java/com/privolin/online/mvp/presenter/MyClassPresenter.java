package com.privolin.online.mvp.presenter;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BasePresenter;
import com.privolin.online.mvp.entity.HomeClassEntity;
import com.privolin.online.mvp.entity.HomeClassStateEntity;
import com.privolin.online.mvp.model.MyClassModel;
import com.privolin.online.mvp.model.MyClassModelImp;
import com.privolin.online.mvp.view.MyClassView;
import com.privolin.online.network.utils.ErrorEnum;

import java.util.List;

/**
 * Implements MyClassModel.HomeModelCallBack, so its callback names follow the home screen's rather
 * than this class's.
 */
public class MyClassPresenter extends BasePresenter<MyClassView> implements MyClassModel.HomeModelCallBack {
    private MyClassModel myClassModel;

    public MyClassPresenter(BaseActivity context) {
        this.myClassModel = new MyClassModelImp(context);
    }

    /**
     * isFinish is an int filter passed straight to the model alongside keyword and paging.
     */
    public void getMyClassEntities(String keyword, int isFinish, int page, int pageSize) {
        myClassModel.getMyClassEntities(keyword, isFinish, page, pageSize, this);
    }

    /**
     * Starts the state request; the entity overload below is the callback, so the two differ only
     * by parameter types.
     */
    public void checkHomeClassState(String classId, String userId) {
        myClassModel.checkHomeClassState(classId, userId, this);
    }

    @Override
    public void getMyClassEntitiesSuccess(List<HomeClassEntity> list) {
        getView().getMyClassEntitiesSuccess(list);
    }

    @Override
    public void checkHomeClassState(HomeClassStateEntity entity) {
        getView().checkHomeClassState(entity);
    }

    @Override
    public void onError(ErrorEnum errorCode, String errorMsg) {
        getView().onError(errorCode, errorMsg);
    }
}
