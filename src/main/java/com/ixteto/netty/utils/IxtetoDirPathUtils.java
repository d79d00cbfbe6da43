/*
 * Resolves the app's storage directory, reads and writes small text files, and runs shell
 * commands. getAppDir reads the "AppDirName" preference stored by setAppDirPath, so setAppDirPath
 * has to run before any call that should honour a custom folder. writeData chains writeFile,
 * readFileToString and exec: it writes a value, reads it back to verify it, then makes the file
 * readable by its owner only. Most I/O failures are printed and swallowed rather than thrown, so
 * callers see empty strings, 0 or false instead of exceptions.
 */
package com.ixteto.netty.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import com.ixteto.netty.IxtetoApplicationManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class IxtetoDirPathUtils {
    private static final String WAYPOINT_MISSION_FILE_PATH = "data/data/com.ixteto.nest/files/waypoint_mission/";
    private static final String TAG = "IxtetoDirPathUtils";
    public static final String DATA_PATH = "/data/.nest_config";

    /**
     * Returns 0 when the package manager cannot find this context's own package; the exception is
     * only printed.
     */
    public static int getVersionCode(Context context){
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().
                    getPackageInfo(context.getPackageName(),0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * getAppDir uses the stored string directly as the directory path, so it is taken as a full
     * path and is not joined to external storage.
     */
    public static void setAppDirPath(Application application, String dirName){
        IxtetoSharedPreferencesUtils.setSpValueForString(application,"AppDirName",dirName);
    }

    /**
     * A saved "AppDirName" preference wins. Otherwise it is external storage plus the last package
     * segment, e.g. com.ixteto.nest gives ".../nest". The directory is created on every call when
     * missing.
     */
    public static String getAppDir(){
        String dirName = IxtetoApplicationManager.getAppContext().getPackageName();
        // lastIndexOf returns -1 when the name has no dot, so start becomes 0 and the whole
        // package name is used.
        int start = dirName.lastIndexOf(".") + 1 ;
        dirName = IxtetoSharedPreferencesUtils.getSpValueForString(IxtetoApplicationManager.getAppContext(),"AppDirName",Environment.getExternalStorageDirectory()+"/"+dirName.substring(start) );
        File file = new File(dirName);
        if (!file.exists()){
            file.mkdirs();
        }
        return dirName;
    }

    public static String getLogCatPath(Application application){
        // Only builds the path; getAppDir creates the parent folder, but the LogCat subfolder
        // itself is not created here.
        return getAppDir()+"/LogCat/";
    }

    public static String getMissionPath(){
        return WAYPOINT_MISSION_FILE_PATH;
    }

    public static boolean  writeData(String data , String path){
        File file = new File(path);
        // An existing file is deleted and a missing one is created; either way writeFile below
        // reopens it with append false, so the old contents are replaced.
        if (file.exists())file.delete();
        else try {
            file.createNewFile();
        } catch (
                IOException e) {
            e.printStackTrace();
        }
        writeFile(file.getAbsolutePath(),data,false);
        String sn = readFileToString(file.getAbsolutePath());
        Log.d(TAG,"read sn "+ sn);
        // writeFile adds a line separator after data, so the read-back is trimmed before
        // comparing; e.g. "ABC" is stored as "ABC\n" and trims back to "ABC".
        boolean ret = data.equals(sn.trim());
        if (ret){
            // Permissions are only changed after the content has verified, so a mismatch keeps the
            // default permissions and returns false.
            String cht = "chmod 400 " + file.getAbsolutePath();
          String rt =  exec(cht);
            Log.d(TAG,"ret "+rt);
        }
        return ret;
    }

    /**
     * Runs the command string directly rather than through a shell, collecting stdout lines, each
     * followed by the platform line separator; stderr is not read.
     */
    public static String exec(String command) {
        StringBuilder result = new StringBuilder();
        String separator = System.getProperty("line.separator");
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            InputStream in = process.getInputStream();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(in));
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line).append(separator);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the output is prefixed with "failed IOException" and a separator, which
            // keeps any lines already read and lets callers detect the failure by that prefix.
            result.insert(0,separator);result.insert(0,"failed IOException");
        } finally {
            // Streams are closed and the process destroyed whether or not reading succeeded;
            // process stays null if exec itself threw.
            if (process != null) {
                closeQuietly(process.getInputStream());
                closeQuietly(process.getErrorStream());
                closeQuietly(process.getOutputStream());
                process.destroy();
            }
        }
        return result.toString();
    }

    /**
     * Swallows close failures so that one failing stream cannot stop the remaining streams from
     * being closed.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
        }
    }

    /**
     * Does nothing when content is null. Creates missing parent directories, then writes content
     * followed by one line separator; append false truncates the file first. Errors are printed,
     * not thrown.
     */
    public static void writeFile(String descPath, String content, boolean append) {
        Log.d("writeFile", "descPath " + descPath);
        BufferedWriter bw = null;
        if (content != null) {
            try {
                File desc = new File(descPath);
                File file = new File(desc.getParent());
                if (!file.exists()) {
                    file.mkdirs();
                }
                bw = new BufferedWriter(new FileWriter(desc, append));
                bw.write(content);
                bw.newLine();
                bw.flush();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bw != null) {
                        bw.close();
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Returns an empty string for a missing file and whatever was read so far if reading fails;
     * bytes are decoded with the platform default charset one 4 KB chunk at a time.
     */
    public static String readFileToString(String filePath) {
        StringBuffer sb = new StringBuffer();
        InputStream in = null;
        try {
            File file = new File(filePath);
            if (!file.exists())
                return sb.toString();

            in = new FileInputStream(file);
            byte[] b = new byte[1024 * 4];
            int count;
            while ((count = in.read(b)) != -1) {
                sb.append(new String(b, 0, count));
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
            }
        }
        return sb.toString();
    }
}
