package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseCallBack;
import com.privolin.online.mvp.entity.GoodCourseEntity;

import java.util.List;

public interface GoodCourseModel {
    /**
     * Requests one page of course entities; userId, page and pageSize go to the server
     * unchanged.
     */
    void getCourses(String userId,int page,int pageSize,GoodCourseCallback goodCourseCallback);

    interface GoodCourseCallback extends BaseCallBack {
        void goodCourseSuccess(List<GoodCourseEntity> entities);
    }
}
