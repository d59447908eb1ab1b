package com.privolin.online.mvp.view;

import com.privolin.online.mvp.entity.GoodCourseInfoEntity;
import com.privolin.online.network.utils.ErrorEnum;

public interface GoodCourseInfoView {
    void onInfoSuccess(GoodCourseInfoEntity entity);

    void onError(ErrorEnum errorEnum, String errorMsg);
}
