/*
 * Buffers a player's incoming video frames in a queue and drains them on one background executor
 * thread, which writes them through BufferManager into rolling raw cache files and, on request,
 * into a separate pre-record file. pushVideoFrame only enqueues while the cache is open;
 * openVideoCache sets the segment duration and submits the drain loop; closeVideoCache clears the
 * open flag so the loop exits and the open segment is saved. The loop opens a cache file only on a
 * key frame, rolls to a new one at the first key frame after mCacheDuration, and closes every file
 * when the codec type changes. Finished raw streams are remuxed to MP4 by toMp4 through FFmpegKit,
 * and outcomes of the pre-record are reported to the listener as codes 0 to 5.
 */
package com.ixteto.videorecord;

import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.ixteto.drone.sdk.SDKConstants;
import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.player.codec.StreamData;
import com.ixteto.player.player.IxtetoPlayerManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Caller threads set flags, paths and the pre-record state, while the executor thread running
 * cacheThread reads and updates them.
 */
public class VideoCacheManager implements IVideoCacheManager {

    private static final String TAG = "VideoCacheManager";
    private String TMP = "tmp.h264";//cache file
    /**
     * Name of the MP4 that saveCacheVideo writes into mCachePath; the constructor picks a
     * per-channel default and saveCacheVideo may replace it with a prefix taken from
     * mOutputFileName.
     */
    private String TMP_MP4 = "video.mp4"; // finally cache video
    /**
     * Base name of the raw pre-record file in mPreRecordCachePath; each user appends .h265 when
     * mCurrentCodecType is 1 and .h264 otherwise, so they must all read the same codec type to
     * find the same file.
     */
    private String TMP_PRE_RECORD = "record";//pre-record video file
    /**
     * Prefix of the final pre-record MP4; savePreRecordVideo appends a yyyyMMdd-HHmmss timestamp
     * and VIDEO_SUFFIX.
     */
    private String PRE_RECORD_VIDEO = "record_video";//pre-record video
    private String VIDEO_SUFFIX = ".mp4";

/**
 * Performs the actual file work: creating and closing cache and pre-record files, copying, and
 * appending frame bytes.
 */
private  BufferManager mBufferManager;

    final private int DEFAULT_FPS = 30;
    /**
     * Idle pacing in milliseconds: when the queue is empty the loop sleeps min(10, FRAME_GAP -
     * cost), so an iteration that took 3 ms sleeps 6 ms.
     */
    final private int FRAME_GAP = 9;
    /**
     * 30000 ms; the default for mCacheDuration and the threshold that decides whether the current
     * or the previous cache file is saved.
     */
    final private long DefaultCacheTime = 30*1000;//当前是30s
    final private long GOP_SIZE_MAX = 30*1000;
    /**
     * Handoff between pushVideoFrame on caller threads and cacheThread on the executor thread;
     * created with no capacity, so its limit is Integer.MAX_VALUE.
     */
    final private LinkedBlockingQueue<TempFrameData> frameDatas = new LinkedBlockingQueue<>();
    /**
     * A single-thread executor, so the cacheThread and stopCacheThread runnables run one after
     * another and never at the same time.
     */
    private final ExecutorService mExecutorService;


    /**
     * These three timestamps throttle each kind of error log to at most one per LogPrintInterval
     * (2000 ms).
     */
    private long mPushDataErrorLogTime = 0;
    private long mWriteDataErrorLogTime = 0;
    private long mReadFrameErrorLogTime = 0;
    private String mCachePath;
    /**
     * Start time of the current cache file; compared with mCacheDuration for rolling and with
     * DefaultCacheTime when choosing which file to save.
     */
    private long mStartTime = 0;
    /**
     * The current raw cache file and, in mPreTmpName, the one before it, so a save can fall back
     * to the earlier file when the current one is still short.
     */
    private String mCurTmpName;
    private String mPreTmpName;
    private int LogPrintInterval = 2000;
    //pre-record
    private String mPreRecordCachePath;
    private String mPreRecordVideoPath;
    private int mPlayerId  = 0;
    /**
     * Segment length used for rolling; openVideoCache overwrites it only with a positive value.
     */
    private long mCacheDuration = DefaultCacheTime;

    /**
     * Time of the last dequeued frame; an empty queue for more than 6 s after it while recording
     * is treated as a lost stream.
     */
    private long mGetDataSuccessTime = 0;

    /**
     * Gates pushVideoFrame and is the loop condition of cacheThread.
     */
    private boolean mIsOpenCache = false;
    /**
     * True while a cache file is open; it is set only by startCacheVideo, which the loop calls on
     * a key frame.
     */
    private boolean mIsStartRecord = false;

    private boolean mIsOpenPreRecordVideo = false;
    /**
     * Pre-record state machine: startPreRecordVideo moves IDLE to READY, copyToPreRecordBuff moves
     * READY to RECODING once a cache file exists, and a save with reset or a failed copy returns
     * to IDLE.
     */
    private final static int PRE_RECORD_IDLE = 0;
    private final static int PRE_RECORD_READY = 1;
    private final static int PRE_RECORD_RECODING = 2;
    private int mPreRecordState = PRE_RECORD_IDLE;
    private IVideoRecordListener mIVideoRecordListener = null;
    /**
     * Set by stopPreRecordVideo on the caller's thread and consumed at the top of the next loop
     * iteration.
     */
    private boolean mFinishCurrentPreRecord = false;

    /**
     * Codec of the frames now being written; it starts at 0 and changes only in the loop, when a
     * frame arrives with a different codecType.
     */
    private int mCurrentCodecType = 0;
    /**
     * Set when the codec changes during a pre-record, so the next key frame opens a fresh
     * pre-record file before that frame is written.
     */
    private boolean reStartPreRecord = false;

    private final static int CHECKMEMORY_INTERVAL_5S = 5*1000;
    private long checkMemLastTime = 0;

    @Override
    public void pushVideoFrame(StreamData data) {

        if (mIsOpenCache) {
            TempFrameData dataFrame = new TempFrameData(data.isIframe(),data.codecType,data.getFrameData());
            boolean isOffer = frameDatas.offer(dataFrame);
            if (!isOffer && System.currentTimeMillis() - mPushDataErrorLogTime > LogPrintInterval) {
                SDKLog.e(TAG, "push frame data error " + frameDatas.size());
                mPushDataErrorLogTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * For the four known channel ids this picks per-channel file names; any other id keeps the
     * field defaults and is only logged. mOutputFileName stays null, so saveCacheVideo uses the
     * default MP4 names.
     */
    public VideoCacheManager(int playerId){

        mExecutorService = Executors.newSingleThreadExecutor();
        mPlayerId = playerId;
        SDKLog.i(TAG,"port is:"+playerId);
        if (playerId == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16110()) {
            TMP = "wz_tmp.h264";
            TMP_MP4 = "wz_video.mp4";
            TMP_PRE_RECORD = "WZ_tmp_pr";
            PRE_RECORD_VIDEO = "wz_record_video";
        }else if(playerId == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16111()){
            TMP = "tz_tmp.h264";
            TMP_MP4 = "tz_video.mp4";
            TMP_PRE_RECORD = "TZ_tmp_pr";
            PRE_RECORD_VIDEO = "tz_record_video";
        }else if(playerId == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16112()){
            TMP = "nv_tmp.h264";
            TMP_MP4 = "nv_video.mp4";
            TMP_PRE_RECORD = "nv_tmp_pr";
            PRE_RECORD_VIDEO = "nv_record_video";
        }else if(playerId == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16115()){
            TMP = "ir_tmp.h264";
            TMP_MP4 = "ir_video.mp4";
            TMP_PRE_RECORD = "ir_tmp_pr";
            PRE_RECORD_VIDEO = "ir_record_video";
        }else{
            SDKLog.d(TAG,"unsupport port:"+playerId);
        }
        mBufferManager = new BufferManager();
    }

    /**
     * Same channel naming as the other constructor, but it also keeps fileName as the source of
     * the MP4 prefix and passes it to BufferManager.
     */
    public VideoCacheManager(int id,String fileName) {
        mExecutorService = Executors.newSingleThreadExecutor();
        mOutputFileName = fileName;
        mPlayerId = id;
        SDKLog.i(TAG,"port is:"+id);
        if (id == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16110()) {
            TMP = "wz_tmp.h264";
            TMP_MP4 = "wz_video.mp4";
            TMP_PRE_RECORD = "WZ_tmp_pr";
            PRE_RECORD_VIDEO = "wz_record_video";
        }else if(id == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16111()){
            TMP = "tz_tmp.h264";
            TMP_MP4 = "tz_video.mp4";
            TMP_PRE_RECORD = "TZ_tmp_pr";
            PRE_RECORD_VIDEO = "tz_record_video";
        }else if(id == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16112()){
            TMP = "nv_tmp.h264";
            TMP_MP4 = "nv_video.mp4";
            TMP_PRE_RECORD = "nv_tmp_pr";
            PRE_RECORD_VIDEO = "nv_record_video";
        }else if(id == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16115()){
            TMP = "ir_tmp.h264";
            TMP_MP4 = "ir_video.mp4";
            TMP_PRE_RECORD = "ir_tmp_pr";
            PRE_RECORD_VIDEO = "ir_record_video";
        }else{
            SDKLog.d(TAG,"unsupport port:"+id);
        }
        mBufferManager = new BufferManager(fileName);
    }

    /**
     * Opens a new cache file and restarts its duration clock; since the loop calls it only on a
     * key frame, each cache file begins with a key frame.
     */
    private void startCacheVideo(int portValue) {
        SDKLog.i(TAG,"start cache video:"+portValue);
        mIsStartRecord = true;
        createCacheFile(portValue);

        mStartTime = System.currentTimeMillis();
    }

    /**
     * Called for every frame but acts only in READY once a cache file exists. It seeds the
     * pre-record file with the previous cache file if there is one, else the current one, so the
     * pre-record starts with footage already buffered, then opens it for later appends. If the
     * copy throws, the listener gets code 5; on any failure the partial copy is deleted and the
     * state returns to IDLE, so startPreRecordVideo can be called again.
     */
    private void copyToPreRecordBuff(){
        if (PRE_RECORD_READY == mPreRecordState && (mPreTmpName != null || mCurTmpName != null)) {
            SDKLog.i(TAG,getPlayerId()+" copyToPreRecordBuff !!!");
            File curCache = new File(mCachePath,mPreTmpName!=null?mPreTmpName:mCurTmpName);
            String codeType = ".h264";
            if (1 == mCurrentCodecType)
                codeType = ".h265";

            File tempPreRecord = new File(mPreRecordCachePath,TMP_PRE_RECORD+codeType);
            boolean result = true;
            try {
                mBufferManager.copyFile(curCache,tempPreRecord);
                //create a new file to save the pre-record video data
                result = mBufferManager.openPreRecordCacheFile(mPreRecordCachePath,getPlayerId(),TMP_PRE_RECORD+codeType);
            } catch (Exception e) {
                SDKLog.e(TAG,getPlayerId()+" copyToPreRecordBuff failed!!!");
                notifyPreRecordResult(5);
                result = false;
            }

            if (result) {
                mPreRecordState = PRE_RECORD_RECODING;
            } else {
                tempPreRecord.delete();
                mPreRecordState = PRE_RECORD_IDLE;
            }
        }
    }

    /**
     * Maps result codes to messages; every code, including 0 for success, goes through onError.
     * Unknown codes, or a missing listener, produce no call.
     */
    private void notifyPreRecordResult(int resultCode){
        switch (resultCode) {
            case 0:
                if (null != mIVideoRecordListener) {
                    mIVideoRecordListener.onError(resultCode,"The pre record success !!!");
                }
                break;
            case 1:
                if (null != mIVideoRecordListener) {
                    mIVideoRecordListener.onError(resultCode, "Failed to mp4 !!!");
                }
                break;
            case 2:
                if (null != mIVideoRecordListener) {
                    mIVideoRecordListener.onError(resultCode,"The video data transfer disconnected !!!");
                }
                break;
            case 3:
                if (null != mIVideoRecordListener) {
                    mIVideoRecordListener.onError(resultCode, "No enough space to continue record !!!");
                }
                break;
            case 4:
                if (null != mIVideoRecordListener) {
                    mIVideoRecordListener.onError(resultCode,"The codec type changed, one new file will be created !!!");
                }
                break;
            case 5:
                if (null != mIVideoRecordListener) {
                    mIVideoRecordListener.onError(resultCode, "Failed to start pre record !!!");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Acts only in RECODING. Locale.US keeps the timestamp digits in ASCII. With reset false the
     * state stays RECODING, which the codec-change path uses so the pre-record goes on in a new
     * file.
     */
    private void savePreRecordVideo(boolean reset){
        if (PRE_RECORD_RECODING == mPreRecordState) {
            SimpleDateFormat initSdf = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US);
            //取得当前时区的时间
            String fileName = PRE_RECORD_VIDEO + initSdf.format(new Date()) + VIDEO_SUFFIX;
            finishVideoPreRecord(mPreRecordVideoPath,fileName);

            if (reset) {
                mPreRecordState = PRE_RECORD_IDLE;
            }
        }
    }

    //save pre-record video
    private void finishVideoPreRecord(String path,String fileName){
        // Closes the pre-record in BufferManager before reading the raw file; a missing or empty
        // raw file skips conversion and produces no listener call.
        mBufferManager.finishVideoPreRecord();
        String codeType = ".h264";
        if (1 == mCurrentCodecType)
            codeType = ".h265";
        File tempPreRecord = new File(path,TMP_PRE_RECORD+codeType);
        if (tempPreRecord.exists() && tempPreRecord.length() > 0) {
            SDKLog.i(TAG,"PreRecordVideo finishVideoPreRecord, fileName:"+fileName);
            if (toMp4(tempPreRecord, path, fileName)) {
                SDKLog.i(TAG,"PreRecordVideo finishVideoPreRecord delete file:"+tempPreRecord);
                tempPreRecord.delete();
                notifyPreRecordResult(0);
            } else {
                SDKLog.i(TAG,"PreRecordVideo finishVideoPreRecord failed...");
                // On failure the raw data is kept under the target name with the raw suffix, so
                // "a.mp4" becomes "a.h264"; replace swaps every ".mp4" in the name.
                String tempStr = fileName.replace(".mp4",codeType);//mp4,h264
                tempPreRecord.renameTo(new File(path + "/" + tempStr));
                notifyPreRecordResult(1);
            }
        }
    }

    /**
     * Closes the cache in BufferManager and remuxes one raw file into mCachePath. The current file
     * is chosen when isSendPreRecord is true or no previous file exists; otherwise the previous
     * file is used, because the callers pass false only when the current file has run for
     * DefaultCacheTime or less.
     */
    private void saveCacheVideo(boolean isSendPreRecord) {
        mBufferManager.finishCacheVideo(isSendPreRecord||(mPreTmpName==null));

        String saveFile = isSendPreRecord || (mPreTmpName == null) ? mCurTmpName : mPreTmpName;
        if (saveFile == null) return;

        // A channel replaces TMP_MP4 only when no channel earlier in the order 16110, 16111, 16112
        // has a registered manager; otherwise TMP_MP4 keeps its current value.
        List<IVideoCacheManager> iVideoCacheManagerList = IxtetoPlayerManager.getInstance().getVideoCacheManagerList();
        boolean video16110 = false;
        boolean video16111 = false;
        boolean video16112 = false;
        for (int i = 0; i < iVideoCacheManagerList.size(); i++){
            if (iVideoCacheManagerList.get(i).getPlayerId() == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16110()) {
                video16110 = true;
            }else if (iVideoCacheManagerList.get(i).getPlayerId() == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16111()) {
                video16111 = true;
            }else if (iVideoCacheManagerList.get(i).getPlayerId() == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16112()) {
                video16112 = true;
            }
        }


        // The prefix is the text before the first underscore of mOutputFileName: "abc_def" gives
        // "abc_video.mp4", while a null or empty name, or one starting with "_", gives the channel
        // default.
        String prefix = "";
        String[] temp = {};
        if (!TextUtils.isEmpty(mOutputFileName))
            temp = mOutputFileName.split("_");
        if (temp.length > 0)
            prefix = temp[0];

        if (mPlayerId == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16110()) {
            TMP_MP4 = TextUtils.isEmpty(prefix)?"wz_video.mp4":prefix+"_video.mp4";
        }else if(mPlayerId == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16111()){
            if (!video16110) {
                TMP_MP4 = TextUtils.isEmpty(prefix)?"tz_video.mp4":prefix+"_video.mp4";
            }
        }else if(mPlayerId == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16112()){
            if (!video16110 && !video16111) {
                TMP_MP4 = TextUtils.isEmpty(prefix)?"nv_video.mp4":prefix+"_video.mp4";
            }
        }else if(mPlayerId == SDKConstants.INSTANCE.getSTREAM_CHANNEL_16115()){
            if (!video16110 && !video16111 && !video16112) {
                TMP_MP4 = TextUtils.isEmpty(prefix)?"ir_video.mp4":prefix+"_video.mp4";
            }
        }

        // Only a non-empty raw file is converted, and the result of toMp4 is not checked here.
        File file = new File(mCachePath ,saveFile);
        if (file.exists() && file.length() > 0) {
            toMp4(file, mCachePath, TMP_MP4);
        }
    }

    /**
     * Runs on the executor after close; it saves the current file only if it ran longer than
     * DefaultCacheTime, otherwise the previous one.
     */
    private void exitCacheVideo() {
        long realDuration = System.currentTimeMillis()-mStartTime;
        boolean confirm = false;
        if(realDuration > DefaultCacheTime){
            confirm = true;
        }
        saveCacheVideo(confirm);
    }

    /**
     * A Thread object used only as a Runnable: stopCache submits it to the executor, so it runs
     * after the cache loop task returns.
     */
    private final Thread stopCacheThread = new Thread(() -> exitCacheVideo());

    /**
     * Does nothing unless a file is open, and clears the flag first so the next key frame opens a
     * new file. lastVideo true always saves the current file; false saves it only if it is older
     * than DefaultCacheTime. For example, 12 s into a file that has a predecessor, the predecessor
     * is saved.
     */
    private void finishCacheVideo(boolean lastVideo){
        if(!mIsStartRecord)
            return;

        mIsStartRecord = false;
        boolean confirm = lastVideo;
        long realDuration = System.currentTimeMillis()-mStartTime;
        if(!lastVideo && realDuration > DefaultCacheTime){
            confirm = true;
        }
        saveCacheVideo(confirm);
        SDKLog.i(TAG,"reset start record : "+mIsStartRecord);
    }

    private String mOutputFileName;

    /**
     * 此函数主要是为了使用ffmpeg进行编解码，
     * dirPath及fileName被使用了两次，
     * cmd编解码  + file产生到同目录
     * @param file h264 resource file
     * @param dirPath the path to create mp4
     * @param fileName the destination mp4 new file name
     * @return result
     */
    public static boolean toMp4(File file, String dirPath,String fileName) {
        File _file = new File(dirPath);
        if (!_file.exists() || !_file.isDirectory()) {
            _file.mkdirs();
        }

        File file_mp4 = new File(dirPath,fileName);
        SDKLog.i(TAG,"mp4 file path : "+file_mp4.getAbsolutePath());
        if (file_mp4.exists()) {
            File bak_file_mp4 = new File (file_mp4.getAbsolutePath()+".bak");
            if (bak_file_mp4.exists()) {
                bak_file_mp4.delete();
            }
            boolean renamed = file_mp4.renameTo(bak_file_mp4);
            // If the backup rename fails, the old MP4 is deleted so ffmpeg writes a new file.
            if (!renamed) {
                SDKLog.i(TAG,"tmp_mp4 rename failed");
                file_mp4.delete();
            } else {
                SDKLog.i(TAG,"tmp_mp4 rename success ");
            }
            file_mp4.delete();
        }

        // The input rate is forced to 30 fps for the raw stream, and -vcodec copy remuxes it
        // without re-encoding.
        String cmd = "-r 30 -i " + file.getAbsolutePath() + " -pix_fmt yuv420p -vcodec copy -f mp4 " + file_mp4.getAbsolutePath();
        SDKLog.i(TAG,"ffmpeg common : "+ cmd);
        SDKLog.i(TAG,"origin file size : "+ file.length());
        FFmpegSession session = FFmpegKit.execute(cmd);
        // On failure the partial output is removed and any .bak is renamed back to the target
        // name.
        if (!ReturnCode.isSuccess(session.getReturnCode())) {
            // error
            SDKLog.w(TAG,"ffmpeg mp4 error : "+session.getOutput());
            //ffmpeg error ,delete mp4 cache
            File bak_file_mp4 = new File (file_mp4.getAbsolutePath()+".bak");
            file_mp4.delete();
            if (bak_file_mp4.exists()) {
                boolean restored = bak_file_mp4.renameTo(new File(dirPath, fileName));
                if (restored) {
                    SDKLog.w(TAG,"ffmpeg generate mp4 err,return old mp4 succ ");
                } else {
                    SDKLog.i(TAG,"bakFile file rename failed\uff0creturn old file failed");
                }
            }
            return false;
        } else {
            SDKLog.i(TAG,"to mp4 file success!!" + file_mp4.getAbsolutePath());
            //generate the final
            File bak_file_mp4 = new File (file_mp4.getAbsolutePath()+".bak");
            if (bak_file_mp4.exists()) {
                bak_file_mp4.delete();
            }

            return true;
        }
    }

    private void createPreRecordFile(String path,int portValue){
        // Starts a fresh pre-record file for the current codec type; the loop uses it after a
        // codec change.
        mBufferManager.createPreRecordFile(path,mCurrentCodecType,portValue);
    }

    private void writeFrameData(byte[] data){
        mBufferManager.writeFrameData(data);
    }

    @Override
    public void openVideoCache(long cacheDuration) {
        SDKLog.i(TAG,"openVideoCache open video cache: "+getPlayerId());

        if(cacheDuration > 0){
            mCacheDuration = cacheDuration;
        }

        if (cacheDuration >= (DefaultCacheTime-1000) && cacheDuration <= (DefaultCacheTime+1000)) {
            mCacheDuration = DefaultCacheTime-1000;
        }


        mIsOpenCache = true;
        frameDatas.clear();
        start();
    }

    /**
     * The order within an iteration matters: a codec change is handled before mCurrentCodecType is
     * updated, so savePreRecordVideo still builds the old suffix and finds the old raw file.
     * Rolling, pre-record seeding, opening a new file and reopening the pre-record all happen
     * before the frame is written, so the frame that triggers them lands in the new file.
     */
    private final Thread cacheThread = new Thread(() -> {
        while (mIsOpenCache) {
            long loopStartTime = System.currentTimeMillis();
            checkAvaiableSpace();
            if (mFinishCurrentPreRecord) {
                long startProcess = System.currentTimeMillis();
                SDKLog.i(TAG,"PreRecordVideo mFinishCurrentPreRecord begin port:"+getPlayerId());
                savePreRecordVideo(true);
                SDKLog.i(TAG,"PreRecordVideo mFinishCurrentPreRecord ut: "+(System.currentTimeMillis()-startProcess)+" port:"+getPlayerId());
                mFinishCurrentPreRecord = false;
            }

            // stays true unless the queue was empty, so the loop only sleeps when idle
            boolean status = true;
            try {
                TempFrameData tempFrameData = frameDatas.poll();
                if (tempFrameData != null) {
                    boolean isKeyFrame = tempFrameData.isKeyFrame;
                    byte[] frame = tempFrameData.frame;
                    // On a codec change the open cache file is saved, both raw cache files are
                    // deleted, and the pre-record is saved without leaving RECODING; then code 4
                    // is sent and a restart is flagged.
                    if (tempFrameData.codecType != mCurrentCodecType) {
                        if (mIsStartRecord) {
                            finishCacheVideo(false);
                        }
                        // Runs after finishCacheVideo, whose conversion is synchronous, so the raw
                        // files are gone only after any MP4 has been made.
                        deleteOriginFile();

                        savePreRecordVideo(false);
                        if (PRE_RECORD_RECODING == mPreRecordState) {
                            notifyPreRecordResult(4);
                            reStartPreRecord = true;
                        }
                        mCurrentCodecType = tempFrameData.codecType;
                    }

                    if (isKeyFrame) {
                        SDKLog.i(TAG,"is frame is i frame  : " + isKeyFrame+" PreRecordVideo port:" + getPlayerId());
                    }

                    if (mIsStartRecord) {
                        // Rolling waits for a key frame. finishCacheVideo(true) saves the current
                        // file and clears mIsStartRecord, so the check further down opens the next
                        // file with this same frame.
                        if (System.currentTimeMillis() - mStartTime > mCacheDuration
                                && isKeyFrame){
                            SDKLog.i(TAG," next cache video  mCacheDuration: " + mCacheDuration);
                            finishCacheVideo(true);
                        }
                    }

                    // Runs before a new cache file is opened on this frame, so the seed comes only
                    // from files that already exist.
                    copyToPreRecordBuff();

                    if (isKeyFrame) {
                        SDKLog.i(TAG,"is start record ? " + mIsStartRecord);
                    }
                    // mIsOpenCache is checked again because closeVideoCache may run on another
                    // thread during the iteration.
                    if (!mIsStartRecord && isKeyFrame && mIsOpenCache) {
                        startCacheVideo(getPlayerId());
                    }

                    if (reStartPreRecord&&isKeyFrame) {
                        if (PRE_RECORD_RECODING == mPreRecordState) {
                            createPreRecordFile(mPreRecordVideoPath,getPlayerId());
                        }
                        reStartPreRecord = false;
                    }

                    // Called for every dequeued frame, whether or not a cache file is open;
                    // BufferManager gets the bytes in dequeue order.
                    writeFrameData(frame);

                    mGetDataSuccessTime = System.currentTimeMillis();
                } else {
                    if(mIsStartRecord) {
                        // Fires once per outage: finishCacheVideo clears mIsStartRecord, so later
                        // empty polls skip this until recording restarts.
                        if (System.currentTimeMillis() - mGetDataSuccessTime > 6 * 1000) {
                            SDKLog.i(TAG,"get data timeout, finish cache video");
                            //掉线也保存现场
                            finishCacheVideo(false);
                            if (PRE_RECORD_RECODING == mPreRecordState) {
                                notifyPreRecordResult(2);
                            }
                            savePreRecordVideo(true);
                        }
                    }
                    status = false;
                }
            } catch (Exception ex) {
                if (System.currentTimeMillis() - mReadFrameErrorLogTime > LogPrintInterval) {
                    SDKLog.e(TAG, "read frame Interrupted!!! error:" + ex.getMessage());
                    mReadFrameErrorLogTime = System.currentTimeMillis();
                }
            }

            long cost = System.currentTimeMillis() - loopStartTime;
            // Sleeps only when the queue was empty and the iteration took less than FRAME_GAP.
            if (FRAME_GAP > cost && !status) {
                SystemClock.sleep(Math.min(10, FRAME_GAP - cost));
            }

        }

        // After close ends the loop, any active pre-record is saved and the state reset to IDLE.
        savePreRecordVideo(true);
        mFinishCurrentPreRecord = false;
        SDKLog.i(TAG,"read frame thread stop !");
    });

    @Override
    public boolean isOpenCache() {
        return mIsOpenCache;
    }

    private void start() {
        // Submits the same cacheThread Runnable each time; its body runs on the executor thread,
        // and Thread.start is never called on it.
        mExecutorService.execute(cacheThread);
    }

    private void stopCache(){
        mExecutorService.execute(stopCacheThread);
    }

    /**
     * Removes both raw cache files and forgets their names, so the next save falls back to the
     * current file.
     */
    private void deleteOriginFile(){
        if (mPreTmpName != null) {
            File file = new File(mCachePath, mPreTmpName);
            if(file.exists()){
                file.delete();
            }
            mPreTmpName = null;
        }

        if (mCurTmpName != null) {
            File file = new File(mCachePath, mCurTmpName);
            if(file.exists()){
                file.delete();
            }
            mCurTmpName = null;
        }
    }

    /**
     * Runs at most every 5 s and only warns (code 3): free space on external storage, in MB, is
     * compared with 500 plus the raw pre-record size from BufferManager.getFileSize. With 700 free
     * and a size of 250, 700 < 750 warns. A failed query returns 0, which also warns.
     */
    private void checkAvaiableSpace(){
        if((System.currentTimeMillis()-checkMemLastTime)>CHECKMEMORY_INTERVAL_5S){
            long spaceMb = getAvaiableSpace();
            long spaceOccupyMb = 0;
            try {
                String codeType = ".h264";
                if (1 == mCurrentCodecType)
                    codeType = ".h265";
                spaceOccupyMb = BufferManager.getFileSize(new File(mPreRecordCachePath, TMP_PRE_RECORD + codeType));
            } catch (Exception e) {
                SDKLog.e(TAG, "Failed to check file size");
            }

            if (spaceMb < (500 + spaceOccupyMb)) {
                notifyPreRecordResult(3);
            }

            checkMemLastTime = System.currentTimeMillis();
        }

    }

    //close the video cache
    @Override
    public void closeVideoCache() {
        SDKLog.i(TAG,"PreRecordVideo close video cache: "+getPlayerId());
        if (!mIsOpenCache) {
            return;
        }
        mIsOpenCache = false;
        if(mIsStartRecord) {
            stopCache();
            mIsStartRecord = false;
        }
        frameDatas.clear();
        cacheThread.interrupt();
    }

    @Override
    public void setCachePath(String path) {
        // A null path falls back to the external storage root.
        if(path == null){
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        mCachePath = path;
    }

    @Override
    public void setPreRecordVideoPath(String path) {
        if(path == null){
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        // The raw pre-record file and its final MP4 share one directory.
        mPreRecordCachePath = path;
        mPreRecordVideoPath = mPreRecordCachePath;
    }

    /**
     * 开始预录像
     */
    @Override
    public boolean startPreRecordVideo(IVideoRecordListener listener) {
        SDKLog.i(TAG,"startPreRecordVideo port:"+getPlayerId());
        if (PRE_RECORD_IDLE == mPreRecordState) {
            SDKLog.i(TAG,"startPreRecordVideo cacher:"+getPlayerId());
            mPreRecordState = PRE_RECORD_READY;
            mIVideoRecordListener = listener;
            return true;
        }
        return false;
    }

    /**
     * 停止预录像，生成录像文件
     */
    @Override
    public boolean stopPreRecordVideo() {
        if (PRE_RECORD_RECODING == mPreRecordState) {
            SDKLog.i(TAG,"stopPreRecordVideo port:"+getPlayerId());
            mFinishCurrentPreRecord = true;
            return true;
        }

        return false;
    }

    /**
     * for pre-record video
     * @return the player id
     */
    @Override
    public int getPlayerId(){
        return mPlayerId;
    }

    /**
     * Shifts the current name into mPreTmpName before asking BufferManager for a new file, so only
     * two raw names are tracked.
     */
    private void createCacheFile(int id) {
        mPreTmpName = mCurTmpName;
        mCurTmpName = mBufferManager.createCacheFile(mCachePath,id,mCurrentCodecType);
        SDKLog.i(TAG,"createCacheFile mPreTmpName = "+mPreTmpName + " portValue:" +id);
        SDKLog.i(TAG,"createCacheFile mCurTmpName = "+mCurTmpName + " portValue:" +id);
    }

    /**
     * Free space in MB, from available blocks times block size with integer division: 1,000,000
     * blocks of 4096 bytes give 4,096,000,000 / 1,048,576 = 3906. It returns 0 when StatFs throws
     * a RuntimeException.
     */
    private long getAvaiableSpace(){
        long space = 0;
        try {
                String PATH = Environment.getExternalStorageDirectory().getPath();
                StatFs statFs = new StatFs(PATH);
                long blockSize = statFs.getBlockSizeLong();
                long availableBlocks = statFs.getAvailableBlocksLong();
                space = (availableBlocks * blockSize) / 1024 / 1024;
                SDKLog.i(TAG, "availableSpare = " + space);
        } catch (RuntimeException e) {
            SDKLog.i(TAG, "io err " + e.getMessage());
        }
        return space;
    }

    /**
     * Immutable record of one queued frame; the constructor keeps the array reference it is given.
     */
    private static final class TempFrameData {

        private final boolean isKeyFrame;
        private final int codecType;
        private final byte[] frame;

        public TempFrameData(boolean isKeyFrame, int codecType, byte[] frame) {
            this.isKeyFrame = isKeyFrame;
            this.codecType = codecType;
            this.frame = frame;
        }
    }
}
