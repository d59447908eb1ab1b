/*
 * Runs the settings screen: cache size and clearing, the version check and in-app upgrade, the
 * agreement and SDK pages, and crash-log upload. Clicks on any of eleven views arrive in
 * onViewClicked, which either acts directly or calls SetPresenter. Results come back through
 * onVersionSuccess, uploadErrorFileSuccess and onError. The crash-log directory is zipped on a
 * worker thread, and the handler then makes the upload request on the main thread. The paths set
 * in initData are read by the click and handler code, so initData must run first.
 */
package com.privolin.online.mvp.activitys;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galsalor.utils.MD5;

import com.privolin.online.OnlineApplication;
import com.privolin.online.R;
import com.privolin.online.base.BaseActivity;
import com.privolin.online.mvp.entity.ConfigEntity;
import com.privolin.online.mvp.entity.EquipmentEntity;
import com.privolin.online.mvp.entity.VersionEntity;
import com.privolin.online.mvp.presenter.SetPresenter;
import com.privolin.online.mvp.view.SetView;
import com.privolin.online.network.utils.ErrorEnum;
import com.privolin.online.network.utils.FileSizeUtil;
import com.privolin.online.service.DownloadApkService;
import com.privolin.online.utils.ContextUtil;
import com.privolin.online.utils.GsonUtil;
import com.privolin.online.utils.ZipUtil;
import com.privolin.online.view.VersionDialog;

import java.io.File;
import java.io.IOException;

public class SetActivity extends BaseActivity<SetView, SetPresenter> implements SetView {

    @BindView(R.id.clear_cache_size_tv)
    TextView clearCacheSizeTv;
    @BindView(R.id.version_code_tv)
    TextView versionCodeTv;
    @BindView(R.id.service_agreement_http_tv)
    TextView serviceAgreementHttpTv;
    @BindView(R.id.privacy_agreement_http_tv)
    TextView privacyAgreementHttpTv;
    /**
     * uId comes from the intent and identifies the user in the crash-log upload.
     */
    private String uId;
    /**
     * Built on the first version result and reused after that.
     */
    private VersionDialog versionDialog;
    private Intent downloadIntent;
    private String zipPath;
    private String errorFilePath;

    @Override
    protected SetPresenter createPresenter() {
        return new SetPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected boolean setBg() {
        return true;
    }

    @Override
    protected void initData() {
        // Both paths sit in the external cache directory, so clearing the cache also deletes the
        // crash logs and any zip.
        zipPath = getExternalCacheDir().getAbsolutePath() + File.separator + "CrashLog.zip";
        errorFilePath = getExternalCacheDir().getAbsolutePath() + File.separator + "CrashLog";
        uId = getIntent().getStringExtra("uId");
        // The size shown covers everything under the external cache, including downloaded apks and
        // crash logs.
        clearCacheSizeTv.setText(FileSizeUtil.getAutoFileOrFilesSize(getExternalCacheDir().getAbsolutePath()));
        versionCodeTv.setText(ContextUtil.getVersionName(getApplicationContext()));
    }

    @OnClick({R.id.back_bt, R.id.clear_cache_tv, R.id.version_tv, R.id.service_agreement_tv
            , R.id.privacy_agreement_tv, R.id.clear_cache_size_tv, R.id.version_code_tv
            , R.id.service_agreement_http_tv, R.id.privacy_agreement_http_tv, R.id.other_sdk_tv
            , R.id.error_file_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_bt:
                finish();
                break;
            case R.id.clear_cache_size_tv:
            case R.id.clear_cache_tv:
                // Clearing is refused while OnlineApplication.isUpgrade() is true. Downloaded apks
                // are written under this same cache directory (see initVersionDialog).
                if (OnlineApplication.isUpgrade()) {
                    showToast(getString(R.string.no_clear));
                    return;
                }
                // Removes everything under the external cache; the size label is then recomputed
                // rather than set to zero.
                FileSizeUtil.deleteAllFiles(getExternalCacheDir().getAbsolutePath());
                showToast(getString(R.string.clear_success));
                clearCacheSizeTv.setText(FileSizeUtil.getAutoFileOrFilesSize(getExternalCacheDir().getAbsolutePath()));
                break;
            case R.id.version_code_tv:
            case R.id.version_tv:
                if (OnlineApplication.isUpgrade()) {
                    showToast(getString(R.string.no_upgrade));
                    return;
                }
                // Sends the installed version code and channel name; a result arrives in
                // onVersionSuccess.
                mPresenter.getVersion(ContextUtil.getVersionCode(getApplicationContext()), ContextUtil.getChannelName(getApplicationContext()));
                break;
            case R.id.service_agreement_tv:
            case R.id.service_agreement_http_tv:
                ConfigEntity config = OnlineApplication.getConfigEntity();
                // An empty URL from the configuration falls back to the built-in agreement
                // address, just as a missing configuration does.
                String agreementUrl = "";
                if (config != null) {
                    agreementUrl = config.getAgreementUrl();
                }
                if (TextUtils.isEmpty(agreementUrl)) {
                    agreementUrl = "https://docs.example/doc/OnlineAgreement";
                }

                Intent intent = new Intent(SetActivity.this, ShowAgreementActivity.class);
                intent.putExtra("url", agreementUrl);
                startActivity(intent);
                break;
            case R.id.privacy_agreement_tv:
            case R.id.privacy_agreement_http_tv:
                ConfigEntity privacyConfig = OnlineApplication.getConfigEntity();
                // Uses the same fallback as the service agreement: a null config or an empty
                // privacy URL gives the built-in address.
                String privacyUrl = "";
                if (privacyConfig != null) {
                    privacyUrl = privacyConfig.getPrivacyUrl();
                }
                if (TextUtils.isEmpty(privacyUrl)) {
                    privacyUrl = "https://docs.example/doc/OnlinePrivacy";
                }
                Intent privacyIntent = new Intent(getApplicationContext(), ShowAgreementActivity.class);
                privacyIntent.putExtra("url", privacyUrl);
                startActivity(privacyIntent);
                break;
            case R.id.other_sdk_tv:
                ConfigEntity configEntity = OnlineApplication.getConfigEntity();
                Intent intentSDK;
                // When an SDK explanation URL is configured, the page opens in the web view;
                // otherwise ShowSDKActivity opens.
                if (configEntity != null && !TextUtils.isEmpty(configEntity.getSdkExplainUrl())) {
                    intentSDK = new Intent(getApplicationContext(), ShowAgreementActivity.class);
                    intentSDK.putExtra("url", configEntity.getSdkExplainUrl());
                } else {
                    intentSDK = new Intent(getApplicationContext(), ShowSDKActivity.class);
                }
                startActivity(intentSDK);
                break;
            case R.id.error_file_tv:
                File errorFile = new File(errorFilePath);
                // Without a CrashLog path there is nothing to zip, so no thread is started.
                if (!errorFile.exists()) {
                    showToast("未发现错误文件");
                    return;
                }
                // Zipping runs off the main thread, and its outcome is posted to the handler as
                // what 1 (done) or 0 (IOException).
                new Thread(() -> {
                    try {
                        ZipUtil.zip(errorFilePath, zipPath);
                        handler.sendEmptyMessage(1);
                    } catch (IOException e) {
                        handler.sendEmptyMessage(0);
                        e.printStackTrace();
                    }
                }).start();
                break;
        }
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there and can
     * show toasts and call the presenter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                showToast("压缩文件出错,请联系客服");
            } else if (msg.what == 1) {
                showToast("压缩文件完成,准备上传");
                // The upload carries the device details as JSON: app version name, Android
                // release, brand and model.
                EquipmentEntity equipment = new EquipmentEntity();
                equipment.setAppVersion(ContextUtil.getVersionName(getApplicationContext()));
                equipment.setPhoneVersion(Build.VERSION.RELEASE);
                equipment.setPhoneBrand(Build.BRAND);
                equipment.setPhoneModel(Build.MODEL);
                // Uploads the zip written by the worker thread; success returns through
                // uploadErrorFileSuccess and failure through onError.
                mPresenter.uploadErrorFile(new File(zipPath), uId, GsonUtil.gsonString(equipment));
            }
        }
    };


    @Override
    public void onVersionSuccess(VersionEntity versionEntity, String message) {
        // Every successful check shows the dialog, with the entity's text as its message.
        initVersionDialog(versionEntity, versionEntity.getText());
    }

    @Override
    public void uploadErrorFileSuccess() {
        showToast("上传完成");
    }

    /**
     * 版本提示
     */
    private void initVersionDialog(VersionEntity versionEntity, String message) {
        // The dialog and its callback are created only on the first call; later calls reuse it,
        // show it again and reset the exit button.
        if (versionDialog == null) {
            versionDialog = new VersionDialog(this, new VersionDialog.VersionDialogCallBack() {
                @Override
                public void onAgree() {
                    String apkPath = getExternalCacheDir().getAbsolutePath() + File.separator + "apk";
                    // The file name is the MD5 of the version number, so each version maps to one
                    // fixed file and a finished download is found again on the next agree.
                    String apkName = MD5.md5(String.valueOf(versionEntity.getVersion())) + ".apk";
                    File apkFile = new File(apkPath, apkName);
                    // An existing file goes straight to installation without downloading again.
                    if (apkFile.exists()) {
                        Intent installIntent = new Intent(getApplicationContext(), InstallApkActivity.class);
                        installIntent.putExtra("filePath", apkFile.getAbsolutePath());
                        startActivity(installIntent);
                    } else {
                        initTipDialog("下载最新版本中,请勿退出APP");
                        // The service receives the same directory and file name that the exists
                        // check above looks at.
                        downloadIntent = new Intent(getApplicationContext(), DownloadApkService.class);
                        downloadIntent.putExtra("url", versionEntity.getDownloadUrl());
                        downloadIntent.putExtra("fileDir", apkPath);
                        downloadIntent.putExtra("fileName", apkName);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0之后需要用startForegroundService开启服务
                            startForegroundService(downloadIntent);
                        } else {
                            startService(downloadIntent);
                        }
                    }
                }

                @Override
                public void onExit() {

                }
            }, message, getString(R.string.version_upgrade), getString(R.string.upgrade_immediately));
        }
        versionDialog.show();
        // Only isForced == 1 hides the exit button, and any other value shows it; this runs after
        // show() on every call.
        if (versionEntity.getIsForced() == 1) {
            versionDialog.setExitBtState(View.GONE);
        } else {
            versionDialog.setExitBtState(View.VISIBLE);
        }
    }

    @Override
    public void onError(ErrorEnum error, String errorMsg) {
        // Upload failures get a fixed message, and every other error shows the presenter's text.
        if (error == ErrorEnum.UPLOAD_FILE) {
            showToast("上传文件错误");
        } else {
            showToast(errorMsg);
        }
    }
}
