package com.privolin.online.base;

import com.privolin.online.network.utils.ErrorEnum;

/**
 * Failure side shared by every model callback.
 */
public interface BaseCallBack {
    void onError(ErrorEnum errorCode, String errorMsg);
}
