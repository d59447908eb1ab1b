package com.privolin.online.base;

/**
 * Holds the view between BaseActivity's onCreate and onDestroy.
 */
public class BasePresenter<V> {
    private V view;

    void attachView(V view) {
        this.view = view;
    }

    void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }
}
