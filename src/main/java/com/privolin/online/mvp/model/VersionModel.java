package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseCallBack;
import com.privolin.online.mvp.entity.VersionEntity;

public interface VersionModel {
    /**
     * Both shown implementations send channel as given, along with a fixed platform string.
     */
    void getVersionEntity(int versionCode,String channel, VersionCallBack versionCallBack);

    interface VersionCallBack extends BaseCallBack {
        /**
         * message carries the server's message text alongside the version entity.
         */
        void getVersionSuccess(VersionEntity versionEntity,String message);
    }
}
