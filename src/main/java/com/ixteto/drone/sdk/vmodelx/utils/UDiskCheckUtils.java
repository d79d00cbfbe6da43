/*
 * Static helpers that detect a USB disk, find a removable storage volume's path, read total and
 * free space for a path, and format byte counts. isMounted reads the kernel partition list.
 * uDiskName asks StorageManager for its volumes and reads each path through reflection. The size
 * helpers query StatFs. The methods share no state and can be called in any order.
 */
package com.ixteto.drone.sdk.vmodelx.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

public class UDiskCheckUtils {
    static private final String MOUNTS_FILE = "/proc/partitions";

    public static boolean isMounted() {
        BufferedReader reader = null;
        boolean isUdiskMount = false;
        try {
            reader = new BufferedReader(new FileReader(MOUNTS_FILE));
            String line;

            while ((line = reader.readLine()) != null) {
                // Any line that contains "sda" counts, including partition entries such as sda1.
                // The first match ends the scan.
                if (line.contains("sda")) {
                    isUdiskMount = true;
                    break;
                }
            }
        } catch (Exception e) {
            // Read failures are only printed, and the method then returns false.
            e.printStackTrace();
        } finally {
            try {
                if (reader != null)
                    reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return isUdiskMount;
    }

    public static String uDiskName(Context mContext) {
        if (mContext == null) {
            return null;
        }

        StorageManager storageManager = (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);

        // On API 24 and later the storage volumes are walked. Older versions return the primary
        // external storage directory, which is not checked for removability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N/*24*/) {
            // 取最后一个可移除存储卷的路径
            String path = null;
            List<StorageVolume> volumeList = storageManager.getStorageVolumes();
            for (StorageVolume volume : volumeList) {
                // Each removable volume overwrites path, so the last one whose getPath call
                // succeeds wins. The result is null when there is no removable volume or every
                // reflective call fails.
                if (null != volume && volume.isRemovable()) {
                    String desc = volume.getDescription(mContext);
                    String state = volume.getState();
                    boolean isEmulated = volume.isEmulated();
                    boolean isRemovable = volume.isRemovable();

                    try {
                        @SuppressLint("PrivateApi")
                        Class<?> clazz = Class.forName(volume.getClass().getName());
                        @SuppressLint("DiscouragedPrivateApi")
                        Method method = clazz.getDeclaredMethod("getPath");
                        method.setAccessible(true);
                        path = (String) method.invoke(volume);
                    } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                             InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
            return path;
        }

        return Environment.getExternalStorageDirectory().getPath();
    }

    public static long getTotalMemorySize(String path) {
        StatFs statFs = new StatFs(path);
        // Bytes equal block size times block count, using the long-returning StatFs getters.
        return statFs.getBlockSizeLong() * statFs.getBlockCountLong();
    }

    public static long getAvailableMemorySize(String path) {
        StatFs statFs = new StatFs(path);
        // Counts only the blocks that StatFs reports as available to applications, so the result
        // can be smaller than the free space.
        return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
    }

    public static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unitIndex = 0;
        double fileSize = size;

        // Divides by 1024 until the value is below 1024 or TB is reached. For example, 1,536 gives
        // "1.50KB" and 2^50 gives "1024.00TB". Negative sizes stay in B.
        while (fileSize >= 1024 && unitIndex < units.length - 1) {
            fileSize /= 1024;
            unitIndex++;
        }

        // Locale.ENGLISH keeps a period as the decimal separator whatever the device locale.
        return String.format(Locale.ENGLISH, "%.2f%s", fileSize, units[unitIndex]);
    }
}
