/*
 * Computes the total byte size of a file or directory tree by recursing into children and summing
 * their file lengths.
 */
package com.walletconnect;

import android.content.Context;

import java.io.File;

public final class StorageSizeCalculator {

    public final  Context context;

    public StorageSizeCalculator(Context context) {
        super();
        this.context = context;
    }

    public static long directorySize(File file) {
        long size = 0;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles gives null on an I/O error, so such a directory counts as 0 bytes.
            if (children != null) {
                for (File childFile : children) {
                    size += directorySize(childFile);
                }
            }
            return size;
        } else {
            // A missing path also reaches here, where File.length returns 0.
            return file.length();
        }
    }
}
