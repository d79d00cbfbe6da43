/*
 * Writes an incoming video stream into temporary files on disk: one A/B pair per camera stream,
 * plus a separate pre-record file. createCacheFile truncates the current file of the pair and
 * reopens the other file, from the previous call, in append mode. createPreRecordFile or
 * openPreRecordCacheFile opens the pre-record stream. writeFrameData appends each frame to
 * whichever of the three streams are open, and finishCacheVideo and finishVideoPreRecord close
 * them. All state lives in instance fields, so the create or open calls must come first for writes
 * to land anywhere.
 */
package com.ixteto.videorecord;

import android.text.TextUtils;

import com.ixteto.drone.sdk.SDKConstants;
import com.ixteto.drone.sdk.log.SDKLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * video cache manager
 */

public class BufferManager {
    private static final String TAG = "VideoCacheManager";

    public static final String TMP_PR_WZ = "WZ_tmp_pr";
    /**
     * createCacheFile alternates between each A/B pair and appends the codec suffix.
     */
    private final String TMPA_WZ = "wz_tmp_a";
    private final String TMPB_WZ = "wz_tmp_b";
    public static final String TMP_PR_TZ = "TZ_tmp_pr";
    private final String TMPA_TZ = "tz_tmp_a";
    private final String TMPB_TZ = "tz_tmp_b";
    public static final String TMP_PR_NV = "nv_tmp_pr";
    private final String TMPA_NV = "nv_tmp_a";
    private final String TMPB_NV = "nv_tmp_b";
    public static final String TMP_PR_IR = "ir_tmp_pr";
    private final String TMPA_IR = "ir_tmp_a";
    private final String TMPB_IR = "ir_tmp_b";

    /**
     * Full names (base plus suffix) from the last createCacheFile call; one pair of fields serves
     * every port.
     */
    private String mCurTMPFileName =  null;
    private String mPreTMPFileName = null;

    /**
     * mCurFos writes the freshly truncated current file, and mPreFos appends to the previous file;
     * both receive every frame while open.
     */
    private FileOutputStream mCurFos;
    private FileOutputStream mPreFos;

    private FileOutputStream mPreRecordFos;
    /**
     * Cleared by the first createCacheFile call on this instance.
     */
    private boolean mFirstCreateCacheFile = true;
    /**
     * Times of the last logged write failure for each stream; starting at 0 means a first failure
     * is logged at once.
     */
    private long mWriteToBuffAErrorLogTime = 0;
    private long mWriteToBuffBErrorLogTime = 0;
    private long mWriteToPreRecordBufErrLogTime = 0;
    /**
     * Minimum gap in milliseconds, compared against System.currentTimeMillis, between two logged
     * failures of the same stream.
     */
    private final int LogPrintInterval = 2000;

    public static final String H264_SUFFIX = ".h264";
    public static final String H265_SUFFIX = ".h265";

    private String mVideoCacheFileName ;

    private static final long  MByte = 1024 * 1024 ;

    public BufferManager() {
    }

    public BufferManager(String videoCacheFileName) {
        mVideoCacheFileName = videoCacheFileName;
    }

    /**
     * Returns the current file name, or null for an empty path, an unknown port or an IOException
     * while closing or creating. A false result from createNewFile is only logged: the name is
     * still returned, with no current stream open.
     */
    public String createCacheFile(String path, int port, int codec) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        // get a new file name
        File parentFile = new File(path);
        if (!parentFile.exists() || !parentFile.isDirectory()) {
            parentFile.mkdirs();
        }

        // codec 1 selects .h265 and any other value .h264.
        String suffix = (H265_SUFFIX);
        if (1 == codec) {
            suffix = (H265_SUFFIX);
        } else {
            suffix = (H264_SUFFIX);
        }

        if (port == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16110()) {  //wide
            // If the last current name is this stream's A file with the same suffix, B becomes
            // current and A previous; otherwise A is current and B previous. Example with codec 1:
            // the first call gives current wz_tmp_a.h265 and previous wz_tmp_b.h265, the second
            // swaps them, and the third returns to A. A change of codec or port makes the
            // comparison fail, so the next call starts at A.
            if (mCurTMPFileName != null && mCurTMPFileName.equals(TMPA_WZ + suffix)) {
                mCurTMPFileName = TMPB_WZ;
                mPreTMPFileName = TMPA_WZ;
            } else {
                mCurTMPFileName = TMPA_WZ;
                mPreTMPFileName = TMPB_WZ;
            }
            mCurTMPFileName += suffix;
            mPreTMPFileName += suffix;
        } else if (port == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16111()) {     //zoom
            if (mCurTMPFileName != null && mCurTMPFileName.equals(TMPA_TZ + suffix)) {
                mCurTMPFileName = TMPB_TZ;
                mPreTMPFileName = TMPA_TZ;
            } else {
                mCurTMPFileName = TMPA_TZ;
                mPreTMPFileName = TMPB_TZ;
            }
            mCurTMPFileName += suffix;
            mPreTMPFileName += suffix;
        } else if (port == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16112()) {    //nv
            if (mCurTMPFileName != null && mCurTMPFileName.equals(TMPA_NV + suffix)) {
                mCurTMPFileName = TMPB_NV;
                mPreTMPFileName = TMPA_NV;
            } else {
                mCurTMPFileName = TMPA_NV;
                mPreTMPFileName = TMPB_NV;
            }
            mCurTMPFileName += suffix;
            mPreTMPFileName += suffix;
        } else if (port == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16115()) {  //ir
            if (mCurTMPFileName != null && mCurTMPFileName.equals(TMPA_IR + suffix)) {
                mCurTMPFileName = TMPB_IR;
                mPreTMPFileName = TMPA_IR;
            } else {
                mCurTMPFileName = TMPA_IR;
                mPreTMPFileName = TMPB_IR;
            }
            mCurTMPFileName += suffix;
            mPreTMPFileName += suffix;
        } else {
            SDKLog.e(TAG, "invalid port" + port);
            return null;
        }

        // The current file always starts empty: an existing copy is deleted and recreated.
        File currentFile = new File(path, mCurTMPFileName);
        if (currentFile.exists()) {
            currentFile.delete();
        }

        boolean createFileSuc = false;
        try {
            // The old current file's stream is closed first; when the names alternate, that file
            // becomes the previous one and is reopened below in append mode.
            if (null != mCurFos) {
                mCurFos.close();
                mCurFos = null;
            }
            createFileSuc = currentFile.createNewFile();
            if (!createFileSuc) {
                SDKLog.e(TAG, "create cache file error");
            }else {
                mCurFos = new FileOutputStream(currentFile);
            }
        } catch (IOException e) {
            SDKLog.e(TAG, "create file exception happened!!! error:" + e.getMessage());
            return  null;
        }

        if (null != mPreTMPFileName) {
            File preFile = new File(path, mPreTMPFileName);
            // On the first call the previous file is deleted rather than reopened; the flag clears
            // whether or not the file existed.
            if (mFirstCreateCacheFile) {
                mFirstCreateCacheFile = false;
                if (preFile.exists()) {
                    preFile.delete();
                }
            } else if (preFile.exists()) {
                try {
                    mPreFos = new FileOutputStream(preFile, true);
                } catch (IOException e) {
                    SDKLog.e(TAG, "open output stream exception happened!!! e:" + e.getMessage());
                }
            }
        }
        return mCurTMPFileName;
    }

    /**
     * The argument order is path, codec, port, unlike createCacheFile. An unknown port is not
     * rejected: it falls back to the wide-stream name. The file is recreated empty, and failures
     * are only logged, with no stream opened.
     */
    public void createPreRecordFile(String path , int codec ,int port){
        if (TextUtils.isEmpty(path)) {
            return ;
        }
        // get a new file name
        File parentFile = new File(path);
        if (!parentFile.exists() || !parentFile.isDirectory()) {
            parentFile.mkdirs();
        }

        String suffix = (H265_SUFFIX);
        if (1 == codec) {
            suffix = (H265_SUFFIX);
        } else {
            suffix = (H264_SUFFIX);
        }
        String fileName = TMP_PR_WZ ;
        if (port == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16110()) {  //wide
            fileName = TMP_PR_WZ;
        } else if (port == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16111()) {     //zoom
            fileName = TMP_PR_TZ;
        } else if (port == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16112()) {    //nv
            fileName = TMP_PR_NV;
        } else if (port == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16115()) {  //ir
            fileName = TMP_PR_IR;
        }

        fileName = fileName  + suffix ;

        File file = new File(path, fileName);
        if (file.exists()) {
            file.delete();
        }

        boolean createFileSuc = false;
        try {
            createFileSuc = file.createNewFile();
            if (!createFileSuc) {
                SDKLog.e(TAG, "create pre record file error");
            } else {
                mPreRecordFos = new FileOutputStream(file);
            }
        } catch (IOException e) {
            SDKLog.e(TAG, "create pre record file exception happened!!! error:" + e.getMessage());
        }
    }

    /**
     * write data to cache file
     *
     * @param data
     */
    public void writeFrameData(byte[] data){
        // Each open stream gets the whole array in the order previous, current, pre-record, and is
        // flushed after each write; a failure on one is logged and does not stop the others.
        if (null != mPreFos) {
            try {
                mPreFos.write(data);
                mPreFos.flush();
            } catch (IOException e) {
                // With failures at 10,000, 11,000 and 12,500 ms, only the first and third are
                // logged, since 11,000 − 10,000 is not over 2000.
                if (System.currentTimeMillis() - mWriteToBuffAErrorLogTime > LogPrintInterval) {
                    SDKLog.e(TAG, "write frame data to prebuffer error : " + e.getMessage());
                    mWriteToBuffAErrorLogTime = System.currentTimeMillis();
                }
            }
        }

        if (null != mCurFos) {
            try {
                mCurFos.write(data);
                mCurFos.flush();
            } catch (IOException e) {
                if (System.currentTimeMillis() - mWriteToBuffBErrorLogTime > LogPrintInterval) {
                    SDKLog.e(TAG, "write frame data to current buffer error : " + e.getMessage());
                    mWriteToBuffBErrorLogTime = System.currentTimeMillis();
                }
            }
        }

        if (null != mPreRecordFos) {
            try {
                mPreRecordFos.write(data);
                mPreRecordFos.flush();
            } catch (IOException e) {
                if (System.currentTimeMillis() - mWriteToPreRecordBufErrLogTime > LogPrintInterval) {
                    SDKLog.e(TAG, "failed to write to pre record buf error : " + e.getMessage());
                    mWriteToPreRecordBufErrLogTime = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * true closes both cache streams; false closes only the previous one, so the current stream
     * keeps receiving frames. The pre-record stream is untouched either way.
     */
    public void finishCacheVideo(boolean saveCurrent) {

        SDKLog.d(TAG, "finish cache video ");

        if (saveCurrent) {
            if (null != mCurFos) {
                try {
                    mCurFos.flush();
                    mCurFos.close();
                    // Each field is cleared only after a successful close.
                    mCurFos = null;
                } catch (IOException e) {
                    SDKLog.w(TAG, "close cur buffer stream error, savecurbuff, e:" + e.getMessage());
                }
            }

            if (null != mPreFos) {
                try {
                    mPreFos.flush();
                    mPreFos.close();
                    mPreFos = null;
                } catch (IOException e) {
                    SDKLog.w(TAG, "close pre buffer stream error, savecurbuff, e:" + e.getMessage());
                }
            }
        } else {
            if (null != mPreFos) {
                try {
                    mPreFos.flush();
                    mPreFos.close();
                    mPreFos = null;
                } catch (IOException e) {
                    SDKLog.w(TAG, "close pre buffer stream error, saveprebuff, e:" + e.getMessage());
                }
            }
        }
    }

    public void finishVideoPreRecord(){
        if(null != mPreRecordFos){
            try {
                mPreRecordFos.flush();
                mPreRecordFos.close();
                mPreRecordFos = null ;
            }catch (IOException e){
                SDKLog.w(TAG, "finishVideoPreRecord 1111111 close output stream error , " + e.getMessage());
            }
        }
    }

    /**
     * Reopens an existing pre-record file in append mode. Returns false only for an empty path or
     * a failed open; a missing file opens nothing and still returns true. port appears only in the
     * log.
     */
    public boolean openPreRecordCacheFile(String path ,int port ,String curPreRecordBufferName ){

        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path, curPreRecordBufferName);
        if (file.exists()) {
            try {
                SDKLog.d(TAG, port+" openPreRecordCacheFile !!!");
                mPreRecordFos = new FileOutputStream(file, true);
            } catch (IOException e) {
                SDKLog.e(TAG, "create pre record file exception happened!!! error:" + e.getMessage());
                return false ;
            }
        }
        return true ;
    }


    /**
     * 拷贝文件， 分段读取，比较省内存
     *
     * @param in
     * @param out
     * @throws IOException
     */
    public void copyFile(File in, File out) throws IOException {
        // Try-with-resources closes both streams even when a read or write throws, and the
        // IOException reaches the caller; out is truncated first.
        try (FileInputStream fis = new FileInputStream(in); FileOutputStream fos = new FileOutputStream(out)) {
            // Each read moves at most 8 MiB (8,388,608 bytes), so a 20 MiB file takes at least
            // three reads.
            byte[] buff = new byte[1024 * 1024 * 8];
            int len = 0;
            while ((len = fis.read(buff)) != -1) {
                fos.write(buff, 0, len);
            }
        }
    }

    /**
     * get local video file size in MB
     * @param file
     * @return
     */
     public static long getFileSize(File file) throws Exception
    {
        long size = 0;
        if (file.exists()){
            FileInputStream fis = null;
            // The open sits outside the try, so a failure there reaches the caller through throws
            // Exception; once the stream is open, finally closes it even if size() throws.
            fis = new FileInputStream(file);
            // The size comes from the file channel and is rounded down by integer division. For
            // example, 1,572,864 bytes (1.5 MiB) gives 1, anything under 1 MiB gives 0, and a
            // missing file also gives 0.
            try {
                size = fis.getChannel().size() / MByte;
            } finally {
                fis.close();
            }
        }
        SDKLog.i(TAG, "getFileSize:" + size);
        return size;
    }

}
