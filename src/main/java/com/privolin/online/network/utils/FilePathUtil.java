/*
 * Resolves an app cache directory and creates a named subdirectory and file inside it.
 * getIndividualCacheDirectory asks getCacheDirectory for a base directory. That base is the
 * external per-package cache when storage is mounted and write permission is granted; otherwise it
 * falls back to the internal cache, then to a path built from the package name. A failure to
 * create the folder or the file returns null rather than throwing.
 */
package com.privolin.online.network.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;

public final class FilePathUtil {
    private static final String EXTERNAL_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private FilePathUtil(){
    }

    public static File getIndividualCacheDirectory(Context context, String dirName, String fileName) {
        File dir = getCacheDirectory(context);
        dir = new File(dir, dirName);
        File file = new File(dir, fileName);
        // mkdir creates only one level, so this relies on the base directory already existing; an
        // existing subdirectory skips creation.
        if (!dir.exists() && !dir.mkdir()) {
            return null;
        }
        // An existing file is returned untouched, so repeated calls give back the same file with
        // its content intact.
        if (!file.exists()) {
            try {
                boolean create = file.createNewFile();
                if (!create) {
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return file;
    }

    private static File getCacheDirectory(Context context) {
        return getCacheDirectory(context, true);
    }

    private static File getCacheDirectory(Context context, boolean preferExternal) {
        File appCacheDir = null;
        String extStorageState = "";
        // If the storage state cannot be read, the error is swallowed and the external branch
        // below is not taken.
        try {
            extStorageState = Environment.getExternalStorageState();
        } catch (NullPointerException | IncompatibleClassChangeError e) {
        }
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(extStorageState) && hasExternalStoragePermission(context)) {
            appCacheDir = getExternalCacheDir(context);
        }
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        if (appCacheDir == null) {
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache";
            appCacheDir = new File(cacheDirPath);
        }
        return appCacheDir;
    }

    private static File getExternalCacheDir(Context context) {
        // Builds <external storage>/Android/data/<package>/cache by hand and puts a .nomedia
        // marker in it only when the folder is first created.
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                return null;
            }
            try {
                new File(appCacheDir, ".nomedia").createNewFile();
            } catch (IOException e) {
            }
        }
        return appCacheDir;
    }

    private static boolean hasExternalStoragePermission(Context context) {
        int perm = context.checkCallingOrSelfPermission(EXTERNAL_STORAGE_PERMISSION);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Sums only the files directly inside the external cache, then picks a unit by byte
     * thresholds. 0 gives "0 M", 1 to 1023 bytes is shown as "1 K", and larger sizes are divided
     * and rounded half-up to one decimal, e.g. 1536 bytes gives 1.5 K.
     */
    private String calCacheSize(Context context){
        Long size = 0L;
        File cacheDir = context.getExternalCacheDir().getAbsoluteFile();
        if(cacheDir != null && cacheDir.exists() && cacheDir.isDirectory()){
            // only files directly inside the cache directory are counted
            for (File f: cacheDir.listFiles()) {
                if(f.isFile()){
                    size += f.length();
                }
            }
        }
        String string = null;
        if (size == 0) {
            BigDecimal decimal = new BigDecimal(0);
            string = decimal.toString() + " M" ;
        }else if(size < 1024) {
            BigDecimal decimal = new BigDecimal(1);
            string = decimal.toString() + " K" ;
        }else if(size >= 1024 && size < 1048576) {
            BigDecimal decimal = new BigDecimal(size / (1024.000000000));
            string = decimal.setScale(1,BigDecimal.ROUND_HALF_UP).toString() + " K" ;
        } else if(size >= 1048576 && size < 1073741824){
            // Example: 5,000,000 bytes / 1048576 is about 4.77, which rounds to "4.8 M".
            BigDecimal decimal = new BigDecimal(size / (1048576.0000000));
            string = decimal.setScale(1,BigDecimal.ROUND_HALF_UP).toString()+ " M" ;
        } else if(size >= 1073741824){
            BigDecimal decimal = new BigDecimal(size / (1073741824.000000000));
            string = decimal.setScale(1,BigDecimal.ROUND_HALF_UP).toString() + " G" ;
        }else{
            string = "Error";
        }
        return string ;
    }
}
