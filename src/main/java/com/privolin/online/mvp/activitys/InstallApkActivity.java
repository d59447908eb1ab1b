package com.privolin.online.mvp.activitys;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privolin.online.R;
import com.privolin.online.utils.InstallApkUtil;

import java.io.File;

/**
 * Hosts the install flow for the APK named by the "filePath" extra. The result callbacks pass
 * InstallApkUtil's request codes back into it.
 */
public class InstallApkActivity extends AppCompatActivity {

    private InstallApkUtil installApkUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_apk);
        String filePath = getIntent().getStringExtra("filePath");
        File apkFile = new File(filePath);
        initInstallApkUtil(apkFile);
    }

    private void initInstallApkUtil(File apkFile) {
        // Created once per activity instance, so a retry reuses the same util and path.
        if (null == installApkUtil) {
            installApkUtil = new InstallApkUtil(this, apkFile.getAbsolutePath());
        }
        installApkUtil.installApk();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission code continues only if the first result is a grant. A denial or an empty
        // result array closes the activity.
        if (requestCode == InstallApkUtil.INSTALL_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (null != installApkUtil) installApkUtil.install();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The permission code is shared with the permission request, and here it retries the whole
        // install. The install code closes the activity.
        if (requestCode == InstallApkUtil.INSTALL_PERMISSION_CODE) {
            if (null != installApkUtil) installApkUtil.installApk();
        } else if (requestCode == InstallApkUtil.INSTALL_APK_CODE) {
            finish();
        }
    }
}
