/*
 * Binds SetActivity's four text fields and eleven click targets to the inflated layout, and
 * removes them in unbind. Four views are both fields and click targets, so each is looked up once
 * and cast to TextView; the other seven are click targets only. Every click passes through
 * DebouncingOnClickListener into the single onViewClicked, which branches on the view id. The
 * one-argument constructor uses the window's decor view, so it works only after the content view
 * is set.
 */
package com.privolin.online.mvp.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privolin.online.R;

public class SetActivity_ViewBinding implements Unbinder {
    private SetActivity target;

    /**
     * One reference is kept per click target, so unbind can detach every listener.
     */
    private View clearCacheSizeView;
    private View versionCodeView;
    private View serviceAgreementHttpView;
    private View privacyAgreementHttpView;
    private View otherSdkView;
    private View errorFileView;
    private View clearCacheView;
    private View versionView;
    private View serviceAgreementView;
    private View privacyAgreementView;
    private View backView;

    /**
     * Binds against the whole window, so the layout must already be inflated.
     */
    public SetActivity_ViewBinding(SetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetActivity_ViewBinding(final SetActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click binding, and the description names both
        // uses so that a missing id reports each of them.
        view = Utils.findRequiredView(source, R.id.clear_cache_size_tv, "field 'clearCacheSizeTv' and method 'onViewClicked'");
        // castView throws if the view found is not a TextView.
        target.clearCacheSizeTv = Utils.castView(view, R.id.clear_cache_size_tv, "field 'clearCacheSizeTv'", TextView.class);
        clearCacheSizeView = view;
        // The debouncing listener guards against rapid repeat clicks, so a quick double tap does
        // not start the same action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.version_code_tv, "field 'versionCodeTv' and method 'onViewClicked'");
        target.versionCodeTv = Utils.castView(view, R.id.version_code_tv, "field 'versionCodeTv'", TextView.class);
        versionCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_agreement_http_tv, "field 'serviceAgreementHttpTv' and method 'onViewClicked'");
        target.serviceAgreementHttpTv = Utils.castView(view, R.id.service_agreement_http_tv, "field 'serviceAgreementHttpTv'", TextView.class);
        serviceAgreementHttpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_agreement_http_tv, "field 'privacyAgreementHttpTv' and method 'onViewClicked'");
        target.privacyAgreementHttpTv = Utils.castView(view, R.id.privacy_agreement_http_tv, "field 'privacyAgreementHttpTv'", TextView.class);
        privacyAgreementHttpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on the views are click targets only and have no field in the activity.
        view = Utils.findRequiredView(source, R.id.other_sdk_tv, "method 'onViewClicked'");
        otherSdkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.error_file_tv, "method 'onViewClicked'");
        errorFileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_cache_tv, "method 'onViewClicked'");
        clearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.version_tv, "method 'onViewClicked'");
        versionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_agreement_tv, "method 'onViewClicked'");
        serviceAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_agreement_tv, "method 'onViewClicked'");
        privacyAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // back_bt is bound last; its click finishes the activity through onViewClicked.
        view = Utils.findRequiredView(source, R.id.back_bt, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the four TextView fields exist on the activity; the other click targets are reached
        // only through this binding.
        target.clearCacheSizeTv = null;
        target.versionCodeTv = null;
        target.serviceAgreementHttpTv = null;
        target.privacyAgreementHttpTv = null;

        // Each listener is removed before its reference is dropped, so a view that outlives the
        // activity no longer calls back into it.
        clearCacheSizeView.setOnClickListener(null);
        clearCacheSizeView = null;
        versionCodeView.setOnClickListener(null);
        versionCodeView = null;
        serviceAgreementHttpView.setOnClickListener(null);
        serviceAgreementHttpView = null;
        privacyAgreementHttpView.setOnClickListener(null);
        privacyAgreementHttpView = null;
        otherSdkView.setOnClickListener(null);
        otherSdkView = null;
        errorFileView.setOnClickListener(null);
        errorFileView = null;
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        versionView.setOnClickListener(null);
        versionView = null;
        serviceAgreementView.setOnClickListener(null);
        serviceAgreementView = null;
        privacyAgreementView.setOnClickListener(null);
        privacyAgreementView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
