/*
 * Serves the home screen with three requests: a paged class list, the state of one class, and a
 * version check. The first two go through homeModel and the last through versionModel, two
 * separate model objects built from the same activity. Each call passes this presenter as
 * callback, so replies return through getHomeClassEntitiesSuccess, checkHomeClassState(entity) or
 * getVersionSuccess. Every failure shares the single onError.
 */
package com.privolin.online.mvp.presenter;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BasePresenter;
import com.privolin.online.mvp.entity.HomeClassEntity;
import com.privolin.online.mvp.entity.HomeClassStateEntity;
import com.privolin.online.mvp.entity.VersionEntity;
import com.privolin.online.mvp.model.HomeModel;
import com.privolin.online.mvp.model.HomeModelImp;
import com.privolin.online.mvp.model.VersionModel;
import com.privolin.online.mvp.view.HomeView;
import com.privolin.online.network.utils.ErrorEnum;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeView> implements HomeModel.HomeModelCallBack, VersionModel.VersionCallBack {
    private HomeModel homeModel;
    private VersionModel versionModel;

    public HomePresenter(BaseActivity context) {
        this.homeModel = new HomeModelImp(context);
        // HomeModelImp also serves the version lookup
        this.versionModel = new HomeModelImp(context);
    }

    public void getHomeClassEntities(String userId, int page, int pageSize) {
        homeModel.getHomeClassEntities(userId, page, pageSize, this);
    }

    /**
     * Overloaded with the callback checkHomeClassState(HomeClassStateEntity): this String pair
     * starts the request, and the entity version receives its result.
     */
    public void checkHomeClassState(String userId, String classId) {
        homeModel.checkHomeClassState(userId, classId, this);
    }

    public void getVersion(int versionCode, String channel) {
        versionModel.getVersionEntity(versionCode, channel, this);
    }

    @Override
    public void getHomeClassEntitiesSuccess(List<HomeClassEntity> list) {
        getView().getHomeClassEntitiesSuccess(list);
    }

    @Override
    public void getVersionSuccess(VersionEntity entity, String message) {
        getView().getVersionSuccess(entity, message);
    }

    @Override
    public void checkHomeClassState(HomeClassStateEntity entity) {
        getView().checkHomeClassState(entity);
    }

    @Override
    public void onError(ErrorEnum errorCode, String errorMsg) {
        // Errors from the list, state and version requests all land here with no tag for which
        // request failed, so the view must tell them apart from errorCode or errorMsg.
        getView().onError(errorCode, errorMsg);
    }
}
