/*
 * Estimates how irregularly frames arrive, using each frame's capture and render timestamps, and
 * turns that into a wait time before the next decode. inputFrame keeps the three most recent
 * frames' timestamps. It combines the current deviation with weighted earlier ones and feeds the
 * largest magnitude to an IxtetoJitter sample window. getDecodeScheduleTime reads that jitter and
 * moves a slowly converging allowance toward it. It measures the wait from the time last given to
 * notifyFrameDecode. One lock object guards all this state, so input and scheduling may run on
 * different threads.
 */
package com.ixteto.player.player.render;

public class IxtetoDecodeFrameSmooth {

    /**
     * Base delay used only for the first schedule, before any decode time has been recorded; it is
     * added to the current jitter.
     */
    private final static long SYS_RENDER_INTERVAL_MS = 5 ;  //渲染链路最小时长 5MS

    private int portid = 0;
    private int initFps = 30 ;
    /**
     * Caps the returned wait at maxQueueSize * indexMs, which is 3 * 32 = 96 ms at 30 fps.
     */
    private int maxQueueSize = 3 ;  // 抖动平滑 最大缓存帧数
    private final Object lock = new Object();


    /**
     * Jitter allowance currently in effect; getDecodeScheduleTime moves it toward the measured
     * jitter in limited steps.
     */
    private long lastUseJitter = 0 ;

    /**
     * Time of the last allowance step; zero means no step has happened yet, so the next call seeds
     * the allowance.
     */
    private long lastUseJitterTimeMs = 0 ;
    /**
     * Set only by notifyFrameDecode; while it is zero, the schedule falls back to the base delay
     * plus jitter.
     */
    private long lastDecodeFrameTime ;

    private IxtetoJitter ixtetoJitter ;

    /**
     * History of the three latest frames, newest first; a render time of zero marks a slot that
     * has not been filled yet.
     */
    private FrameTime lastInputInfo;
    private FrameTime lastSecInputInfo;
    private FrameTime lastTrdInputInfo;

    public IxtetoDecodeFrameSmooth(int id){

        portid = id;
        ixtetoJitter = new IxtetoJitter();
        maxQueueSize = 3 ;

        lastInputInfo = new FrameTime(0,0);
        lastSecInputInfo = new FrameTime(0,0);
        lastTrdInputInfo = new FrameTime(0,0);

    }



    public void inputFrame(long captureTimeMS,long renderTimeMS ){

        synchronized (lock) {
            // The very first frame only seeds the history and produces no jitter sample.
            if ( lastInputInfo.getRenderTimeMS() > 0){

                //当前帧相对上一帧的抖动
                long jitterV1 = ( renderTimeMS - lastInputInfo.getRenderTimeMS() ) - (captureTimeMS - lastInputInfo.getCaptureTimeMS());
                long jitterV1_temp = 0 ;
                long jitterV1_temp2 = 0 ;
                // Example: a frame captured 33 ms after the previous one but rendered 45 ms after
                // it gives jitterV1 = 12, and its magnitude is the starting sample.
                long jitterV = Math.abs(jitterV1);

                if (lastSecInputInfo.getRenderTimeMS() > 0 ){
                    jitterV1_temp = (lastInputInfo.getRenderTimeMS() - lastSecInputInfo.getRenderTimeMS()) - (lastInputInfo.getCaptureTimeMS() - lastSecInputInfo.getCaptureTimeMS() ) ;
                    // Adds 84% of the previous frame's deviation, so a delay spread over two
                    // frames still counts; e.g. 12 + 10*84/100 = 12 + 8 = 20, and the larger value
                    // wins.
                    jitterV = Math.max(jitterV,Math.abs( ( jitterV1 + jitterV1_temp * 84/100 )) );
                }

                if (lastTrdInputInfo.getRenderTimeMS() > 0 ){
                    jitterV1_temp2 = (lastSecInputInfo.getRenderTimeMS() - lastTrdInputInfo.getRenderTimeMS()) - (lastSecInputInfo.getCaptureTimeMS() - lastTrdInputInfo.getCaptureTimeMS() ) ;
                    // Also adds 73% of the deviation from two frames back; integer division
                    // truncates each weighted term toward zero.
                    jitterV = Math.max(jitterV,Math.abs( (jitterV1 + jitterV1_temp * 84/100 + jitterV1_temp2 * 73/100 ) ));
                }

                // Tags the sample with the render time; IxtetoJitter uses this time for trimming
                // its window and gating recomputation.
                ixtetoJitter.calJitterMS(renderTimeMS,jitterV);

            }


            // Shifts the history oldest-first, so each slot is copied before it is overwritten;
            // storing the current frame first would lose the older values.
            lastTrdInputInfo.setRenderTimeMS(lastSecInputInfo.getRenderTimeMS());
            lastTrdInputInfo.setCaptureTimeMS(lastSecInputInfo.getCaptureTimeMS());

            lastSecInputInfo.setRenderTimeMS(lastInputInfo.getRenderTimeMS());
            lastSecInputInfo.setCaptureTimeMS(lastInputInfo.getCaptureTimeMS());

            lastInputInfo.setRenderTimeMS(renderTimeMS);
            lastInputInfo.setCaptureTimeMS(captureTimeMS);

        }

    }

    public long getDecodeScheduleTime( long decodeStartTime ){


        synchronized (lock) {

            // Nominal frame interval minus one: 1000/30 - 1 = 32 ms.
            long indexMs = (initFps == 0) ? 32 : (1000 / initFps) - 1 ;


            // Returns a fixed 3 ms until a frame with positive capture and render times has been
            // input.
            if( !lastInputInfo.valid() )
                return 3 ;

            long jitter = ixtetoJitter.getJitter( );

            long defaultJitterSetMS = 0 ;

            if ( lastUseJitterTimeMs == 0 ){
                lastUseJitter = jitter ;
                lastUseJitterTimeMs = decodeStartTime ;
                //首次使用完整的jitter，之后只叠加本次的调整量
                defaultJitterSetMS = jitter ;
            }else {


                // The allowance changes at most once per 80 ms of decodeStartTime; calls in
                // between contribute a step of 0.
                if ( decodeStartTime > lastUseJitterTimeMs + 80){

                    //按新旧jitter差距分段收敛
                    if ( jitter > lastUseJitter + indexMs*2) {
                        // Rises are capped by gap size. Example with indexMs 32: jitter 100
                        // against an allowance of 20 gives a gap of 80 > 64, so the step is
                        // min(48, 48) = 48.
                        defaultJitterSetMS = Math.min( (jitter-lastUseJitter)*6/10 ,indexMs * 3 / 2) ;
                    }else if (jitter > lastUseJitter + indexMs){
                        defaultJitterSetMS = Math.min( (jitter-lastUseJitter)*7/10 ,indexMs * 3 / 5) ;
                    }else if (jitter > lastUseJitter){
                        defaultJitterSetMS = Math.min( (jitter-lastUseJitter) ,indexMs / 2) ;
                    }else if(jitter > lastUseJitter - indexMs){
                        // Falls are uncapped fractions of the gap: 35%, 25% or 13% for larger
                        // gaps; e.g. jitter 10 against an allowance of 30 gives a step of
                        // -20*35/100 = -7.
                        defaultJitterSetMS = 35*(jitter-lastUseJitter)/ 100 ;
                    }else if (jitter > lastUseJitter - indexMs * 2){
                        defaultJitterSetMS =  25*(jitter-lastUseJitter) / 100 ;
                    }else{
                        defaultJitterSetMS = 13 * (jitter-lastUseJitter) / 100 ;
                    }

                    lastUseJitter =  lastUseJitter + defaultJitterSetMS ;


                    lastUseJitterTimeMs = decodeStartTime ;
                }else {
                    defaultJitterSetMS=0 ;
                }

            }

            // Between steps this is 0, so the target is simply one interval after the last decode.
            long useJitter = defaultJitterSetMS ;

            if( lastDecodeFrameTime == 0 ){
                // First schedule: 5 plus the current jitter, e.g. 5 + 10 = 15 ms; this value is
                // not capped by maxQueueSize.
                return SYS_RENDER_INTERVAL_MS + ixtetoJitter.getJitter() ;
            }else{

                // Waits until one interval plus the step after the last decode, never negative;
                // e.g. last decode 1000, indexMs 32, step 0, now 1020 gives 12.
                long needScheduleMs = ( (lastDecodeFrameTime + indexMs + useJitter) > decodeStartTime )?( (lastDecodeFrameTime + indexMs + useJitter) - decodeStartTime ) : 0 ;

                return Math.min(needScheduleMs,maxQueueSize * indexMs);

            }

        }
    }

    /**
     * Records the reference time from which the next schedule is measured.
     */
    public void notifyFrameDecode(long decodeTime){

        synchronized (lock) {
            lastDecodeFrameTime = decodeTime  ;
        }

    }

    public long getJitter(){
        return ixtetoJitter.getJitter();
    }

    /**
     * Mutable timestamp pair; the three instances are reused in place rather than replaced.
     */
    private class FrameTime {

        private long captureTimeMS; //采集时间
        private long renderTimeMS;  //渲染时间
        private long decodeTimeMS;  //解码时间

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

        public boolean valid(){
            // Uses non-short-circuit &, so both fields are always read; the pair is valid only if
            // both times are positive.
            return  (captureTimeMS > 0 & renderTimeMS > 0 );
        }

        public long getDecodeTimeMS() {
            return decodeTimeMS;
        }

        public void setDecodeTimeMS(long decodeTimeMS) {
            this.decodeTimeMS = decodeTimeMS;
        }
    }

}
