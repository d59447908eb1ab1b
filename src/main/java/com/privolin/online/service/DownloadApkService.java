/*
 * Downloads an APK inside a foreground service and hands the saved file to an install screen.
 * onCreate posts a 0% progress notification and promotes the service to the foreground.
 * onStartCommand reads the url, fileDir and fileName extras and starts the download. An anonymous
 * ServiceDownloadObserver then refreshes that notification as the percentage changes. downloadFile
 * writes the body to disk on an I/O thread before the observer's callbacks run on the main thread.
 * The start callback sets OnlineApplication's upgrade flag. Success or error clears that flag,
 * removes the notification and stops the service.
 */
package com.privolin.online.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.privolin.online.OnlineApplication;
import com.privolin.online.R;
import com.privolin.online.common.AppService;
import com.privolin.online.event_bus.DownloadApkMessage;
import com.privolin.online.mvp.activitys.InstallApkActivity;
import com.privolin.online.network.callback.ServiceDownloadObserver;
import com.privolin.online.network.client.DownLoadClient;
import com.privolin.online.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class DownloadApkService extends Service {

    private static final String TAG = DownloadApkService.class.getSimpleName();
    /**
     * Shared by the channel created in getNotificationBuilder and by the builder itself, so posted
     * notifications land on that low-importance channel.
     */
    private static final String CHANNEL_ID = "Download_APK";
    private static final String CHANNEL_NAME = "download_apk";
    private static final int NOTIFICATION_ID = 777;

    /**
     * Overwritten by every start command that carries an intent.
     */
    private String url, fileDir, fileName;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Last whole percentage shown, starting at 0 to match the initial notification; onDownloading
     * re-notifies only when this changes.
     */
    private int downLoadProgress;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = getNotificationBuilder(notificationManager, getString(R.string.version_upgrade),
                getString(R.string.downloading, "0%"));
        notificationBuilder.setProgress(100, 0, false);
        // Called in onCreate, so the service is in the foreground as soon as it exists, showing a
        // determinate bar out of 100.
        startForeground(NOTIFICATION_ID, notificationBuilder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent starts no download and leaves the fields unchanged.
        if (intent != null) {
            url = intent.getStringExtra("url");
            fileDir = intent.getStringExtra("fileDir");
            fileName = intent.getStringExtra("fileName");

            // Each start command subscribes a new download with its own observer, but all of them
            // update the one shared notification.
            downloadFile(DownLoadClient.getService(AppService.class).download(url), new ServiceDownloadObserver<ResponseBody>(fileDir, fileName) {
                @Override
                public void onDownloading(long progress, long total) {
                    // Multiplying before dividing keeps the percentage in whole-number range. For
                    // example, 2,500,000 of 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25.
                    int currentProgress = (int) (progress * 100 / total);
                    if (currentProgress != downLoadProgress) {
                        downLoadProgress = currentProgress;
                        if (notificationBuilder != null) {
                            notificationBuilder.setContentText(getString(R.string.downloading, downLoadProgress + "%"));
                            notificationBuilder.setProgress(100, downLoadProgress, false);
                        }
                        // Reposting under the same ID replaces the foreground notification in
                        // place, and setOnlyAlertOnce keeps updates silent.
                        if (notificationManager != null)
                            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                    }
                }

                @Override
                public void onDownloadSuccess(ResponseBody body, String baseFilePath) {
                    LogUtil.d(TAG, "下载完成");
                    OnlineApplication.setUpgrade(false);
                    Intent installIntent = new Intent(getApplicationContext(), InstallApkActivity.class);
                    installIntent.putExtra("filePath", baseFilePath);
                    // The activity is started from a Service context rather than an Activity,
                    // which requires FLAG_ACTIVITY_NEW_TASK.
                    installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(installIntent);
                    // Passing true removes the notification before the service stops itself.
                    stopForeground(true);
                    stopSelf();
                }

                @Override
                public void onDownloadStart() {
                    OnlineApplication.setUpgrade(true);
                }

                @Override
                public void onDownloadError(String errorMsg) {
                    LogUtil.d(TAG, "下载出错");
                    OnlineApplication.setUpgrade(false);
                    // The failure goes out on the default EventBus with code 1 and the observer's
                    // message, for any subscriber to show.
                    EventBus.getDefault().post(new DownloadApkMessage(1, errorMsg));
                    stopForeground(true);
                    stopSelf();
                }
            });
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Channels exist only from API 26. Creating a channel whose ID already exists does not add a
     * duplicate, so repeated onCreate calls do no harm.
     */
    private NotificationCompat.Builder getNotificationBuilder(NotificationManager notificationManager, String title, String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setBypassDnd(false);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        notificationBuilder.setOngoing(true);
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        notificationBuilder.setContentText(text);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_PROGRESS);
        return notificationBuilder;
    }

    /**
     * Subscription and saveFile run on the I/O scheduler. Only after the switch to the main thread
     * does the observer receive its callbacks, which may touch the notification or start
     * activities.
     */
    protected void downloadFile(Observable<ResponseBody> observable, ServiceDownloadObserver<ResponseBody> callback) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                // 下载数据的写入不能添加在主线程中执行
                .doOnNext(callback::saveFile)
                // 下载完成，进行安装处理
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
