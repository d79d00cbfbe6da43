/*
 * Boots the drone SDK once per process and hands out the shared device manager. The config-based
 * init turns the caller's settings into a Bundle and stores the config. It then sets the global
 * SDKConfig flags and starts storage, logging, device management, the video player, local receive
 * sockets and the feature managers, in that order. A separate path first checks the app key with
 * AuthorityManager and starts the SDK only when the authority level is at least RESTRICTED. The
 * stored SDKInitConfig is read again later by initSDKConfig and getCompatibleContext, and two
 * module switches decide which managers start.
 */
package com.ixteto.drone.sdk.vmodelx

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.libbase.callback.CallbackWithOneParam
import com.ixteto.drone.sdk.libbase.error.IxtetoError
import com.ixteto.drone.sdk.linkage.LinkageManager
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.constants.SDKUtils
import com.ixteto.drone.sdk.vmodelx.constants.StreamControlUtils
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.device.ProtoSocketReceiveService
import com.ixteto.drone.sdk.vmodelx.device.ReceiveBizType
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoStorage
import com.ixteto.drone.sdk.vmodelx.interfaces.IDeviceManager
import com.ixteto.drone.sdk.vmodelx.interfaces.ISDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.SDKManagerCallback
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.FlightDynamicDataManager
import com.ixteto.drone.sdk.vmodelx.manager.FlyZoneManager
import com.ixteto.drone.sdk.vmodelx.manager.PayloadManager
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeManager
import com.ixteto.drone.sdk.vmodelx.manager.uas.UASRemoteIDManager
import com.ixteto.drone.sdk.vmodelx.module.authority.AuthorityManager
import com.ixteto.drone.sdk.vmodelx.module.authority.bean.AuthorityState
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.networking.MeshDeviceDiscover
import com.ixteto.drone.sdk.vmodelx.module.payload.PayloadCenter
import com.ixteto.drone.sdk.vmodelx.module.record.manager.FlightLogManager
import com.ixteto.drone.sdk.vmodelx.utils.NetworkUtil
import com.ixteto.eventlog.EventLogger
import com.ixteto.player.player.IxtetoPlayerManager
import com.ixteto.player.player.ICmdListener
import com.ixteto.player.player.render.RenderMode
import com.ixteto.publisher.IAirLinkBitrateListener
import java.util.HashMap

class SDKManager private constructor() : ISDKManager {


    /**
     * Fetched once in the init block and shared by both key-check paths: the callback-based init
     * and registerApp.
     */
    private val authorityManager: AuthorityManager

    /**
     * Set at the start of the Bundle init. Once true, every later init call only logs and returns,
     * and nothing in this class resets it, not even destroy.
     */
    @Volatile
    private var mInited : Boolean = false

    /**
     * Starts true, so isRegistered reports true until registerApp gets a failure. Only registerApp
     * changes it.
     */
    private var mRegistered = true

    /**
     * Saved by both the Bundle init and the callback init. registerApp does nothing while it is
     * null, and getCompatibleContext falls back to it.
     */
    var sContext: Context? = null

    /**
     * Only the SDKInitConfig overload sets this. When the deprecated overloads are used it stays
     * null, and initSDKConfig then treats every run-on and base-station flag as false.
     */
    private var sdkInitConfig: SDKInitConfig? = null

    override fun init(ctx: Context, config: SDKInitConfig) {

        // Stored before delegating because initSDKConfig, which runs inside the Bundle init, reads
        // it.
        sdkInitConfig = config
        init(
            ctx,
            config.storage,
            config.log,
            Bundle().apply {
                putBoolean("debug", config.debug)
                putString("appType", config.appType)
                putBoolean("render",config.bRender)
                // A null renderMode falls back to RenderWithYUV. It travels as an int and is
                // turned back into an enum with RenderMode.fromInt.
                putInt("renderMode",(config.renderMode ?: RenderMode.RenderWithYUV).intValue())
            }
        )
    }

    override fun getInitConfig(): SDKInitConfig? {
        return sdkInitConfig
    }

    @Deprecated("internal use, use [init(Context, SDKInitConfig)] instead.")
    override fun init(
        ctx: Context,
        debug: Boolean,
        storage: IIxtetoStorage?,
        log: IIxtetoLog?,
        appType: String?
    ) {
        // No render keys are put here, so the Bundle init uses its defaults: render on, with
        // RenderWithYUV.
        init(
            ctx,
            storage,
            log,
            Bundle().apply {
                putBoolean("debug", debug)
                putString("appType", appType)
            }
        )
    }

    @Deprecated("internal use, use [init(Context, SDKInitConfig)] instead.")
    override fun init(
        ctx: Context,
        storage: IIxtetoStorage?,
        log: IIxtetoLog?,
        bundle: Bundle
    ) {
        Log.i(TAG, "SDK start init(2.5.101).  mInited=$mInited")
        SDKLog.i(TAG, "SDK start init(2.5.101).  mInited=$mInited")
        if (mInited) {
            Log.i(TAG, "SDK has inited.")
            return
        }
        mInited = true
        sContext = ctx
        val debug = bundle.getBoolean("debug")
        val appType = bundle.getString("appType")

        // Example: render=false gives RenderNone whatever renderMode holds, while render=true maps
        // the stored int through fromInt.
        val bRender = bundle.getBoolean("render", true)
        val renderModeInt = bundle.getInt("renderMode", RenderMode.RenderWithYUV.intValue())
        var renderModeFinal = if(bRender) {
            RenderMode.fromInt(renderModeInt)
        } else {
            RenderMode.RenderNone
        }

        // Storage and logging start before initSDKConfig because that method logs through SDKLog.
        SDKStorage.init(ctx, storage)
        SDKLog.init(debug, log)

        // This must run before the device and player setup below, which read SDKConfig.isSingle
        // and isRunOnDrone.
        initSDKConfig()

        //单主机，双主机都需要初始化
        DeviceManager.get().init(ctx, appType)

        // When running on the drone the player is not initialized here, although the command
        // listener below is still set on it.
        if (!SDKConfig.isRunOnDrone()) {
            SDKLog.i(TAG, "player config bRender=$bRender,intRenderMode=$renderModeInt,final renderMode=$renderModeFinal")
            IxtetoPlayerManager.getInstance().init(ctx, renderModeFinal, SDKConfig.isSingle());
        }

        // When the main service becomes valid, the event logger is tagged with the first drone's
        // serial number at once and with the remote's serial number whenever getRemoteSn calls
        // back.
        DeviceManager.getDeviceManager().addDroneListener(object : IIxtetoDroneListener {
            override fun onMainServiceValid(valid: Boolean, drone: IIxtetoDroneDevice) {
                super.onMainServiceValid(valid, drone)
                if (valid) {
                    SDKLog.i(TAG, "onMainServiceValid, droneSn: ${DeviceManager.getFirstDroneDevice()?.droneSn}")
                    EventLogger.getInstance()
                        .setDroneSn(DeviceManager.getFirstDroneDevice()?.droneSn)
                    DeviceManager.getFirstRemoterDevice().getRemoteSn { remoteSN ->
                        SDKLog.i(TAG, "onMainServiceValid, remoteSn: $remoteSN")
                        EventLogger.getInstance().setRemoteSn(remoteSN)
                    }
                }

            }

            override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
                // The UOM flag is read on every event, so a later setUomModuleEnable call still
                // turns the forwarding of connect and disconnect events on or off.
                if (!uomModuleEnable) return
                if (connected) FlightDynamicDataManager.instance.droneConnect()
                else FlightDynamicDataManager.instance.droneDisConnect()
            }
        })

        // Passes the player's camera, publish-parameter and air-link bitrate requests straight on
        // to StreamControlUtils.
        IxtetoPlayerManager.getInstance().setCmdListener(object : ICmdListener {
            override fun onConfigCamera(channelId: Int, transGop: Int, codecType: Int) {
                StreamControlUtils.configCamera(channelId, transGop, codecType)
            }

            override fun onPublishParam(param: HashMap<String, String>) {
                StreamControlUtils.configMaxBitrateVisible(param)
            }

            override fun onSetAirLinkBitrate(kbps: Int, listener: IAirLinkBitrateListener?) {
                StreamControlUtils.onSetAirLinkBitrate(kbps, listener)
            }
        })

        // Single mode reads the gimbal type once here, and updateGimbalType can refresh it later.
        // Otherwise three receive services are opened on the loopback address, one for each
        // ReceiveBizType, and mesh discovery is started.
        if (SDKConfig.isSingle()) {
            gimbalDeviceType = SDKUtils.getGimbalType()
        } else {
            ProtoSocketReceiveService().init(
                "127.0.0.1",
                18020,
                ReceiveBizType.COMMON
            )
            ProtoSocketReceiveService().init(
                "127.0.0.1",
                18021,
                ReceiveBizType.UPGRADE
            )
            ProtoSocketReceiveService().init(
                "127.0.0.1",
                18277,
                ReceiveBizType.PAYLOAD_HIGH_SPEED
            )

            // A null or empty device list is ignored. A key-frame request goes to the player only
            // when some device in the new list is the local main remote controller.
            MeshDeviceDiscover.get().openConnection { _, newList ->
                //判断是否主遥控器，是则更新到播放器
                newList?.let { list ->
                    if (list.isNotEmpty() && list.any { it.isLocalMainRc }) {
                        IxtetoPlayerManager.getInstance().updateReqKeyFrame(true)
                    }
                }
            }
        }

        // Runs last so that the managers start after the SDKConfig flags, logging and device setup
        // are in place.
        initManager(ctx)

        SDKLog.i(TAG, "SDK init end. ${getCommitId()}, ${getSDKVersion()}")
        Log.i(TAG, "SDK init end. ${getCommitId()}, ${getSDKVersion()}")
    }

    private fun initSDKConfig(){
        // SDKUtils decides the single-host mode from the stored config, which may be null when a
        // deprecated overload was used.
        val isSingle = SDKUtils.isBaseLineVersion(sdkInitConfig)
        SDKConfig.setSingle(isSingle, "msdk init")
        val runOnDrone = sdkInitConfig?.bRunOnDrone ?: false
        SDKConfig.setRunOnDrone(runOnDrone)
        val runOnNest = sdkInitConfig?.bRunOnNest ?: false
        SDKConfig.setRunOnNest(runOnNest)
        // This path always sets run-on-GW to false, matching the fixed value in the log line
        // below.
        SDKConfig.setRunOnGW(false)
        val bSupportBaseStation = sdkInitConfig?.bSupportBaseStation ?: false
        SDKConfig.setSupportBaseStation(bSupportBaseStation)
        val runOnBsApp = sdkInitConfig?.bRunOnBaseStation ?: false
        SDKConfig.setRunOnBaseStation(runOnBsApp)
        SDKLog.i(TAG, "SDK init config, isSingle=$isSingle,runOnDrone=$runOnDrone,"
                + "runOnNest=$runOnNest,runOnGWDock=false,runOnBs=$runOnBsApp,supportBaseStation=$bSupportBaseStation \n"
                + sdkInitConfig.toString()
        )
    }

    /**
     * Holds XL801 until single-mode init or updateGimbalType replaces it.
     */
    @Deprecated("see [IIxtetoDroneDevice.getGimbalDeviceType()]")
    var gimbalDeviceType: GimbalTypeEnum = GimbalTypeEnum.XL801

    /**
     * Several calls only fetch a manager instance without calling anything on it. The fly-zone and
     * flight-dynamic managers start only when their module flag is true at this point.
     */
    private fun initManager(ctx : Context) {

        AreaCodeManager.get()
        NetworkUtil.initialize(ctx)
        PayloadCenter.get().init()
        UASRemoteIDManager.get().init()
        FlightLogManager.get()
        PayloadManager.getPayloadManager()
        if (flyZoneModuleEnable) {
            FlyZoneManager.getInstance().init(ctx)
        }
        if (uomModuleEnable) {
            FlightDynamicDataManager.instance.init(ctx)
        }
        SDKLog.i(
            TAG, "SDK init manager,  " +
                    "NFZ module enable=${flyZoneModuleEnable}, UOM module enable=${uomModuleEnable}")

    }

    /**
     * The expression evaluates to true. setFlyZoneModuleEnable affects startup only if it is
     * called before initManager runs.
     */
    private var flyZoneModuleEnable = "true".equals("true", true)

    /**
     * Also starts true. Unlike the fly-zone flag, it is read again on every drone connection
     * change.
     */
    private var uomModuleEnable = "true".equals("true", true)

    companion object {
        const val TAG = "SDKManager"

        // JvmStatic lets Java callers write SDKManager.get() and receive the single Holder
        // instance.
        @JvmStatic
        fun get(): SDKManager {
            return Holder.instance;
        }
    }


    /**
     * Runs once, when Holder creates the single instance.
     */
    init {

        authorityManager = AuthorityManager.getInstance()

    }

    /**
     * The key check comes first. A level of RESTRICTED or higher triggers onRegisterSuccess and
     * then init(ctx). A lower level fires neither callback, and failures reach onRegisterFailure.
     */
    override fun init(ctx: Context, callback: SDKManagerCallback) {
        SDKLog.i(TAG, "SDK init start(2.5.101).")
        sContext = ctx
        authorityManager.startCheckKeyValidateState(ctx,ctx.packageName,object : CallbackWithOneParam<AuthorityState>(){
            override fun onSuccess(data: AuthorityState) {
                if (isSdkValidate(data)) {
                    callback.onRegisterSuccess()
                    init(ctx)
                }
            }

            override fun onFailure(error: IxtetoError?) {
                callback.onRegisterFailure(error)
            }

        })

        // This is logged when startCheckKeyValidateState returns, not when its callback fires.
        SDKLog.i(TAG, "SDK init end.")

    }

    internal fun setFlyZoneModuleEnable(enable: Boolean) {
        flyZoneModuleEnable = enable
    }

    internal fun setUomModuleEnable(enable: Boolean) {
        uomModuleEnable = enable
    }
    internal fun isUomEnable(): Boolean {
        return uomModuleEnable
    }

    /**
     * This re-checks the key with the saved context. A success whose level is below RESTRICTED
     * leaves mRegistered unchanged, and only onFailure clears it.
     */
    override fun registerApp() {
        sContext?.let {
            authorityManager.startCheckKeyValidateState(it,it.packageName,object : CallbackWithOneParam<AuthorityState>(){
                override fun onSuccess(data: AuthorityState) {
                    if (isSdkValidate(data)) {
                        mRegistered = true
                    }
                }

                override fun onFailure(error: IxtetoError?) {
                    mRegistered = false
                }

            })
        }

    }

    override fun isRegistered(): Boolean {
        return mRegistered
    }

    /**
     * The instance is created when Holder is first accessed, under JVM class initialization, so
     * get() always returns the same object.
     */
    private object Holder {
        val instance = SDKManager()
    }


    override fun getDeviceManager(): IDeviceManager {
        return DeviceManager.getDeviceManager()
    }

    override fun getSDKVersion(): String {
        return "2.5.101"
    }

    private fun getCommitId(): String {
        return "38f8f3125364fb024ce38cf4077025b81f19735a"
    }



    /**
     * Example: a state at RESTRICTED or higher returns true, and any level below RESTRICTED
     * returns false.
     */
    fun isSdkValidate(authorityState: AuthorityState): Boolean {
        return !authorityState.levelLessThan(AuthorityState.RESTRICTED)
    }


    /**
     * Only LinkageManager is detached. mInited stays true, so a later init call returns early.
     */
    override fun destroy() {
        LinkageManager.get().detach()
    }

    internal fun updateGimbalType() {
        gimbalDeviceType = SDKUtils.getGimbalType()
    }

    /**
     * The plugin context is preferred, then the saved context. The result is null if neither was
     * set.
     */
    override fun getCompatibleContext(): Context? {
       return sdkInitConfig?.pluginContext ?: sContext
    }

}
