/*
 * Declares the upgrade-service keys as singleton descriptors, each naming a message under
 * component.value and pairing it with converters for its typed values. Action keys take a request
 * converter and then a response converter, and the empty converter on either side matches a Void
 * type parameter; KeyUpgradeExecute, for example, sends an UpgradeExecuteReqBean and decodes an
 * Int reply. Listen-only keys carry a single converter for pushed values: progress as an Int, the
 * result, the component check list and the automatic pre-check report. KeyUpgradeQuery and
 * KeyUpgradeEnter share UpgradeQueryConvert and an UpgradeQueryBean input and differ only in
 * message name. SystemProfileInfoConvert serves both the remote-controller device-info reply and
 * the component-check notification, so each yields a List of DroneVersionItemBean. Nothing in this
 * object enforces an order of calls between the keys.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.SystemProfileInfoConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneVersionItemBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.AutoUpgradePreCheckNtyBeanConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.UpgradeCheckConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.UpgradeDiffAbilityConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.UpgradeExecuteConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.UpgradeQueryConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.UpgradeResultConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.UpgradeStateConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.AutoUpgradePreCheckNtfBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeCheckBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeDiffAbility
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeExecuteReqBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeQueryBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeStateEnum

/**
 * upgrade service key module
 */
object UpgradeServiceKey {

    /*
     * key components
     */
    val component = ComponentType.UPGRADE_SERVICE


    /**
     * upgrade control query
     */
    val KeyUpgradeQuery =
        IxtetoActionKeyInfo(component.value, "UpgradeQuery", UpgradeQueryConvert(), SingleValueConverter.getEmptyConverter())
            .canPerformAction(true) as IxtetoActionKeyInfo<UpgradeQueryBean, Void>


    /**
     * upgrade control entrance
     */
    val KeyUpgradeEnter =
        IxtetoActionKeyInfo(component.value, "UpgradeEnter", UpgradeQueryConvert(), SingleValueConverter.getEmptyConverter())
            .canPerformAction(true) as IxtetoActionKeyInfo<UpgradeQueryBean, Void>


    /**
     * upgrade control transfer
     */
    val KeyUpgradeTransfer =
        IxtetoActionKeyInfo(component.value, "UpgradeTransfer", SingleValueConverter.getIntConverter(), SingleValueConverter.getEmptyConverter())
            .canPerformAction(true) as IxtetoActionKeyInfo<Int, Void>



    /**
     * upgrade control check
     */
    val KeyUpgradeCheck =
        IxtetoActionKeyInfo(component.value, "UpgradeCheck", UpgradeCheckConvert(), SingleValueConverter.getEmptyConverter())
            .canPerformAction(true) as IxtetoActionKeyInfo<UpgradeCheckBean, Void>

    /**
     * rc query device info
     */
    val KeyUpgradeRcDeviceInfo =
        IxtetoActionKeyInfo(component.value, "UPGRADE_VERSION_INFO_INQUIRE_MSG", SingleValueConverter.getEmptyConverter(), SystemProfileInfoConvert())
            .canPerformAction(true) as IxtetoActionKeyInfo<Void, List<DroneVersionItemBean>>


    /**
     * upgrade control execute
     */
    val KeyUpgradeExecute =
        IxtetoActionKeyInfo(component.value, "UpgradeExecute", UpgradeExecuteConvert(), SingleValueConverter.getIntConverter())
            .canPerformAction(true) as IxtetoActionKeyInfo<UpgradeExecuteReqBean, Int>


    /**
     * upgrade control progress
     */
    val KeyUpgradeProgress =
        IxtetoKeyInfo(component.value, "UpgradeProgress", SingleValueConverter.getIntConverter())
            .canListen(true) as IxtetoKeyInfo<Int>


    /**
     * upgrade result
     */
    val KeyUpgradeResult =
        IxtetoKeyInfo(component.value, "UpgradeResult", UpgradeResultConvert())
            .canListen(true) as IxtetoKeyInfo<UpgradeResultBean>


    /**
     * upgrade components check
     */
    val KeyUpgradeComponentCheck =
        IxtetoKeyInfo(component.value, "UPGRADE_COMPONENT_CHECK_MSG", SystemProfileInfoConvert())
            .canListen(true) as IxtetoKeyInfo<List<DroneVersionItemBean>>

    /**
     * perform Upgrade Component Recover
     */
    val KeyUpgradeComponentRecover =
        IxtetoActionKeyInfo(component.value, "UPGRADE_COMPONENT_RECOVER_MSG", SingleValueConverter.getEmptyConverter(), SingleValueConverter.getEmptyConverter())
            .canPerformAction(true) as IxtetoActionKeyInfo<Void, Void>


    /**
     * perform Upgrade state query
     */
    val KeyUpgradeStateQuery =
        IxtetoActionKeyInfo(component.value, "UPGRADE_STATE_QUERY_MSG", SingleValueConverter.getEmptyConverter(), UpgradeStateConvert())
            .canPerformAction(true) as IxtetoActionKeyInfo<Void, UpgradeStateEnum>


    /**
     * perform Upgrade diff ability check
     */
    val KeyUpgradeDiffAbilityCheckMsg =
        IxtetoActionKeyInfo(component.value, "UPGRADE_DIFF_ABILITY_CHECK_MSG", SingleValueConverter.getEmptyConverter(), UpgradeDiffAbilityConvert())
            .canPerformAction(true) as IxtetoActionKeyInfo<Void, UpgradeDiffAbility>

    /**
     * AUTO_UPGRADE_PRE_CHECK_NTFY
     */
    val KeyAutoUpgradePreCheckReport: IxtetoKeyInfo<AutoUpgradePreCheckNtfBean> =
        IxtetoKeyInfo<AutoUpgradePreCheckNtfBean>(component.value, "AUTO_UPGRADE_PRE_CHECK_NTFY", AutoUpgradePreCheckNtyBeanConvert())
            .canListen(true)

    // Names that callers write with the other initial case; each is the key above.
    @get:JvmName("keyUpgradeComponentCheckAlias") val keyUpgradeComponentCheck get() = KeyUpgradeComponentCheck
    /**
     * The alias has no backing field and returns KeyUpgradeComponentRecover on every read, so both
     * names share one descriptor typed IxtetoActionKeyInfo<Void, Void>. Changing the capitalized
     * key therefore changes what the alias returns as well. The JvmName keeps its JVM getter apart
     * from getKeyUpgradeComponentRecover, which the capitalized property already compiles to; Java
     * callers use keyUpgradeComponentRecoverAlias().
     */
    @get:JvmName("keyUpgradeComponentRecoverAlias") val keyUpgradeComponentRecover get() = KeyUpgradeComponentRecover
    /**
     * Like the two aliases above, this getter forwards to the capitalized key, here
     * KeyUpgradeDiffAbilityCheckMsg typed IxtetoActionKeyInfo<Void, UpgradeDiffAbility>, so
     * callers send no request body and get an UpgradeDiffAbility decoded by
     * UpgradeDiffAbilityConvert. Without the JvmName both properties would produce a getter named
     * getKeyUpgradeDiffAbilityCheckMsg, a clash on the JVM; Java code reaches this one as
     * keyUpgradeDiffAbilityCheckMsgAlias().
     */
    @get:JvmName("keyUpgradeDiffAbilityCheckMsgAlias") val keyUpgradeDiffAbilityCheckMsg get() = KeyUpgradeDiffAbilityCheckMsg
}
