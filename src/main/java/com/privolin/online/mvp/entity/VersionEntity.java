/*
 * Mutable record of an int version number, a download URL string, an int flag and a text string,
 * each set and read back unchanged.
 */
package com.privolin.online.mvp.entity;

public class VersionEntity {

    /**
     * Version is an int, so comparisons are numeric: 10 is greater than 9, which a string
     * comparison would get wrong.
     */
    private int Version;
    private String DownloadUrl;
    /**
     * isForced is an int, not a boolean, so it reads 0 until set and accepts any int value.
     */
    private int isForced;
    private String Text;

    public int getIsForced() {
        return isForced;
    }

    public void setIsForced(int IsForced) {
        this.isForced = IsForced;
    }

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int Version) {
        this.Version = Version;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String DownloadUrl) {
        this.DownloadUrl = DownloadUrl;
    }
}
