package com.privolin.online.network.utils;

import java.io.File;
import java.text.DecimalFormat;

public class FileSizeUtil {

    /**
     * The size of a file, or of everything under a folder, as text such as "1.50MB".
     */
    public static String getAutoFileOrFilesSize(String filePath) {
        return formatFileSize(getSize(new File(filePath)));
    }

    private static long getSize(File file) {
        if (!file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    private static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1073741824) {
            return df.format(size / 1048576.0) + "MB";
        }
        return df.format(size / 1073741824.0) + "GB";
    }

    /**
     * Deletes everything under the folder; the folder itself stays.
     */
    public static void deleteAllFiles(String path) {
        File[] children = new File(path).listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) deleteAllFiles(child.getAbsolutePath());
            child.delete();
        }
    }
}
