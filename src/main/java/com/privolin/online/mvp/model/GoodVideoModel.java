package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseCallBack;
import com.privolin.online.mvp.entity.GoodVideoEntity;

public interface GoodVideoModel {
    /**
     * Same parameter order as getCourseInfo: classId, isBuy, userId.
     */
    void getGoodVideo(String classId, String isBuy, String userId, VideoCallBack videoCallBack);

    interface VideoCallBack extends BaseCallBack {
        void onVideoSuccess(GoodVideoEntity goodVideoEntity);
    }
}
