package com.privolin.online.mvp.view;

import com.privolin.online.network.utils.ErrorEnum;

public interface WatchVideoView {
    void sendSuccess();

    void onError(ErrorEnum errorEnum, String errorMsg);
}
