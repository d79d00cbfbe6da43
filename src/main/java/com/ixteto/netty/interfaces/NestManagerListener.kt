/*
 * Declares the callbacks for nest-side events: RTK actions, NTRIP settings, booked landing sites,
 * RTMP stream information and bitrate switching, and media upload information. It is registered
 * through setNestManagerListener.
 */
package com.ixteto.netty.interfaces

import com.ixteto.netty.NtripInfo
import com.ixteto.netty.bean.DroneRtmpSwitchBean
import com.ixteto.netty.bean.MediaRtmpInfo
import com.ixteto.netty.bean.MediaUploadInfo
import com.ixteto.netty.entity.WebRtkAction

interface NestManagerListener {
    fun onWebRtkAction(webRtkAction: WebRtkAction)
    fun onNtripInfo(ntripInfo: NtripInfo)
    //定点坐标
    fun onBookLandSite(index: Int)
    fun onMediaRtmpInfo(mediaRtmpInfo: MediaRtmpInfo)
    // 上传资源切换码率
    fun onDroneRtmpSwitch(droneRtmpSwitch: DroneRtmpSwitchBean)
    fun onMediaUploadInfo(mediaUploadInfo: MediaUploadInfo)
}
