/*
 * Runs the link between this controller and a wired peer that each take the PRIMARY or RELAY role,
 * and only while the modem mode is P2P_MASTER_SLAVE_MODE. A Timer tick every 500 ms sends this
 * side's RCHiddenBean and, as PRIMARY, a heartbeat. Beans from the peer arrive through
 * receiveListener, which marks the link alive and resolves the role. dealTimeOut drops the link
 * after 2000 ms of silence and restores the controls. init must run before anything else, and
 * unInit stops the timer and listening; state is shared across the Timer thread, key and device
 * callbacks, and mainScope.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.SystemClock
import android.text.TextUtils
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IWiredRelayManager
import com.ixteto.drone.sdk.vmodelx.interfaces.WiredRelayListener
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.NestKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RCHiddenKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.RcModeSwitchBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.ModemModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rchidden.bean.RCHiddenBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rchidden.enums.Role
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Singleton reached through get(). Only the connected flag is atomic; the bean, SN, key and mode
 * fields are plain vars written from several threads.
 */
class WiredRelayManager private constructor(): IWiredRelayManager {
    companion object {
        private const val TAG = "WiredRelayManager"
        private const val CYCLE_TIME: Long = 500
        /**
         * Silence longer than this marks the link down, which is four missed CYCLE_TIME ticks.
         */
        private const val CONNECT_TIMEOUT: Long = 2000

        /**
         * Holder is a nested object, so the instance is built the first time get() touches it.
         */
        fun get(): IWiredRelayManager {
            return Holder.instance
        }
    }

    /**
     * Created in init, then cancelled and set to null in unInit.
     */
    private var timer: Timer? = null
    /**
     * sendKey carries curRCHiddenBean to the peer on every tick; receiveKey is listened to for the
     * peer's bean.
     */
    private val sendKey: IxtetoKey<RCHiddenBean> = KeyTools.createKey(RCHiddenKey.RCHiddenInfoSend)
    private val receiveKey: IxtetoKey<RCHiddenBean> = KeyTools.createKey(RCHiddenKey.RCHiddenInfoNtfy)
    /**
     * Filled asynchronously by getRemoteSn; while it is empty, each tick asks for it again.
     */
    private var curSn: String = ""
    /**
     * Filled by getRcPairKey; sendFrequencyReport only copies it into the bean when it is exactly
     * 16 characters long.
     */
    private var cpKey: String = ""

    /**
     * This one mutable bean is what gets sent each tick; selfRole holds a Role's Int value, not
     * the enum.
     */
    private val curRCHiddenBean: RCHiddenBean = RCHiddenBean() // current RC Hidden information
    private var aliveTime: Long = 0 //Hidden connected alive time
    /**
     * Set true by receiveListener and false by dealTimeOut; the private setSelfRole does nothing
     * while it is false.
     */
    private val isHiddenConnected: AtomicBoolean = AtomicBoolean(false)

    /**
     * Cached copy used to ignore repeated mode events; isSupportWorkerHidden reads the live mode
     * instead.
     */
    private var modemMode: ModemModeEnum = ModemModeEnum.UNKNOWN

    /**
     * Copy-on-write, so forEach in refreshConnectState can run while listeners are added or
     * removed.
     */
    private val listeners: CopyOnWriteArrayList<WiredRelayListener> = CopyOnWriteArrayList()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, and the handler only logs
     * the exception.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob() + object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            SDKLog.e(TAG, "CoroutineExceptionHandler -> e=$exception")
        }
    })

    private object Holder {
        val instance = WiredRelayManager()
    }

    /**
     * Order matters: the drone listener and mode are set up first, so that in P2P mode the hidden
     * device exists and receiveKey is listened to before the timer starts sending. selfRole is not
     * reset here.
     */
    override fun init() {
        DeviceManager.get().addDroneListener(droneListener)
        modemMode = DeviceManager.get().modemMode
        SDKLog.i(TAG, "init -> modemMode: $modemMode")
        onModemModeChanged()
        timer = Timer()
        // Every 500 ms, starting at once, on the Timer thread: check for timeout, send this side's
        // bean, and, as PRIMARY, send a heartbeat. Outside P2P_MASTER_SLAVE_MODE a tick only
        // checks for timeout.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // Runs before the mode check, so a link that was up can still time out after the
                // mode leaves P2P.
                dealTimeOut()
                if (!isSupportWorkerHidden()) {
                    return
                }
                sendFrequencyReport()
                if (curRCHiddenBean.selfRole == Role.PRIMARY.value) {
                    sendHeartBeat()
                }
            }
        }, 0, CYCLE_TIME)

        // With no remote device at init, the SN is requested later by sendFrequencyReport.
        DeviceManager.get().firstRemoteDevice?.getRemoteSn {
            SDKLog.i(TAG, "getRemoteSn -> sn=$it")
            curSn = it
        }
        // Role and the pair key from an earlier session are not the same: primaryRemoteCPKey is
        // cleared here, but selfRole keeps its value.
        curRCHiddenBean.primaryRemoteSN = ""
        curRCHiddenBean.relayRemoteSN = ""
        curRCHiddenBean.primaryRemoteCPKey = ""
        // Asynchronous; cpKey stays as it was until onSuccess runs, so early ticks send no key.
        getRcPairKey()
    }

    /**
     * Resolves this side's role from the peer's bean. Example: self UNKNOWN and peer RELAY gives
     * setSelfRole(true), so this side becomes PRIMARY; if the peer is PRIMARY, this side becomes
     * RELAY. It then records the peer's SN.
     */
    private fun dealReceiveRCHiddenInfo(bean: RCHiddenBean) {
        // 本端为 Unknown，而远端 是 Unknown
        if (curRCHiddenBean.selfRole == Role.UNKNOWN.value && bean.selfRole == Role.UNKNOWN.value) {
            mainScope.launch {
                listeners.forEach {
                    it.onNeedChooseRole()
                }
            }
            return
        }
        // 当前Unknown，而远端是 主or从，自动作为另外一个角色
        if (curRCHiddenBean.selfRole == Role.UNKNOWN.value) {
            SDKLog.i(TAG, "RoleDialog -> dismiss Peer confirm the role ${bean.selfRole}，current rc's role will auto set")
            // The private overload is applied here because receiveListener sets isHiddenConnected
            // to true before it calls this method. This branch skips the key alignment below, so
            // the key is aligned on the next bean.
            setSelfRole(bean.selfRole == Role.RELAY.value)
        } else {
            // 当前是主模式，但对端也是主模式，强制当前为从
            if (curRCHiddenBean.selfRole == Role.PRIMARY.value && bean.selfRole == Role.PRIMARY.value) {
                setSelfRole(false)
            } else if (curRCHiddenBean.selfRole == Role.RELAY.value && bean.selfRole == Role.RELAY.value) {
                setSelfRole(true)
            }
            // 对端配对密钥不一致
            if (!TextUtils.isEmpty(bean.primaryRemoteCPKey) && !bean.primaryRemoteCPKey.equals(curRCHiddenBean.primaryRemoteCPKey) && curRCHiddenBean.selfRole == Role.RELAY.value) {
                curRCHiddenBean.primaryRemoteCPKey = bean.primaryRemoteCPKey
                curRCHiddenBean.primaryRemoteCPKey?.let { setRcPairKey(it) } // 对齐主端配对密钥
            }
        }
        // A peer that is PRIMARY or still UNKNOWN fills primaryRemoteSN. The next
        // sendFrequencyReport overwrites this side's own slot with curSn.
        if (bean.selfRole == Role.RELAY.value) {
            curRCHiddenBean.relayRemoteSN = bean.relayRemoteSN
        } else {
            curRCHiddenBean.primaryRemoteSN = bean.primaryRemoteSN
        }
    }

    /**
     * Example: last bean at 10000 ms and a tick at 12100 ms gives 2100 > 2000, so the link drops.
     * The flag is cleared on the Timer thread before the launch, so later ticks do not launch the
     * reset again.
     */
    private fun dealTimeOut() {
        if ((SystemClock.elapsedRealtime() - aliveTime) > CONNECT_TIMEOUT && isHiddenConnected.get()) {
            isHiddenConnected.set(false)
            // On the main thread: clear the role, tell listeners, then put the controls back.
            mainScope.launch {
                SDKLog.i(TAG, "resetCurRcHidden -> dealTimeOut")
                resetCurRcHidden()
                refreshConnectState()
                restoreToNormal()
            }
        }
    }

    /**
     * Differs from both roles: PRIMARY turns soft control off, and RELAY turns LED, rocker and
     * virtual mode off; here the first three are on and virtual mode is off.
     */
    private fun restoreToNormal() {
        setRcLedLightEnable(true)
        setRcRockerEnable(true)
        setRcSoftEnable(true)
        setVirtualModeEnable(false)
        SDKLog.i(TAG, "RoleDialog -> dismiss wired disconnect, restore to normal")
    }

    private fun sendFrequencyReport() {
        // The SN request is asynchronous, so this tick may still send an empty SN.
        if (curSn.isEmpty()) {
            DeviceManager.getDeviceManager().firstRemoteDevice?.getRemoteSn {
                SDKLog.i(TAG, "sendFrequencyReport: getRemoteSn -> sn=$it")
                curSn = it
            }
        }
        // UNKNOWN falls into the else branch, so an undecided side reports its SN as
        // relayRemoteSN.
        if (curRCHiddenBean.selfRole == Role.PRIMARY.value) {
            curRCHiddenBean.primaryRemoteSN = curSn
            // A key that is empty or of any other length leaves the bean's previous key, which
            // init sets to empty.
            if (!TextUtils.isEmpty(cpKey) && cpKey.length == 16) {
                curRCHiddenBean.primaryRemoteCPKey = cpKey
            }
        } else {
            curRCHiddenBean.relayRemoteSN = curSn
        }
        SDKLog.i(TAG, "sendFrequencyReport -> curRCHiddenBean=$curRCHiddenBean")
        // With no RC hidden device the key manager is null and nothing is sent.
        getKeyManager()?.setFrequencyReport(sendKey, curRCHiddenBean)
    }

    /**
     * Send and receive use firstRCHiddenDevice; the control actions use the redirect device.
     */
    private fun getKeyManager(): IKeyManager? {
        return DeviceManager.getDeviceManager().firstRCHiddenDevice?.keyManager
    }


    /**
     * The pair key is kept, so a RELAY keeps the key it aligned to after a disconnect.
     */
    private fun resetCurRcHidden() {
        curRCHiddenBean.selfRole = Role.UNKNOWN.value
        curRCHiddenBean.primaryRemoteSN = ""
        curRCHiddenBean.relayRemoteSN = ""
    }

    /**
     * A duplicate add is ignored; a new listener gets the current state at once, on the caller's
     * thread.
     */
    override fun addListener(listener: WiredRelayListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
            listener.onConnectStateChanged(isHiddenConnected.get(), toRoleEnum(curRCHiddenBean.selfRole))
        }
    }

    override fun removeListener(listener: WiredRelayListener) {
        listeners.remove(listener)
    }

    /**
     * Runs on the caller's thread: main from dealTimeOut, and the key listener's thread from
     * receiveListener.
     */
    private fun refreshConnectState() {
        listeners.forEach {
            it.onConnectStateChanged(isHiddenConnected.get(), toRoleEnum(curRCHiddenBean.selfRole))
        }
    }

    /**
     * Returns false only for UNKNOWN. The role is always stored, but controls change only while
     * connected. Example: choosing PRIMARY offline stores the value and returns true, and
     * receiveListener applies it when a peer connects and accepts it.
     */
    override fun setSelfRole(role: Role): Boolean {
        SDKLog.i(TAG, "setSelfRole -> role=${role}")
        if (role != Role.PRIMARY && role != Role.RELAY) return false
        curRCHiddenBean.selfRole = role.value
        setSelfRole(role == Role.PRIMARY)
        return true
    }

    /**
     * The bean, the connected flag and the registered listeners are left as they are.
     */
    override fun unInit() {
        timer?.cancel()
        timer = null
        getKeyManager()?.cancelListen(receiveKey, receiveListener)
        DeviceManager.get().removeDroneListener(droneListener)
        DeviceManager.get().unInitRCHidden()
    }

    /**
     * This does nothing while no peer is connected, so a role chosen earlier only sets the stored
     * value until a peer connects. PRIMARY turns the LED and rocker on, soft control off and virtual mode on; RELAY does
     * the reverse.
     */
    private fun setSelfRole(isMaster: Boolean) {
        SDKLog.i(TAG, "setSelfRole -> isMaster=${isMaster} isHiddenConnected=${isHiddenConnected.get()}")
        if (!isHiddenConnected.get()) {
            return
        }
        // This write is what sets the role on the automatic paths from dealReceiveRCHiddenInfo.
        curRCHiddenBean.selfRole = if (isMaster) Role.PRIMARY.value else Role.RELAY.value
        setRcLedLightEnable(isMaster)
        setRcRockerEnable(isMaster)
        setRcSoftEnable(!isMaster)
        setVirtualModeEnable(isMaster)
    }

    /**
     * Three devices are used: the remote device reads the pair key, the redirect device takes LED,
     * rocker, soft and pair-key writes, and the switch-mode device takes the heartbeat and
     * virtual-mode actions.
     */
    private fun getRemoteKeyManager(): IKeyManager? {
        return DeviceManager.getDeviceManager().firstRemoteDevice?.keyManager
    }

    private fun getHiddenKeyManager(): IKeyManager? {
        return DeviceManager.getDeviceManager().firstRCHiddenRedirectDevice?.keyManager
    }

    private fun getSwitchKeyManager(): IKeyManager? {
        return DeviceManager.getDeviceManager().switchModeDevice?.keyManager
    }

    /**
     * 主端周期性发送心跳
     */
    private val createHeartBeatKey: IxtetoKey<Void> = KeyTools.createKey(NestKey.KeyNestControlPageHeartBeat)
    /**
     * The key is cast to Void? so that a null payload can be sent; with no switch-mode device the
     * heartbeat is skipped.
     */
    private fun sendHeartBeat() {
        val keyManager = getSwitchKeyManager()
        keyManager?.setFrequencyReport<Void?>(createHeartBeatKey as IxtetoKey<Void?>, null)
    }

    /**
     * enable maps to actionType 1 and disable to 2. The result is only logged; a failure is not
     * retried and does not change any state here.
     */
    private fun setVirtualModeEnable(enable: Boolean) {
        SDKLog.i(TAG, "setVirtualModeEnable -> enable=${enable}")
        val rcModeSwitchBean = RcModeSwitchBean().apply {
            actionType = if (enable) {
                1
            } else 2
        }
        val key = KeyTools.createKey(NestKey.KeyRCModeSwitch)
        getSwitchKeyManager()?.performAction(key, rcModeSwitchBean, object : CommonCallbacks.CompletionCallbackWithParam<RcModeSwitchBean> {
            override fun onSuccess(t: RcModeSwitchBean?) {
                SDKLog.i(TAG, "setVirtualModeEnable -> onSuccess ")
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.i(TAG, "setVirtualModeEnable -> onFailure error=$error msg=$msg")
            }
        })
    }

    /**
     * Sends 1 or 0 through the redirect device; success and failure are only logged.
     */
    private fun setRcLedLightEnable(enable: Boolean) {
        SDKLog.i(TAG, "setRcLedLightEnable -> enable=${enable}")
        val key = KeyTools.createKey(RemoteControllerKey.KeyRcLedLightSwitchMsg)
        getHiddenKeyManager()?.performAction(key, if (enable) 1 else 0, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
            override fun onSuccess(t: Void?) {
                SDKLog.i(TAG, "setRcLedLightEnable -> onSuccess")
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.i(TAG, "setRcLedLightEnable -> onFailure error=$error msg=$msg")
            }
        })
    }

    /**
     * Same pattern as the LED switch, with the rocker key.
     */
    private fun setRcRockerEnable(enable: Boolean) {
        SDKLog.i(TAG, "setRcRockerEnable -> enable=${enable}")
        val key = KeyTools.createKey(RemoteControllerKey.KeyRcRockerSwitchMsg)
        getHiddenKeyManager()?.performAction(key, if (enable) 1 else 0, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
            override fun onSuccess(t: Void?) {
                SDKLog.i(TAG, "setRcRockerEnable -> onSuccess")
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.i(TAG, "setRcRockerEnable -> onFailure error=$error msg=$msg")
            }
        })
    }

    /**
     * Same pattern, but setSelfRole passes the inverse of isMaster here.
     */
    private fun setRcSoftEnable(enable: Boolean) {
        SDKLog.i(TAG, "setRcSoftEnable -> enable=${enable}")
        val key = KeyTools.createKey(RemoteControllerKey.KeyRcSoftEnableSwitchMsg)
        getHiddenKeyManager()?.performAction(key, if (enable) 1 else 0, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
            override fun onSuccess(t: Void?) {
                SDKLog.i(TAG, "setRcSoftEnable -> onSuccess")
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.i(TAG, "setRcSoftEnable -> onFailure error=$error msg=$msg")
            }
        })

    }

    // 仅在 Relay 端调用，对齐主端配对密钥
    private fun setRcPairKey(cpKey: String) {
        SDKLog.i(TAG, "setRcPairKey ->")
        val key = KeyTools.createKey(RemoteControllerKey.KeyRcSetPairKeyMsg)
        // The key string goes out as-is; no length check happens here, unlike the 16-character
        // check in sendFrequencyReport.
        getHiddenKeyManager()?.performAction(key, cpKey, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
            override fun onSuccess(t: Void?) {
                SDKLog.i(TAG, "setRcPairKey -> onSuccess")
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.i(TAG, "setRcPairKey -> onFailure error=$error msg=$msg")
            }
        })
    }

    /**
     * Called from init and on each drone connect. A null result stores an empty key, and a failure
     * keeps the previous cpKey.
     */
    private fun getRcPairKey() {
        SDKLog.i(TAG, "getRcPairKey ->")
        val key = KeyTools.createKey(RemoteControllerKey.KeyRcGetPairKeyMsg)
        getRemoteKeyManager()?.performAction(key, null, object : CommonCallbacks.CompletionCallbackWithParam<String> {
            override fun onSuccess(t: String?) {
                SDKLog.i(TAG, "getRcPairKey -> onSuccess")
                cpKey = t ?: ""
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.i(TAG, "getRcPairKey -> onFailure error=$error msg=$msg")
            }
        })
    }

    /**
     * Reads the live mode, so ticks and received beans follow a mode change even before
     * droneListener updates the cache.
     */
    private fun isSupportWorkerHidden(): Boolean {
        return DeviceManager.get().modemMode == ModemModeEnum.P2P_MASTER_SLAVE_MODE
    }

    /**
     * Any value other than PRIMARY or RELAY maps to UNKNOWN.
     */
    private fun toRoleEnum(value: Int): Role {
        if (value == Role.PRIMARY.value) {
            return Role.PRIMARY
        } else if (value == Role.RELAY.value) {
            return Role.RELAY
        }
        return Role.UNKNOWN
    }

    /**
     * Modes other than these two leave the current listening state unchanged.
     */
    private fun onModemModeChanged() {
        when (modemMode) {
            ModemModeEnum.P2P_MASTER_SLAVE_MODE -> {
                DeviceManager.get().initRCHidden()
                getKeyManager()?.listen(receiveKey, receiveListener)
            }
            ModemModeEnum.MESH_MODE -> {
                DeviceManager.get().unInitRCHidden()
                getKeyManager()?.cancelListen(receiveKey, receiveListener)
            }
            else -> {

            }
        }
    }

    private val droneListener = object : IIxtetoDroneListener {
        override fun onModemModeChange(mode: ModemModeEnum) {
            SDKLog.i(TAG, "onModemModeChange = $mode, current = $modemMode")
            // A repeated report of the same mode is ignored, so initRCHidden and listen are not
            // called twice.
            if (modemMode != mode) {
                modemMode = mode
                onModemModeChanged()
            }
        }

        override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
            SDKLog.i(TAG, "onDroneChangedListener = $connected")
            // A disconnect does nothing here; the link state relies on dealTimeOut.
            if (connected) {
                getRcPairKey()
            }
        }
    }

    private val receiveListener = object : CommonCallbacks.KeyListener<RCHiddenBean> {
        override fun onValueChange(oldValue: RCHiddenBean?, newValue: RCHiddenBean) {
            SDKLog.i(TAG, "receiveFrequency -> ModemMode=${DeviceManager.get().modemMode} $newValue")
            // Beans outside P2P mode do not refresh aliveTime, so a link that was up times out
            // after 2000 ms.
            if (!isSupportWorkerHidden()) {
                return
            }
            aliveTime = SystemClock.elapsedRealtime()
            // getAndSet gives the state before this bean. Listeners are notified on every bean,
            // not only on a change.
            val wasConnected = isHiddenConnected.getAndSet(true)
            refreshConnectState()
            // Saved so that an offline choice can be told apart from a role that
            // dealReceiveRCHiddenInfo assigns.
            val roleBefore = curRCHiddenBean.selfRole
            dealReceiveRCHiddenInfo(newValue)
            // A role chosen before the peer connected is applied once the peer accepts it.
            if (!wasConnected && roleBefore != Role.UNKNOWN.value && curRCHiddenBean.selfRole == roleBefore) {
                setSelfRole(roleBefore == Role.PRIMARY.value)
            }
        }
    }
}
