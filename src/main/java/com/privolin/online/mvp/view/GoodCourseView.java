package com.privolin.online.mvp.view;

import com.privolin.online.mvp.entity.GoodCourseEntity;
import com.privolin.online.network.utils.ErrorEnum;

import java.util.List;

public interface GoodCourseView {
    void getGoodCourseSuccess(List<GoodCourseEntity> entities);

    void onError(ErrorEnum errorEnum, String errorMsg);
}
