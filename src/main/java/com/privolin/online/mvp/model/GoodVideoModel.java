/*
 * Declares a request for one video entity, identified by user, course and chapter, whose result
 * reaches a VideoCallBack or its inherited onError.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseCallBack;
import com.privolin.online.mvp.entity.GoodVideoEntity;

public interface GoodVideoModel {
    /**
     * Sent in this order: userId, courseId, chapterId.
     */
    void getGoodVideo(String userId, String courseId, String chapterId, VideoCallBack videoCallBack);

    interface VideoCallBack extends BaseCallBack {
        void onVideoSuccess(GoodVideoEntity goodVideoEntity);
    }
}
