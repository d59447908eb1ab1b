package com.privolin.online.mvp.view;

import com.privolin.online.mvp.entity.VersionEntity;
import com.privolin.online.network.utils.ErrorEnum;

public interface SetView {
    void onVersionSuccess(VersionEntity versionEntity, String message);

    void uploadErrorFileSuccess();

    void onError(ErrorEnum error, String errorMsg);
}
