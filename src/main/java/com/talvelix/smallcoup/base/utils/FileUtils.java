/*
 * Path-based file helpers. delete removes a directory's children first, since File.delete fails on
 * a non-empty directory, and returns only whether the top-level path was removed; empty paths
 * return false.
 */
package com.talvelix.smallcoup.base.utils;

import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean delete(String path) {
        if (TextUtils.isEmpty(path))
            return false;
        File file = new File(path);
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null)
                for (File child : children)
                    delete(child.getPath());
        }
        return file.delete();
    }
}
