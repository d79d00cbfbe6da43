/*
 * Lists video resolutions with a pixel size, a display label and an id string, and finds an entry
 * either by width and height or by id. A lookup that matches nothing yields VR_UNKNOWN. Labels
 * repeat, for example "4K" on both 4000x3000 and 3840x2160, so neither lookup uses them.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * @Description : 录像分辨率
 */
enum class VideoResolutionEnum(var width: Int,var height: Int,var string: String,var vrID:String) {
    VR_4000_3000(4000,3000,"4K","4000x3000"),
    VR_1920_1200(1920,1200,"1200P","1920x1200"),
    VR_1920_1080(1920,1080,"1080P","1920x1080"),
    VR_7680_4320(7680,4320,"8K","7680x4320"),
    VR_3840_2160(3840,2160,"4K","3840x2160"),
    VR_640_512(640,512,"640x512","640x512"),
    VR_800_600(800,600,"800x600","800x600"),
    VR_2720_2040(2720,2040,"2.7K","2720x2040"),
    VR_2400_1800(2400,1800,"2.4K","2400x1800"),
    VR_1440_1080(1440,1080,"1080P","1440x1080"),
    VR_UNKNOWN(0,0,"unknown","unknown");

    companion object{
        /**
         * Both sides must match, so 1920 and 1080 give VR_1920_1080, while 1080 and 1920 give
         * VR_UNKNOWN.
         */
        fun findEnum(width: Int, height: Int): VideoResolutionEnum {
            for (vre in values()) {
                if (vre.width == width && vre.height == height) {
                    return vre
                }
            }
            return VR_UNKNOWN
        }
        /**
         * Compares the exact id text, so "2400x1800" gives VR_2400_1800 but "2400X1800" gives
         * VR_UNKNOWN.
         */
        fun findEnum(vrID: String): VideoResolutionEnum {
            for (vre in values()) {
                if (vre.vrID == vrID) {
                    return vre
                }
            }
            return VR_UNKNOWN
        }
    }
}
