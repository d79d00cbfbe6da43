/*
 * Groups file helpers: paths of configuration files in the zone directory, recursive deletion,
 * copying of assets, files and directory trees, and writing a string to a file. Synchronous copies
 * go through copyFile, which flushes and syncs to storage. copyFileAsync runs copyFile on one
 * shared single-thread executor, so asynchronous copies run one at a time in submission order, and
 * it reports the result on the Android main thread. copyFile and copyDirectiory throw IOException;
 * the other helpers log failures instead.
 */
package com.ixteto.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ixteto.log.IxtetoLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * One worker thread, so queued async copies never overlap.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Creates the zone directory on demand, so each path getter below also ensures it exists; the
     * mkdirs result is not checked.
     */
    public static File getZoneFile() {
        File file = new File(IxtetoDirPathUtils.getZonePath());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static final String GLOBAL_GOF_FILENAME = "Global.gof";
    public static final String BAND_MODE_CFG = "BAND_MODE_CFG.txt";
    public static final String RID_COUNTRY_CONFIG = "RID_COUNTRY_CONFIG.txt";
    public static String getGlobalNfzPath() {
        return getZoneFile().getPath() + File.separator + GLOBAL_GOF_FILENAME;
    }

    public static String getBandModeCfgPath() {
        return getZoneFile().getPath() + File.separator + BAND_MODE_CFG;
    }

    public static String getRidCountryConfigPath() {
        return getZoneFile().getPath() + File.separator + RID_COUNTRY_CONFIG;
    }

    /**
     * Depth-first: children go before their directory because File.delete removes only empty
     * directories. Failures are logged, not thrown, and a child that fails to delete leaves its
     * parent in place.
     */
    public static void deleteFile(File file) {

        if (file == null) return;

        if (file.exists()) {
            if (file.isFile()) {
                boolean delete = file.delete();
                if (!delete) IxtetoLog.e(TAG, " file.delete() fail");
            } else if (file.isDirectory()) {
                // 如果它是一个目录
                // 声明目录下所有的文件 files[];
                File files[] = file.listFiles();
                if (files != null && files.length > 0) {
                    // 遍历目录下所有的文件
                    for (File fileChild : files) {
                        // 把每个文件 用这个方法进行迭代
                        deleteFile(fileChild);
                    }
                }

            }
            // 删除文件夹
            if (file.isDirectory()) {
                boolean delete = file.delete();
                if (!delete) IxtetoLog.e(TAG, "file.delete()  fail");
            }
        }
    }

    public static void copyAssetFile(Context context, String fileName, String filePath) {
        try {
            try (InputStream inputStream = context.getResources().getAssets().open(fileName)) {//获取输入流
                // Target is filePath joined with the asset name, so filePath must already exist;
                // otherwise opening the output fails and is only logged.
                File file = new File(filePath + File.separator + fileName);
                if (file.exists()) {//创建前判断文件是否存在
                    file.delete();
                }
                try (FileOutputStream outputStream = new FileOutputStream(file)) {//获取输出流
                    // 1 KB buffer; both streams close through try-with-resources even when a read
                    // or write fails.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, len);//写出文件
                    }
                    outputStream.flush();
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            IxtetoLog.e(TAG, "exception: " + e);
        }
    }

    @FunctionalInterface
    public interface OnCopyCompleteListener {
        void onCopyComplete(boolean result);
    }


    /**
     * The listener gets exactly one callback on the main thread: true when the copy finished and
     * the lengths match after a 500 ms pause, false when they differ or anything throws.
     */
    public static void copyFileAsync(File sourceFile, File destFile, OnCopyCompleteListener listener) {
        executor.execute(() -> {
            try {
                copyFile(sourceFile, destFile);
                Thread.sleep(500);
                // 校验复制过去的file文件大小与源文件file是否一致
                boolean fileCheck = destFile.length() == sourceFile.length();
                runOnUiThread(() -> listener.onCopyComplete(fileCheck));
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> listener.onCopyComplete(false));
            }
        });
    }


    public static void copyFile(File srcFile, File dstFile) throws IOException {
        try (FileInputStream fis = new FileInputStream(srcFile);
             BufferedInputStream bis = new BufferedInputStream(fis);
             FileOutputStream fos = new FileOutputStream(dstFile);
             BufferedOutputStream bos = new BufferedOutputStream(fos)) {

            byte[] buffer = new byte[5 * 1024];

            int len;
            while ((len = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }

            // Flush must come before sync so the buffered bytes reach the file descriptor before
            // it is forced to storage; an existing dstFile is overwritten.
            bos.flush();
            fos.getFD().sync();
        }
    }

    private static void runOnUiThread(Runnable r) {
        // Each call makes a new main-looper Handler; post queues r to run after the current
        // main-thread work, not inline.
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Creates targetDir, copies each file after a one-second pause, and recurses into
     * subdirectories with "/"-joined paths. An IOException from any file stops the walk and
     * propagates, leaving a partial copy.
     */
    public static void copyDirectiory(String sourceDir, String targetDir) throws IOException {
        new File(targetDir).mkdirs();

        File[] file = new File(sourceDir).listFiles();
        for (int i = 0; i < file.length; i++) {
            if (file[i].isFile()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt is only printed and the copy goes on.
                    e.printStackTrace();
                }
                // 源文件
                File sourceFile = file[i];
                // 目标文件
                File targetFile = new File(new File(targetDir).getAbsolutePath() + File.separator + file[i].getName());
                copyFile(sourceFile, targetFile);

            }
            if (file[i].isDirectory()) {
                // 准备复制的源文件夹
                String sourceSubDir = sourceDir + "/" + file[i].getName();
                // 准备复制的目标文件夹
                String targetSubDir = targetDir + "/" + file[i].getName();
                copyDirectiory(sourceSubDir, targetSubDir);
            }
        }
    }

    public static void copyDirFile(String sourceDir, String targetDir) {
    }

    /**
     * Replaces any existing file and writes the whole string; returns true on success and false on
     * any IOException.
     */
    public static boolean saveFile(String result, String endFile) {
        boolean saveResult;
        FileWriter writer;
        try {
            File fileResult = new File(endFile);
            if (fileResult.exists()) {
                boolean deleteResult = fileResult.delete();
                IxtetoLog.i(TAG, "saveFile -> deleteResult=" + deleteResult);
            }
            fileResult.createNewFile();
            writer = new FileWriter(fileResult);
            try {
                writer.write(result);
            } finally {
                // Close in finally releases the writer even if write throws; that exception still
                // reaches the outer catch and yields false.
                writer.close();
            }
            saveResult = true;
        } catch (IOException e) {
            saveResult = false;
            IxtetoLog.i(TAG, "saveFile -> e=" + e);
        }
        return saveResult;
    }
}
