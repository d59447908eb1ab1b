package com.privolin.online.base;

import com.privolin.online.network.callback.CallbackObserver;
import com.privolin.online.network.entity.HttpResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the models' requests for one activity.
 */
public class BaseModel {
    protected BaseActivity mActivity;

    public BaseModel(BaseActivity baseActivity) {
        this.mActivity = baseActivity;
    }

    /**
     * The request runs off the main thread and answers on it; it stops when the activity is
     * destroyed, so no answer reaches a dead screen.
     */
    protected <T> void addActSubscribe(Observable<HttpResult<T>> observable, CallbackObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(mActivity.destroyEvent)
                .subscribe(observer);
    }
}
