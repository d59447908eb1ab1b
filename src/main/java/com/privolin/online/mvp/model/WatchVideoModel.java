/*
 * Declares one asynchronous watch-data report whose callback learns only of success, or of failure
 * through onError.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseCallBack;

public interface WatchVideoModel {
    void sendWatchData( String userId, String videoId, String stayTime, String endTime, int watchStatus, WatchVideoCallback watchVideoCallback);

    interface WatchVideoCallback extends BaseCallBack {
        void sendSuccess();
    }
}
