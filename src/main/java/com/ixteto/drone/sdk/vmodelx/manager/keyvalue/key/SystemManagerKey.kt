/*
 * Defines the system-manager keys as singleton descriptors, each built from component.value, a
 * message name and one or two converters that map the message to typed values. Action keys take a
 * request converter and a response converter, with the empty converter standing for a Void side:
 * debug sends a SystemDebugBean and gets nothing back, while the exception query maps a
 * SystemExceptionReqBean to a SystemExceptionRspBean. Listen keys decode pushed status, either as
 * a list of SystemStatusDataAtomBean or as one SystemWorkStatusBean. The custom name and the
 * status-report switch can be both read and written, and callers see the switch as a Boolean
 * because it goes through getBool2IntConverter.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.SystemDebugConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.SystemManagerExceptionConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.SystemManagerExceptionRspConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.SystemManagerWorkStatusConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.SystemStatusDataConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.bean.SystemDebugBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.bean.SystemExceptionReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.bean.SystemExceptionRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.bean.SystemStatusDataAtomBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.bean.SystemWorkStatusBean

/**
 * system manager key module, include debug etc
 */
object SystemManagerKey {

    /**
     * Every key below passes component.value as its first argument, so changing this value moves
     * all six keys to another component at once; unlike a private field, it can also be read by
     * callers.
     */
    val component = ComponentType.SYSTEM_MANAGER

    /**
     * drone debug
     * notice: Use with caution
     */
    val KeySystemManagerDebug = IxtetoActionKeyInfo(
        component.value, "SYSTEM_MANAGER_DEBUG_MSG",
        SystemDebugConvert(), SingleValueConverter.getEmptyConverter()
    )
        .canPerformAction(true) as IxtetoActionKeyInfo<SystemDebugBean, Void>


    /**
     * drone working status message
     */
    val KeySystemStatusData =
        IxtetoKeyInfo(component.value,
            "SYSTEM_STATUS_DATA_NTFY", SystemStatusDataConvert())
            .canListen(true) as IxtetoKeyInfo<List<SystemStatusDataAtomBean>>


    /**
     * system manager work status message
     */
    val KeySystemWorkStatusData = IxtetoKeyInfo(
        component.value,
        "SYSTEM_MANAGER_WORK_STATUS_NTFY", SystemManagerWorkStatusConvert()).canListen(true) as IxtetoKeyInfo<SystemWorkStatusBean>

    /**
     * drone custom name
     */
    val KeySystemManagerDroneCustomName = IxtetoKeyInfo<String>(
        component.value,
        "SYSTEM_MANAGER_DRONE_CUSTOM_NAME",
        SingleValueConverter.getStringConverter()).canGet(true).canSet(true)


    /**
     * drone and rc setting info status report key, switch
     */
    val KeySystemManagerStatusReportControl = IxtetoKeyInfo<Boolean>(
        component.value,
        "SYSTEM_MANAGER_STATUS_REPORT_CONTROL_SW",
        SingleValueConverter.getBool2IntConverter()).canGet(true).canSet(true)


    /**
     * drone query Exception msg at ground
     */
    val KeyQuerySystemExceptionMsg = IxtetoActionKeyInfo(
        component.value,
        "SYSTEM_MANAGER_EXCEPTION_QUERY", SystemManagerExceptionConvert(),
        SystemManagerExceptionRspConvert()
    ).canPerformAction(true) as IxtetoActionKeyInfo<SystemExceptionReqBean, SystemExceptionRspBean>

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("keySystemStatusDataAlias") val keySystemStatusData get() = KeySystemStatusData
    @get:JvmName("keySystemWorkStatusDataAlias") val keySystemWorkStatusData get() = KeySystemWorkStatusData
}
