/*
 * Adds a paged home class list request to the class-state check it inherits; its callback extends
 * ClassStateCallBack, so one receiver handles both results.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.mvp.entity.HomeClassEntity;

import java.util.List;

public interface HomeModel extends CheckClassStateModel {
    void getHomeClassEntities(String userId, int page, int pageSize, HomeModelCallBack homeModelCallBack);

    interface HomeModelCallBack extends ClassStateCallBack {
        void getHomeClassEntitiesSuccess(List<HomeClassEntity> classEntities);
    }
}
