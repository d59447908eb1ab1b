package com.privolin.online.network.callback;

import android.content.Context;

import com.privolin.online.network.entity.HttpResult;
import com.privolin.online.network.utils.LoadingDialog;
import com.privolin.online.network.utils.ResponseParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Sorts an answer into onSuccess (code RES_SUCCEED) or onError (any other code, with the server's
 * message, or a failed request). Given a context, a LoadingDialog shows while the request runs.
 */
public abstract class CallbackObserver<T> implements Observer<HttpResult<T>> {

    private LoadingDialog loadingDialog;

    public CallbackObserver() {
    }

    public CallbackObserver(Context context) {
        loadingDialog = new LoadingDialog(context);
    }

    public CallbackObserver(Context context, String loadingMsg) {
        loadingDialog = new LoadingDialog(context, loadingMsg);
    }

    public CallbackObserver(Context context, int themeResId, String loadingMsg) {
        loadingDialog = new LoadingDialog(context, themeResId, loadingMsg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (loadingDialog != null) loadingDialog.show();
    }

    @Override
    public void onNext(HttpResult<T> result) {
        dismissLoading();
        if (result.getCode() == ResponseParams.RES_SUCCEED) {
            onSuccess(result);
        } else {
            onError(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        dismissLoading();
        onError("网络连接失败，请稍后重试");
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    public abstract void onSuccess(HttpResult<T> result);

    protected abstract void onError(String error);
}
