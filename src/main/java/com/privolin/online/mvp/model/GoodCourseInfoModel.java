package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseCallBack;
import com.privolin.online.mvp.entity.GoodCourseInfoEntity;

public interface GoodCourseInfoModel {
    /**
     * isBuy is a String and reaches the server unchanged, in this parameter order.
     */
    void getCourseInfo(String courseId,String isBuy,String userId,InfoCallBack infoCallBack);

    interface InfoCallBack extends BaseCallBack {
        void onInfoSuccess(GoodCourseInfoEntity goodCourseInfoEntity);
    }
}
