/*
 * Exercises the update flow under Robolectric. HomeActivity or the settings version rows ask the
 * backend for the latest version and a VersionDialog offers it. Agreeing starts
 * DownloadApkService, which writes the apk under the external cache's apk folder and starts
 * InstallApkActivity, and that activity hands the file to the installer through a content URI.
 * Tests change the backend's version data with restartBackend and a consumer from version(),
 * calling restartBackend(null) in a finally block. OnlineApplication's static upgrade flag marks a
 * download in progress, and download failures arrive over EventBus into downloadErrors.
 */
package com.privolin.online;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import com.google.gson.JsonObject;
import com.privolin.online.event_bus.DownloadApkMessage;
import com.privolin.online.mvp.activitys.HomeActivity;
import com.privolin.online.mvp.activitys.InstallApkActivity;
import com.privolin.online.mvp.activitys.SetActivity;
import com.privolin.online.service.DownloadApkService;
import com.privolin.online.view.TipDialog;
import com.privolin.online.view.VersionDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import backend.BackendServer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update check, the download and install of an update, and the settings' version rows.
 */
public class UpdateTest extends AppTest {

    /**
     * The name the app is expected to give the downloaded apk; the download intent, the file on
     * disk and the content URI path are all checked against it.
     */
    private static final String APK_NAME = "c81e728d9d4c2f636f067f89cc14862c.apk";
    /**
     * The four permissions HomeActivity asks for; homeWithPermissions grants them first, while the
     * forced-update test leaves them out so HomeActivity requests them with code 10.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    /**
     * Filled only while this test object is registered on the default EventBus, which the
     * download-error test does around its service run.
     */
    private final List<DownloadApkMessage> downloadErrors = new ArrayList<>();

    @Subscribe
    public void onDownloadError(DownloadApkMessage message) {
        // EventBus calls this for each DownloadApkMessage posted while registered; after a failed
        // download the test expects exactly one.
        downloadErrors.add(message);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static VersionDialog versionDialog() {
        // Returns the first VersionDialog still showing among all dialogs shown so far, or null;
        // dismissed ones are skipped, which lets tests check that no new dialog came up.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof VersionDialog && d.isShowing()) return (VersionDialog) d;
        return null;
    }

    /**
     * The consumer edits the backend data's version object: the backend compares Version with the
     * version the app sends and passes isForced on. For example, version(1, 0) is not newer than
     * this app, so the backend answers that it is already up to date, as the settings test
     * expects.
     */
    private static Consumer<JsonObject> version(int version, int forced) {
        return data -> {
            data.getAsJsonObject("version").addProperty("Version", version);
            data.getAsJsonObject("version").addProperty("isForced", forced);
        };
    }

    private static HomeActivity homeWithPermissions() {
        signIn();
        shadowOf(app()).grantPermissions(PERMISSIONS);
        return start(HomeActivity.class, intent(HomeActivity.class));
    }

    private static File apkDir() {
        return new File(app().getExternalCacheDir(), "apk");
    }

    private static void agree() {
        // The dialog comes up only after an asynchronous version check, so it is polled for before
        // its agree button is clicked.
        waitUntil(() -> versionDialog() != null);
        versionDialog().findViewById(R.id.clause_dialog_agree_bt).performClick();
    }

    @Test
    public void newerVersionShowsDialogWithExitButton() {
        homeWithPermissions();
        // The default backend data already offers a newer version, so the dialog appears without
        // changing the data, and its exit button stays visible.
        waitUntil(() -> versionDialog() != null);
        assertEquals("1.修复已知问题\n2.优化上课体验", text(versionDialog().getWindow().getDecorView(), R.id.clause_dialog_message_tv));
        assertEquals(View.VISIBLE, versionDialog().findViewById(R.id.clause_dialog_exit_bt).getVisibility());
    }

    @Test
    public void forcedVersionAfterDeniedPromptHidesExitAndNoNewerVersionShowsNothing() throws Exception {
        signIn();
        try {
            // Version 2 with isForced 1, set before HomeActivity starts so its first check sees
            // it.
            restartBackend(version(2, 1));
            HomeActivity home = start(HomeActivity.class, intent(HomeActivity.class));
            // Permissions were not granted in this test, so starting HomeActivity requests them
            // with request code 10.
            ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
            assertEquals(10, request.requestCode);
            // Four denials, one per requested permission, are passed back by hand; the activity
            // then shows a TipDialog, and the version check still goes on.
            home.onRequestPermissionsResult(10, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            assertTrue(ShadowDialog.getLatestDialog() instanceof TipDialog);
            waitUntil(() -> versionDialog() != null);
            // A forced update, isForced 1, hides the exit button.
            assertEquals(View.GONE, versionDialog().findViewById(R.id.clause_dialog_exit_bt).getVisibility());
            // Dismissed so versionDialog() does not find it after the next start.
            versionDialog().dismiss();

            restartBackend(version(1, 0));
            // The flag is set by hand before the check; the test waits for HomeActivity to clear
            // it, which shows the check came back, and only then does a missing dialog mean
            // anything.
            OnlineApplication.setUpgrade(true);
            shadowOf(app()).grantPermissions(PERMISSIONS);
            start(HomeActivity.class, intent(HomeActivity.class));
            waitUntil(() -> !OnlineApplication.isUpgrade());
            assertNull(versionDialog());
        } finally {
            // Restarts the backend with a null consumer instead of the edited version, even when
            // an assertion above fails.
            restartBackend(null);
        }
    }

    @Test
    public void upgradeNowDownloadsApkThenInstallsThroughFileProvider() throws Exception {
        homeWithPermissions();
        agree();
        // Agreeing shows a TipDialog and queues the download service; Robolectric only records
        // started services, so the test builds and drives it itself below.
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipDialog);
        Intent download = shadowOf(app()).getNextStartedService();
        assertEquals(DownloadApkService.class.getName(), download.getComponent().getClassName());
        assertEquals(APK_NAME, download.getStringExtra("fileName"));
        assertEquals(apkDir().getAbsolutePath(), download.getStringExtra("fileDir"));

        // startCommand(0, 1) passes flags 0 and start id 1, as a first start would.
        ServiceController<DownloadApkService> service = Robolectric.buildService(DownloadApkService.class, download).create().startCommand(0, 1);
        assertTrue(OnlineApplication.isUpgrade());
        // The foreground notification carries FLAG_ONLY_ALERT_ONCE, so later updates to it do not
        // alert again.
        assertTrue((shadowOf(service.get()).getLastForegroundNotification().flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        File apk = new File(apkDir(), APK_NAME);
        // The service stops itself once the download ends, and by then the upgrade flag is down
        // again.
        waitUntil(() -> shadowOf(service.get()).isStoppedBySelf());
        assertFalse(OnlineApplication.isUpgrade());
        // The bytes must equal what the backend serves for version 2 at 65536 bytes, so this holds
        // only while the backend data names that version and size.
        assertArrayEquals(BackendServer.apkBytes(2, 65536), Files.readAllBytes(apk.toPath()));
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals(InstallApkActivity.class.getName(), install.getComponent().getClassName());
        assertEquals(apk.getAbsolutePath(), install.getStringExtra("filePath"));

        // Once set up, the activity first sends the user to the unknown-sources settings for this
        // package.
        InstallApkActivity installer = Robolectric.buildActivity(InstallApkActivity.class, install).setup().get();
        Intent settings = shadowOf(installer).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:com.privolin.online", settings.getDataString());
        // Install permission is granted before the settings result is delivered, so on RESULT_OK
        // the activity goes on to the installer.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(installer).receiveResult(settings, Activity.RESULT_OK, null);
        Intent view = shadowOf(installer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/vnd.android.package-archive", view.getType());
        // The apk is handed over as a content URI from the app's FileProvider with read access
        // granted; its path /apk/ plus the name matches the apk folder under the external cache.
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.privolin.online.fileprovider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("/apk/" + APK_NAME, view.getData().getPath());
        // Cancelling the installer finishes the activity.
        shadowOf(installer).receiveResult(view, Activity.RESULT_CANCELED, null);
        assertTrue(installer.isFinishing());
    }

    @Test
    public void apkAlreadyThereInstallsWithoutDownloading() throws Exception {
        HomeActivity home = homeWithPermissions();
        apkDir().mkdirs();
        // Three bytes are enough: a file already at the expected path is installed as it is, with
        // no service started and no download.
        Files.write(new File(apkDir(), APK_NAME).toPath(), new byte[]{1, 2, 3});
        agree();
        assertNull(shadowOf(app()).getNextStartedService());
        // Here HomeActivity starts the install activity itself, so it is taken from that
        // activity's queue.
        Intent install = nextStarted(home);
        assertEquals(InstallApkActivity.class.getName(), install.getComponent().getClassName());
        assertEquals(new File(apkDir(), APK_NAME).getAbsolutePath(), install.getStringExtra("filePath"));
    }

    @Test
    public void downloadErrorPostsMessageAndClearsUpgradeFlag() {
        homeWithPermissions();
        agree();
        Intent download = shadowOf(app()).getNextStartedService();
        // Registered after the download service was queued, and the backend is stopped before the
        // service is built, so the download finds no server.
        EventBus.getDefault().register(this);
        backend().stop();
        try {
            ServiceController<DownloadApkService> service = Robolectric.buildService(DownloadApkService.class, download).create().startCommand(0, 1);
            // The test waits for the single failure message, then checks that the flag is down,
            // the service stopped itself and no apk file was left behind.
            waitUntil(() -> downloadErrors.size() == 1);
            assertFalse(OnlineApplication.isUpgrade());
            assertTrue(shadowOf(service.get()).isStoppedBySelf());
            assertFalse(new File(apkDir(), APK_NAME).exists());
        } finally {
            // Unregistered and the backend restarted even when an assertion fails, since the
            // backend was stopped above.
            EventBus.getDefault().unregister(this);
            restartBackend(null);
        }
    }

    @Test
    public void settingsVersionRowsShowNameAndCheckGivesDialogOrServerMessage() throws Exception {
        signIn();
        Intent intent = intent(SetActivity.class).putExtra("uId", "1001");
        SetActivity set = start(SetActivity.class, intent);
        // version_code_tv shows the version name 1.0.0, the same value the crash upload reports as
        // appVersion.
        assertEquals("1.0.0", text(set.getWindow().getDecorView(), R.id.version_code_tv));
        // The version row runs the same check and dialog as HomeActivity, and agreeing starts the
        // download service with the same file name.
        set.findViewById(R.id.version_tv).performClick();
        agree();
        assertEquals(APK_NAME, shadowOf(app()).getNextStartedService().getStringExtra("fileName"));
        try {
            restartBackend(version(1, 0));
            // The version-code text also starts a check; with version 1 it toasts that the app is
            // already up to date. The earlier dialog is no longer showing after agreeing, so
            // versionDialog() finds none.
            click(set.findViewById(R.id.version_code_tv));
            waitForToast("已是最新版本");
            assertNull(versionDialog());
        } finally {
            restartBackend(null);
        }
    }
}
