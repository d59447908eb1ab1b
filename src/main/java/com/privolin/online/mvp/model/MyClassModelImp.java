/*
 * Loads a user's class lists and checks a class's state through the app's HTTP service.
 * getMyClassEntities picks one of two endpoints by type but feeds both into the same observer,
 * callback and MY_CLASS error tag. As a result, the receiver cannot tell from the result which
 * list it got. checkHomeClassState matches HomeModelImp's version, with the CHECK_CLASS tag and an
 * observer built without the activity.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseActivity;
import com.privolin.online.base.BaseModel;
import com.privolin.online.common.AppService;
import com.privolin.online.mvp.entity.HomeClassEntity;
import com.privolin.online.mvp.entity.HomeClassStateEntity;
import com.privolin.online.network.callback.CallbackObserver;
import com.privolin.online.network.client.HttpClient;
import com.privolin.online.network.entity.HttpResult;
import com.privolin.online.network.utils.ErrorEnum;

import java.util.List;

public class MyClassModelImp extends BaseModel implements MyClassModel {

    public MyClassModelImp(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void getMyClassEntities(String userId, int page, int pageSize, int type, MyClassCallBack myClassCallBack) {
        // type 0 loads the user's own classes, any other value the open classes
        addActSubscribe(type==0 ? HttpClient.getService(AppService.class).getMyClassEntities(userId,page,pageSize)
                        : HttpClient.getService(AppService.class).getOpenClassEntities(userId,page,pageSize),
                new CallbackObserver<List<HomeClassEntity>>(mActivity) {
                    @Override
                    public void onSuccess(HttpResult<List<HomeClassEntity>> result) {
                        // For example, type 0 with page 1 and pageSize 10 calls
                        // getMyClassEntities(userId, 1, 10), while type 2 calls
                        // getOpenClassEntities with the same values; either list arrives here.
                        myClassCallBack.getMyClassEntitiesSuccess(result.getData());
                    }

                    @Override
                    protected void onError(String error) {
                        myClassCallBack.onError(ErrorEnum.MY_CLASS,error);
                    }
                });
    }

    @Override
    public void checkHomeClassState(String userId, String classId, ClassStateCallBack classStateCallBack) {
        addActSubscribe(HttpClient.getService(AppService.class).checkClassState(userId,classId),
                new CallbackObserver<HomeClassStateEntity>() {
                    @Override
                    public void onSuccess(HttpResult<HomeClassStateEntity> result) {
                        // The state entity goes unchanged to the callback's checkHomeClassState,
                        // which has the same name as this method.
                        classStateCallBack.checkHomeClassState(result.getData());
                    }

                    @Override
                    protected void onError(String error) {
                        classStateCallBack.onError(ErrorEnum.CHECK_CLASS,error);
                    }
                });
    }
}
