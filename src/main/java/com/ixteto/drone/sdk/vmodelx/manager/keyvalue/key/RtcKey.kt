/*
 * Declares two RTC component keys: a retryable action that sends an RtcPublishSettingBean through
 * its converter and ignores the reply, and an Int key that is read and written under the
 * RTMP_VIDEO_SOURCE name.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtc.RtcPublishSettingConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtc.bean.RtcPublishSettingBean

object RtcKey {

    /**
     * Held as the enum entry; each key takes its value when it is built.
     */
    private val component = ComponentType.RTC

    /**
     * RTC推流
     */
    val keyRtcPublishSet = IxtetoActionKeyInfo<RtcPublishSettingBean, Void>(
        component.value,
        "MEDIACENTER_RTC_PUBLISH_SETTING",
        RtcPublishSettingConverter(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true).canRetry(true)

    /**
     *视图id
     */
    val keyRtmpVideoSource = IxtetoKeyInfo<Int>(
        component.value, "RTMP_VIDEO_SOURCE", SingleValueConverter.intConverter
    ).canSet(true).canGet(true)
}
