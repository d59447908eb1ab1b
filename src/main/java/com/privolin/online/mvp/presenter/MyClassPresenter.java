/*
 * Loads a user's class list in pages and checks a single class's state, both through one model
 * built from the activity. Each request passes this presenter as callback. Results come back
 * through getMyClassEntitiesSuccess or the checkHomeClassState(entity) overload and are forwarded
 * under the same names to the view. Failures of either request go to the shared onError.
 */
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
 * Relays the class list and class-state requests of MyClassActivity.
 */
public class MyClassPresenter extends BasePresenter<MyClassView> implements MyClassModel.MyClassCallBack {
    private MyClassModel myClassModel;

    public MyClassPresenter(BaseActivity context) {
        this.myClassModel = new MyClassModelImp(context);
    }

    /**
     * type is an int filter passed straight to the model alongside userId and paging.
     */
    public void getMyClassEntities(String userId, int page, int pageSize, int type) {
        myClassModel.getMyClassEntities(userId, page, pageSize, type, this);
    }

    /**
     * This String overload starts the state request, and the HomeClassStateEntity overload below
     * is the model's reply to it.
     */
    public void checkHomeClassState(String userId, String classId) {
        myClassModel.checkHomeClassState(userId, classId, this);
    }

    @Override
    public void getMyClassEntitiesSuccess(List<HomeClassEntity> list) {
        // The list holds HomeClassEntity, the same type the home screen's list uses, and is passed
        // on without change.
        getView().getMyClassEntitiesSuccess(list);
    }

    @Override
    public void checkHomeClassState(HomeClassStateEntity entity) {
        getView().checkHomeClassState(entity);
    }

    @Override
    public void onError(ErrorEnum errorCode, String errorMsg) {
        // Errors carry no indication of which of the two requests failed.
        getView().onError(errorCode, errorMsg);
    }
}
