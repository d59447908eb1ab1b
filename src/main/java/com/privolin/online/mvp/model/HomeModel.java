package com.privolin.online.mvp.model;

import com.privolin.online.mvp.entity.HomeClassEntity;

import java.util.List;

public interface HomeModel extends CheckClassStateModel {
    void getHomeClassEntities(String userId, int page, int pageSize, HomeModelCallBack homeModelCallBack);

    /**
     * Reuses the parent's name, so inside HomeModel the bare name HomeModelCallBack means this
     * subtype.
     */
    interface HomeModelCallBack extends CheckClassStateModel.HomeModelCallBack {
        void getHomeClassEntitiesSuccess(List<HomeClassEntity> classEntities);
    }
}
