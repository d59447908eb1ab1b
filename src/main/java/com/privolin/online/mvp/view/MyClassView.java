package com.privolin.online.mvp.view;

import com.privolin.online.mvp.entity.HomeClassEntity;
import com.privolin.online.mvp.entity.HomeClassStateEntity;
import com.privolin.online.network.utils.ErrorEnum;

import java.util.List;

public interface MyClassView {
    void getMyClassEntitiesSuccess(List<HomeClassEntity> homeClassEntities);

    void checkHomeClassState(HomeClassStateEntity entity);

    void onError(ErrorEnum errorEnum, String error);
}
