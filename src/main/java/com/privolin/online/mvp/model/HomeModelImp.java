/*
 * Serves three requests through the app's HTTP service: a paged class list, a version lookup and a
 * class-state check. Each method registers one call with addActSubscribe and an observer that maps
 * the outcome onto the matching callback. Failures are tagged HOME_CLASS, VERSION_CODE or
 * CHECK_CLASS, so the receiver can tell them apart. Only the class list observer is given the
 * activity, and the class declares no fields of its own.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BaseModel;
import com.privolin.online.common.AppService;
import com.privolin.online.mvp.entity.HomeClassEntity;
import com.privolin.online.mvp.entity.HomeClassStateEntity;
import com.privolin.online.mvp.entity.VersionEntity;
import com.privolin.online.network.callback.CallbackObserver;
import com.privolin.online.network.client.HttpClient;
import com.privolin.online.network.entity.HttpResult;
import com.privolin.online.network.utils.ErrorEnum;

import java.util.List;

public class HomeModelImp extends BaseModel implements HomeModel, VersionModel {
    public HomeModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void getHomeClassEntities(String userId, int page, int pageSize, HomeModelCallBack homeModelCallBack) {
        // userId, page and pageSize go to getHomeClassList unchanged; nothing here bounds page or
        // pageSize.
        addActSubscribe(HttpClient.getService(AppService.class).getHomeClassList(userId, page, pageSize),
                new CallbackObserver<List<HomeClassEntity>>(mActivity) {
                    @Override
                    public void onSuccess(HttpResult<List<HomeClassEntity>> result) {
                        homeModelCallBack.getHomeClassEntitiesSuccess(result.getData());
                    }

                    @Override
                    protected void onError(String error) {
                        homeModelCallBack.onError(ErrorEnum.HOME_CLASS, error);
                    }
                });
    }

    @Override
    public void getVersionEntity(int versionCode, String channel, VersionCallBack versionCallBack) {
        // The platform argument is fixed to the literal android; only versionCode and channel vary
        // per call.
        addActSubscribe(HttpClient.getService(AppService.class).getVersionEntity(versionCode,channel,"android"),
                new CallbackObserver<VersionEntity>() {
                    @Override
                    public void onSuccess(HttpResult<VersionEntity> result) {
                        // An HTTP success is not enough, because the body's code must also equal
                        // 1. For example, code 1 yields getVersionSuccess(data, message), while
                        // code 0 yields onError(VERSION_CODE, message), so the server's message
                        // reaches the receiver either way.
                        if (result.getCode()==1) {
                            versionCallBack.getVersionSuccess(result.getData(),result.getMessage());
                        }else{
                            versionCallBack.onError(ErrorEnum.VERSION_CODE, result.getMessage());
                        }
                    }

                    @Override
                    protected void onError(String error) {
                        versionCallBack.onError(ErrorEnum.VERSION_CODE, error);
                    }
                });
    }

    @Override
    public void checkHomeClassState(String userId, String classId, ClassStateCallBack classStateCallBack) {
        // This uses the same request and error tag as MyClassModelImp's class-state check, with an
        // observer built without the activity.
        addActSubscribe(HttpClient.getService(AppService.class).checkClassState(userId, classId),
                new CallbackObserver<HomeClassStateEntity>() {
                    @Override
                    public void onSuccess(HttpResult<HomeClassStateEntity> result) {
                        classStateCallBack.checkHomeClassState(result.getData());
                    }

                    @Override
                    protected void onError(String error) {
                        classStateCallBack.onError(ErrorEnum.CHECK_CLASS, error);
                    }
                });
    }
}
