package com.privolin.online.event_bus;

/**
 * Posted by DownloadApkService when the update download fails.
 */
public class DownloadApkMessage {
    private int code;
    private String message;

    public DownloadApkMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
