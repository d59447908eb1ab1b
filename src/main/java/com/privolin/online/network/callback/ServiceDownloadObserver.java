package com.privolin.online.network.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;

/**
 * Writes a downloaded body to fileDir/fileName, reporting progress. The file gets its name only
 * once it is whole, so a file found under that name is a finished download.
 */
public abstract class ServiceDownloadObserver<T extends ResponseBody> implements Observer<T> {

    private final String fileDir;
    private final String fileName;

    public ServiceDownloadObserver(String fileDir, String fileName) {
        this.fileDir = fileDir;
        this.fileName = fileName;
    }

    /**
     * Runs off the main thread; a failure reaches onDownloadError.
     */
    public void saveFile(T body) throws IOException {
        File dir = new File(fileDir);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("无法创建目录 " + fileDir);
        File part = new File(dir, fileName + ".part");
        long total = body.contentLength();
        long progress = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                progress += read;
                if (total > 0) onDownloading(progress, total);
            }
        }
        if (!part.renameTo(new File(dir, fileName))) throw new IOException("无法保存 " + fileName);
    }

    @Override
    public void onSubscribe(Disposable d) {
        onDownloadStart();
    }

    @Override
    public void onNext(T body) {
        onDownloadSuccess(body, new File(fileDir, fileName).getAbsolutePath());
    }

    @Override
    public void onError(Throwable e) {
        onDownloadError(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    public abstract void onDownloading(long progress, long total);

    public abstract void onDownloadSuccess(T body, String baseFilePath);

    public abstract void onDownloadStart();

    public abstract void onDownloadError(String errorMsg);
}
