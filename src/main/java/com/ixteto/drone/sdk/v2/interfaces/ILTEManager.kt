/*
 * Declares LTE operations: registering listeners for link info updates, switching the LTE module
 * on or off, APN user name, password and domain, phone number and CCID queries, privatization
 * server settings for aircraft and remote controller, and the enhanced transmission type. The
 * module, APN, phone number and CCID calls report through success and failure lambdas, where
 * failure carries an IIxtetoCode and an optional message. The privatization and transmission type
 * calls use CommonCallbacks instead.
 */
package com.ixteto.drone.sdk.v2.interfaces

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.v2.bean.LTEPrivatizationServerInfo
import com.ixteto.drone.sdk.v2.callback.LTELinkInfoListener
import com.ixteto.drone.sdk.v2.enums.LTELinkType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

interface ILTEManager {
    fun addLTELinkInfoListener(listener: LTELinkInfoListener)
    fun removeLTELinkInfoListener(listener: LTELinkInfoListener)
    /**
     * Drops every registered link info listener at once, unlike removeLTELinkInfoListener, which
     * removes only the one passed.
     */
    fun clearAllLTELinkInfoListener()


    fun setLTEModuleEnable(
        isEnable: Boolean,
        onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    )
    fun getLTEModuleEnable(onSuccess: (Boolean) -> Unit, onFailure: (IIxtetoCode, String?) -> Unit)

    //APN配置
    /**设置LTE的APN用户名 */
    fun setLTEAPNUserName(
        userName: String, onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    )

    /**获取LTE的APN用户名 */
    fun getLTEAPNUserName(onSuccess: (String?) -> Unit, onFailure: (IIxtetoCode, String?) -> Unit)

    /**设置LTE的APN密码 */
    fun setLTEAPNPsd(
        passWord: String, onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    )

    /**获取LTE的APN密码 */
    fun getLTEAPNPsd(onSuccess: (String?) -> Unit, onFailure: (IIxtetoCode, String?) -> Unit)

    /**设置LTE的APN域名 */
    fun setLTEAPNDomainName(
        domainName: String, onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    )

    /**获取LTE的APN域名 */
    fun getLTEAPNDomainName(onSuccess: (String?) -> Unit, onFailure: (IIxtetoCode, String?) -> Unit)

    //LTE其他信息
    /**获取手机卡号 */
    fun getLTEPhoneNumber(onSuccess: (String?) -> Unit, onFailure: (IIxtetoCode, String?) -> Unit)

    /**获取CCID */
    fun getLTECcid(onSuccess: (String?) -> Unit, onFailure: (IIxtetoCode, String?) -> Unit)

    //LTE私有化
    /**设置飞行器私有化服务信息 */
    fun setLTEAircraftPrivatizationServerInfo(
        serverInfo: LTEPrivatizationServerInfo,
        callback: CommonCallbacks.CompletionCallback
    )

    /**清除LTE飞行器私有化服务信息 */
    fun clearLTEAircraftPrivatizationServer(callback: CommonCallbacks.CompletionCallback)

    /**
     * Remote controller counterpart of the aircraft privatization setter, taking the same server
     * info type.
     */
    fun setLTERemoteControllerPrivatizationServerInfo(
        serverInfo: LTEPrivatizationServerInfo, callback: CommonCallbacks.CompletionCallback
    )
    fun clearLTERemoteControllerPrivatizationServer(callback: CommonCallbacks.CompletionCallback)

    /**
     * The callback is nullable, so a caller may set the type without waiting for a result.
     */
    fun setLTEEnhancedTransmissionType(
        lteLinkType: LTELinkType,
        callback: CommonCallbacks.CompletionCallback?
    )

    /**
     * Reports one of the two LTELinkType values.
     */
    fun getLTEEnhancedTransmissionType(
        callback: CommonCallbacks.CompletionCallbackWithParam<LTELinkType>
    )
}
