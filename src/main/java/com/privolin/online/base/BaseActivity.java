/*
 * Gives every screen the same start and teardown. onCreate sets the layout, binds the views,
 * creates the presenter and attaches this activity as its view, may load the config background,
 * then runs initData and initEvent in that order. destroyEvent is the signal that BaseModel's
 * requests stop on.
 */
package com.privolin.online.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.privolin.online.OnlineApplication;
import com.privolin.online.mvp.entity.ConfigEntity;
import com.privolin.online.view.TipDialog;

import butterknife.ButterKnife;
import io.reactivex.subjects.PublishSubject;

/**
 * Sets the layout, binds the views, joins the presenter to this view, then runs initData and
 * initEvent.
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity {

    protected P mPresenter;
    /**
     * Emits once, from onDestroy; requests started through BaseModel.addActSubscribe end on it, so
     * their callbacks do not run after teardown.
     */
    final PublishSubject<Boolean> destroyEvent = PublishSubject.create();
    private TipDialog tipDialog;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    /**
     * True puts the config's background image behind the screen.
     */
    protected abstract boolean setBg();

    protected abstract void initData();

    protected void initEvent() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mPresenter = createPresenter();
        // The cast is unchecked, so a subclass must itself implement V, or the failure only shows
        // later where the presenter uses the view as V.
        mPresenter.attachView((V) this);
        if (setBg()) {
            loadBg();
        }
        // initData runs first, so it can read intent extras that initEvent's requests need;
        // GoodCourseActivity's first page load relies on this.
        initData();
        initEvent();
    }

    private void loadBg() {
        ConfigEntity config = OnlineApplication.getConfigEntity();
        // With no config yet or no image URL, the theme's window background stays.
        if (config == null || TextUtils.isEmpty(config.getBgImg())) return;
        Glide.with(this).load(config.getBgImg()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                getWindow().setBackgroundDrawable(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    public void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void initTipDialog(String msg) {
        // One dialog per screen is reused; later calls only change its text.
        if (tipDialog == null) {
            tipDialog = new TipDialog(this, msg);
        } else {
            tipDialog.setMessage(msg);
        }
        tipDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Fired before detachView, so pending requests stop before the presenter's view is
        // cleared.
        destroyEvent.onNext(true);
        if (tipDialog != null) tipDialog.dismiss();
        mPresenter.detachView();
        super.onDestroy();
    }
}
