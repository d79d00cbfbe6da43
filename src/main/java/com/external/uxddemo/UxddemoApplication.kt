package com.external.uxddemo

import com.ixteto.common.base.BaseApp
import com.ixteto.common.feature.location.CountryManager
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.manager.AutoDroneManager
import com.ixteto.common.manager.LawHeightDelegateManager
import com.ixteto.common.manager.appinfo.AppTypeEnum
import com.ixteto.data.database.DBManager
import com.ixteto.drone.sdk.vmodelx.SDKInitConfig
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.storage.IxtetoStorage
import com.lordera.ixteto.AppStorage
import com.lordera.ixteto.ControllerInputRelayer
import com.lordera.ixteto.DroneStateRelayer
import lordera.std.uplink.Uplink
import lordera.std.uplink.startUplink

/**
 * The app's start: storage, app info and drone type, the database, the drone SDK (with the
 * uplink's storage), the country from the drone's position and its height limits, the uplink
 * layer fed with the drone's state, and the controller-input relay, each initialised before first
 * use. BaseApp routes,
 * tracks activities and installs the crash handler.
 */
class UxddemoApplication : BaseApp() {

    lateinit var uplink: Uplink
        private set

    override fun onCreate() {
        IxtetoStorage.initStorageManager(this)
        AppInfoManager.setApplicationContext(this)
        super.onCreate()
        AutoDroneManager.init(AppTypeEnum.Ixteto.appType)
        DBManager.initDB(this)
        SDKManager.get().init(this, SDKInitConfig().apply {
            storage = AppStorage()
            appType = AppInfoManager.getAppType().appType
        })
        CountryManager.init(this)
        LawHeightDelegateManager.init()
        uplink = startUplink(this)
        DroneStateRelayer(uplink).start()
        ControllerInputRelayer.createSingleton(this)
    }
}
