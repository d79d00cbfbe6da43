/*
 * Static logging front end: once setLog installs an INettyLog, i, d and e forward to it under the
 * "nettyLog" tag. Without a delegate, d and e drop their messages, while i tries to pass the
 * message by reflection to an application class's appendMissionLog method and falls back to
 * Android's Log. The reflective lookup is cached in static fields so the class search is not
 * repeated. The remaining methods resolve and create log files under <appDir>/ixteto_log and
 * append text to them.
 */
package com.ixteto.netty.utils;

import android.text.TextUtils;
import android.util.Log;

import com.ixteto.netty.interfaces.INettyLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NettyLog {

    /**
     * Delegate for every level; it stays null until setLog is called, and setLog(null) brings back
     * the fallback paths.
     */
    private static INettyLog nettyLog;
    /**
     * Class found by the reflective lookup in i; it stays null when Class.forName failed.
     */
    private static Class clz;
    /**
     * Set after the first i call without a delegate, so a failed lookup is not retried and later
     * messages go to Log.d.
     */
    private static boolean hasFind;

    public static void setLog(INettyLog nettyLog) {
        NettyLog.nettyLog = nettyLog;
    }

    public static void i(String strLog) {
        if (nettyLog != null) {
            nettyLog.i("nettyLog", strLog, null);
        } else {
            if (clz == null && hasFind) {
                Log.d("nettyLog", strLog);
                return;
            }
            Object clsObject;
            // First attempt: load the class, create an instance with its no-arg constructor and
            // call appendMissionLog(String). Any caught reflection failure logs the message under
            // nettyReflectLog instead; if the failure comes after forName succeeded, clz stays set
            // and later calls retry the invocation.
            if (clz == null) {
                try {
                    clz = Class.forName("com.ixteto.nest.util.ApplicationData");
                    if (clz != null) {
                        clsObject = clz.newInstance();
                        Method method = clz.getDeclaredMethod("appendMissionLog", new Class[]{
                                String.class});
                        method.invoke(clsObject, strLog);
                    } else {
                        Log.e("nettyLog", strLog);
                    }
                } catch (ClassNotFoundException e) {
                    Log.e("nettyReflectLog", strLog);
                } catch (InvocationTargetException e) {
                    Log.e("nettyReflectLog", strLog);
                } catch (IllegalAccessException e) {
                    Log.e("nettyReflectLog", strLog);
                } catch (InstantiationException e) {
                    Log.e("nettyReflectLog", strLog);
                } catch (NoSuchMethodException e) {
                    Log.e("nettyReflectLog", strLog);
                }
            } else if (clz != null) {
                // A fresh instance is created and the method is looked up again on every call;
                // only the class itself is cached.
                try {
                    clsObject = clz.newInstance();
                    Method method = clz.getDeclaredMethod("appendMissionLog", new Class[]{
                            String.class});
                    method.invoke(clsObject, strLog);
                } catch (InvocationTargetException e) {
                    Log.e("nettyReflectLog", strLog);
                } catch (IllegalAccessException e) {
                    Log.e("nettyReflectLog", strLog);
                } catch (InstantiationException e) {
                    Log.e("nettyReflectLog", strLog);
                } catch (NoSuchMethodException e) {
                    Log.e("nettyReflectLog", strLog);
                }
            } else {
                Log.e("nettyLog", strLog);
            }
            // Skipped when an exception outside the caught ones escapes, such as one thrown by the
            // class's constructor through newInstance, so the lookup then runs again on the next
            // call.
            hasFind = true;
        }
    }

    /**
     * Without a delegate the message is discarded, unlike i, which has fallbacks.
     */
    public static void d(String strLog) {
        if (nettyLog != null) {
            nettyLog.d("nettyLog", strLog, null);
        }
    }

    /**
     * Like d, drops the message when no delegate is set.
     */
    public static void e(String strLog) {
        if (nettyLog != null) {
            nettyLog.e("nettyLog", strLog, null);
        }
    }


    /**
     * Makes sure <appDir>/ixteto_log is a directory, replacing a plain file of that name, and
     * creates ixteto_log.txt if absent. The path is returned even if creation failed.
     */
    public static String getLogPath() {
        // getAppDir() already returns a full path
        File sdCardFile = new File(IxtetoDirPathUtils.getAppDir() + "/" + "ixteto_log");
        // If the name exists as a plain file that cannot be deleted, no directory is made and
        // createNewFile below fails, printing an IOException.
        if (!sdCardFile.exists()) {
            sdCardFile.mkdirs();
        } else {
            if (!sdCardFile.isDirectory()) {
                if (sdCardFile.delete()) {
                    sdCardFile.mkdirs();
                }
            }
        }

        File file = new File(sdCardFile.getAbsolutePath() + "/" + "ixteto_log.txt");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Same as getLogPath(), but uses fileName inside ixteto_log instead of ixteto_log.txt.
     */
    public static String getLogPath(String fileName) {
        // createNewFile does not create parent folders, so a fileName with subfolders works only
        // if those subfolders already exist.
        File sdCardFile = new File(IxtetoDirPathUtils.getAppDir() + "/" + "ixteto_log");
        if (!sdCardFile.exists()) {
            sdCardFile.mkdirs();
        } else {
            if (!sdCardFile.isDirectory()) {
                if (sdCardFile.delete()) {
                    sdCardFile.mkdirs();
                }
            }
        }

        File file = new File(sdCardFile.getAbsolutePath() + "/" + fileName);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * File.length returns 0 for a missing file, so 0 means missing, empty or a failed lookup such
     * as a null path.
     */
    public static long getFileSize(String strFile) {
        long size = 0;
        File file = null;
        try {
            file = new File(strFile);
            size = file.length();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    /**
     * path is a file name inside ixteto_log, not a full path. Appends log plus a newline and
     * returns false on any exception.
     */
    public static boolean writeLog(String path, String log) {

        try {
            // getLogPath creates the ixteto_log folder and the file if needed, and returns an
            // absolute path.
            path = getLogPath(path);
            if (!TextUtils.isEmpty(path)) {
                File saveFile = new File(path);
                // Opens in append mode, so earlier entries are kept.
                FileOutputStream outStream = new FileOutputStream(saveFile, true);

                try {
                    log += "\n";
                    // getBytes encodes with the platform default charset.
                    outStream.write(log.getBytes());
                    outStream.flush();
                } finally {
                    // Closes the stream even when the write fails; that exception then reaches the
                    // outer catch and the method returns false.
                    outStream.close();
                }
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    public static boolean writeExpection(String strExExpection) {
        return false;
    }
}
