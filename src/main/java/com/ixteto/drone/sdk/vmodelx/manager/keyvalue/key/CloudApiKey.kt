/*
 * Collects the Cloud API keys, all on the CloudApi component: one listenable status key that
 * reports on a frequency, and action keys that each take two converters. The set actions put their
 * own converter in the first slot and emptyConverter in the second, while the get actions reverse
 * that order. Two capitalised getters expose the service URL and status keys again under other
 * names.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.CameraNetTransferConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.CloudApiBwePriorityConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.CloudApiRtmpConfigConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.CloudApiSetServiceInfoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.CloudApiStatusConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.CloudApiVideoDisplayInfoConverter

/**
 * Description : Cloud API 相关指令
 */
object CloudApiKey {
    /**
     * Every key below is built on this value, so changing it moves all of them to another
     * component.
     */
    private val component = ComponentType.CloudApi

    /**
     * The set and get keys use the same CloudApiSetServiceInfoConverter type in opposite slots,
     * with emptyConverter filling the other.
     */
    val keySetServiceUrl =
        IxtetoActionKeyInfo(component.value, "CLOUD_API_SET_SERVICE_URL_MSG", CloudApiSetServiceInfoConverter(), SingleValueConverter.emptyConverter)
            .canPerformAction(true)

    val keyGetServiceUrl =
        IxtetoActionKeyInfo(component.value, "CLOUD_API_GET_SERVICE_URL_MSG", SingleValueConverter.emptyConverter, CloudApiSetServiceInfoConverter())
            .canPerformAction(true)


    /**
     * The only key here built as IxtetoKeyInfo rather than an action: it is listened to, not
     * performed.
     */
    val keyStatusNotice =
        IxtetoKeyInfo(component.value, "CLOUD_API_STATUS_NTFY", CloudApiStatusConverter())
            .setFrequencyReport(true).canListen(true)

    /**
     * Enable goes through bool2IntConverter in the first slot; keyGetCloudApiStatus reads it back
     * through the same converter in the second slot.
     */
    val keySetCloudApiEnable =
        IxtetoActionKeyInfo(component.value, " CLOUD_API_SET_ENABLE_MSG", SingleValueConverter.bool2IntConverter, SingleValueConverter.emptyConverter)
            .canPerformAction(true)

    val keyGetCloudApiStatus =
        IxtetoActionKeyInfo(component.value, "CLOUD_API_GET_ENABLE_MSG", SingleValueConverter.emptyConverter, SingleValueConverter.bool2IntConverter)
            .canPerformAction(true)

    /**直播推流配置数据设置*/
    val keyCloudApiRtmpConfigSet =
        IxtetoActionKeyInfo(component.value, "CLOUD_API_RTMP_CONFIG_MSG", CloudApiRtmpConfigConverter(), SingleValueConverter.emptyConverter)
            .canPerformAction(true)

    /**
     * Declared as a performable action, unlike keyStatusNotice, with the display info converter in
     * the first slot and emptyConverter in the second.
     */
    val keyVideoDisplayInfoNtfy =
        IxtetoActionKeyInfo(component.value, "RC_VIDEO_DISPLAY_INFO_NTFY", CloudApiVideoDisplayInfoConverter(), SingleValueConverter.emptyConverter)
            .canPerformAction(true)

    /**
     * The priority payload goes through CloudApiBwePriorityConverter, and the second slot holds
     * emptyConverter.
     */
    val keyBwePriorityControl =
        IxtetoActionKeyInfo(component.value, "STREAM_CONTROL_BWE_PRIORITY", CloudApiBwePriorityConverter(), SingleValueConverter.emptyConverter)
            .canPerformAction(true)

    /**Cloud API存储数据上传通道*/
    val keyCameraNetTransferSwitch =
        IxtetoActionKeyInfo(component.value, "CAMERA_NET_TRANSFER_SWITCH", CameraNetTransferConverter(), SingleValueConverter.emptyConverter)
            .canPerformAction(true)

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("KeySetServiceUrlAlias") val KeySetServiceUrl get() = keySetServiceUrl
    /**
     * Without the JvmName, each capitalised property would compile to the same getter name, such
     * as getKeyStatusNotice, as its lowercase twin and the two would clash.
     */
    @get:JvmName("KeyStatusNoticeAlias") val KeyStatusNotice get() = keyStatusNotice
}
