/*
 * Checks a server for app and device firmware updates, downloads update packages, switches
 * connected drones into and out of a mesh upgrade mode, and reports upgrade results, all behind
 * one shared instance. An app check builds a single request from the local remote's serial and the
 * app package info. A device check first polls the remote, base station and drones until their
 * type, version and serial are readable, and hands that registration request to an
 * OTAUpgradeMangerRegisterProduct callback. It then polls again to build per-device check requests
 * for OtaNetApiUtil.checkProducts. Listener changes, notifications and timed retries all run
 * through one main-looper Handler, so a mesh change that empties it also drops pending retries and
 * notifications.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoRemoteDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseStationDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IMeshDeviceChangedListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IOTAUpgradeManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.NetMeshKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.DeviceNetworkStatusType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.MeshDeviceUpgradeInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.MeshDeviceUpgradeNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.upgrade.DeviceRecoveryWrapper
import com.ixteto.drone.sdk.vmodelx.manager.upgrade.RemoterAutoUpgradeWrapper
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckAppRequestBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckProductRequestBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckProsRequestBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckResponseBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.RegisterProductBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.RegisterProsRequestBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.ReportProdUpgStatusBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.enums.UpgradeResultEnum
import com.ixteto.drone.sdk.vmodelx.utils.MicroFtpUtil
import com.ixteto.drone.sdk.vmodelx.utils.OtaNetApiUtil
import com.ixteto.drone.sdk.vmodelx.utils.S3DownloadInterceptor
import java.io.File
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The private constructor and the Holder object give one instance, created the first time
 * getInstance reads Holder.instance; JVM class initialisation makes that creation happen once even
 * across threads.
 */
class OTAUpgradeManger private constructor() : IOTAUpgradeManager {
    companion object {
        const val TAG = "SystemUpgrade"

        private const val BASE_STATION_MODEL_TYPE = "GroundStation.WiFi "

        // 总共请求20次，5S重试一次
        private const val GET_DEVICE_INFO_MAX_COUNTS = 20
        /**
         * Used only by the drone loop in prepareCheckProductBean: 30 rounds at 5 s each allow up
         * to about 150 s for drone check info.
         */
        private const val GET_DEVICE_INFO_MAX_30_COUNTS = 30

        private const val CLASS_NAME = "[OTAUpgradeManager]"

        /**
         * Passed as the retry count to every OtaNetApiUtil network call made here.
         */
        private const val RETRY_MAX_COUNTS = 5

        /**
         * Returns the interface type, so callers outside this module only see the
         * IOTAUpgradeManager methods.
         */
        fun getInstance(): IOTAUpgradeManager = OTAUpgradeManger.Holder.instance
    }

    private object Holder {
        val instance = OTAUpgradeManger()
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs; all of them are invoked on the main thread through mHandler.
     */
    interface UpgradeVersionListener {
        fun onAppUpgrade(manual: Boolean, needUpgrade: Boolean, bean: CheckResponseBean?) {}

        /**
         * Receives the manager's own deviceUpdateBeanMap object, not a copy, so its contents
         * change when a later check or a mesh reset clears it.
         */
        fun onDeviceUpgrade(beanMap: HashMap<String, CheckResponseBean.Data>) {}

        fun onEnterUpgradeMode(success: Boolean) {}

        fun onExitUpgradeMode(success: Boolean) {}
    }

    private var remoteAutoUpgrade: RemoterAutoUpgradeWrapper? = null
    private var deviceRecoveryWrapper: DeviceRecoveryWrapper? = null

    /**
     * Returned by getAppType; stays at this default until initProductType replaces it.
     */
    private var mAppType: String = "Enterprise"

    internal var appUpgradeBean: CheckResponseBean? = null
    internal var cacheRegisterProductBean : RegisterProsRequestBean? = null
    /**
     * Keyed by device number converted to a string; the isRCNeedUpdate, isDroneNeedUpdate and
     * isBaseStationNeedUpdate lookups all depend on that key form.
     */
    internal val deviceUpdateBeanMap = HashMap<String, CheckResponseBean.Data>()

    /**
     * Copy-on-write, so a forEach over listeners keeps working even if a listener adds or removes
     * itself during the callback.
     */
    private val mListeners = CopyOnWriteArrayList<UpgradeVersionListener>()
    /**
     * Main-looper handler that serialises listener registration, notifications and the delayed
     * retries of prepareCheckAppBean and checkUpgradeMode; clearing it in the mesh listener
     * cancels all of those at once.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Latest mesh upgrade notification. registerMeshUpgradeStatusListener resets it to null before
     * each mode switch, so checkUpgradeMode judges only notifications that arrive after the switch
     * began.
     */
    private var curMeshDeviceUpgradeNtfyBean: MeshDeviceUpgradeNtfyBean? = null

    /**
     * Re-entry guards for app and device checks. They are set when a check starts and cleared here
     * only by the mesh reset and by checkProduct when it has nothing to send.
     */
    internal val isDetectingApp = AtomicReference(false)
    internal val isDetectingDevice = AtomicReference(false)
    /**
     * Ensures the mesh upgrade status key is listened to once, however many times
     * switchUpgradeMode runs.
     */
    private var hasRegisterListener = false

    /**
     * Chooses the fifth argument of downloadAutFileResumable in every download method: true here
     * passes false, and false passes true. Changing it affects only downloads started afterwards.
     */
    private var checkCertificates : Boolean = true

    /**
     * Stores each pushed mesh upgrade status so that checkUpgradeMode, which polls on the main
     * thread, can read the newest one.
     */
    private val meshUpgradeStatusListener: CommonCallbacks.KeyListener<MeshDeviceUpgradeNtfyBean> =
        object : CommonCallbacks.KeyListener<MeshDeviceUpgradeNtfyBean> {
            override fun onValueChange(
                oldValue: MeshDeviceUpgradeNtfyBean?,
                newValue: MeshDeviceUpgradeNtfyBean
            ) {
                curMeshDeviceUpgradeNtfyBean = newValue
                SDKLog.i(TAG, "$CLASS_NAME[meshUpgradeStatusListener ] $curMeshDeviceUpgradeNtfyBean")
            }
        }

    /**
     * Each call registers another anonymous mesh-state listener with the multi-device operator;
     * initProductType is its only caller.
     */
    private fun initChangeListener() {
        SDKLog.i(TAG, "$CLASS_NAME initChange listener")
        //组网中或组网解散时停止检查是否有最新应用或者设备更新
        DeviceManager.getMultiDeviceOperator().addNetMeshChangeListener(object: IMeshDeviceChangedListener {
            override fun onMeshStateChanged(status: DeviceNetworkStatusType) {
                // Only the main remote reacts, and only while meshing or when the mesh is
                // dismissed. It drops all results, cancels every pending Handler post (retries,
                // polls and queued notifications) and clears both guards so a later detect can
                // start. Coroutines already running in the prepare methods are not stopped by
                // this.
                if (DeviceManager.get().isMainRC() && (NetMeshManager.get().isNetMeshing() || status == DeviceNetworkStatusType.DISMISS)) {
                    SDKLog.e(TAG, "$CLASS_NAME isNetMeshing or status = $status")
                    appUpgradeBean = null
                    deviceUpdateBeanMap.clear()
                    mHandler.removeCallbacksAndMessages(null)
                    isDetectingApp.set(false)
                    isDetectingDevice.set(false)
                }
            }
        })
    }

    /**
     * Sets the app type and registers the mesh listener; the getInstance call obtains the network
     * helper early and discards the result.
     */
    override fun initProductType(appType: String, droneType: String?,  remoteType: String?) {
        mAppType = appType
        initChangeListener()
        OtaNetApiUtil.getInstance()
    }

    override fun getAppType(): String {
        return mAppType
    }

    /**
     * Adding is posted to the main thread, so a notification posted before this call is delivered
     * before the new listener is in the list; the contains check keeps the same listener from
     * being added twice.
     */
    override fun addUpgradeVersionListener(l: UpgradeVersionListener) {
        mHandler.post {
            if (!mListeners.contains(l)) {
                mListeners.add(l)
            }
        }
    }

    override fun removeUpgradeVersionListener(l: UpgradeVersionListener) {
        mHandler.post {
            if (mListeners.contains(l)) {
                mListeners.remove(l)
            }
        }
    }

    /**
     * A null manual flag is reported to listeners as false.
     */
    internal fun notifyAppUpdate(manual: Boolean?, needUpdate: Boolean, t: CheckResponseBean?) {
        mHandler.post {
            mListeners.forEach { it.onAppUpgrade(manual ?: false, needUpdate, t) }
        }
    }

    internal fun notifyDeviceUpdate() {
        mHandler.post {
            mListeners.forEach { it.onDeviceUpgrade(deviceUpdateBeanMap) }
        }
    }

    private fun notifyEnterUpgrade(success: Boolean) {
        mHandler.post {
            mListeners.forEach { it.onEnterUpgradeMode(success) }
        }
    }

    private fun notifyExitUpgrade(success: Boolean) {
        mHandler.post {
            mListeners.forEach { it.onExitUpgradeMode(success) }
        }
    }

    override fun getAppUpdateInfo(): CheckResponseBean? {
        return appUpgradeBean
    }

    override fun getDeviceUpdateInfo(): HashMap<String, CheckResponseBean.Data> {
        return deviceUpdateBeanMap
    }

    /**
     * Answers false while an app check is running, so a stale result is not reported mid-check; a
     * missing bean or data also gives false.
     */
    override fun isAppNeedUpdate(): Boolean {
        return appUpgradeBean?.data?.let {
            it.isNeed_upgrade && !isDetectingApp.get()
        } ?: false
    }

    /**
     * With no base station device the answer is false; otherwise the result is looked up under its
     * device number, and an in-progress device check forces false.
     */
    override fun isBaseStationNeedUpdate(): Boolean {
        return DeviceManager.get().baseStationDevice?.let {
            deviceUpdateBeanMap[it.deviceNumber().toString()]?.isNeed_upgrade == true && !isDetectingDevice.get()
        } ?: false
    }

    override fun isRCNeedUpdate(): Boolean {
        return deviceUpdateBeanMap[DeviceManager.get().localRemoteDevice.deviceNumber().toString()]?.isNeed_upgrade == true && !isDetectingDevice.get()
    }

    /**
     * With a null deviceId the answer is true if any current drone has a result needing upgrade;
     * an empty drone list gives false. With an id, only that drone's entry is checked.
     */
    override fun isDroneNeedUpdate(deviceId: Int?): Boolean {
        return if (deviceId == null) {
            DeviceManager.get().droneDevices.any {
                deviceUpdateBeanMap[it.deviceNumber().toString()]?.isNeed_upgrade == true && !isDetectingDevice.get()
            }
        } else {
            deviceUpdateBeanMap[deviceId.toString()]?.isNeed_upgrade == true && !isDetectingDevice.get()
        }
    }

    /**
     * Returns at once if an app check is already running. The guard is set before the asynchronous
     * preparation, so calls made during the serial retries are ignored too.
     */
    override fun detectAppUpdateInfo(acceptLanguage: String, manual: Boolean?) {
        printLine("$CLASS_NAME checkAppUpgrade(${isDetectingApp.get()})")
        if(isDetectingApp.get()) return
        isDetectingApp.set(true)
        prepareCheckAppBean(acceptLanguage) {
            OtaNetApiUtil.getInstance().checkApp(it, OTAUpgradeMangerDetectAppUpdateCallback(this, manual), RETRY_MAX_COUNTS)
        }
    }

    /**
     * Registration must finish and call back before checkProduct starts; the Boolean passed to
     * that callback is not used here.
     */
    override fun detectDeviceUpdateInfo(acceptLanguage: String) {
        printLine("$CLASS_NAME detectDeviceUpdateInfo(${isDetectingDevice.get()})")
        if(isDetectingDevice.get()) return
        isDetectingDevice.set(true)
        registerProduct {
            checkProduct(acceptLanguage)
        }
    }

    /**
     * When the remote's serial is empty, asks the remote for it (the result callback is empty) and
     * re-runs itself every 5 s. With the default 20 this means checks at retryCount 20 down to 0:
     * 21 checks and 100 s of waiting before the fixed fallback serial is used.
     */
    private fun prepareCheckAppBean(
        acceptLanguage: String,
        retryCount: Int = 20,
        callback: (CheckAppRequestBean) -> Unit
    ) {
        var productSn = DeviceManager.get().localRemoteDevice.snImmediately
        if(TextUtils.isEmpty(productSn)){
            DeviceManager.get().localRemoteDevice.getRemoteSn { }
            if (retryCount > 0) {
                // Posted on mHandler, so a mesh reset cancels the pending retry and the app check
                // never reaches the network.
                mHandler.postDelayed({ prepareCheckAppBean(acceptLanguage, retryCount - 1, callback) }, 5000)
                return
            } else {
                // sn出错的异常下，强制填一个测试sn来检查APP更新
                productSn = "46464646"
            }
        }
        // The last constructor argument is always an empty string here.
        val sContext = SDKManager.get().sContext
        val packageName = OtaNetApiUtil.getInstance().packageName(sContext)
        val packageCode = OtaNetApiUtil.getInstance().packageCode(sContext)
        val requestBean =
            CheckAppRequestBean(acceptLanguage, productSn, packageName, packageCode, "")
        SDKLog.i(TAG, "$CLASS_NAME prepareCheckAppBean=$requestBean")
        callback.invoke(requestBean)
    }

    /**
     * Runs on the Default dispatcher, collecting registration entries for the remote, then the
     * base station, then the drones, and invokes callback on Main at every exit, with whatever
     * entries were gathered by then.
     */
    private fun prepareRegisterProductBean(callback: (RegisterProsRequestBean) -> Unit) {
        val sContext = SDKManager.get().sContext
        val registerProductsRequestBean = RegisterProsRequestBean()
        registerProductsRequestBean.prods = ArrayList()
        SDKLog.i(TAG, "$CLASS_NAME prepareRegisterProductBean start")
        CoroutineScope(Dispatchers.Default).launch {
            // 遥控器检查
            val localRemoteDevice = DeviceManager.get().localRemoteDevice
            var remoterFlag = checkoutRemoteInfoReady(localRemoteDevice)
            var index = 0
            // Polls every 5 s for up to 20 rounds. For rounds 1 to 3 the flag stays false even if
            // the info is ready, so info that is not ready at the first check costs at least 20 s.
            while (index < GET_DEVICE_INFO_MAX_COUNTS && !remoterFlag) {
                index++
                delay(5000)

                // 前3轮不采用检查结果
                remoterFlag = index > 3 && checkoutRemoteInfoReady(localRemoteDevice)
                // From round 18, about 90 s in, a remote that has type and version but no serial
                // is accepted; the registration entry then falls back to the fixed serial below.
                if (index >= 18 && isRemoterOnlySnNull(localRemoteDevice)) {
                    SDKLog.i(TAG, "$CLASS_NAME register finally remoter sn is null，use default")
                    remoterFlag = true
                }

                SDKLog.i(TAG, "$CLASS_NAME register isRemoteInfoReady=$remoterFlag")
            }

            // If the remote never becomes ready, the callback gets an empty product list and the
            // base station and drones are not examined.
            if (!remoterFlag) {
                SDKLog.e(TAG, "$CLASS_NAME prepareRegisterProductBean remoter finally not ready.")
                withContext(Dispatchers.Main) {
                    callback(registerProductsRequestBean)
                }
                return@launch
            }

            // The entry reuses the remote's version and rcType; the fixed serial applies only when
            // the remote was accepted without one.
            val remoterBean = RegisterProductBean(
                OtaNetApiUtil.getInstance().getIMEIDeviceId(sContext),
                OtaNetApiUtil.getInstance().packageName(sContext),
                localRemoteDevice.version,
                localRemoteDevice.rcType,
                localRemoteDevice.snImmediately ?: "46464646",
                OtaNetApiUtil.getInstance().packageCode(sContext)
            )
            registerProductsRequestBean.prods.add(remoterBean)

            SDKLog.i(TAG, "$CLASS_NAME prepareRegisterProductBean remoter finish.")
            // 支持基站的所有设备都等待基站设备信息的上报
            var baseStationFlag = false

            // 基站检查
            val baseStationDevice = DeviceManager.get().baseStationDevice
            // A null base station device means it is absent or unsupported, and registration moves
            // straight on.
            if (baseStationDevice == null) {
                SDKLog.i(TAG, "$CLASS_NAME prepareRegisterProductBean BaseStation not support.")
            } else {
                baseStationFlag = checkoutBaseStationInfoReady(baseStationDevice)
                var baseStationTries = 0
                // Same 5 s, 20-round polling with the first three rounds ignored, but there is no
                // serial fallback. A base station that never becomes ready is left out while
                // registration continues.
                while (baseStationTries < GET_DEVICE_INFO_MAX_COUNTS && !baseStationFlag) {
                    baseStationTries++
                    delay(5000)
                    // 前3轮不采用检查结果
                    baseStationFlag = baseStationTries > 3 && checkoutBaseStationInfoReady(baseStationDevice)
                    SDKLog.i(TAG, "$CLASS_NAME register isBaseStationInfoReady=$baseStationFlag")
                }

                if (baseStationFlag) {
                    val baseStationBean = RegisterProductBean(
                        OtaNetApiUtil.getInstance().getIMEIDeviceId(sContext),
                        OtaNetApiUtil.getInstance().packageName(sContext),
                        baseStationDevice.version,
                        baseStationDevice.bsType,
                        baseStationDevice.sn,
                        OtaNetApiUtil.getInstance().packageCode(sContext)
                    )
                    registerProductsRequestBean.prods.add(baseStationBean)
                    SDKLog.e(TAG, "$CLASS_NAME prepareRegisterProductBean base station finish.")
                } else {
                    SDKLog.e(
                        TAG,
                        "$CLASS_NAME prepareRegisterProductBean base station finally not ready."
                    )
                }
            }

            // A remote that is not the main one registers only itself and the base station; drones
            // are registered only from the main remote.
            if (!DeviceManager.get().isMainRC()) {
                SDKLog.i(TAG, "$CLASS_NAME prepareRegisterProductBean is not main RC")
                withContext(Dispatchers.Main) {
                    callback(registerProductsRequestBean)
                }
                return@launch
            }

            var droneInfoFlag: Boolean
            // 飞机检查
            val droneInfoRegisterProductBean = ArrayList<RegisterProductBean>()
            var droneTries = 0
            // Each round rebuilds the drone list from scratch and keeps retrying when there are no
            // drones, when any drone is disconnected, or when any drone's info is incomplete.
            // After 20 rounds (about 100 s, since the delay also follows the last round) the
            // drones that were ready in the final round are registered. With no drones, the loop
            // runs all 20 rounds and adds nothing.
            do {
                droneInfoFlag = false
                droneInfoRegisterProductBean.clear()

                val array = DeviceManager.get().droneDevices
                droneInfoFlag = array.isEmpty() || array.any { !it.isConnected() }

                for (key in DeviceManager.get().droneDevices) {
                    if (checkoutDroneInfoReady(key)) {
                        droneInfoRegisterProductBean.add(
                            RegisterProductBean(
                                OtaNetApiUtil.getInstance().getIMEIDeviceId(sContext),
                                OtaNetApiUtil.getInstance().packageName(sContext),
                                key.droneVersion,
                                key.productDroneType,
                                key.droneSn,
                                OtaNetApiUtil.getInstance().packageCode(sContext)
                            )
                        )
                        SDKLog.i(TAG, "$CLASS_NAME register ${key.toSampleString()} info is finish")
                    } else {
                        droneInfoFlag = true
                        SDKLog.i(TAG, "$CLASS_NAME register ${key.toSampleString()} info not ready")
                    }
                }

                droneTries++
                if (droneInfoFlag) {
                    delay(5000)
                }
            } while (droneInfoFlag && droneTries < GET_DEVICE_INFO_MAX_COUNTS)

            registerProductsRequestBean.prods.addAll(droneInfoRegisterProductBean)
            withContext(Dispatchers.Main) {
                callback(registerProductsRequestBean)
            }
        }
    }

    /**
     * Builds the check request in the same order as registration (remote, base station, then
     * drones on the main remote only) on the Default dispatcher.
     */
    private fun prepareCheckProductBean(acceptLanguage: String, callback: (CheckProsRequestBean) -> Unit) {
        val checkProsRequestBean = CheckProsRequestBean()
        checkProsRequestBean.prods = ArrayList()

        CoroutineScope(Dispatchers.Default).launch {
            var remoterBean =
                getRemoteCheckProductBean(acceptLanguage, false)

            // Retries every 5 s. At round 18 (GET_DEVICE_INFO_MAX_COUNTS - 2) lastTime is true,
            // which makes getRemoteCheckProductBean build a bean even from incomplete info, so the
            // remote wait ends by about 90 s.
            if (remoterBean == null) {
                var index = 0
                do {
                    delay(5000L)
                    index++
                    remoterBean = getRemoteCheckProductBean(
                        acceptLanguage,
                        index == GET_DEVICE_INFO_MAX_COUNTS - 2
                    )
                } while (index < GET_DEVICE_INFO_MAX_COUNTS && remoterBean == null)
            }

            if (remoterBean == null) {
                SDKLog.e(TAG, "$CLASS_NAME prepareCheckProductBean remoterBean=null")
                withContext(Dispatchers.Main) {
                    callback(checkProsRequestBean)
                }
                return@launch
            }
            SDKLog.e(TAG, "$CLASS_NAME prepareCheckProductBean remoterBean success")
            checkProsRequestBean.prods.add(remoterBean)

            var baseStationFlag = false
            var index = 0

            // 基站检查
            if (DeviceManager.get().baseStationDevice == null) {
                SDKLog.i(TAG, "$CLASS_NAME prepareCheckProductBean BaseStation not support")
            } else {
                var baseStationBean =
                    getBaseStationCheckProductBean(acceptLanguage)
                // The first pass tests the bean fetched before the loop; each miss waits 5 s and
                // fetches again, for up to 20 passes. A bean fetched on the final pass is still
                // picked up by the null test after the loop.
                do {
                    baseStationFlag = baseStationBean != null
                    if (!baseStationFlag) {
                        delay(5000L)
                        baseStationBean =
                            getBaseStationCheckProductBean(
                                acceptLanguage
                            )
                    }
                    index++
                } while (index < GET_DEVICE_INFO_MAX_COUNTS && !baseStationFlag)
                if (baseStationBean != null) checkProsRequestBean.prods.add(baseStationBean) else SDKLog.e(
                    TAG,
                    "$CLASS_NAME prepareCheckProductBean baseStationBean=null"
                )
            }

            // Non-main remotes check only themselves and the base station.
            if(!DeviceManager.get().isMainRC()){
                SDKLog.i(TAG, "$CLASS_NAME is not isMainRC, do not upgrade drone")
                callback(checkProsRequestBean)
                return@launch
            }
            var droneInfoFlag: Boolean
            // 飞机检查
            index = 0
            val droneInfoCheckProductBean = ArrayList<CheckProductRequestBean>()
            // Same retry rule as registration (no drones, a disconnected drone or a missing bean
            // keeps it going), but bounded by 30 rounds, about 150 s. The beans from the last
            // round are used.
            do {
                droneInfoFlag = false
                droneInfoCheckProductBean.clear()

                val array = DeviceManager.get().droneDevices
                droneInfoFlag = array.isEmpty() || array.any { !it.isConnected() }

                for (key in array) {
                    val droneInfoBean =
                        getDroneCheckProductBean(acceptLanguage, key.deviceNumber)
                    if (droneInfoBean != null) {
                        droneInfoCheckProductBean.add(droneInfoBean)
                        SDKLog.e(
                            TAG,
                            "$CLASS_NAME prepareCheckProductBean droneInfoBean success ${key.deviceNumber()}"
                        )
                    } else {
                        SDKLog.e(
                            TAG,
                            "$CLASS_NAME prepareCheckProductBean droneInfoBean =null ${key.deviceNumber()}"
                        )
                        droneInfoFlag = true
                    }
                }

                index++
                if (droneInfoFlag) {
                    delay(5000L)
                }
            } while (droneInfoFlag && index < GET_DEVICE_INFO_MAX_30_COUNTS)

            checkProsRequestBean.prods.addAll(droneInfoCheckProductBean)
            withContext(Dispatchers.Main) {
                callback(checkProsRequestBean)
            }
        }
    }

    /**
     * A remote counts as ready only when its type, version and immediately available serial are
     * all non-empty.
     */
    private fun checkoutRemoteInfoReady(remoteDevice: IIxtetoRemoteDevice): Boolean{
        return !TextUtils.isEmpty(remoteDevice.rcType) && !TextUtils.isEmpty(remoteDevice.version) && !TextUtils.isEmpty(remoteDevice.snImmediately)
    }

    /**
     * True exactly when type and version are present but the serial is still empty; used for the
     * late fallback in registration.
     */
    private fun isRemoterOnlySnNull(remoteDevice: IIxtetoRemoteDevice): Boolean {
        return !TextUtils.isEmpty(remoteDevice.rcType) && !TextUtils.isEmpty(remoteDevice.version) && TextUtils.isEmpty(remoteDevice.snImmediately)
    }

    /**
     * A base station is ready when its type, version and serial are all non-empty.
     */
    private fun checkoutBaseStationInfoReady(bsDevice: IBaseStationDevice): Boolean{
        return  !TextUtils.isEmpty(bsDevice.bsType) && !TextUtils.isEmpty(bsDevice.version) && !TextUtils.isEmpty(bsDevice.sn)
    }

    /**
     * A null drone or any empty type, version or serial counts as not ready.
     */
    private fun checkoutDroneInfoReady(droneDevice: IIxtetoDroneDevice?): Boolean{
        return droneDevice != null && !TextUtils.isEmpty(droneDevice.productDroneType) && !TextUtils.isEmpty(droneDevice.droneVersion) && !TextUtils.isEmpty(droneDevice.droneSn)
    }

    private fun checkProduct(acceptLanguage: String) {
        printLine("$CLASS_NAME checkProduct")
        prepareCheckProductBean(acceptLanguage) { productsBean ->
            if(productsBean.prods.isEmpty()){
                SDKLog.e(TAG,"$CLASS_NAME[checkProducts productsBean is null error]")
                isDetectingDevice.set(false)
                deviceUpdateBeanMap.clear()
                notifyDeviceUpdate()
                return@prepareCheckProductBean
            }
            // The callback object also receives the request that was sent.
            OtaNetApiUtil.getInstance().checkProducts(productsBean, OTAUpgradeMangerCheckProductCallback(this,productsBean), RETRY_MAX_COUNTS)
        }
    }

    private fun registerProduct(callback: (Boolean) -> Unit) {
        printLine("$CLASS_NAME registerProduct")
        // prepareRegisterProductBean takes the OTAUpgradeMangerRegisterProduct object as its
        // callback, so that object receives the finished registration request on the main thread.
        prepareRegisterProductBean(OTAUpgradeMangerRegisterProduct(callback, this))
    }

    private fun printLine(string: String) {
        val strLine = "========================$string============================"
        SDKLog.i(TAG, strLine)
    }

    /**
     * Only flips the flag; transfers already started keep the setting they began with.
     */
    override fun setDownloadCheckCert(enable: Boolean){
        checkCertificates = enable
    }

    /**
     * Saves under getDroneFilePath for the given fileName. The sixth argument is always true, and
     * only the fifth depends on checkCertificates.
     */
    override fun downloadFile(
        url: String,
        fileName: String,
        fileSize: Long?,
        downloadCallback: FileTransmitListener<File>
    ): S3DownloadInterceptor {
        SDKLog.i(TAG, "$CLASS_NAME downloadFile  fileName=$fileName, url=$url")
        SDKLog.i(TAG, "$CLASS_NAME downloadFile  MicroFtpUtil.getDroneFilePath=${MicroFtpUtil.getDroneFilePath(SDKManager.get().sContext, fileName)}")
        if(checkCertificates) {
            return MicroFtpUtil.downloadAutFileResumable(
                url,
                MicroFtpUtil.getDroneFilePath(SDKManager.get().sContext, fileName),
                fileSize,
                downloadCallback,
                false,
                true
            )
        }else{
            return MicroFtpUtil.downloadAutFileResumable(
                url,
                MicroFtpUtil.getDroneFilePath(SDKManager.get().sContext, fileName),
                fileSize,
                downloadCallback,
                true,
                true
            )
        }
    }

    override fun downloadFile(
        url: String,
        fileSize: Long?,
        downloadCallback: FileTransmitListener<File>
    ): S3DownloadInterceptor {
        // The local file name is taken from the URL's last path segment before any query string.
        val fileName = fetchOtaUrlFileName(url)

        SDKLog.i(TAG, "$CLASS_NAME downloadFile  fileName=$fileName, url=$url")
        SDKLog.i(TAG, "$CLASS_NAME downloadFile  MicroFtpUtil.getDroneFilePath=${MicroFtpUtil.getDroneFilePath(SDKManager.get().sContext, fileName)}")

        if(checkCertificates) {
            return MicroFtpUtil.downloadAutFileResumable(
                url,
                MicroFtpUtil.getDroneFilePath(SDKManager.get().sContext, fileName),
                fileSize,
                downloadCallback,
                false,
                true
            )
        }else{
            return MicroFtpUtil.downloadAutFileResumable(
                url,
                MicroFtpUtil.getDroneFilePath(SDKManager.get().sContext, fileName),
                fileSize,
                downloadCallback,
                true,
                true
            )
        }
    }

    /**
     * For "a/b/fw.bin?sig=1", parameterIndex points at '?', the search backwards from there finds
     * the slash before fw.bin, and the result is "fw.bin". For a URL without '?', lastIndexOf with
     * -1 returns -1, so the text after the last slash is used. For "fw.bin?p=a/b", no slash comes
     * before '?', so the result is "b".
     */
    private fun fetchOtaUrlFileName(url: String): String {
        val parameterIndex = url.indexOf('?')
        val lastSlashIndex = url.lastIndexOf('/',parameterIndex)
        return  if (parameterIndex == -1 || lastSlashIndex == -1) {
            url.substring(url.lastIndexOf('/') + 1)
        } else {
            url.substring(lastSlashIndex+1, parameterIndex)
        }.also {
            SDKLog.i(TAG, "[OTAUpgradeManager]fetchOtaUrlFileName fileName = $it")
        }
    }

    /**
     * App packages go to getAppFilePath and always pass 0L as the size, unlike the device
     * downloads, which take a size from the caller.
     */
    override fun downloadAppFile(
        url: String,
        fileName: String,
        downloadCallback: FileTransmitListener<File>
    ): S3DownloadInterceptor {
        SDKLog.i(TAG, "$CLASS_NAME downloadAppFile fileName=$fileName, url=$url")
        SDKLog.i(
            TAG,
            "$CLASS_NAME downloadFile  MicroFtpUtil.getAppFilePath=${MicroFtpUtil.getAppFilePath(fileName)}"
        )
        if(checkCertificates) {
            return MicroFtpUtil.downloadAutFileResumable(
                url, MicroFtpUtil.getAppFilePath(fileName), 0L, downloadCallback, false, true
            )
        }else{
            return MicroFtpUtil.downloadAutFileResumable(
                url, MicroFtpUtil.getAppFilePath(fileName), 0L, downloadCallback, true, true
            )
        }
    }

    /**
     * Builds a bean only when the remote's info is ready and isSupportDiff is known, unless
     * lastTime forces it. A forced bean uses the fixed serial when none is available and false
     * when diff support is unknown, and the sixth argument reflects whether this is the main
     * remote.
     */
    private fun getRemoteCheckProductBean(
        acceptLanguage: String,
        lastTime: Boolean
    ): CheckProductRequestBean? {
        val remoterDevice = DeviceManager.get().localRemoteDevice
        val swDiff = remoterDevice.isSupportDiff()
        return if ((checkoutRemoteInfoReady(remoterDevice) && swDiff != null) || lastTime) {
            val rcSoftVersion = remoterDevice.version
            val rcModelType = remoterDevice.rcType
            val rcSn = remoterDevice.snImmediately ?: "46464646"
            val checkProductRequestBean = CheckProductRequestBean(
                acceptLanguage,
                rcSoftVersion,
                rcModelType,
                rcSn,
                swDiff ?: false,
                DeviceManager.get().isMainRC(),
                ""
            )
            checkProductRequestBean.deviceId = remoterDevice.deviceNumber
            SDKLog.i(TAG, "$CLASS_NAME getRemoteCheckProductBean = $checkProductRequestBean")
            checkProductRequestBean
        } else {
            SDKLog.e(TAG, "$CLASS_NAME getRemoteCheckProductBean remote info is null")
            null
        }
    }

    /**
     * Requires the drone to be found by id, its info complete and its diff support known;
     * otherwise it returns null and the caller's loop retries.
     */
    private fun getDroneCheckProductBean(
        acceptLanguage: String,
        deviceId: Int
    ): CheckProductRequestBean? {
        val targetDroneDevice = DeviceManager.get().getDroneDeviceById(deviceId)
        val swDiff = targetDroneDevice?.isSupportDiff()

        return if (targetDroneDevice != null && checkoutDroneInfoReady(targetDroneDevice) && swDiff != null) {
            val droneVersion = targetDroneDevice.droneVersion
            val droneModelType = targetDroneDevice.productDroneType
            val droneSn = targetDroneDevice.droneSn
            val checkProductRequestBean = CheckProductRequestBean(
                acceptLanguage,
                droneVersion,
                droneModelType,
                droneSn,
                swDiff,
                true,
                ""
            )
            checkProductRequestBean.deviceId = targetDroneDevice.deviceNumber
            SDKLog.i(TAG, "$CLASS_NAME getDroneCheckProductBean = $checkProductRequestBean")
            checkProductRequestBean
        } else {
            SDKLog.e(TAG, "$CLASS_NAME getDroneCheckProductBean drone info is null")
            null
        }
    }


    /**
     * A missing base station or any empty serial, version or type returns null so the caller keeps
     * polling. The bean always passes false for both boolean arguments.
     */
    private fun getBaseStationCheckProductBean(acceptLanguage: String): CheckProductRequestBean? {
        val baseDevice = DeviceManager.get().baseStationDevice ?: return null
        val baseSn = baseDevice.sn
        val version = baseDevice.version
        val modelType = baseDevice.bsType
        SDKLog.i(
            TAG,
            "$CLASS_NAME getBaseStationCheckProductBean sn=$baseSn, version=$version, modelType=$modelType"
        )
        if (TextUtils.isEmpty(baseSn) || TextUtils.isEmpty(version) || TextUtils.isEmpty(modelType)) {
            return null
        }
        val checkProductRequestBean = CheckProductRequestBean(
            acceptLanguage,
            version,
            modelType,
            baseSn,
            false,
            false,
            ""
        )
        checkProductRequestBean.deviceId = baseDevice.deviceNumber()
        SDKLog.i(TAG, "$CLASS_NAME getBaseStationCheckProductBean = $checkProductRequestBean")
        return checkProductRequestBean
    }

    /**
     * In single-device SDK mode no mesh command is sent and success is reported at once. Otherwise
     * the status listener is armed before the command is sent, so the confirming notification
     * cannot be missed.
     */
    override fun switchUpgradeMode(enter: Boolean) {
        if (SDKConfig.isSingle()) {
            SDKLog.i(TAG, "$CLASS_NAME[switchUpgradeMode] isSingle mode")
            if (enter) notifyEnterUpgrade(true) else notifyExitUpgrade(true)
            return
        }
        registerMeshUpgradeStatusListener()
        val key = KeyTools.createKey(NetMeshKey.keySwitchMeshDeviceUpdateMode)
        val remoterDevice = DeviceManager.get().localRemoteDevice
        val infoBean = MeshDeviceUpgradeInfoBean()
        infoBean.upgradeFlag = (if (enter) 1 else 0)
        // Both entering and exiting target only the drones connected right now, taken by nodeId.
        infoBean.deviceNodeIds = DeviceManager.get().droneDevices.filter { it.isConnected() }.map { it.nodeId }
        if (enter) {
            // Entering with no connected drone fails immediately; exiting with an empty list is
            // still sent.
            if (infoBean.deviceNodeIds.isEmpty()) {
                SDKLog.e(
                    TAG,
                    "$CLASS_NAME enterUpgradeMode deviceNodeId= ${infoBean.deviceNodeIds}"
                )
                notifyEnterUpgrade(false)
                return
            }
            SDKLog.i(TAG, "$CLASS_NAME enterUpgradeMode $infoBean")

        } else {
            SDKLog.i(TAG, "$CLASS_NAME exitUpgradeMode $infoBean")
        }
        remoterDevice.getATKeyManager().performAction(
            key,
            infoBean,
            object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                override fun onSuccess(t: Void?) {
                    SDKLog.i(TAG, "$CLASS_NAME[switchUpgradeMode] onSuccess")
                    // Command acceptance is not the result: after 5 s the pushed status is polled
                    // to decide what listeners hear.
                    mHandler.postDelayed({ checkUpgradeMode(enter = enter) }, 5000)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    if (enter){
                        notifyEnterUpgrade(false)
                        SDKLog.i(TAG, "$CLASS_NAME[switchUpgradeMode] onFailure($error, $msg)")
                    }
                    else{
                        notifyExitUpgrade(false)
                        SDKLog.i(TAG, "$CLASS_NAME[switchUpgradeMode] onFailure($error, $msg)")
                    }
                }
            }, 5)
    }

    /**
     * Clears the previous status on every call, and listens to the status key only on the first
     * call.
     */
    private fun registerMeshUpgradeStatusListener() {
        curMeshDeviceUpgradeNtfyBean = null
        if (!hasRegisterListener) {
            val key = KeyTools.createKey(NetMeshKey.keyReportMeshUpgradeStatus)
            val remoterDevice = DeviceManager.get().localRemoteDevice
            remoterDevice.getATKeyManager().listen(key, meshUpgradeStatusListener)
            hasRegisterListener = true
            SDKLog.i(TAG, "$CLASS_NAME[registerMeshUpgradeStatusListener finish] ")
        }
    }

    /**
     * Entering polls every 3 s and exiting every 2 s. With the default 15 retries there are 16
     * checks, so after the initial 5 s delay an enter gives up after about 50 s and an exit after
     * about 35 s. Each poll is posted on mHandler, so a mesh reset stops it without any
     * notification.
     */
    private fun checkUpgradeMode(retryCount: Int = 15, enter: Boolean) {
        SDKLog.i(TAG, "$CLASS_NAME[checkUpgradeMode] retryCount=$retryCount")
        if (enter) {
            if (curMeshDeviceUpgradeNtfyBean?.isEnterUpgradeModeSuccess() == true) {
                SDKLog.i(TAG, "$CLASS_NAME[checkUpgradeMode] true")
                notifyEnterUpgrade(true)
            } else {
                if (retryCount <= 0){
                    SDKLog.i(TAG, "$CLASS_NAME[checkUpgradeMode] false")
                    notifyEnterUpgrade(false)
                }else {
                    mHandler.postDelayed({ checkUpgradeMode(retryCount - 1, enter) }, 3000)
                }
            }
        } else {
            if (curMeshDeviceUpgradeNtfyBean?.isExitUpgradeModeSuccess() == true) {
                notifyExitUpgrade(true)
            } else {
                if (retryCount <= 0){
                    notifyExitUpgrade(false)
                } else {
                    mHandler.postDelayed({ checkUpgradeMode(retryCount - 1, enter) }, 2000)
                }
            }
        }
    }

    override fun reportUpgrade(
        status: UpgradeResultEnum,
        upgradeTaskId: Int,
        sn: String,
        description: String?
    ) {
        // Takes the last registered entry whose serial matches, so its package version is the one
        // reported.
        val bean = cacheRegisterProductBean?.prods?.lastOrNull {
            it.product_sn == sn
        }
        val reportBean = ReportProdUpgStatusBean(
            status.value,
            upgradeTaskId,
            OtaNetApiUtil.getInstance().getIMEIDeviceId(SDKManager.get().sContext),
            bean?.pkg_ver,
            description,
            bean?.product_sn
        )
       SDKLog.i(TAG, "$CLASS_NAME reportUpgrade ${status.value}" + " " + " productSN" + bean?.product_sn)
        // When no registered entry matches the serial, or the entry has no serial, nothing is sent
        // and the outcome is only logged.
        if (!bean?.product_sn.isNullOrEmpty()) {
            OtaNetApiUtil.getInstance().reportProduct(reportBean, OTAUpgradeMangerReportUpgradeCallback(), RETRY_MAX_COUNTS)
        }
    }

    override fun registerRemoterAutoUpgradeListener(listener: RemoterAutoUpgradeWrapper.RemoterAutoUpgradeListener) {
        // The wrapper is created on first registration and reused afterwards; unregistering keeps
        // the wrapper object.
        if(remoteAutoUpgrade == null) remoteAutoUpgrade = RemoterAutoUpgradeWrapper()
        remoteAutoUpgrade?.registerUpgradeListener(listener)
    }

    override fun unRegisterRemoterAutoUpgradeListener() {
        remoteAutoUpgrade?.unRegisterUpgradeListener()
    }

    override fun registerDeviceRecoveryListener(listener: DeviceRecoveryWrapper.DeviceRecoveryListener) {
        // Created lazily here; the start...Recover calls below do nothing until this has run at
        // least once.
        if(deviceRecoveryWrapper == null) deviceRecoveryWrapper = DeviceRecoveryWrapper()
        deviceRecoveryWrapper?.registerListener(listener)
    }

    override fun unRegisterDeviceRecoveryListener() {
        deviceRecoveryWrapper?.unRegisterListener()
    }

    override fun startDroneComponentRecover(deviceId: Int) {
        deviceRecoveryWrapper?.startDroneComponentRecover(deviceId)
    }

    override fun startRemoterComponentRecover(deviceId: Int) {
        deviceRecoveryWrapper?.startRemoterComponentRecover(deviceId)
    }

    override fun startBaseStationComponentRecover(deviceId: Int) {
        deviceRecoveryWrapper?.startBaseStationComponentRecover(deviceId)
    }
}
