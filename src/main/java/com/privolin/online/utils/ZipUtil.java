/*
 * Zips a file or directory into the archive at dstPath. A single file becomes one top-level entry.
 * A directory's children go in at the archive root without the directory's own name, recursing
 * with prefixes that end in "/". IO errors are printed and then rethrown.
 */
package com.privolin.online.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 将指定的文件或者文件夹进行压缩
 */
public class ZipUtil {

    /**
     * @param oriPath 需要压缩的文件路径
     * @param dstPath 压缩到目标文件路径
     */
    public static void zip(String oriPath, String dstPath) throws IOException {
        ZipOutputStream zos = null;
        try {
            File disPathFile = new File(dstPath);
            File oriPathFile = new File(oriPath);
            zos = new ZipOutputStream(new FileOutputStream(disPathFile));
            if (oriPathFile.isFile()) {
                // An empty prefix makes the entry name just the file's name.
                zipFileOrDirectory(zos, oriPathFile, "");
            } else {
                // listFiles returns null when the path is not a directory, including when it does
                // not exist, so such a path ends in an IOException.
                File[] files = oriPathFile.listFiles();
                if (files == null) throw new IOException("无法读取 " + oriPath);
                for (int i = 0; i < files.length; i++) {
                    // If directory "a" holds "b/c.txt", the entry becomes "b/c.txt", with no
                    // leading "a/".
                    zipFileOrDirectory(zos, files[i], "");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (zos != null) {
                try {
                    // Closing the stream finishes the archive; only then is the zip complete on
                    // disk.
                    zos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                }
            }
        }
    }

    private static void zipFileOrDirectory(ZipOutputStream out, File fileOrDirectory, String curPath) throws IOException {
        FileInputStream in = null;
        try {
            // Anything that is not a directory is read as a regular file.
            if (!fileOrDirectory.isDirectory()) {
                // compress a file
                byte[] buffer = new byte[4096];
                int bytes_read;
                in = new FileInputStream(fileOrDirectory);
                // The entry name is the accumulated prefix plus the file name.
                ZipEntry entry = new ZipEntry(curPath + fileOrDirectory.getName());
                out.putNextEntry(entry);
                while ((bytes_read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, bytes_read);
                }
                out.closeEntry();
            } else {
                // compress a directory
                File[] entries = fileOrDirectory.listFiles();
                // A directory with no children adds no entry, so empty directories are missing
                // from the archive.
                if (entries == null) throw new IOException("无法读取 " + fileOrDirectory);
                for (int i = 0; i < entries.length; i++) {
                    // The prefix grows by this directory's name and "/" for each level of nesting.
                    zipFileOrDirectory(out, entries[i], curPath + fileOrDirectory.getName() + "/");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // Close errors on the input file are printed only, so they do not abort the
                    // zip.
                    e.printStackTrace();
                }
            }
        }
    }

}
