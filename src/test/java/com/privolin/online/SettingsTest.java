/*
 * Drives the settings screen under Robolectric against the local backend server, checking its
 * cache, agreement, SDK and crash-log rows. Each test starts SetActivity through settings(),
 * clicks row views, then reads a toast, the next started intent or files under the external cache
 * directory. The upgrade flag and the config entity are static state on OnlineApplication that the
 * tests set before clicking. The rows read them at click time, so the same activity answers
 * differently once they change. config() fetches the backend's config so the agreement and SDK
 * rows can be moved off their fixed defaults.
 */
package com.privolin.online;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privolin.online.common.AppService;
import com.privolin.online.mvp.activitys.H5Activity;
import com.privolin.online.mvp.activitys.SetActivity;
import com.privolin.online.mvp.activitys.ShowAgreementActivity;
import com.privolin.online.mvp.activitys.ShowSDKActivity;
import com.privolin.online.mvp.entity.ConfigEntity;
import com.privolin.online.network.client.HttpClient;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import backend.BackendServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen's cache, agreement, SDK and crash-log rows.
 */
public class SettingsTest extends AppTest {

    private static SetActivity settings() {
        // The crash-log upload test expects userid 1001, the same value passed here as uId.
        return start(SetActivity.class, intent(SetActivity.class).putExtra("uId", "1001"));
    }

    private static File cache() {
        // The apk folder, the CrashLog folder and CrashLog.zip that these tests create or expect
        // all sit under this directory, and the cache row counts what is written here.
        return RuntimeEnvironment.getApplication().getExternalCacheDir();
    }

    private static ConfigEntity config() {
        // blockingFirst waits on the calling thread for the call's first emission, so the
        // backend's config is in hand before the test goes on; a failed call throws here and fails
        // the test.
        return HttpClient.getService(AppService.class).getConfigEntity().blockingFirst().getData();
    }

    @Test
    public void cacheSizeShownAndClearedButNotWhileUpgrading() throws Exception {
        File apk = new File(cache(), "apk/old.apk");
        apk.getParentFile().mkdirs();
        // 2048 zero bytes make the row read 2.00KB, that is 2048 / 1024 shown with two decimals;
        // once cleared it reads 0B.
        Files.write(apk.toPath(), new byte[2048]);
        SetActivity set = settings();
        assertEquals("2.00KB", text(set.getWindow().getDecorView(), R.id.clear_cache_size_tv));

        // While the upgrade flag is set, clearing is refused with a toast saying a new version is
        // downloading, and the apk stays on disk.
        OnlineApplication.setUpgrade(true);
        click(set.findViewById(R.id.clear_cache_tv));
        waitForToast("正在下载新版本，暂时不能清除缓存");
        assertTrue(apk.exists());

        OnlineApplication.setUpgrade(false);
        // Clicking the size text, not the label, also clears, so both views of the row start the
        // same action.
        click(set.findViewById(R.id.clear_cache_size_tv));
        waitForToast("清除缓存成功");
        assertFalse(apk.exists());
        // The row is refreshed in place to 0B without restarting the activity.
        assertEquals("0B", text(set.getWindow().getDecorView(), R.id.clear_cache_size_tv));
    }

    @Test
    public void agreementRowsOpenConfigUrlOrFixedDefault() {
        SetActivity set = settings();
        // No config entity is set yet, so each row falls back to a fixed URL; the test clicks one
        // view of each row here and the other view later, covering all four views.
        click(set.findViewById(R.id.service_agreement_tv));
        assertEquals("https://docs.example/doc/OnlineAgreement", nextStarted(set).getStringExtra("url"));
        click(set.findViewById(R.id.privacy_agreement_http_tv));
        assertEquals("https://docs.example/doc/OnlinePrivacy", nextStarted(set).getStringExtra("url"));

        // Once the backend config is stored on OnlineApplication, the same rows open
        // ShowAgreementActivity with page URLs built on the backend's base URL.
        OnlineApplication.setConfigEntity(config());
        click(set.findViewById(R.id.service_agreement_http_tv));
        Intent agreement = nextStarted(set);
        assertEquals(ShowAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(backend().getBaseUrl() + "page/agreement.html", agreement.getStringExtra("url"));
        click(set.findViewById(R.id.privacy_agreement_tv));
        assertEquals(backend().getBaseUrl() + "page/privacy.html", nextStarted(set).getStringExtra("url"));

        // Starting the page with the captured intent shows that it loads the url extra into its
        // WebView unchanged.
        ShowAgreementActivity page = start(ShowAgreementActivity.class, agreement);
        assertEquals(backend().getBaseUrl() + "page/agreement.html", shadowOf((WebView) page.findViewById(R.id.show_web_view)).getLastLoadedUrl());
    }

    @Test
    public void sdkRowListsSdksWithoutConfigUrlAndOpensConfiguredPageOtherwise() {
        // Even with this config set, the SDK row opens the list, so the served config gives the
        // row no SDK page of its own.
        OnlineApplication.setConfigEntity(config());
        SetActivity set = settings();
        click(set.findViewById(R.id.other_sdk_tv));
        Intent list = nextStarted(set);
        assertEquals(ShowSDKActivity.class.getName(), list.getComponent().getClassName());

        ShowSDKActivity sdk = start(ShowSDKActivity.class, list);
        RecyclerView rv = sdk.findViewById(R.id.sdk_recycler_view);
        // Measured and laid out by hand at 1080 by 1920 so the list binds its rows as child views;
        // a RecyclerView attaches only the rows that fit, and this height lets all three show.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertEquals(3, rv.getChildCount());
        // Index 2 is the third and last row; its link opens H5Activity with that row's URL.
        View weixin = rv.getChildAt(2);
        assertEquals("微信开放平台", text(weixin, R.id.sdk_name_tv));
        click(weixin.findViewById(R.id.sdk_url_tv));
        Intent h5 = nextStarted(sdk);
        assertEquals(H5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("https://open.weixin.qq.com/", h5.getStringExtra("url"));

        // The URL is changed on the stored entity without restarting SetActivity, and the same row
        // now opens ShowAgreementActivity, so it reads the config on each click.
        OnlineApplication.getConfigEntity().setSdkExplainUrl(backend().getBaseUrl() + "page/sdk.html");
        click(set.findViewById(R.id.other_sdk_tv));
        Intent page = nextStarted(set);
        assertEquals(ShowAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(backend().getBaseUrl() + "page/sdk.html", page.getStringExtra("url"));
    }

    @Test
    public void crashLogMissingToastedElseZippedAndUploaded() throws Exception {
        signIn();
        SetActivity set = settings();
        click(set.findViewById(R.id.error_file_tv));
        // Before any crash log is written, the row only toasts that no error file was found.
        waitForToast("未发现错误文件");

        File log = new File(cache(), "CrashLog/crash-1.log");
        log.getParentFile().mkdirs();
        // 30 bytes of text, well inside the 64-byte buffer used to read the entry back.
        Files.write(log.toPath(), "java.lang.NullPointerException".getBytes(StandardCharsets.UTF_8));
        // Counted before the click so the check below holds whatever earlier tests uploaded.
        int before = backend().uploads().size();
        click(set.findViewById(R.id.error_file_tv));
        waitForToast("上传完成");
        assertEquals(before + 1, backend().uploads().size());
        BackendServer.Upload upload = backend().uploads().get(before);
        assertEquals("1001", upload.userId);
        // The folder is sent as one zip named CrashLog.zip, with the log stored at its root under
        // its bare name.
        assertEquals("CrashLog.zip", upload.fileName);
        // The equipment field is JSON; only its appVersion, 1.0.0, is checked.
        JsonObject equipment = JsonParser.parseString(upload.equipment).getAsJsonObject();
        assertEquals("1.0.0", equipment.get("appVersion").getAsString());
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(upload.bytes))) {
            ZipEntry entry = zip.getNextEntry();
            assertEquals("crash-1.log", entry.getName());
            byte[] content = new byte[64];
            int n = zip.read(content);
            assertEquals("java.lang.NullPointerException", new String(content, 0, n, StandardCharsets.UTF_8));
        }

        // A log that can't be read, then a zip that can't be written, is reported and not uploaded.
        File unreadable = new File(log.getParentFile(), "crash-2.log");
        // A link to a file that does not exist sits among the logs, so zipping fails when it
        // reaches that entry.
        Files.createSymbolicLink(unreadable.toPath(), new File(cache(), "missing.log").toPath());
        click(set.findViewById(R.id.error_file_tv));
        waitForToast("压缩文件出错,请联系客服");
        unreadable.delete();
        File zip = new File(cache(), "CrashLog.zip");
        // With the link gone, the output is blocked instead: a directory named CrashLog.zip cannot
        // be opened as a file for writing.
        zip.delete();
        zip.mkdir();
        // Both failures give the same toast text, so the toasts shown so far are cleared and the
        // wait below cannot pass on the earlier one.
        ShadowToast.reset();
        click(set.findViewById(R.id.error_file_tv));
        waitForToast("压缩文件出错,请联系客服");
        // Neither failure reached the backend: the count still holds only the one upload from the
        // success above.
        assertEquals(before + 1, backend().uploads().size());
    }
}
