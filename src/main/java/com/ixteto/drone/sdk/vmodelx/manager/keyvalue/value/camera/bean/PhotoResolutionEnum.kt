/*
 * Lists known photo resolutions, each with pixel size, a display tag and a "WxH" id string; the
 * companion looks entries up by size or by id and falls back to PR_UNKNOWN when nothing matches.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/**
 * Tag values repeat ("4K", "6K" and "1080P" each appear twice), so only width with height, or
 * prId, singles out one entry.
 */
enum class PhotoResolutionEnum(val width:Int,val height:Int,val tag:String,val prId:String){

    /**
     *
     * 48M
     */
    PR_8000_6000(8000,6000,"48M", "8000x6000"),

    /**
     *
     * 36M
     */
    PR_6912_5184(6912,5184,"36M", "6912x5184"),

    /**
     * 12M
     */
    PR_4000_3000(4000,3000,"12M", "4000x3000"),

    /**
     *
     * 1200P
     */
    PR_1920_1200(1920,1200,"1200P", "1920x1200"),

    /**
     *
     * 1080P
     */
    PR_1920_1080(1920,1080,"1080P", "1920x1080"),

    /**
     * 4K
     */
    PR_4096_3072(4096,3072,"4K", "4096x3072"),

   /**
    *
    * 50M
    */
    PR_8192_6144(8192,6144,"50M", "8192x6144"),

    /**
     *
     * 640-512
     */
     PR_640_512(640,512,"640*512", "640x512"),

    /**
     *
     * 4K
     */
    PR_3840_2160(3840,2160,"4K", "3840x2160"),

    /**
     *
     * 6K
     */
    PR_5472_3648(5472,3648,"6K", "5472x3648"),


    /**
     *
     * 6K
     */
    PR_5472_3076(5472,3076,"6K", "5472x3076"),

    /**
     *
     * 600P
     */
    PR_800_600(800,600,"800*600", "800x600"),


    /**
     *
     * 1080P
     */
    PR_1440_1080(1440,1080,"1080P", "1440x1080"),


    /**
     *
     * 未知
     */
    PR_UNKNOWN(0,0,"unknown","unknown"),
    ;
    companion object{

        /**
         * Scans in declaration order and returns the first exact match: find(1920, 1080) gives
         * PR_1920_1080, swapped find(1080, 1920) gives PR_UNKNOWN, and find(0, 0) hits PR_UNKNOWN
         * itself.
         */
        fun find(width:Int,height:Int) : PhotoResolutionEnum{
            values().forEach {
                if(it.width ==width && it.height == height){
                    return it
                }
            }
            return PR_UNKNOWN
        }
        /**
         * Compares prId exactly and with case, so "1920X1080" or "1920*1080" gives PR_UNKNOWN, as
         * does "unknown".
         */
        fun find(prId:String):PhotoResolutionEnum{
            values().forEach {
                if(it.prId == prId){
                    return it
                }
            }
            return PR_UNKNOWN
        }
    }
}
