/*
 * Resolves and creates the app's storage directories, and reads and writes small text files.
 * getAppDir uses a root saved through setAppDirPath or defaults to a folder under external
 * storage. getLogCatPath builds on that root, and getFlightLogPath builds on the app's external
 * files directory, falling back to the root. writeData chains writeFile, readFileToString and
 * exec: it writes a value, reads it back to check it, and on a match makes the file read-only for
 * its owner with chmod.
 */
package com.ixteto.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.ixteto.drone.sdk.libbase.utils.FileUtil;
import com.ixteto.netty.utils.IxtetoSharedPreferencesUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class IxtetoDirPathUtils {

    private static final String TAG = "IxtetoDirPathUtils";
    public static final String DATA_PATH = "/data/.nest_config";

    /**
     * Returns 0 when the package manager cannot find the app's own package.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            // 获取程序包信息
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // 获取版本号
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Prefers the app's external files directory and falls back to getAppDir when that directory
     * is unavailable. The folder is created on every call, and the returned path ends with a
     * slash.
     */
    public static String getFlightLogPath(Context context) {
        String appExternalDir = "";
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null)
            appExternalDir = externalFilesDir.getAbsolutePath();
        if (TextUtils.isEmpty(appExternalDir)) {
            appExternalDir = getAppDir(context);
        }
        String flightLogPath = appExternalDir + "/FlightLog/";
        FileUtil.createDirectory(flightLogPath);
        return flightLogPath;
    }

    /**
     * Stores the root under the AppDirName preference key that getAppDir reads, so later calls use
     * it instead of the default.
     */
    public static void setAppDirPath(Context context, String path) {
        IxtetoSharedPreferencesUtils.setSpValueForString(context, "AppDirName", path);
    }

    /**
     * A path saved by setAppDirPath takes precedence. The default uses the last segment of the
     * package name under external storage, so com.ixteto.foo gives <external>/foo. A name without a
     * dot is used whole, because lastIndexOf gives -1 and the substring then starts at 0.
     */
    public static String getAppDir(Context context) {
        String packageName = context.getPackageName();
        int length = packageName.lastIndexOf(".") + 1;
        String defaultPath = Environment.getExternalStorageDirectory() + "/" + packageName.substring(length);
        String appDir = IxtetoSharedPreferencesUtils.getSpValueForString(context, "AppDirName", defaultPath);
        // Creates the directory on each call if it is missing. A failed mkdirs is not reported,
        // and the path is still returned.
        File appDirFile = new File(appDir);
        if (!appDirFile.exists()) {
            appDirFile.mkdirs();
        }
        return appDir;
    }

    /**
     * Goes through getAppDir, so the root is created as a side effect, but the LogCat folder
     * itself is not created.
     */
    public static String getLogCatPath(Context context) {
        return getAppDir(context) + "/LogCat/";
    }

    /**
     * An existing file is deleted first and writeFile creates it again, so old content never
     * survives. The read-back is trimmed because writeFile ends the content with a newline. Only a
     * match sets the file to mode 400, and a failed write shows up only as a false result.
     */
    public static boolean writeData(String usn, String descPath) {
        File filePath = new File(descPath);
        if (filePath.exists()) {
            filePath.delete();
        } else {
            try {
                filePath.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        writeFile(filePath.getAbsolutePath(), usn, false);
        String sn = readFileToString(filePath.getAbsolutePath());
        Log.d(TAG, "read sn " + sn);
        boolean result = usn.equals(sn.trim());
        if (result) {
            String ret = exec("chmod 400 " + filePath.getAbsolutePath());
            Log.d(TAG, "ret " + ret);
        }
        return result;
    }

    /**
     * Runs the command without a shell and collects only its standard output, each line followed
     * by the platform separator. On IOException the text is prefixed with "failed IOException" and
     * a separator instead of an exception being thrown, so callers must check the text.
     */
    public static String exec(String command) {
        StringBuilder builder = new StringBuilder();
        String separator = System.getProperty("line.separator");
        java.lang.Process exec = null;
        try {
            exec = Runtime.getRuntime().exec(command);
            InputStream is = exec.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line).append(separator);
            }
        } catch (IOException e) {
            e.printStackTrace();
            builder.insert(0, separator).insert(0, "failed IOException");
        } finally {
            if (exec != null) {
                // destroy also closes the process's stdin, stdout and stderr streams.
                exec.destroy();
            }
        }
        return builder.toString();
    }

    /**
     * Writes the content plus a trailing newline, creating parent directories first. Null content
     * writes nothing, and append false truncates the file. Errors are printed, not thrown, so
     * callers learn of a failed write only by reading the file back.
     */
    public static void writeFile(String descPath, String content, boolean append) {
        Log.d("writeFile", "descPath " + descPath);
        BufferedWriter bw = null;
        try {
            if (content != null) {
                FileWriter file = null;
                try {
                    File path = new File(descPath);
                    File dir = new File(path.getParent());
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    file = new FileWriter(path, append);
                    bw = new BufferedWriter(file);
                    bw.write(content);
                    bw.newLine();
                    bw.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } finally {
            try {
                if (bw != null)
                    bw.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns "" for a missing file, and after an error returns whatever was read so far. Bytes
     * are decoded with the default charset one 4096-byte chunk at a time.
     */
    public static String readFileToString(String filename) {
        StringBuffer sb = new StringBuffer();
        InputStream is = null;
        try {
            File file = new File(filename);
            if (!file.exists()) {
                return sb.toString();
            }
            is = new FileInputStream(file);
            byte[] buf = new byte[4096];
            int count = 0;
            while ((count = is.read(buf)) != -1) {
                String str = new String(buf, 0, count);
                sb.append(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {

            }
        }
        return sb.toString();
    }

    /**
     * Unlike getFlightLogPath, returns null when the external files directory is unavailable and
     * has no fallback.
     */
    public static String getAppExternalFilesDir(Context context) {
        String appExternalDir = null;
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            appExternalDir = externalFilesDir.getAbsolutePath();
        }
        return appExternalDir;
    }
}
