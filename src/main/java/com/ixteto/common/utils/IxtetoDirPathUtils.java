/*
 * Builds absolute paths for the app's storage folders and usually creates the folder before
 * returning the path. Most paths sit under the app-specific external files directory given by
 * getAppDir. Some sit under the app's internal cache directory, and some under the shared external
 * storage root. App-dir and shared-storage paths end in a slash, except
 * getLookFlightVideoCachePath; cache-dir paths have no trailing slash.
 */
package com.ixteto.common.utils;

import android.os.Environment;

import com.ixteto.common.base.BaseApp;
import com.ixteto.drone.sdk.libbase.utils.FileUtil;

import java.io.File;

public class IxtetoDirPathUtils {

    public static String getAppDir() {
        // getExternalFilesDir returns null when external storage is unavailable. In that case the
        // empty string is returned, so derived paths become root-level, such as "/FlightLog/".
        if (BaseApp.getContext().getExternalFilesDir(null) != null) {
            return BaseApp.getContext().getExternalFilesDir(null).getAbsolutePath();
        }
        return "";
    }

    public static String getLogCacheDir() {
        File file = new File(BaseApp.getContext().getCacheDir().getAbsolutePath() + "/log");
        if (!file.exists()) {
            // mkdir creates only the final "log" level and relies on the cache directory existing;
            // its result is ignored, so the path is returned even if creation failed.
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static String getAppLogDir() {
        // Unlike its siblings, this method only builds the path and does not create the folder.
        return getAppDir()+ "/LogCat/";
    }

    public static String getFlightLogPath() {
        String filePath = getAppDir()+ "/FlightLog/";
        // Creation is handed to FileUtil.createDirectory, and its outcome is not checked before
        // the path is returned.
        FileUtil.createDirectory(filePath);
        return filePath;
    }

    public static String getZonePath() {
        String filePath = getAppDir()+ "/zone/";
        FileUtil.createDirectory(filePath);
        return filePath;
    }



    public static String get3DCaptureTmpFile() {
        String filePath = getAppDir()+ "/3DCapture/";
        FileUtil.createDirectory(filePath);
        return filePath;
    }

    public static String getAiDownloadPath() {
        String dronePath = getAppDir()+ "/aiDownload/";
        FileUtil.createDirectory(dronePath);
        return dronePath;
    }

    public static String getAlbumPath() {
        // Built on the shared external storage root rather than getAppDir, so the folder lies
        // outside the app's own files directory.
        String dronePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DroneAlbum/";

        FileUtil.createDirectory(dronePath);

        return dronePath;
    }

    public static String getPreRecorder() {
        String recorderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PreRecorder/";

        FileUtil.createDirectory(recorderPath);

        return recorderPath;
    }

    public static String getVideoCachePath(){
        String videoCachePath = getAppDir() + "/VideoCache/";
        File videoCacheFile = new File(videoCachePath);
        // The condition is true only when nothing exists at the path; mkdirs then also creates any
        // missing parent folders.
        if(!videoCacheFile.exists() && !videoCacheFile.isDirectory()){
            videoCacheFile.mkdirs();
        }

        return videoCachePath;
    }

    public static String getMissionSnapshotPath(){
        String toleranceSnapshotPath = getAppDir() + "/MissionSnapshot/";
        File toleranceSanpshotFile = new File(toleranceSnapshotPath);
        if(!toleranceSanpshotFile.exists() && !toleranceSanpshotFile.isDirectory()){
            toleranceSanpshotFile.mkdirs();
        }

        return toleranceSnapshotPath;
    }

    public static String getLookFlightVideoCachePath(){
        // This path has no trailing slash, unlike the others here, so callers must add a separator
        // before a file name.
        String cachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/VideoCachePath";
        File file = new File(cachePath);

        if(!file.exists() && !file.isDirectory()){
            file.mkdirs();
        }

        return cachePath;
    }

    public static String getWaypointMissionPath(){
        String waypointMissionPath = getAppDir() + "/waypointMission/";
        FileUtil.createDirectory(waypointMissionPath);
        return waypointMissionPath;
    }

    public static String getKMZMissionCachePath() {
        File file = new File(BaseApp.getContext().getCacheDir().getAbsolutePath() + "/kmzCache");
        if (!file.exists()) {
            // Uses the same single-level mkdir pattern as getLogCacheDir, under the internal cache
            // directory.
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static String getOfflineMapFilePath() {
        String offlineMapPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MbtilesFile/";
        File file = new File(offlineMapPath);
        if(!file.exists() && !file.isDirectory()){
            file.mkdirs();
        }

        return offlineMapPath;
    }

    public static String getMegaFileDir() {
        String sn = DeviceUtils.INSTANCE.singleControlDrone().getDroneSn();
        String dronePath = getAppDir() + "/mega/";

        // The folder is per drone: serial "ABC" gives <appDir>/mega/ABC/, while a null or empty
        // serial falls back to <appDir>/mega/.
        if (sn != null && !sn.isEmpty()) {
            dronePath += sn + "/";
        }

        FileUtil.createDirectory(dronePath);

       return dronePath;
    }

    public static String getLocalHeightFilePath() {
        String dronePath = getAppDir() + "/lowHeight/";
        FileUtil.createDirectory(dronePath);
        return dronePath;
    }

}
