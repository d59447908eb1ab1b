/*
 * Declares an asynchronous check of one class's state for a user, answered through a callback;
 * HomeModel and MyClassModel both extend it.
 */
package com.privolin.online.mvp.model;

import com.privolin.online.base.BaseCallBack;
import com.privolin.online.mvp.entity.HomeClassStateEntity;

public interface CheckClassStateModel {
    void checkHomeClassState(String userId, String classId, ClassStateCallBack classStateCallBack);

    interface ClassStateCallBack extends BaseCallBack {
        void checkHomeClassState(HomeClassStateEntity entity);
    }
}
