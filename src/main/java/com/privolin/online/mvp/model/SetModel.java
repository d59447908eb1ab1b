/*
 * Adds a file upload with user and equipment fields, answered through SetCallBack, to the version
 * lookup inherited from VersionModel.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseCallBack;

import java.io.File;

public interface SetModel extends VersionModel {
    void uploadFile(File file,String userId,String equipment,SetCallBack setCallBack);

    interface SetCallBack extends BaseCallBack {
        void uploadFileSuccess();
    }
}
