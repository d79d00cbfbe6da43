/*
 * Process-wide on/off dump of raw bytes to a file, held in static fields shared by all callers
 * without synchronization. setRecrodPath(true) closes any open stream and opens a new output file,
 * writeData appends while the flag is on, and close flushes and closes the stream.
 * setRecrodPath(false) only closes the stream and stops writing, so recording must be enabled
 * before writeData has any effect.
 */
package com.ixteto.player.codec;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecordVideoUtil {
    /**
     * Gates both writeData and close: neither touches the stream while this is false.
     */
    private static Boolean mRecord = false;
    private static FileOutputStream fos;
    private static String mRecordPath;

    public static void setRecrodPath(boolean flag) {
        // Closing first means each enable starts with a fresh stream and each disable releases the
        // file.
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                Log.d("RecordVideo", "close " + e.toString());
                e.printStackTrace();
            }
            fos = null;
        }
        mRecord = flag;
        if (mRecord) {
            File file = new File("");
            boolean exists = file.getParentFile().exists();
            if (!exists) {
                boolean mkdirs = file.getParentFile().mkdirs();
                Log.d("RecordVideo", "create " + file.getParentFile().getAbsolutePath() + " " + mkdirs);
            }

            if(file.exists()) {
                boolean delete = file.delete();
                Log.d("RecordVideo", "delete " + file.getParentFile().getAbsolutePath() + " " + delete);
            }

            try {
                fos = new FileOutputStream("");
            } catch (FileNotFoundException e) {
                Log.d("RecordVideo", "FileOutputStream " + e.toString());
                e.printStackTrace();
            }
        }
    }

    public static void writeData(byte[] data, int length) {
        if (mRecord) {
            try {
                // Writes the first length bytes; a length beyond data.length throws
                // IndexOutOfBoundsException, which is not caught here.
                fos.write(data, 0, length);
            } catch (IOException e) {
                Log.d("RecordVideo", "writeData " + e.toString());
                e.printStackTrace();
            }
        }
    }

    public static void close() {
        if (mRecord) {
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                Log.d("RecordVideo", "close " + e.toString());
                e.printStackTrace();
            }
        }
    }
}
