/*
 * Declares three action keys on the CommandCenterProxy component for switching the direct command
 * link and for setting or reading its address. The set and get keys share RtmpAddressConverter in
 * opposite slots; the enable key uses intConverter in both.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.commandcenter.RtmpAddressConverter

/**
 * Description : 用于APP配置/获取指控直连参数
 */
object CommandCenterKey {
    /**
     * Every key in this object is built on this component's value.
     */
    private val component = ComponentType.CommandCenterProxy

    /**指控直连开启|下载禁用的命令通知 0-down，1-up, enabled*/
    val keyCommandcenterEnadble =
        IxtetoActionKeyInfo(component.value, "COMMANDCENTER_ENADBLE_MSG", SingleValueConverter.intConverter, SingleValueConverter.intConverter)
            .canPerformAction(true)

    /**指控直连地址配置的命令请求消息内容*/
    val keyCommandcenterSetMsg =
        IxtetoActionKeyInfo(component.value, "COMMANDCENTER_SET_MSG", RtmpAddressConverter(), SingleValueConverter.intConverter)
            .canPerformAction(true)

    /**指控直连地址配置的命令请求消息内容*/
    val keyCommandcenterGetMsg =
        IxtetoActionKeyInfo(component.value, "COMMANDCENTER_GET_MSG", SingleValueConverter.emptyConverter, RtmpAddressConverter())
            .canPerformAction(true)

}
