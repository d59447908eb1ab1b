package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseCallBack;
import com.privolin.online.mvp.entity.GoodCourseEntity;

import java.util.List;

public interface GoodCourseModel {
    /**
     * Requests one page of course entities; subject, page and priceType go to the server
     * unchanged.
     */
    void getCourses(String subject,int page,int priceType,GoodCourseCallback goodCourseCallback);

    interface GoodCourseCallback extends BaseCallBack {
        void goodCourseSuccess(List<GoodCourseEntity> entities);
    }
}
