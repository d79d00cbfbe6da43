/*
 * Exposes the LTE module settings of one drone device through callback-style methods. The module
 * enable flag, the APN domain name, user name and password, the CCID and the phone number are read
 * or written directly through the device's key manager, using a key built by KeyTools. Each of
 * these calls logs its outcome and passes the result to the caller's success or failure lambda.
 * Enhanced transmission type, link-info listeners and privatization server settings are forwarded
 * to a single LTEEnhanceManager. That helper is created lazily on first use and shared by all of
 * those calls, and destroy releases it only if it was ever created.
 */
package com.ixteto.drone.sdk.v2.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.v2.bean.LTEPrivatizationServerInfo
import com.ixteto.drone.sdk.v2.callback.LTELinkInfoListener
import com.ixteto.drone.sdk.v2.enums.LTELinkType
import com.ixteto.drone.sdk.v2.interfaces.ILTEManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.LTEEnhanceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.LteModuleKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

/**
 * Every direct read or write goes through droneDevice.keyManager, so each instance works on the
 * one device passed in.
 */
class LTEManager constructor(val droneDevice: IIxtetoDroneDevice) : ILTEManager {

    companion object {
        private const val TAG = "LTEManager"
    }

    /**
     * Stays null until getEnhanceManager first runs, so the direct key methods alone never create
     * the helper.
     */
    private var enhanceManager: LTEEnhanceManager? = null

    override fun setLTEModuleEnable(
        isEnable: Boolean,
        onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        // The same LTE_MODULE_ENABLE key is used by getLTEModuleEnable, so a value written here is
        // what that getter reads back.
        val key = KeyTools.createKey(LteModuleKey.LTE_MODULE_ENABLE)
        // The Boolean is sent as an Int, with true written as 1 and false as 0, which matches the
        // read side that treats only 1 as enabled.
        droneDevice.keyManager.setValue(
            key, if (isEnable) 1 else 0,
            object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    SDKLog.i(TAG, "[setLTEModuleEnable]->isEnable:${isEnable} onSuccess")
                    onSuccess.invoke()
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    // On this failure path the caller is notified before the error is logged, the
                    // reverse of the order used by the other methods.
                    onFailure.invoke(code, msg)
                    SDKLog.e(TAG, "[setLTEModuleEnable]->onFailure:[code:${code.code};msg:${msg}]")
                }
            })
    }

    override fun getLTEModuleEnable(
        onSuccess: (Boolean) -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        val key = KeyTools.createKey(LteModuleKey.LTE_MODULE_ENABLE)
        droneDevice.keyManager.getValue(
            key,
            object : CommonCallbacks.CompletionCallbackWithParam<Int> {
                override fun onSuccess(t: Int?) {
                    // Only exactly 1 maps to true; a null value, 0 or any other number such as 2
                    // all give false, so the caller never receives null here.
                    val enable = if (t == 1) {
                        true
                    } else {
                        false
                    }
                    // The raw Int is logged rather than the mapped Boolean, so a value of 2 shows
                    // in the log even though the caller receives false.
                    SDKLog.i(TAG, "[getLTEModuleEnable]->t:${t} onSuccess")
                    onSuccess.invoke(enable)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "[getLTEModuleEnable]->onFailure:[code:${error.code};msg:${msg}]")
                    onFailure.invoke(error, msg)
                }
            })
    }

    override fun setLTEAPNDomainName(
        domainName: String,
        onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        val key = KeyTools.createKey(LteModuleKey.LTE_APN_DOMAIN_NAME)
        // The domain name is sent unchanged with no trimming or checks here, so an empty string is
        // passed through to the key manager as is.
        droneDevice.keyManager.setValue(key, domainName,
            object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    SDKLog.i(TAG, "[setLTEAPNDomainName]->domainName:${domainName} onSuccess")
                    onSuccess.invoke()
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    SDKLog.e(
                        TAG,
                        "[setLTEAPNDomainName]->onFailure:[code:${code.code};msg:${msg}]"
                    )
                    onFailure.invoke(code, msg)
                }
            })
    }

    override fun getLTEAPNDomainName(onSuccess: (String?) -> Unit, onFailure: (IIxtetoCode, String?) -> Unit) {
        val key = KeyTools.createKey(LteModuleKey.LTE_APN_DOMAIN_NAME)
        droneDevice.keyManager.getValue(key, object : CommonCallbacks.CompletionCallbackWithParam<String> {
            override fun onSuccess(t: String?) {
                SDKLog.i(TAG, "[getLTEAPNDomainName]->domainName:${t} onSuccess")
                // The value is nullable and is forwarded without a default, so the caller has to
                // handle null itself.
                onSuccess.invoke(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "[getLTEAPNDomainName]->onFailure:[code:${error.code};msg:${msg}]")
                onFailure.invoke(error, msg)
            }
        })
    }

    override fun setLTEAPNUserName(
        userName: String,
        onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        // The user name is stored under its own key, separate from the domain name and password,
        // so each APN field is set by its own call.
        val key = KeyTools.createKey(LteModuleKey.LTE_APN_USERNAME)
        droneDevice.keyManager.setValue(key, userName,
            object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    SDKLog.i(TAG, "[setLTEAPNUserName]->userName:${userName} onSuccess")
                    onSuccess.invoke()
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    SDKLog.e(
                        TAG,
                        "[setLTEAPNUserName]->onFailure:[code:${code.code};msg:${msg}]"
                    )
                    onFailure.invoke(code, msg)
                }
            })
    }

    override fun getLTEAPNUserName(onSuccess: (String?) -> Unit, onFailure: (IIxtetoCode, String?) -> Unit) {
        val key = KeyTools.createKey(LteModuleKey.LTE_APN_USERNAME)
        droneDevice.keyManager.getValue(key, object : CommonCallbacks.CompletionCallbackWithParam<String> {
            override fun onSuccess(t: String?) {
                SDKLog.i(TAG, "[getLTEAPNUserName]->username:${t} onSuccess")
                onSuccess.invoke(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "[getLTEAPNUserName]->onFailure:[code:${error.code};msg:${msg}]")
                onFailure.invoke(error, msg)
            }
        })
    }

    override fun setLTEAPNPsd(
        passWord: String,
        onSuccess: () -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        val key = KeyTools.createKey(LteModuleKey.LTE_APN_PASSWORD)
        droneDevice.keyManager.setValue(key, passWord,
            object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    // Unlike the other setters, the success log leaves out the value that was
                    // written.
                    SDKLog.i(TAG, "[setLTEAPNPsd] onSuccess")
                    onSuccess.invoke()
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "[setLTEAPNPsd]->onFailure:[code:${code.code};msg:${msg}]")
                    onFailure.invoke(code, msg)
                }
            })
    }

    override fun getLTEAPNPsd(onSuccess: (String?) -> Unit, onFailure: (IIxtetoCode, String?) -> Unit) {
        val key = KeyTools.createKey(LteModuleKey.LTE_APN_PASSWORD)
        droneDevice.keyManager.getValue(key, object : CommonCallbacks.CompletionCallbackWithParam<String> {
            override fun onSuccess(t: String?) {
                // The password is handed to the caller but kept out of the log line.
                SDKLog.i(TAG, "[getLTEAPNPsd] onSuccess")
                onSuccess.invoke(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "[getLTEAPNPsd]->onFailure:[code:${error.code};msg:${msg}]")
                onFailure.invoke(error, msg)
            }
        })
    }

    override fun getLTECcid(onSuccess: (String?) -> Unit, onFailure: (IIxtetoCode, String?) -> Unit) {
        // The CCID is only read; no setter for this key exists in this class.
        val key = KeyTools.createKey(LteModuleKey.LTE_CCID)
        droneDevice.keyManager.getValue(key, object : CommonCallbacks.CompletionCallbackWithParam<String> {
            override fun onSuccess(t: String?) {
                SDKLog.i(TAG, "[getLTECcid]->ccid:${t} onSuccess")
                onSuccess.invoke(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "[getLTECcid]->onFailure:[code:${error.code};msg:${msg}]")
                onFailure.invoke(error, msg)
            }
        })
    }

    override fun getLTEPhoneNumber(
        onSuccess: (String?) -> Unit,
        onFailure: (IIxtetoCode, String?) -> Unit
    ) {
        // The phone number is read-only here and is forwarded possibly null, the same way as the
        // other String getters.
        val key = KeyTools.createKey(LteModuleKey.LTE_PHONENUMBER)
        droneDevice.keyManager.getValue(
            key,
            object : CommonCallbacks.CompletionCallbackWithParam<String> {
                override fun onSuccess(t: String?) {
                    SDKLog.i(TAG, "[getLTEPhoneNumber]->phoneNumber:$t onSuccess")
                    onSuccess.invoke(t)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "[getLTEPhoneNumber]->onFailure:[code:${error.code};msg:${msg}]")
                    onFailure.invoke(error, msg)
                }
            }
        )
    }

    /**
     * 用于设置飞行器连接地面站的链路方法
     */
    override fun setLTEEnhancedTransmissionType(
        lteLinkType: LTELinkType,
        callback: CommonCallbacks.CompletionCallback?
    ) {
        // The nullable callback is handed on unchanged to the shared LTEEnhanceManager.
        getEnhanceManager().setLTEEnhancedTransmissionType(lteLinkType, callback)
    }

    /**
     * Unlike the setter, this callback is non-null, because the result can only be delivered
     * through it.
     */
    override fun getLTEEnhancedTransmissionType(callback: CommonCallbacks.CompletionCallbackWithParam<LTELinkType>) {
        getEnhanceManager().getLTEEnhancedTransmissionType(callback)
    }

    /**
     * 用于监听飞行器和遥控器链路实时状态
     */
    override fun addLTELinkInfoListener(listener: LTELinkInfoListener) {
        // Listeners are kept by the shared helper, so remove and clear act on the same
        // registrations as long as the helper instance is unchanged.
        getEnhanceManager().addLTELinkInfoListener(listener)
    }

    override fun removeLTELinkInfoListener(listener: LTELinkInfoListener) {
        getEnhanceManager().removeLTELinkInfoListener(listener)
    }

    /**
     * Drops every listener held by the helper, including ones registered by other callers of this
     * same manager.
     */
    override fun clearAllLTELinkInfoListener() {
        getEnhanceManager().clearAllLTELinkInfoListener()
    }

    /**
    设置飞机私有化服务器信息
     */
    override fun setLTEAircraftPrivatizationServerInfo(serverInfo: LTEPrivatizationServerInfo, callback: CommonCallbacks.CompletionCallback) {
        // Aircraft and remote controller servers are set and cleared through separate methods, so
        // changing one does not touch the other here.
        getEnhanceManager().setLTEAircraftPrivatizationServerInfo(serverInfo, callback)
    }

    /**
     * 清除飞机私有化服务器设置
     */
    override fun clearLTEAircraftPrivatizationServer(callback: CommonCallbacks.CompletionCallback) {
        getEnhanceManager().clearLTEAircraftPrivatizationServer(callback)
    }

    /**
     * 设置遥控器私有化服务器
     * @param serverInfo 私有化服务器配置信息
     */
    override fun setLTERemoteControllerPrivatizationServerInfo(serverInfo: LTEPrivatizationServerInfo, callback: CommonCallbacks.CompletionCallback) {
        // Only takes effect for the remote controller side; the aircraft setting is handled by
        // setLTEAircraftPrivatizationServerInfo.
        getEnhanceManager().setLTERemoteControllerPrivatizationServerInfo(serverInfo, callback)
    }

    /**
     * 清除遥控器私有化服务器设置
     * @param callback 获取是否成功回调
     */
    override fun clearLTERemoteControllerPrivatizationServer(callback: CommonCallbacks.CompletionCallback) {
        getEnhanceManager().clearLTERemoteControllerPrivatizationServer(callback)
    }


    /**
     * The lock is on this LTEManager instance, so two threads calling delegated methods at the
     * same time still end up with one LTEEnhanceManager.
     */
    @Synchronized
    private fun getEnhanceManager(): LTEEnhanceManager {
        if (enhanceManager == null) {
            enhanceManager = LTEEnhanceManager(droneDevice)
        }
        // The assertion holds because only this method assigns the field, and it does so under the
        // same lock just above.
        return enhanceManager!!
    }

    /**
     * Releases the helper only if a delegated method created it; the key-manager methods keep no
     * state that needs cleanup.
     */
    internal fun destroy() {
        enhanceManager?.destroy()
    }

}
