package com.privolin.online.mvp.view;

import com.privolin.online.mvp.entity.GoodVideoEntity;
import com.privolin.online.network.utils.ErrorEnum;

public interface GoodVideoView {
    void getGoodVideo(GoodVideoEntity entity);

    void onError(ErrorEnum errorEnum, String errorMsg);
}
