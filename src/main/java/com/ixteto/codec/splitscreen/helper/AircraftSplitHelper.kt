/*
 * Builds, stores and changes the split-screen layout of the drone page. An AircraftScreenStore
 * lists every widget that can be shown: the map, plus lens views with no drone and lens views for
 * each connected drone. An AircraftScreenState records which store item sits in each slot: full
 * screen, bottom-left, and split slots one to four. Callers pass both objects in, and for view
 * work they also pass a getOrCreateScreenView lambda. Most changes end with
 * ScreenStateManager.instance.refreshPageState, or refreshPageStore when only the item list
 * changed. Layouts are saved as JSON in plain storage. Cached layouts are restored only after
 * checkCacheIsValid accepts them, and each cached slot is then resolved again to a live store
 * item.
 */
package com.ixteto.codec.splitscreen.helper

import android.content.Context
import com.ixteto.codec.splitscreen.business.ScreenStateManager
import com.ixteto.codec.splitscreen.model.DronePageWidgetSwitchModel
import com.ixteto.common.extension.getSortValue
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.model.splitscreen.AircraftScreenItem
import com.ixteto.common.model.splitscreen.AircraftScreenState
import com.ixteto.common.model.splitscreen.AircraftScreenStore
import com.ixteto.common.model.splitscreen.DronePageSplitWidget
import com.ixteto.common.model.splitscreen.IAircraftScreen
import com.ixteto.common.model.splitscreen.SplitType
import com.ixteto.common.model.splitscreen.toLensTypeEnum
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.utils.toJson
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * Holds no state of its own; everything it reads or changes is either passed in or kept in plain
 * storage under the KEY_*_SCREEN_STATE keys.
 */
object AircraftSplitHelper {

    /**
     * 读取全部飞机的屏幕状态，默认或者之前新的缓存保存的
     */
    private fun getSavedScreenState(store: AircraftScreenStore): AircraftScreenState? {
        // Reads the layout saved by saveScreenState for any split type. Any exception from Gson
        // parsing or from the JSON-to-state conversion is logged and turns into null, so the
        // caller falls back to a default layout.
        return IxtetoStorageManager.getPlainStorage().getStringValue("KEY_ALL_SCREEN_STATE").run {
            IxtetoLog.i("SplitScreen", "get screen state ,state = $this")
            try {
                // The store is passed in so the conversion can work against the items that exist
                // now.
                AircraftScreenStateJsonHelper.getAircraftState(Gson().fromJson(this, JsonObject::class.java), store)
            } catch (e: Exception) {
                IxtetoLog.i("SplitScreen", "getSavedScreenState failed the error = $e")
                null
            }
        }
    }

    /**
     * 两分屏的缓存
     */
    private fun getTwoScreenState(store: AircraftScreenStore): AircraftScreenState? {
        // Same read-and-fall-back pattern as the general cache, but for the key written only when
        // a TwoScreen layout is saved.
        return IxtetoStorageManager.getPlainStorage().getStringValue("KEY_TWO_SCREEN_STATE").run {
            try {
                AircraftScreenStateJsonHelper.getAircraftState(Gson().fromJson(this, JsonObject::class.java), store)
            } catch (e: Exception) {
                IxtetoLog.i("SplitScreen", "getTwoScreenState failed the error = $e")
                null
            }
        }
    }

    /**
     * 三分屏的缓存
     */
    private fun getThreeScreenState(store: AircraftScreenStore): AircraftScreenState? {
        // Reads the key written only when a ThreeLeftHalf layout is saved; a parse failure gives
        // null, so the caller builds the default three-split layout.
        return IxtetoStorageManager.getPlainStorage().getStringValue("KEY_THREE_SCREEN_STATE").run {
            try {
                AircraftScreenStateJsonHelper.getAircraftState(Gson().fromJson(this, JsonObject::class.java), store)
            } catch (e: Exception) {
                IxtetoLog.i("SplitScreen", "getThreeScreenState failed the error = $e")
                null
            }
        }
    }

    /**
     * 四分屏的缓存
     */
    private fun getFourthScreenState(store: AircraftScreenStore): AircraftScreenState? {
        // Reads the key written only when a FourScreen layout is saved; failures are logged and
        // give null, as in the other readers.
        return IxtetoStorageManager.getPlainStorage().getStringValue("KEY_FOURTH_SCREEN_STATE")
            .run {
                try {
                    AircraftScreenStateJsonHelper.getAircraftState(Gson().fromJson(this, JsonObject::class.java), store)
                } catch (e: Exception) {
                    IxtetoLog.i("SplitScreen", "getFourthScreenState failed the error = $e")
                    null
                }
            }
    }

    /**
     * 移除保存的屏幕状态缓存
     */
    fun removeSavedScreenState() {
        // Clears only the general layout key; the two-, three- and four-split keys are left in
        // place.
        IxtetoStorageManager.getPlainStorage().removeValueForKey("KEY_ALL_SCREEN_STATE")
    }

    /**
     * 移除两分屏的缓存
     */
    private fun removeTwoScreenState() {
        // Called when the cached two-split layout was missing, stale or did not match, so that
        // entry is not tried again.
        IxtetoStorageManager.getPlainStorage().removeValueForKey("KEY_TWO_SCREEN_STATE")
    }

    /**
     * 移除三分屏的缓存
     */
    private fun removeThreeScreenState() {
        // Same role as removeTwoScreenState for the three-split key.
        IxtetoStorageManager.getPlainStorage().removeValueForKey("KEY_THREE_SCREEN_STATE")
    }

    /**
     * 移除四分屏的缓存
     */
    private fun removeFourthScreenState() {
        // Same role as removeTwoScreenState for the four-split key.
        IxtetoStorageManager.getPlainStorage().removeValueForKey("KEY_FOURTH_SCREEN_STATE")
    }

    /**
     * Accepts a cached layout only if every non-Empty slot item has a store item with the same
     * widget type, gimbal type, device id and device name. Example: the cache holds a Thermal view
     * of a drone that is no longer connected, so no store item has that device id and the result
     * is false. Empty slots are skipped, and a cache with no filled slots counts as valid.
     */
    private fun checkCacheIsValid(cacheState: AircraftScreenState, pageStore: AircraftScreenStore): Boolean {
        return cacheState.getAllSplitWidgetList().filter { it.widgetType != DronePageSplitWidget.Empty }
            .all { aircraftItem ->
                pageStore.getAllAircraftScreenItems().firstOrNull {
                    it.widgetType == aircraftItem.widgetType
                            && it.getGimbalTypeEnum() == aircraftItem.getGimbalTypeEnum()
                            && it.getDeviceId() == aircraftItem.getDeviceId()
                            && it.getDeviceName() == aircraftItem.getDeviceName()
                } != null
            }
    }

    /**
     * 创建第一次进入界面的默认屏幕状态，如果默认视角正确查找到，则恢复之前的缓存布局，否则重置布局
     */
    fun createDefaultAircraftState(): Pair<AircraftScreenState, AircraftScreenStore> {
        // The connected drones decide which lens items go into the store and which drone is
        // watched by default.
        val deviceList = DeviceManager.getDeviceManager().droneDevices

        IxtetoLog.i(
            "SplitScreen",
            "create default aircraft state, the deviceList = " + deviceList.joinToString(transform = {
                "deviceNumber: ${it.deviceNumber}" + "deviceName: ${it.deviceInfoBean?.deviceName}"
            })
        )


        // With no drone connected, the saved cache is never read. The store gets the map plus Zoom
        // and Thermal items with no drone, Zoom is shown full screen, the map goes to bottom-left,
        // and no drone is watched.
        if (deviceList.isEmpty()) {
            //默认状态
            val pageStore = AircraftScreenStore(
                mapWidget = AircraftScreenItem(DronePageSplitWidget.MapWidget),
                codecWidgetList = mutableListOf(
                    AircraftScreenItem(DronePageSplitWidget.LensPageWidget(LensTypeEnum.Zoom)),
                    AircraftScreenItem(DronePageSplitWidget.LensPageWidget(LensTypeEnum.Thermal))
                )
            )
            val pageState = AircraftScreenState()
            pageState.splitType = SplitType.FullScreen
            pageState.fullScreenType = pageStore.codecWidgetList.first()
            pageState.watchDroneNumber = null

            setBottomLeftScreenType(null, pageState, pageStore.mapWidget)
            return Pair(pageState, pageStore)
        }

        // The Zoom and Thermal items with no drone are always placed first, even when drones
        // exist, so codecWidgetList.first() below is the Zoom item with no drone.
        val screenCodecList = ArrayList<AircraftScreenItem>()
        screenCodecList.add(AircraftScreenItem(DronePageSplitWidget.LensPageWidget(LensTypeEnum.Zoom)))
        screenCodecList.add(AircraftScreenItem(DronePageSplitWidget.LensPageWidget(LensTypeEnum.Thermal)))

        // Each drone adds one item per lens type it reports, sorted by lens order, and each item
        // carries the drone and its gimbal type.
        deviceList.forEach {
            screenCodecList.addAll(
                getCodecSplitWidgetListByDrone(it).map { splitWidget ->
                    AircraftScreenItem(splitWidget, it, it.gimbalDeviceType)
                }
            )
        }
        //构建pageStore
        val pageStore = AircraftScreenStore(
            mapWidget = AircraftScreenItem(DronePageSplitWidget.MapWidget),
            codecWidgetList = screenCodecList
        )

        //计算默认视角
        val defaultTargetScreenItem = if (DeviceUtils.isMainRC()) {
            // On the main RC, the drone to watch depends on the control mode. On any other
            // controller, the drone is the main RC's watch drone as reported by the net mesh
            // manager.
            val controlMode = DeviceUtils.getControlMode()
            IxtetoLog.i("SplitScreen", "current controlmode is $controlMode")
            // SINGLE takes the single-control drone. GROUP takes the watched aircraft, or else the
            // leader. Every other mode takes the watched aircraft, or else the mesh-centre drone.
            // If no drone matches, the target is null.
            val targetDevice = when (controlMode) {
                ControlMode.SINGLE -> {
                    DeviceUtils.singleControlDrone()
                }
                ControlMode.GROUP -> {
                    // 多控下，如果有观察机就找观察机，没有就找领航机
                    val groupDrones = DeviceUtils.multiControlDrones()
                    groupDrones?.firstOrNull {
                        it.deviceInfoBean?.isWatchedAircraft == true
                        // 如果没有观察机，就直接切换到领航机上
                    } ?: groupDrones?.firstOrNull {
                        it.deviceInfoBean?.isLeader == true
                    }
                }
                else -> {
                    // 组网下，先按watchDevice，没有就按isMeshCenterDrone走
                    val meshDrones = DeviceUtils.multiControlDrones()
                    meshDrones?.firstOrNull {
                        it.deviceInfoBean?.isWatchedAircraft == true
                        // 如果没有观察机，就直接切换到主控机上
                    } ?: meshDrones?.firstOrNull {
                        it.deviceInfoBean?.isMeshCenterDrone == true
                    }
                }
            }
            IxtetoLog.i("SplitScreen", "current device number is ${targetDevice?.deviceNumber}")
            // The default item is the first store item of the chosen drone. If there is none, it
            // is the Zoom item with no drone.
            pageStore.findTargetDroneScreenItems(targetDevice?.deviceNumber).firstOrNull()
                ?: pageStore.codecWidgetList.first()
        } else {
            // Same lookup and fallback as the main-RC branch, but the drone comes from the mesh
            // watch state.
            pageStore.findTargetDroneScreenItems(
                DeviceManager.getMultiDeviceOperator().netMeshManager.getMainRcWatchDrone()?.deviceNumber
            ).firstOrNull() ?: pageStore.codecWidgetList.first()
        }

        //构建pageState
        //如果之前已经存在多分布局，并且按照优先级，新的多分机型/云台都包含旧的存储，就按照旧的布局来复现，否则创建默认的全屏布局

        val cacheState = getSavedScreenState(pageStore)
        // The cache is parsed against the new store, so items can be matched to the drones
        // connected now.
        IxtetoLog.i("SplitScreen", "the cacheState = $cacheState")
        // Broadcasts the default watch target before the layout is chosen. The call does nothing
        // on a non-main RC, or when the item has no device id or its video is already playing.
        selectWatchDeviceNetMesh(defaultTargetScreenItem)
        // The cache is reused only if it parsed, all its items still exist, and it was saved while
        // watching the same drone number as the new default. Example: a cache saved while watching
        // drone 3, with drone 5 now chosen, falls through to the default full-screen layout.
        val pageState = if (null != cacheState && checkCacheIsValid(cacheState, pageStore) && cacheState.watchDroneNumber == defaultTargetScreenItem.drone?.deviceNumber) {
            IxtetoLog.i("SplitScreen", "use cache state")
            // A fresh state is filled field by field. Each cached slot is replaced by the matching
            // live store item, or AircraftScreenItem.empty if there is none. Fields not set here
            // keep the defaults of AircraftScreenState().
            AircraftScreenState().apply {
                splitType = cacheState.splitType
                firstScreenType = pageStore.findAircraftItemInState(cacheState.firstScreenType)
                secondScreenType = pageStore.findAircraftItemInState(cacheState.secondScreenType)
                thirdScreenType = pageStore.findAircraftItemInState(cacheState.thirdScreenType)
                fourthScreenType = pageStore.findAircraftItemInState(cacheState.fourthScreenType)
                setBottomLeftScreenType(
                    null,
                    this,
                    pageStore.findAircraftItemInState(cacheState.bottomLeftScreenType)
                )
                fullScreenType = pageStore.findAircraftItemInState(cacheState.fullScreenType)
                watchDroneNumber = defaultTargetScreenItem.drone?.deviceNumber
            }
        } else {
            IxtetoLog.i("SplitScreen", "not use cache state")
            // Default layout: the target item fills the screen and the map sits bottom-left; the
            // split slots keep their constructor defaults.
            AircraftScreenState().apply {
                splitType = SplitType.FullScreen
                setBottomLeftScreenType(null, this, pageStore.mapWidget)
                fullScreenType = defaultTargetScreenItem
                watchDroneNumber = defaultTargetScreenItem.drone?.deviceNumber
            }
        }
        // The caller receives both objects and passes them back into every other method here.
        return Pair(pageState, pageStore)
    }

    /**
     * Asks the mesh to watch the drone behind the given item, and only from the main RC. The id
     * list holds at most one id, and an item with no device id gives an empty list, so nothing is
     * sent. With checkWatch true, the request is also skipped when that drone's video is already
     * playing. The callback only logs and never changes the state.
     */
    fun selectWatchDeviceNetMesh(aircraftScreenItem: AircraftScreenItem, checkWatch: Boolean = true) {
        val broadcastList = if (DeviceUtils.isMainRC()) {
            listOfNotNull(aircraftScreenItem.getDeviceId()).takeIf {
                it.isNotEmpty() && (!checkWatch || !DeviceUtils.isDroneVideoPlayed(
                    aircraftScreenItem.drone
                ))
            }
        } else {
            null
        }
        broadcastList?.let {
            // The joined id string is used only in the log messages.
            val param = it.joinToString(",")
            DeviceManager.getMultiDeviceOperator().netMeshManager.setWatchDevice(
                it,
                object : CommonCallbacks.CompletionCallbackWithParam<Int> {
                    override fun onSuccess(result: Int?) {
                        // A result of 1 counts as success; any other value, null included, is
                        // logged as a failure.
                        if (result != 1) {
                            IxtetoLog.e(
                                "SplitScreen",
                                "multi select watch device failed, param = $param, result = $result"
                            )
                        } else {
                            IxtetoLog.i(
                                "SplitScreen",
                                "multi select watch device success, param = $param, result = $result"
                            )
                        }
                    }

                    override fun onFailure(errorCode: IIxtetoCode, msg: String?) {
                        IxtetoLog.e(
                            "SplitScreen",
                            "multi select watch device failed, param = $param, error = $errorCode msg =$msg"
                        )
                    }

                }
            )
        }
    }

    /**
     * 保存布局到缓存中，两分/三分/四分布局另外按分屏类型保存
     */
    fun saveScreenState(aircraftScreenState: AircraftScreenState) {
        // Serialises the state once and always writes it to the general key. The same JSON also
        // goes to the key for its split type when that type is TwoScreen, ThreeLeftHalf or
        // FourScreen, so each of these modes remembers its own last layout. FullScreen and other
        // types update only the general key.
        AircraftScreenStateJsonHelper.getStateJson(aircraftScreenState).toJson().run {
            IxtetoLog.i("SplitScreen", "save screen state ,state = $this")
            IxtetoStorageManager.getPlainStorage()
                .setStringValue("KEY_ALL_SCREEN_STATE", this)
            if (aircraftScreenState.splitType == SplitType.TwoScreen) {
                IxtetoStorageManager.getPlainStorage()
                    .setStringValue("KEY_TWO_SCREEN_STATE", this)
            }
            if (aircraftScreenState.splitType == SplitType.ThreeLeftHalf) {
                IxtetoStorageManager.getPlainStorage()
                    .setStringValue("KEY_THREE_SCREEN_STATE", this)
            }
            if (aircraftScreenState.splitType == SplitType.FourScreen) {
                IxtetoStorageManager.getPlainStorage()
                    .setStringValue("KEY_FOURTH_SCREEN_STATE", this)
            }
        }
    }

    /**
     * 重置全屏状态，其余部分变成不可见
     */
    private fun resetSplitScreen(pageState: AircraftScreenState, pageStore: AircraftScreenStore) {
        // First calls the state's own reset. Then it hides every codec item except the current
        // full-screen and bottom-left occupants. The map widget is not in codecWidgetList, so it
        // is never hidden here. Callers therefore set fullScreenType and bottomLeftScreenType
        // before calling this.
        pageState.resetSplitScreen()
        pageStore.codecWidgetList.forEach { aircraftItem ->
            if (pageState.bottomLeftScreenType != aircraftItem && pageState.fullScreenType != aircraftItem) {
                aircraftItem.screen?.initInVisible()
            }
        }
    }

    /**
     * 放大操作，右变左，底图压缩到专用位置，左切换到全屏
     */
    fun updatePageStateByEnlarge(
        state: AircraftScreenState,
        store: AircraftScreenStore,
        aircraftScreenItem: AircraftScreenItem,
        getOrCreateScreenView: (AircraftScreenItem) -> IAircraftScreen?,
    ) {
        // The slot list is captured before the state changes. When the map is enlarged, the lens
        // that moves to bottom-left is taken from the layout as it was before the click.
        val beforeSplitScreens = state.getAllSplitWidgetList()
        //需要先变成全屏，再设置左底边
        state.apply {
            splitType = SplitType.FullScreen
            fullScreenType = aircraftScreenItem
            mapHistoryState = null
            isNeedSaveState = true
            isAutoChange = false
            // Enlarging the map puts the first previous slot item that is neither the map nor
            // Empty into bottom-left, or empty if none. Enlarging a lens makes its drone the
            // watched one and sends the map to bottom-left.
            if (aircraftScreenItem == store.mapWidget) {
                //地图
                setBottomLeftScreenType(
                    getOrCreateScreenView,
                    this,
                    beforeSplitScreens.firstOrNull { it.widgetType != DronePageSplitWidget.MapWidget && it.widgetType != DronePageSplitWidget.Empty }
                        ?: AircraftScreenItem.empty
                )
            } else {
                //画面
                watchDroneNumber = aircraftScreenItem.drone?.deviceNumber
                // Uses the default checkWatch, so no request is sent when that drone's video is
                // already playing.
                selectWatchDeviceNetMesh(aircraftScreenItem)
                setBottomLeftScreenType(getOrCreateScreenView, this, store.mapWidget)
            }
        }
        //其余部分都变成不可见
        resetSplitScreen(state, store)

        // Only the two slots still visible after the reset receive the new state.
        getOrCreateScreenView(state.bottomLeftScreenType)?.updateScreenState(state)
        getOrCreateScreenView(state.fullScreenType)?.updateScreenState(state)

        // Notifies the page manager that the state changed; the same closing step runs after most
        // changes here.
        ScreenStateManager.instance.refreshPageState()
    }
    /**
     * 左下角点击地图，地图变成全屏，左下角变成画面，多分布局时先保存历史布局
     */
    fun updatePageStateByMapClickInBottomLeft(
        state: AircraftScreenState,
        store: AircraftScreenStore,
        getOrCreateScreenView: (AircraftScreenItem) -> IAircraftScreen?,
    ) {
        // Marks the change for saving, and as a user action rather than an automatic one.
        state.isNeedSaveState = true
        state.isAutoChange = false
        //需要变成全屏
        if (state.isSplitScreen()){
            // A clone of the split layout is kept in mapHistoryState. Clicking the bottom-left
            // lens later can then restore the whole split layout through
            // updatePageStateByCodecClickInBottomLeft. The first split slot moves to bottom-left.
            state.mapHistoryState = state.clone()
            state.splitType = SplitType.FullScreen
            state.bottomLeftScreenType = state.firstScreenType
            state.fullScreenType = store.mapWidget
            //其余部分都变成不可见
            resetSplitScreen(state, store)
            //更新底图状态
            getOrCreateScreenView(store.mapWidget)?.bottomLeftToFullScreen()
            //更新左下角状态
            getOrCreateScreenView(state.bottomLeftScreenType)?.toBottomLeft(state)

        }else{
            // In full screen, the click swaps the two views: the old full-screen item goes to
            // bottom-left and the map takes the full screen. No history is kept because there is
            // no split layout to restore.
            state.splitType = SplitType.FullScreen
            state.bottomLeftScreenType = state.fullScreenType
            state.fullScreenType = store.mapWidget
            state.mapHistoryState = null
            //其余部分都变成不可见
            resetSplitScreen(state, store)
            //更新底图状态
            getOrCreateScreenView(store.mapWidget)?.bottomLeftToFullScreen()
            //更新左下角状态
            getOrCreateScreenView(state.bottomLeftScreenType)?.toBottomLeft(state)
        }

        ScreenStateManager.instance.refreshPageState()
    }
    /**
     * 左下角点击画面，画面变成全屏，左下角恢复成地图；有历史多分布局时恢复多分布局
     */
    fun updatePageStateByCodecClickInBottomLeft(
        aircraftScreenItem: AircraftScreenItem,
        state: AircraftScreenState,
        store: AircraftScreenStore,
        getOrCreateScreenView: (AircraftScreenItem) -> IAircraftScreen?,
    ) {
        // The clicked bottom-left item takes the full screen, and the map goes back to
        // bottom-left.
        state.isNeedSaveState = true
        state.isAutoChange = false
        //需要变成全屏，切回多分的页面注意刷新
        if (state.isSplitScreen()){
            // From a split layout, the layout simply collapses to full screen on the clicked item;
            // no history is read or kept.
            state.splitType = SplitType.FullScreen
            //先恢复底图
            setBottomLeftScreenType(getOrCreateScreenView, state, store.mapWidget)
            state.fullScreenType = aircraftScreenItem
            resetSplitScreen(state, store)
            //更新画面状态
            aircraftScreenItem.screen?.bottomLeftToFullScreen()
            //更新底图状态
            getOrCreateScreenView(state.bottomLeftScreenType)?.toBottomLeft(state)

        }else{
            // The history is read and cleared before it is applied, so one saved split layout can
            // be restored only once.
            val history = state.mapHistoryState
            state.mapHistoryState = null
            // Restores the split type and all five slots from the snapshot, but bottom-left is set
            // back to the map whatever the snapshot held. Each of the six slot views is then given
            // the restored state.
            if (history != null) {
               //恢复历史
                state.splitType = history.splitType
                //先恢复底图
                setBottomLeftScreenType(getOrCreateScreenView, state, store.mapWidget)
                //恢复多分
                state.fullScreenType = history.fullScreenType
                state.firstScreenType = history.firstScreenType
                state.secondScreenType = history.secondScreenType
                state.thirdScreenType = history.thirdScreenType
                state.fourthScreenType = history.fourthScreenType
                //更新状态
                getOrCreateScreenView(state.bottomLeftScreenType)?.updateScreenState(state)
                getOrCreateScreenView(state.fullScreenType)?.updateScreenState(state)
                getOrCreateScreenView(state.firstScreenType)?.updateScreenState(state)
                getOrCreateScreenView(state.secondScreenType)?.updateScreenState(state)
                getOrCreateScreenView(state.thirdScreenType)?.updateScreenState(state)
                getOrCreateScreenView(state.fourthScreenType)?.updateScreenState(state)

            } else {
                // With no snapshot, this is a plain swap: the clicked item takes the full screen
                // and the map returns to bottom-left.
                state.splitType = SplitType.FullScreen
                //先恢复底图
                setBottomLeftScreenType(getOrCreateScreenView, state, store.mapWidget)
                state.fullScreenType = aircraftScreenItem
                //其余部分都变成不可见
                resetSplitScreen(state, store)
                //更新画面状态
                getOrCreateScreenView(aircraftScreenItem)?.bottomLeftToFullScreen()
                //更新底图状态
                getOrCreateScreenView(state.bottomLeftScreenType)?.toBottomLeft(state)
            }
        }
        ScreenStateManager.instance.refreshPageState()
    }

    /**
     * Builds the picker list for replacing one slot. It contains the watched drone's items plus
     * the map, minus items already placed, but the item being replaced stays listed and is marked
     * as selected. Example: Zoom is in slot one and Thermal in slot two; opening the picker on
     * slot one lists Zoom (selected), the map, and the other unplaced items, but not Thermal.
     */
    fun getSplitSwitchScreenItems(
        context: Context,
        state: AircraftScreenState,
        store: AircraftScreenStore,
        aircraftScreenItem: AircraftScreenItem
    ): List<DronePageWidgetSwitchModel> {
        //如果是不是多排分布局，也需要展示已经打开的其他全屏数据
        val currentDroneNumber = state.watchDroneNumber
        return if (state.isSplitScreen()) {
            // Split layouts check against getSplitWidgetList; the full-screen branch below checks
            // against getAllSplitWidgetList.
            val splits = state.getSplitWidgetList()
            //排除原布局里面已经添加过的项目，可以复选添加的数据
            store.findTargetDroneScreenItemsWithMap(currentDroneNumber).filter {
                !splits.contains(it) || aircraftScreenItem == it
            }.map {
                DronePageWidgetSwitchModel(
                    it.getNameString(context),
                    it,
                    aircraftScreenItem == it,
                )
            }
        } else {
            val splits = state.getAllSplitWidgetList()
            //排除原布局里面已经添加过的项目，可以复选添加的数据
            store.findTargetDroneScreenItemsWithMap(currentDroneNumber).filter {
                !splits.contains(it) || aircraftScreenItem == it
            }.map {
                DronePageWidgetSwitchModel(
                    it.getNameString(context),
                    it,
                    aircraftScreenItem == it,
                )
            }
        }
    }

    /**
     * Lists every non-map item that shares drone info with the given item. Nothing is filtered
     * out: an item already in the split layout is still listed, but its last flag is false unless
     * it is the given item itself.
     */
    fun getCodecScreenItems(
        context: Context,
        state: AircraftScreenState,
        store: AircraftScreenStore,
        aircraftScreenItem: AircraftScreenItem
    ): List<DronePageWidgetSwitchModel> {
        val splits = state.getSplitWidgetList()
        val allList = store.getAllAircraftScreenItems()
        return allList.filter {
            it.widgetType != DronePageSplitWidget.MapWidget && aircraftScreenItem.equalsDroneInfo(it)
        }.map {
            //已经在布局里面的项目不可选
            DronePageWidgetSwitchModel(
                it.getNameString(context),
                it,
                aircraftScreenItem == it,
                !splits.contains(it) || aircraftScreenItem == it
            )
        }.sortedBy {
            // Items whose widget type has no lens enum get a null sort key, and sortedBy places
            // nulls first.
            it.aircraftScreenItem.widgetType.toLensTypeEnum()?.getSortValue()
        }
    }

    /**
     * 获取对应飞机存在的分屏画面类型列表
     */
    private fun getCodecSplitWidgetListByDrone(drone: IIxtetoDroneDevice): List<DronePageSplitWidget> {
        // Reads the lens types the drone's camera abilities report for its gimbal type. A null or
        // empty answer falls back to Zoom plus Thermal. onCameraAbilityFetchListener calls this
        // again later to reconcile the store.
        val lenList = drone.getCameraAbilitySetManger().getLensList(drone.gimbalDeviceType)
        IxtetoLog.i(
            "SplitScreen",
            "drone =" + DeviceUtils.droneDeviceName(drone) + "  getCodecSplitWidgetListByDrone lensList---->$lenList "
        )
        return ArrayList<DronePageSplitWidget>().apply {
            if (!lenList.isNullOrEmpty()) {
                lenList.forEach { lensTypeEnum -> add(DronePageSplitWidget.LensPageWidget(lensTypeEnum)) }
            } else {
                add(DronePageSplitWidget.LensPageWidget(LensTypeEnum.Zoom))
                add(DronePageSplitWidget.LensPageWidget(LensTypeEnum.Thermal))
            }
        }.sortedBy { it.toLensTypeEnum()?.getSortValue() }

    }

    /**
     * sourceItem转移到targetItem的位置，另一个地方为空
     */
    fun updatePageStateBySwitchScreen(
        state: AircraftScreenState,
        store: AircraftScreenStore,
        sourceItem: AircraftScreenItem,
        targetItem: AircraftScreenItem,
        getOrCreateScreenView: (AircraftScreenItem) -> IAircraftScreen?,
    ) {
        // Moves sourceItem into the slot that targetItem holds. Slots are checked in this order:
        // bottom-left, full, first to fourth. updateLocationWidget first puts targetItem where
        // sourceItem was, so two placed items swap. Example: first=Zoom, second=Thermal,
        // source=Thermal, target=Zoom gives second=Zoom, then first=Thermal.
        state.apply {
            mapHistoryState = null
            isNeedSaveState = true
            isAutoChange = false
            if (bottomLeftScreenType == targetItem) {
                //左底迁移到了其他地方,切后置空
                updateLocationWidget(sourceItem, targetItem, state)
                bottomLeftScreenType = sourceItem
                getOrCreateScreenView(targetItem)?.updateScreenState(state)
                getOrCreateScreenView(sourceItem)?.updateScreenState(state)
            } else if (fullScreenType == targetItem) {
                updateLocationWidget(sourceItem, targetItem, state)
                //全屏迁移到了其他地方,切后置空
                fullScreenType = sourceItem
                getOrCreateScreenView(targetItem)?.updateScreenState(state)
                getOrCreateScreenView(sourceItem)?.updateScreenState(state)
            } else if (firstScreenType == targetItem) {
                updateLocationWidget(sourceItem, targetItem, state)
                //第一路迁移到了其他地方,切后置空
                firstScreenType = sourceItem
                getOrCreateScreenView(targetItem)?.updateScreenState(state)
                getOrCreateScreenView(sourceItem)?.updateScreenState(state)
            } else if (secondScreenType == targetItem) {
                updateLocationWidget(sourceItem, targetItem, state)
                //第二路迁移到了其他地方,切后置空
                secondScreenType = sourceItem
                getOrCreateScreenView(targetItem)?.updateScreenState(state)
                getOrCreateScreenView(sourceItem)?.updateScreenState(state)
            } else if (thirdScreenType == targetItem) {
                updateLocationWidget(sourceItem, targetItem, state)
                //第三路迁移到了其他地方,切后置空
                thirdScreenType = sourceItem
                getOrCreateScreenView(targetItem)?.updateScreenState(state)
                getOrCreateScreenView(sourceItem)?.updateScreenState(state)
            } else if (fourthScreenType == targetItem) {
                updateLocationWidget(sourceItem, targetItem, state)
                //第四路迁移到了其他地方,切后置空
                fourthScreenType = sourceItem
                getOrCreateScreenView(targetItem)?.updateScreenState(state)
                getOrCreateScreenView(sourceItem)?.updateScreenState(state)
            } else {
                // The target is in no slot, so it only takes the source's old split or full slot.
                // A source map then moves to bottom-left, hiding the previous bottom-left view
                // unless that slot was empty. A source lens leaves the layout and its view is
                // hidden.
                updateLocationWidget(sourceItem, targetItem, state)
                getOrCreateScreenView(targetItem)?.updateScreenState(state)
                if (sourceItem.widgetType == DronePageSplitWidget.MapWidget) {
                    if(bottomLeftScreenType!=AircraftScreenItem.empty){
                        getOrCreateScreenView(bottomLeftScreenType)?.initInVisible()
                    }
                    setBottomLeftScreenType(getOrCreateScreenView, state, sourceItem)
                    getOrCreateScreenView(bottomLeftScreenType)?.updateScreenState(state)
                } else {
                    //清空所有数据
                    getOrCreateScreenView(sourceItem)?.initInVisible()
                }
            }
        }
        // Afterwards every store item missing from the layout is hidden; this also covers an item
        // pushed out when the source was not in any slot.
        store.getAllAircraftScreenItems().forEach {
            if (!state.getAllSplitWidgetList().contains(it)) {
                //清空所有不是当前布局上的数据,因为有一路摄像头重复的情况，可能在复用的时候，出现删除后乱飞的情况
                it.screen?.initInVisible()
            }
        }

        ScreenStateManager.instance.refreshPageState()

    }

    /**
     * 把存在的位置替换成不存在的
     */
    private fun updateLocationWidget(
        sourceItem: AircraftScreenItem,
        targetItem: AircraftScreenItem,
        pageState: AircraftScreenState
    ) {
        // Replaces the first of slots one to four, then full, that holds sourceItem with
        // targetItem. Only that one slot changes, bottom-left is never checked, and nothing
        // happens if sourceItem is not placed.
        if (pageState.firstScreenType == sourceItem) {
            //第一路
            pageState.firstScreenType = targetItem
        } else if (pageState.secondScreenType == sourceItem) {
            //第二路
            pageState.secondScreenType = targetItem
        } else if (pageState.thirdScreenType == sourceItem) {
            //第三路
            pageState.thirdScreenType = targetItem
        } else if (pageState.fourthScreenType == sourceItem) {
            //第四路
            pageState.fourthScreenType = targetItem
        } else if (pageState.fullScreenType == sourceItem) {
            //全屏
            pageState.fullScreenType = targetItem
        }
    }

    /**
     * 切换到两分屏
     */
    fun updatePageStateBySplitTwo(
        state: AircraftScreenState,
        store: AircraftScreenStore,
    ) {
        // The saved two-split layout is used only if it was saved while watching the current drone
        // number and every item in it still exists in the store.
        val splitCacheState = getTwoScreenState(store)?.takeIf {
            //机型匹配，并且缓存ok的情况下才能匹配
            state.watchDroneNumber == it.watchDroneNumber &&
                    checkCacheIsValid(it, store)
        }
        if (null != splitCacheState) {
            //之前有过这种多分的状态，直接恢复之前的,把设备找出来新的出来
            state.apply {
                // Each cached slot is resolved to the live store item. isAutoChange is true here,
                // while the user-action handlers set it to false.
                splitType = splitCacheState.splitType
                firstScreenType = store.findAircraftItemInState(splitCacheState.firstScreenType)
                secondScreenType = store.findAircraftItemInState(splitCacheState.secondScreenType)
                thirdScreenType = store.findAircraftItemInState(splitCacheState.thirdScreenType)
                fourthScreenType = store.findAircraftItemInState(splitCacheState.fourthScreenType)
                setBottomLeftScreenType(
                    null,
                    this,
                    store.findAircraftItemInState(splitCacheState.bottomLeftScreenType)
                )
                fullScreenType = store.findAircraftItemInState(splitCacheState.fullScreenType)
                isNeedSaveState = true
                isAutoChange = true
                mapHistoryState = null
            }
        } else {
            //没有找到，则默认生成，
            removeTwoScreenState()
            // Default two-split: the map in slot one, the watched drone's first item in slot two
            // (empty if the drone has none), and every other slot empty. The stale two-split cache
            // was removed just before.
            val targets = store.findTargetDroneScreenItems(state.watchDroneNumber)
            state.apply {
                splitType = SplitType.TwoScreen
                firstScreenType = store.mapWidget
                secondScreenType = targets.firstOrNull() ?: AircraftScreenItem.empty
                thirdScreenType = AircraftScreenItem.empty
                fourthScreenType = AircraftScreenItem.empty
                setBottomLeftScreenType(null, this, AircraftScreenItem.empty)
                fullScreenType = AircraftScreenItem.empty
                isNeedSaveState = true
                isAutoChange = true
                mapHistoryState = null
            }
        }
        ScreenStateManager.instance.refreshPageState()
    }

    /**
     * 切换到三分屏
     */
    fun updatePageStateBySplitThree(
        state: AircraftScreenState,
        store: AircraftScreenStore,
    ) {
        // Same cache rules as the two-split switch, applied to the three-split key.
        val splitCacheState = getThreeScreenState(store)?.takeIf {
            //机型匹配，并且缓存ok的情况下才能匹配
            state.watchDroneNumber == it.watchDroneNumber &&
                    checkCacheIsValid(it, store)
        }
        if (null != splitCacheState) {
            //之前有过这种多分的状态，直接恢复之前的,把设备找出来新的出来
            state.apply {
                splitType = splitCacheState.splitType
                firstScreenType = store.findAircraftItemInState(splitCacheState.firstScreenType)
                secondScreenType = store.findAircraftItemInState(splitCacheState.secondScreenType)
                thirdScreenType = store.findAircraftItemInState(splitCacheState.thirdScreenType)
                fourthScreenType = store.findAircraftItemInState(splitCacheState.fourthScreenType)
                setBottomLeftScreenType(
                    null,
                    this,
                    store.findAircraftItemInState(splitCacheState.bottomLeftScreenType)
                )
                fullScreenType = store.findAircraftItemInState(splitCacheState.fullScreenType)
                isNeedSaveState = true
                isAutoChange = true
                mapHistoryState = null
            }
        } else {
            //没有找到，则默认生成，
            removeThreeScreenState()
            // Default three-split: the map in slot one, and the watched drone's first two items,
            // in store order, in slots two and three; any missing item becomes empty.
            val targets = store.findTargetDroneScreenItems(state.watchDroneNumber)
            state.apply {
                splitType = SplitType.ThreeLeftHalf
                firstScreenType = store.mapWidget
                secondScreenType = targets.firstOrNull() ?: AircraftScreenItem.empty
                thirdScreenType = targets.getOrNull(1) ?: AircraftScreenItem.empty
                fourthScreenType = AircraftScreenItem.empty
                setBottomLeftScreenType(null, this, AircraftScreenItem.empty)
                fullScreenType = AircraftScreenItem.empty
                isNeedSaveState = true
                isAutoChange = true
                mapHistoryState = null
            }
        }
        ScreenStateManager.instance.refreshPageState()
    }

    /**
     * 切换到四分屏
     */
    fun updatePageStateBySplitFourth(
        state: AircraftScreenState,
        store: AircraftScreenStore,
    ) {
        // Same cache rules as the two-split switch, applied to the four-split key.
        val splitCacheState = getFourthScreenState(store)?.takeIf {
            //机型匹配，并且缓存ok的情况下才能匹配
            state.watchDroneNumber == it.watchDroneNumber &&
                    checkCacheIsValid(it, store)
        }
        if (null != splitCacheState) {
            //之前有过这种多分的状态，直接恢复之前的,把设备找出来新的出来
            state.apply {
                splitType = splitCacheState.splitType
                firstScreenType = store.findAircraftItemInState(splitCacheState.firstScreenType)
                secondScreenType = store.findAircraftItemInState(splitCacheState.secondScreenType)
                thirdScreenType = store.findAircraftItemInState(splitCacheState.thirdScreenType)
                fourthScreenType = store.findAircraftItemInState(splitCacheState.fourthScreenType)
                setBottomLeftScreenType(
                    null,
                    this,
                    store.findAircraftItemInState(splitCacheState.bottomLeftScreenType)
                )
                fullScreenType = store.findAircraftItemInState(splitCacheState.fullScreenType)
                isNeedSaveState = true
                isAutoChange = true
                mapHistoryState = null
            }
        } else {
            //没有找到，则默认生成，
            removeFourthScreenState()
            // Default four-split: the watched drone's first three items fill slots one to three
            // and the map goes to slot four; any missing item becomes empty.
            val targets = store.findTargetDroneScreenItems(state.watchDroneNumber)
            state.apply {
                splitType = SplitType.FourScreen
                firstScreenType = targets.firstOrNull() ?: AircraftScreenItem.empty
                secondScreenType = targets.getOrNull(1) ?: AircraftScreenItem.empty
                thirdScreenType = targets.getOrNull(2) ?: AircraftScreenItem.empty
                fourthScreenType = store.mapWidget
                setBottomLeftScreenType(null, this, AircraftScreenItem.empty)
                fullScreenType = AircraftScreenItem.empty
                isNeedSaveState = true
                isAutoChange = true
                mapHistoryState = null
            }
        }
        ScreenStateManager.instance.refreshPageState()
    }

    /**
     * 直接使用存储的店要根据当前设备找到
     */
    private fun AircraftScreenStore.findAircraftItemInState(
        aircraftItem: AircraftScreenItem
    ): AircraftScreenItem {
        // Matches on the same four fields as checkCacheIsValid and returns the store's own
        // instance, so the state points at items whose screens the store manages. Returns
        // AircraftScreenItem.empty when nothing matches.
        return getAllAircraftScreenItems().firstOrNull {
            it.widgetType == aircraftItem.widgetType && it.getGimbalTypeEnum() == aircraftItem.getGimbalTypeEnum() && it.getDeviceId() == aircraftItem.getDeviceId() && it.getDeviceName() == aircraftItem.getDeviceName()
        } ?: AircraftScreenItem.empty
    }

    /**
     * 修改等比或者等斜
     */
    fun updatePageStateByChangeScreenEffect(
        state: AircraftScreenState,
        getOrCreateScreenView: (AircraftScreenItem) -> IAircraftScreen?,
        isUniformScale: Boolean
    ) {
        // The flag is stored in the state. Only in TwoScreen are the two slot views refreshed at
        // once; other layouts get only the page-level refresh.
        state.isUniformScale = isUniformScale
        state.isNeedSaveState = true
        state.isAutoChange = false
        if (state.splitType == SplitType.TwoScreen) {
            getOrCreateScreenView(state.firstScreenType)?.updateScreenState(state)
            getOrCreateScreenView(state.secondScreenType)?.updateScreenState(state)
        }
        ScreenStateManager.instance.refreshPageState()
    }

    /**
     * 修改上下或者左右
     */
    fun updatePageStateByChangeScreenStyle(
        state: AircraftScreenState,
        getOrCreateScreenView: (AircraftScreenItem) -> IAircraftScreen?,
        style: Int
    ) {
        // The style integer is stored as fullScreenStyle; the view refresh follows the same
        // TwoScreen-only rule as the scale change.
        state.fullScreenStyle = style
        state.isNeedSaveState = true
        state.isAutoChange = false
        if (state.splitType == SplitType.TwoScreen) {
            getOrCreateScreenView(state.firstScreenType)?.updateScreenState(state)
            getOrCreateScreenView(state.secondScreenType)?.updateScreenState(state)
        }
        ScreenStateManager.instance.refreshPageState()
    }

    /**
     * 切换飞机
     */
    fun switchDrone(
        aircraftScreenState: AircraftScreenState,
        store: AircraftScreenStore,
        drone: IIxtetoDroneDevice,
        getOrCreateScreenView: (AircraftScreenItem) -> IAircraftScreen?
    ) {
        // Returns early when the new drone has no items in the store; in that case nothing changes
        // and no refresh is sent.
        val targetItems = store.findTargetDroneScreenItems(
            drone.deviceNumber
        ).toMutableList()
        if (targetItems.isEmpty()) return

        // First pass: each slot claims an item of the new drone with the same widget type. The
        // item is removed from targetItems so two slots cannot claim it. The map and empty slots
        // keep what they hold.
        var replaceFullScreenType = findOtherScreenType(targetItems, aircraftScreenState.fullScreenType)
        var replaceFirstScreenType =  findOtherScreenType(targetItems, aircraftScreenState.firstScreenType)
        var replaceSecondScreenType = findOtherScreenType(targetItems, aircraftScreenState.secondScreenType)
        var replaceThirdScreenType = findOtherScreenType(targetItems, aircraftScreenState.thirdScreenType)
        var replaceFourthScreenType = findOtherScreenType(targetItems, aircraftScreenState.fourthScreenType)
        var replaceBottomLeftScreenType = findOtherScreenType(targetItems, aircraftScreenState.bottomLeftScreenType)

        // Second pass: each slot still unresolved takes the next leftover item in order, and stays
        // null if none is left.
        replaceFullScreenType = replaceFullScreenType ?: targetItems.removeFirstOrNull()
        replaceFirstScreenType = replaceFirstScreenType ?: targetItems.removeFirstOrNull()
        replaceSecondScreenType = replaceSecondScreenType ?: targetItems.removeFirstOrNull()
        replaceThirdScreenType = replaceThirdScreenType ?: targetItems.removeFirstOrNull()
        replaceFourthScreenType = replaceFourthScreenType ?: targetItems.removeFirstOrNull()
        replaceBottomLeftScreenType = replaceBottomLeftScreenType ?: targetItems.removeFirstOrNull()

        // The layout, and its split type, are kept only if all six slots resolved. Example: slots
        // Zoom, Thermal, Wide and map, with the new drone offering only Zoom and Thermal. Wide
        // finds no match and no leftover, so singleControl shows the new drone full screen
        // instead.
        if(replaceFullScreenType!=null && replaceFirstScreenType!=null
            && replaceSecondScreenType!=null&& replaceThirdScreenType!=null && replaceFourthScreenType!=null&&
            replaceBottomLeftScreenType!=null){
            aircraftScreenState.apply {
                fullScreenType = replaceFullScreenType
                firstScreenType = replaceFirstScreenType
                secondScreenType = replaceSecondScreenType
                thirdScreenType = replaceThirdScreenType
                fourthScreenType = replaceFourthScreenType
                bottomLeftScreenType = replaceBottomLeftScreenType
                watchDroneNumber = drone.deviceNumber
            }
            // Broadcasts the new drone's first item, unless that drone's video is already playing.
            selectWatchDeviceNetMesh(store.findTargetDroneScreenItems(drone.deviceNumber).firstOrNull() ?: AircraftScreenItem.empty)
            aircraftScreenState.isAutoChange = true
        }else{
            singleControl(
                aircraftScreenState,
                store,
                store.findTargetDroneScreenItems(drone.deviceNumber).toMutableList(),
                getOrCreateScreenView
            )
        }
        ScreenStateManager.instance.refreshPageState()
    }
    /**
     * Changes targetItems: a matched item is removed, which is how the first pass in switchDrone
     * stops the same item being used twice.
     */
    private fun findOtherScreenType(targetItems: MutableList<AircraftScreenItem>, aircraftScreenItem: AircraftScreenItem):AircraftScreenItem? {
        if(aircraftScreenItem.widgetType==DronePageSplitWidget.MapWidget)
            return aircraftScreenItem
        if(aircraftScreenItem==AircraftScreenItem.empty)
            return  AircraftScreenItem.empty
        val newItem = targetItems.firstOrNull {
            aircraftScreenItem.widgetType == it.widgetType
        }
        newItem?.let {
            targetItems.remove(it)
        }
        return  newItem;
    }

    /**
     * Full screen on the first item with the map bottom-left. targetItems must not be empty, since
     * first() throws on an empty list; switchDrone checked that before calling. Reset runs after
     * both slots are set, so they are not hidden.
     */
    private fun singleControl(
        aircraftScreenState: AircraftScreenState,
        pageStore: AircraftScreenStore,
        targetItems: MutableList<AircraftScreenItem>,
        getOrCreateScreenView: (AircraftScreenItem) -> IAircraftScreen?
    ){
        aircraftScreenState.apply {
            splitType = SplitType.FullScreen
            fullScreenType = targetItems.first()
            mapHistoryState = null
            isAutoChange = false
            setBottomLeftScreenType(getOrCreateScreenView, this, pageStore.mapWidget)
            resetSplitScreen(this, pageStore)
            // The watched drone follows the item now shown full screen.
            watchDroneNumber = fullScreenType.drone?.deviceNumber
            getOrCreateScreenView(fullScreenType)?.updateScreenState(this)
            getOrCreateScreenView(bottomLeftScreenType)?.updateScreenState(this)
        }
        selectWatchDeviceNetMesh(aircraftScreenState.fullScreenType)
    }
    /**
     * 飞机创建时，增加新的数据
     */
    fun handleDroneCreate(
        aircraftScreenState: AircraftScreenState,
        store: AircraftScreenStore,
        drone: IIxtetoDroneDevice
    ) {
        // Adds one item per lens type of the new drone; the layout itself is left alone, and only
        // the store refresh is sent.
        val codecSplitWidgetList = getCodecSplitWidgetListByDrone(drone)
        store.addAllAircraftScreen(codecSplitWidgetList.map {
            AircraftScreenItem(it, drone, drone.gimbalDeviceType)
        })
        val status = drone.deviceInfoBean
        IxtetoLog.i(
            "SplitScreen",
            "drone ---> ${drone.deviceNumber}, watch= ${status?.isWatchedAircraft}"
        )
        ScreenStateManager.instance.refreshPageStore()
    }

    /**
     * Reconciles the drone's items in the store with the lens types its camera now reports.
     */
    fun onCameraAbilityFetchListener(
        aircraftScreenState: AircraftScreenState,
        store: AircraftScreenStore,
        drone: IIxtetoDroneDevice
    ) {
        var needRefresh = false
        // newScreens starts as the reported lens types. Each existing item whose type is still in
        // the set removes that type from it. Existing items whose type was missing end up in
        // oldScreens. Example: the store holds the fallback Zoom and Thermal items and the camera
        // reports Wide, Zoom and Thermal; oldScreens is empty and only Wide is added.
        val newScreens = getCodecSplitWidgetListByDrone(drone).toMutableSet()
        val oldScreens = store.findTargetDroneScreenItems(
            drone.deviceNumber
        ).filter {
            !newScreens.remove(it.widgetType)
        }
        if(oldScreens.isNotEmpty()){
            needRefresh = true
            store.removeAllAircraftScreen(oldScreens)
        }
        if(newScreens.isNotEmpty()){
            needRefresh = true
            store.addAllAircraftScreen(newScreens.map {
                AircraftScreenItem(it, drone, drone.gimbalDeviceType)
            })
        }

        // If a removed item was on screen, the layout is rebuilt through the two-split switch.
        // Otherwise the page is refreshed only when the store changed.
        if(aircraftScreenState.getAllSplitWidgetList().any {
                oldScreens.contains(it)
            }){
            IxtetoLog.i("SplitScreen", "onCameraAbilityFetchListener reset screen, updatePageStateBySplitTwo")
            ScreenStateManager.instance.updatePageStateBySplitTwo()
        } else if(needRefresh){
            IxtetoLog.i("SplitScreen", "onCameraAbilityFetchListener, refreshPageState")
            ScreenStateManager.instance.refreshPageState()
        }
    }

    /**
     * 移除的时候检查是否当前正在使用中的
     */
    fun handleDroneDestroy(
        aircraftScreenState: AircraftScreenState,
        store: AircraftScreenStore,
        drone: IIxtetoDroneDevice
    ) {
        // The mesh-disband flag is read only for the log line.
        val meshDisband = DeviceManager.getMultiDeviceOperator().netMeshManager.isMeshDisband()
        IxtetoLog.i(
            "SplitScreen",
            "drone destroy,the meshDisband = $meshDisband, the drone = ${drone.deviceNumber}, the drone =${drone.nodeId} the groupId =${drone.groupId}"
        )
        // The drone's items are removed from the store, and the returned list feeds
        // resetDefaultScreenType below.
        val pageStoreStoreItems = store.removeCodecAircraftScreen(drone)
        val currentDeviceNumber = drone.deviceNumber
        // The layout is remapped only when the destroyed drone was the watched one; otherwise only
        // the store refresh runs.
        if (null != aircraftScreenState.watchDroneNumber && currentDeviceNumber == aircraftScreenState.watchDroneNumber) {
            //恢复默认
            aircraftScreenState.watchDroneNumber = null
            // Each slot that showed a lens type is moved to the item with no drone for that lens
            // type, and findDefaultScreenType creates that item if it does not exist. The map and
            // empty slots are unchanged.
            resetDefaultScreenType(store, pageStoreStoreItems)
            aircraftScreenState.apply {
                fullScreenType =
                    findDefaultScreenType(store, fullScreenType)
                firstScreenType =
                    findDefaultScreenType(store, firstScreenType)
                secondScreenType =
                    findDefaultScreenType(store, secondScreenType)
                thirdScreenType =
                    findDefaultScreenType(store, thirdScreenType)
                fourthScreenType =
                    findDefaultScreenType(store, fourthScreenType)
                bottomLeftScreenType =
                    findDefaultScreenType(store, bottomLeftScreenType)
                isAutoChange = true

            }
            ScreenStateManager.instance.refreshPageState()
        }
        // The store refresh runs on every destroy, whether or not the layout changed.
        ScreenStateManager.instance.refreshPageStore()
    }

    private fun resetDefaultScreenType(
        pageStore: AircraftScreenStore,
        pageStoreStoreItems: List<AircraftScreenItem>
    ) {
        // Clears the store's default items. Then, for each returned item with a lens type, an item
        // with no drone for that type is found again or created.
        pageStore.removeAllDefaultScreenType()
        pageStoreStoreItems.forEach {
            findDefaultScreenType(pageStore, it)
        }
    }

    /**
     * 直接使用存储的店要根据当前设备找到
     */
    private fun findDefaultScreenType(
        pageStore: AircraftScreenStore,
        aircraftScreenItem: AircraftScreenItem
    ): AircraftScreenItem {
        // Lens items map to the store item with no drone for the same lens type. If none exists, a
        // new one is created and added to the store, so this lookup can grow the store. Other
        // widget types are returned unchanged.
        return if(aircraftScreenItem.widgetType is DronePageSplitWidget.LensPageWidget){
            pageStore.findTargetDroneScreenItems(
                null
            ).firstOrNull {
                it.widgetType == aircraftScreenItem.widgetType
            }?:  AircraftScreenItem(aircraftScreenItem.widgetType).let {
                pageStore.addAllAircraftScreen(listOf(it))
                it
            }
        }else{
            aircraftScreenItem
        }
    }
    /**
     * 设置左下角视图
     */
    private fun setBottomLeftScreenType(
        getOrCreateScreenView: ((AircraftScreenItem) -> IAircraftScreen?)?,
        aircraftScreenState: AircraftScreenState,
        aircraftScreenItem: AircraftScreenItem
    ) {
        // Only records the item as the bottom-left occupant; no view is touched here, so callers
        // refresh the view themselves through updateScreenState or toBottomLeft.
        aircraftScreenState.bottomLeftScreenType = aircraftScreenItem
    }
}
