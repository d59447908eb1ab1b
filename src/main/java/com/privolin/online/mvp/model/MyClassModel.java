/*
 * Adds a paged, typed class list request to the inherited class-state check; MyClassCallBack
 * extends ClassStateCallBack, so one receiver gets both results.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.mvp.entity.HomeClassEntity;

import java.util.List;

public interface MyClassModel extends CheckClassStateModel {
    void getMyClassEntities(String userId, int page, int pageSize, int type, MyClassCallBack myClassCallBack);
    interface MyClassCallBack extends ClassStateCallBack{
        void getMyClassEntitiesSuccess(List<HomeClassEntity> classEntities);
    }
}
