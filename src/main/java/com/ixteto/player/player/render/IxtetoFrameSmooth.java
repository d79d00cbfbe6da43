/*
 * Buffers decoded VideoFrames and paces their release for rendering according to measured arrival
 * jitter. inputDecodedFrame measures how far each frame's render-time gap strays from the nominal
 * interval and combines that with weighted earlier deviations. It feeds the result to
 * IxtetoJitter, then queues the frame and drops the oldest ones beyond maxQueueSize.
 * popDecodedFrame removes the oldest frame and reports, through delayMs, how long to wait before
 * showing it, measured from the time last given to notifyFrameRender. Each queued frame holds a
 * retain taken on input that is released if the frame is dropped; popped frames go to the caller
 * without a release here.
 */
package com.ixteto.player.player.render;

import java.util.ArrayDeque;
import java.util.Queue;

import org.telnolia.VideoFrame;

public class IxtetoFrameSmooth {

    private final static long SYS_RENDER_INTERVAL_MS = 5 ;  //渲染链路最小时长 5MS

    private int initFps = 30 ;
    private int maxQueueSize = 3 ;  // 抖动平滑 最大缓存帧数

    private final Object lock = new Object();
    private long lastUseJitter = 0 ;
    private long lastUseJitterTimeMs = 0 ;
    private long lastRenderFrameTime ;

    private IxtetoJitter ixtetoJitter ;

    private FrameTime lastInputInfo;
    private FrameTime lastSecInputInfo;
    private FrameTime lastTrdInputInfo;

    private Queue<VideoFrame> cacheFrames ;

    public IxtetoFrameSmooth (){

        ixtetoJitter = new IxtetoJitter();
        maxQueueSize = 3 ;
        cacheFrames = new ArrayDeque<>();

        lastInputInfo = new FrameTime( 0,0 );
        lastSecInputInfo = new FrameTime(0,0);
        lastTrdInputInfo = new FrameTime(0,0);

    }

    /**
     * 接收解码图像数据
     * @param frame 解码图像
     * @param renderTimeMS 假设应该渲染的时间
     * @param frameDropCount 丢弃帧数
     */
    public void inputDecodedFrame( VideoFrame frame, long renderTimeMS , int[] frameDropCount  ){

        synchronized (lock) {

            // The drop count is reset on every call, so it reports only the drops caused by this
            // input.
            frameDropCount[0] = 0 ;

            // The nominal interval here is 1000/30 = 33 ms, while popDecodedFrame uses 32.
            long indexMs = (initFps == 0) ? 33 :(long) (1000/initFps) ;

            if ( lastInputInfo.getRenderTimeMS() > 0){

                //当前帧相对上一帧的抖动
                long jitterV1 = ( renderTimeMS - lastInputInfo.getRenderTimeMS() ) - (indexMs );
                long jitterV1_temp = 0 ;
                long jitterV1_temp2 = 0 ;
                // This deviation compares the render gap with the nominal interval instead of
                // capture times; e.g. a 45 ms gap at 30 fps gives 45 - 33 = 12.
                long jitterV = Math.abs(jitterV1);

                if (lastSecInputInfo.getRenderTimeMS() > 0 ){
                    // Stored capture times advance by indexMs per frame, so this equals the
                    // previous frame's render gap minus the interval.
                    jitterV1_temp = (lastInputInfo.getRenderTimeMS() - lastSecInputInfo.getRenderTimeMS()) - (lastInputInfo.getCaptureTimeMS() - lastSecInputInfo.getCaptureTimeMS() ) ;
                    jitterV = Math.max(jitterV,Math.abs( ( jitterV1 + jitterV1_temp * 84/100 )) );
                }

                if (lastTrdInputInfo.getRenderTimeMS() > 0 ){
                    jitterV1_temp2 = (lastSecInputInfo.getRenderTimeMS() - lastTrdInputInfo.getRenderTimeMS()) - (lastSecInputInfo.getCaptureTimeMS() - lastTrdInputInfo.getCaptureTimeMS() ) ;
                    jitterV = Math.max(jitterV,Math.abs( (jitterV1 + jitterV1_temp * 84/100 + jitterV1_temp2 * 73/100 ) ));
                }

                ixtetoJitter.calJitterMS(renderTimeMS,jitterV);

            }


            lastTrdInputInfo.setRenderTimeMS(lastSecInputInfo.getRenderTimeMS());
            lastTrdInputInfo.setCaptureTimeMS(lastSecInputInfo.getCaptureTimeMS());

            lastSecInputInfo.setRenderTimeMS(lastInputInfo.getRenderTimeMS());
            lastSecInputInfo.setCaptureTimeMS(lastInputInfo.getCaptureTimeMS());

            lastInputInfo.setRenderTimeMS(renderTimeMS);
            // The capture time is synthetic, the previous one plus indexMs: 33, 66, 99... for
            // successive frames at 30 fps.
            lastInputInfo.setCaptureTimeMS(lastSecInputInfo.getCaptureTimeMS() + indexMs);


            cacheFrames.offer(frame);
            // The queue takes its own reference, which is balanced by the release on drop or
            // passed on to whoever pops the frame.
            frame.retain();

            // Drops oldest-first; with 4 frames queued and a maximum of 3, one frame is dropped
            // and frameDropCount[0] becomes 1.
            while( cacheFrames.size() > maxQueueSize ){
                frameDropCount[0] ++ ;

                VideoFrame oldFrame = cacheFrames.peek();
                cacheFrames.poll();

                oldFrame.release();

            }

        }

    }

    /**
     * The caller passes a one-element array that receives the delay in ms; the return value is
     * null when nothing is queued.
     */
    public VideoFrame popDecodedFrame (long decodeStartTimeMS , long [] delayMs){

        synchronized (lock) {

            long indexMs = (initFps == 0) ? 32 : (1000 / initFps) - 1 ;

            // An empty queue returns null with a 3 ms retry hint and leaves the allowance state
            // untouched.
            if( cacheFrames.size() == 0 ) {
                delayMs[0] = 3 ;
                return null ;
            }


            long jitter = ixtetoJitter.getJitter( );

            long defaultJitterSetMS = 0 ;

            // The first pop with frames seeds the allowance with the full current jitter.
            if ( lastUseJitterTimeMs == 0 ){
                lastUseJitter = jitter ;
                lastUseJitterTimeMs = decodeStartTimeMS ;
                //首次使用完整的jitter，之后只叠加本次的调整量
                defaultJitterSetMS = jitter ;
            }else {

                // Steps happen at most once per 80 ms. With indexMs 32, rises are capped at 48, 19
                // or 16 ms by gap size, and falls take 35%, 25% or 13% of the gap.
                if (decodeStartTimeMS > lastUseJitterTimeMs + 80){

                    //按新旧jitter差距分段收敛
                    if ( jitter > lastUseJitter + indexMs*2) {
                        defaultJitterSetMS = Math.min( (jitter-lastUseJitter)*6/10 ,indexMs * 3 / 2) ;
                    }else if (jitter > lastUseJitter + indexMs){
                        defaultJitterSetMS = Math.min( (jitter-lastUseJitter)*7/10 ,indexMs * 3 / 5) ;
                    }else if (jitter > lastUseJitter){
                        defaultJitterSetMS = Math.min( (jitter-lastUseJitter) ,indexMs / 2) ;
                    }else if(jitter > lastUseJitter - indexMs){
                        defaultJitterSetMS = 35*(jitter-lastUseJitter)/ 100 ;
                    }else if (jitter > lastUseJitter - indexMs * 2){
                        defaultJitterSetMS =  25*(jitter-lastUseJitter) / 100 ;
                    }else{
                        defaultJitterSetMS = 13 * (jitter-lastUseJitter) / 100 ;
                    }

                    lastUseJitter +=  defaultJitterSetMS ;


                    lastUseJitterTimeMs = decodeStartTimeMS ;
                }else {
                    defaultJitterSetMS=0 ;
                }

            }

            long useJitter = defaultJitterSetMS;

            // The oldest frame leaves the queue whatever the computed delay; waiting is left to
            // the caller.
            VideoFrame decodedFrame = cacheFrames.peek();

            cacheFrames.poll();

            // Before the first notifyFrameRender the delay is 5 plus the jitter, e.g. 15 ms with
            // the default jitter of 10.
            if ( lastRenderFrameTime == 0 )
                delayMs[0] = SYS_RENDER_INTERVAL_MS + ixtetoJitter.getJitter() ;
            else {
                // Target: one interval plus the step after the last render; e.g. render at 2000,
                // indexMs 32, step 4, now 2010 gives 26.
                if ((lastRenderFrameTime + indexMs + useJitter) > decodeStartTimeMS)
                    delayMs[0] = (lastRenderFrameTime + indexMs + useJitter) - decodeStartTimeMS;
                else
                    delayMs[0] = 0 ;
                if (delayMs[0] > 60){
                    delayMs[0] = delayMs[0];
                }
                // Caps the delay at 3 * 32 = 96 ms at 30 fps.
                delayMs[0] = Math.min(delayMs[0], maxQueueSize *  indexMs);

            }


            return decodedFrame;

        }


    }


    /**
     * Sets the reference point from which popDecodedFrame measures its next delay.
     */
    public void notifyFrameRender(long decodeTime){

        synchronized (lock) {
            lastRenderFrameTime = decodeTime  ;
        }

    }

    public long getJitter(){
        return ixtetoJitter.getJitter();
    }

    /**
     * After any input this is at most maxQueueSize.
     */
    public int getCacheSize(){
        synchronized (lock) {
            return cacheFrames.size();
        }
    }


    private class FrameTime {

        private long captureTimeMS; //采集时间
        private long renderTimeMS;  //渲染时间

        public FrameTime (long captureTime , long renderTime){
            this.captureTimeMS = captureTime;
            this.renderTimeMS = renderTime;
        }

        public long getCaptureTimeMS() {
            return captureTimeMS;
        }

        public long getRenderTimeMS() {
            return renderTimeMS;
        }

        public void setCaptureTimeMS(long captureTimeMS) {
            this.captureTimeMS = captureTimeMS;
        }

        public void setRenderTimeMS(long renderTimeMS) {
            this.renderTimeMS = renderTimeMS;
        }
    }

}
