/*
 * Declares the key set for the REMOTEID component: seven action keys plus one Int key that can be
 * got and set. All are built once, when the object is first used, and every caller shares them.
 * Each action key pairs a wire name with two converters: the first handles the argument it sends
 * and the second handles the reply. Every setter here discards the reply through emptyConverter,
 * while the one query sends nothing and decodes its reply.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.DroneIdConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.OperatorIdConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.RidSetSelfIdConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.RidStatusConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.bean.DroneIdBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.bean.OperatorIdBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.bean.RIDSetSelfIDBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.bean.RidStatusBean

object RemoteIDKey {

    /**
     * Unlike the private component fields of the other key objects, this one is public, so callers
     * can read the REMOTEID component value; every key below passes it as its first argument.
     */
    val component = ComponentType.REMOTEID.value

    val keyRidSetStatusSwitch = IxtetoActionKeyInfo<RidStatusBean, Void>(
        component, "RID_SET_STATUS_MSG", RidStatusConverter(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)


    val keyRidSetDroneId = IxtetoActionKeyInfo<DroneIdBean, Void>(
        component, "RID_SET_DRONEID_MSG", DroneIdConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    val keyRidSetOperatorId = IxtetoActionKeyInfo<OperatorIdBean, Void>(
        component, "RID_SET_OPERATORID_MSG", OperatorIdConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    val keyRidSetSelfId = IxtetoActionKeyInfo<RIDSetSelfIDBean, Void>(
        component, "RID_SET_SELFID_MSG", RidSetSelfIdConvert(),
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    val keyRidSetDelete = IxtetoActionKeyInfo<String, Void>(
        component, "RID_SET_DELETE_MSG", SingleValueConverter.stringConverter,
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * The Boolean argument passes through bool2IntConverter, the same converter that
     * keyRidQueryImportStatus uses to decode its reply.
     */
    val keyRidSetSwitch = IxtetoActionKeyInfo<Boolean, Void>(
        component, "RID_SET_SWITCH_MSG", SingleValueConverter.bool2IntConverter,
        SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Sends no argument, and reads its Boolean answer back through bool2IntConverter, which serves
     * here as the result converter.
     */
    val keyRidQueryImportStatus = IxtetoActionKeyInfo<Void, Boolean>(
        component,
        "RID_QUERY_IMPORT_STATUS_MSG",
        SingleValueConverter.emptyConverter,
        SingleValueConverter.bool2IntConverter
    ).canPerformAction(true)


    /**
     * RID开关状态获取&设置
     */
    val keyRidStatus = IxtetoKeyInfo<Int>(
        component, "MISSION_RID_SET_GET_MSG", SingleValueConverter.intConverter
    ).canGet(true).canSet(true)
}
