package com.privolin.online.mvp.view;

import com.privolin.online.mvp.entity.HomeClassEntity;
import com.privolin.online.mvp.entity.HomeClassStateEntity;
import com.privolin.online.mvp.entity.VersionEntity;
import com.privolin.online.network.utils.ErrorEnum;

import java.util.List;

public interface HomeView {
    void getHomeClassEntitiesSuccess(List<HomeClassEntity> entities);

    void getVersionSuccess(VersionEntity versionEntity, String message);

    void checkHomeClassState(HomeClassStateEntity entity);

    void onError(ErrorEnum errorEnum, String message);
}
