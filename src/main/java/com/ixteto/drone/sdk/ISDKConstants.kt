/*
 * Declares the stream channel ids an implementation must supply for each camera view, plus a
 * parallel Leaf set; each is a plain integer.
 */
package com.ixteto.drone.sdk

interface ISDKConstants {
    val ZoomChancelId: Int

    val WideAngleChannelId: Int

    val TelZoomChancelId: Int

    val InfraredChannelId: Int

    val NightVisionChannelId: Int

    val FPVChannelId: Int

    val LeafFPVChannelId: Int

    val LeafInfraredChannelId: Int

    val LeafNightVisionChannelId: Int

    val LeafTelZoomChancelId: Int

    val LeafWideAngleChannelId: Int

    val LeafZoomChancelId: Int
}
