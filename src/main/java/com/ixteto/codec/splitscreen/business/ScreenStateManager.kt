/*
 * Keeps one process-wide split-screen layout for the drone page. It holds a mutable
 * AircraftScreenState (the full-screen item, the bottom-left item and the watched drone) and an
 * AircraftScreenStore of available screen items, and mirrors both into LiveData for observers. UI
 * actions and SDK callbacks for mesh discovery, main-watch change, control mode, drone
 * create/destroy and camera ability are handed to AircraftSplitHelper, which works on the same
 * state and store objects and uses the view factory installed by reInit. Observers are notified
 * only when updateAircraftScreenState or updateAircraftScreenStore assigns LiveData, as
 * refreshPageState and refreshPageStore do after in-place edits. LiveData.value assignments must
 * happen on the main thread.
 */
package com.ixteto.codec.splitscreen.business

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ixteto.codec.splitscreen.helper.AircraftSplitHelper
import com.ixteto.codec.splitscreen.model.DronePageWidgetSwitchModel
import com.ixteto.codec.splitscreen.widget.IxtetoContainerView
import com.ixteto.common.model.splitscreen.AircraftScreenItem
import com.ixteto.common.model.splitscreen.AircraftScreenState
import com.ixteto.common.model.splitscreen.AircraftScreenStore
import com.ixteto.common.model.splitscreen.DronePageSplitWidget
import com.ixteto.common.model.splitscreen.IAircraftScreen
import com.ixteto.common.model.splitscreen.SplitType
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IControlDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IMeshDeviceChangedListener
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.log.IxtetoLog

/**
 * The private constructor plus the Holder object means the only instance is the one reached
 * through instance or getInstance().
 */
class ScreenStateManager private constructor() {
    /**
     * Holds the same object as aircraftScreenState, so observers receive an instance that is later
     * mutated in place.
     */
    private val _state = MutableLiveData<AircraftScreenState>()
    private val _store = MutableLiveData<AircraftScreenStore>()
    /**
     * Starts false, is toggled by updateFullScreenLD and is forced back to false by
     * destroyAllView.
     */
    private val _fullScreenLD = MutableLiveData<Boolean>(false)

    /**
     * Start of the current layout animation, in elapsedRealtime milliseconds. It is reset by a
     * full-screen toggle and by bottom-left clicks. For example, set at 10000 and checked at 10200
     * gives 200 < 250, so the animation is still running; checked at 10250 it is not.
     */
    private var startAnimalTime = SystemClock.elapsedRealtime()
    /**
     * Until reInit runs, this callback always returns no view.
     */
    private var getOrCreateScreenView: (aircraftScreenItem: AircraftScreenItem) -> IAircraftScreen? = ::emptyGetOrCreateView

    /**
     * Assigned in init by updateAircraftScreenState before any listener is registered, so the
     * listener bodies below can read it.
     */
    private lateinit var aircraftScreenState: AircraftScreenState
    private var aircraftScreenStore: AircraftScreenStore

    companion object {
        private const val TAG = "SplitScreen"
        /**
         * Without this name, the property getter would compile to getInstance() on the JVM and
         * clash with the explicit getInstance() function below.
         */
        @get:JvmName("instanceHolder")
        val instance: ScreenStateManager
            get() = Holder.instance
        fun getInstance(): ScreenStateManager = Holder.instance
    }

    /**
     * JVM class initialization of Holder builds the manager once, on the first access to instance.
     */
    private object Holder {
        val instance = ScreenStateManager()
    }

    /**
     * Publishes the default layout first, then registers the mesh, control and drone listeners
     * that mutate it.
     */
    init {
        // The helper returns a pair: first is the state and second is the store.
        val defaultState = AircraftSplitHelper.createDefaultAircraftState()
        aircraftScreenStore = defaultState.second
        updateAircraftScreenState(defaultState.first)
        updateAircraftScreenStore(aircraftScreenStore)
        DeviceManager.getMultiDeviceOperator().addNetMeshChangeListener(object : IMeshDeviceChangedListener{
            override fun onDiscoverReport() {
                super.onDiscoverReport()
                //进来要过滤一下主副控逻辑
                if(DeviceUtils.isMainRC()){
                    val mainRcNumber =
                            DeviceManager.getMultiDeviceOperator().netMeshManager.getMainRcWatchDrone()?.deviceNumber
                    val isNetMeshing =  DeviceUtils.isNetMeshing()
                    if(!isNetMeshing && aircraftScreenState.watchDroneNumber!=null){
                        IxtetoLog.i(TAG,"on discover report, the mainRcNumber = ${mainRcNumber} " +
                                ", isNetMeshing = ${isNetMeshing}, the aircraftScreenState watchDroneNumber =${aircraftScreenState.watchDroneNumber} " )
                        //判断一下是不是发现包切换的：
                        if(mainRcNumber!=aircraftScreenState.watchDroneNumber){
                            aircraftScreenStore.findTargetDroneScreenItems(aircraftScreenState.watchDroneNumber).firstOrNull()?.apply {
                                AircraftSplitHelper.selectWatchDeviceNetMesh(this,false)
                            }
                        }

                    }
                }
            }

            override fun onMainWatchChanged(drone: IIxtetoDroneDevice?) {
                super.onMainWatchChanged(drone)
                // A non-main remote follows the main remote's watch. It switches when a non-null
                // drone arrives and nothing is watched or the numbers differ. For example, watched
                // null and drone 2 leads to switchDrone(drone 2).
                if(!(DeviceUtils.isMainRC())){
                    val currentDroneNumber = aircraftScreenState.watchDroneNumber
                    val targetDrone = drone?.deviceNumber
                    IxtetoLog.i(TAG,"on main watch changed, the split screen current drone = ${currentDroneNumber} , the targetDrone =${targetDrone} " )
                    if(drone!=null && (aircraftScreenState.watchDroneNumber==null || aircraftScreenState.watchDroneNumber!=targetDrone )){
                        // instance is this same manager, so this re-enters switchDrone on the
                        // singleton.
                        instance.switchDrone(drone)
                    }
                }
            }
        })
        DeviceManager.getMultiDeviceOperator().addControlChangeListener(object : IControlDroneListener{
            override fun onControlChange(mode: ControlMode, droneList: List<IIxtetoDroneDevice>) {
                val isMainRc = DeviceUtils.isMainRC()
                val currentDroneNumber = aircraftScreenState.watchDroneNumber

                IxtetoLog.i(TAG,"on control change, the mode = ${mode} , isMain RC = ${isMainRc}, the currentDroneNumber = ${currentDroneNumber}, the drone = ${droneList.joinToString { " ${it.deviceNumber} " }}" )
                // Acts only on the main remote and only while no drone is watched, so once a drone
                // is chosen, later control changes leave the layout alone.
                if(DeviceUtils.isMainRC()){
                    if(aircraftScreenState.watchDroneNumber==null)
                    {
                        //优先取视频播放的飞机，其次取领队飞机（编队）或中心飞机
                        val controlMode = DeviceUtils.getControlMode()
                        // SINGLE takes the single controlled drone. GROUP prefers the watched
                        // aircraft, then the leader. Any other mode prefers the watched aircraft,
                        // then the mesh center drone. A null list gives null.
                        val currentControlDrone = when(controlMode){
                            ControlMode.SINGLE ->{
                                val drone= DeviceUtils.singleControlDrone()
                                drone
                            }
                            ControlMode.GROUP->{
                                val multiDeviceList = DeviceUtils.multiControlDrones()
                                IxtetoLog.i(TAG," the multiDeviceList = ${multiDeviceList?.joinToString { " ${it.deviceNumber} " }}" )
                                val drone = multiDeviceList?.firstOrNull{it.deviceInfoBean?.isWatchedAircraft == true}
                                    ?: multiDeviceList?.firstOrNull { it.deviceInfoBean?.isLeader ==true }
                                drone
                            }
                            else->{
                                val multiDeviceList = DeviceUtils.multiControlDrones()
                                IxtetoLog.i(TAG," the multiDeviceList = ${multiDeviceList?.joinToString { " ${it.deviceNumber} " }}" )
                                val drone = multiDeviceList?.firstOrNull{it.deviceInfoBean?.isWatchedAircraft == true}
                                    ?: multiDeviceList?.firstOrNull { it.deviceInfoBean?.isMeshCenterDrone == true }
                                drone
                            }
                        }
                        IxtetoLog.i(TAG,"the mode = ${controlMode} , the device = ${currentControlDrone?.deviceNumber}, the watch aircraft = ${currentControlDrone?.deviceInfoBean?.isWatchedAircraft} the center drone = ${currentControlDrone?.deviceInfoBean?.isMeshCenterDrone}" )

                        // With no candidate drone, neither the state nor the store is touched.
                        if(currentControlDrone!=null){
                            //清掉没有绑定飞机的分屏项
                            aircraftScreenStore.findTargetDroneScreenItems(null).run {
                                aircraftScreenStore.removeAllAircraftScreen(this)
                            }

                            //重新给值
                            val aircraftScreenItem = aircraftScreenStore.findTargetDroneScreenItems(currentControlDrone.deviceNumber).firstOrNull()
                                ?: aircraftScreenStore.codecWidgetList.firstOrNull()
                                ?: AircraftScreenItem.empty
                            AircraftSplitHelper.selectWatchDeviceNetMesh(aircraftScreenItem)
                            //更新至全屏一个相机飞机
                            aircraftScreenState.run{
                                isAutoChange = true
                                splitType = SplitType.FullScreen
                                fullScreenType = aircraftScreenItem
                                watchDroneNumber = aircraftScreenItem.drone?.deviceNumber
                                bottomLeftScreenType = aircraftScreenStore.mapWidget
                            }
                            aircraftScreenState.resetSplitScreen()
                            //刷新
                            refreshPageState()
                            refreshPageStore()
                        }
                    }
                }
            }
        })
        // Each callback forwards to the public method of the same name below, which logs and
        // delegates to the helper.
        DeviceManager.getDeviceManager().addDroneListener(object : IIxtetoDroneListener{
            override fun onCameraAbilityFetchListener(
                cameraAbilityLocalFetched: Boolean,
                cameraAbilityRemoteFetched: Boolean,
                aircraft: IIxtetoDroneDevice
            ) {
                super.onCameraAbilityFetchListener(cameraAbilityLocalFetched, cameraAbilityRemoteFetched, aircraft)
                instance.onCameraAbilityFetchListener(cameraAbilityLocalFetched,cameraAbilityRemoteFetched,aircraft)
            }

            override fun onDroneCreate(aircraft: IIxtetoDroneDevice) {
                super.onDroneCreate(aircraft)
                instance.onDroneCreate(aircraft)
            }

            override fun onDroneDestroy(aircraft: IIxtetoDroneDevice) {
                super.onDroneDestroy(aircraft)
                instance.onDroneDestroy(aircraft)
            }
        })

    }

    //检查是否在动画时间里
    fun checkInAircraftScreenAnimTime(): Boolean {
        return SystemClock.elapsedRealtime() - startAnimalTime < 250L
    }

    fun getMapScreenItem() = aircraftScreenStore.mapWidget

    /**
     * An unchanged flag returns early, with no view update and no publish. Otherwise the
     * bottom-left view, if the factory returns one, gets the state before LiveData observers do.
     * Before reInit or after destroyAllView only the publish happens.
     */
    fun updateDeviceListShow(deviceListShow: Boolean){
        if(aircraftScreenState.deviceListShow == deviceListShow){
            return
        }
        aircraftScreenState.deviceListShow = deviceListShow
        val targetScreenView = getOrCreateScreenView.invoke(aircraftScreenState.bottomLeftScreenType)
        targetScreenView?.updateScreenState(aircraftScreenState)
        updateAircraftScreenState(aircraftScreenState)
    }
    fun getCodecScreenItems(
        context: Context,
        targetItem: AircraftScreenItem
    ): List<DronePageWidgetSwitchModel> {
        // Passes the live state and store objects, not copies.
        return AircraftSplitHelper.getCodecScreenItems(context, getPageLocationState(), getPageScreenStore(), targetItem)
    }

    /**
     * Nullable because it reads LiveData. After init it is the same object as
     * getPageLocationState().
     */
    fun getScreenState(): AircraftScreenState? {
        return _state.value
    }

    fun observerScreenState(
        owner: LifecycleOwner,
        observer: Observer<AircraftScreenState>
    ) {
        // Lifecycle-bound, so the observer is dropped automatically when the owner is destroyed.
        _state.observe(owner, observer)
    }

    fun observerForeverScreenState(observer: Observer<AircraftScreenState>) {
        // Stays registered until removeScreenStateObserver is called with the same observer.
        _state.observeForever(observer)
    }

    fun removeScreenStateObserver(observer: Observer<AircraftScreenState>) {
        _state.removeObserver(observer)
    }

    fun observerScreenStore(
        owner: LifecycleOwner,
        observer: Observer<AircraftScreenStore>
    ) {
        _store.observe(owner, observer)
    }

    fun removeScreenStoreObserver(observer: Observer<AircraftScreenStore>) {
        _store.removeObserver(observer)
    }

    fun observerFullScreen(
        owner: LifecycleOwner,
        observer: Observer<Boolean>
    ) {
        _fullScreenLD.observe(owner, observer)
    }

    fun observerForeverFullScreen(observer: Observer<Boolean>) {
        _fullScreenLD.observeForever(observer)
    }

    fun removeObserverFullScreen(observer: Observer<Boolean>) {
        _fullScreenLD.removeObserver(observer)
    }

    fun getPageLocationState() = aircraftScreenState

    fun getPageScreenStore() = aircraftScreenStore

    /**
     * Builds a new list each call, in the iteration order of the state's drone set.
     */
    fun getSplitScreenDroneList(): List<IIxtetoDroneDevice> = aircraftScreenState.getAllDroneSet().toMutableList()

    /**
     * Returns false and changes nothing when the full-screen item is the map widget or the value
     * is already the one requested. For example, false to true with a camera item full screen
     * restarts the animation window, notifies observers and returns true.
     */
    fun updateFullScreenLD(fullScreen: Boolean): Boolean {
        val fullScreenType = _state.value?.fullScreenType
        if(fullScreenType?.widgetType == DronePageSplitWidget.MapWidget){
            return false
        }


        if(_fullScreenLD.value == fullScreen){
            return false
        }
        //动画时间
        startAnimalTime = SystemClock.elapsedRealtime()
        _fullScreenLD.value = fullScreen
        return true
    }

    fun getFullScreenLd(): Boolean {
        // A missing value counts as not full screen.
        return _fullScreenLD.value ?: false
    }

    /**
     * Installs the view factory used by every later helper call. isAutoChange is set to true and
     * published only if it was false.
     */
    public fun reInit(
        getOrCreateView: ((aircraftScreenItem: AircraftScreenItem) -> IAircraftScreen?)
    ) {
        getOrCreateScreenView = getOrCreateView
        if (!aircraftScreenState.isAutoChange) {
            aircraftScreenState.isAutoChange = true
            updateAircraftScreenState(aircraftScreenState)
        }
    }

    //销毁时换成始终返回空的回调，并解除所有分屏项的view
    fun destroyAllView() {
        // Clears full screen directly, without restarting the animation window.
        _fullScreenLD.value = false
        // Switches back to the factory that returns no view. The state and store are not
        // republished here.
        getOrCreateScreenView = ::emptyGetOrCreateView
        aircraftScreenStore.getAllAircraftScreenItems().forEach {
            it.screen = null
        }
    }

    fun onDroneCreate(drone: IIxtetoDroneDevice) {
        IxtetoLog.i(
            TAG,
            "onDroneCreate, drone =${DeviceUtils.droneDeviceName(drone)},device id = ${DeviceUtils.droneDeviceId(drone)}"
        )
        // Logs the drone's name and id, then lets the helper apply the creation to the state and
        // store.
        AircraftSplitHelper.handleDroneCreate(aircraftScreenState, aircraftScreenStore, drone)
    }

    fun onCameraAbilityFetchListener(
            localFetched: Boolean,
            remoteFetched: Boolean,
            drone: IIxtetoDroneDevice
    ) {
        IxtetoLog.i(
                TAG,
                "onCameraAbilityFetchListener, localFetched = $localFetched, remoteFetched = $remoteFetched drone =${DeviceUtils.droneDeviceName(drone)},device id = ${DeviceUtils.droneDeviceId(drone)}" +
                        " isMeshCenterDrone = ${DeviceUtils.isMainDrone(drone)}, isWatchedAircraft = ${
                            DeviceUtils.isDroneVideoPlayed(
                                drone
                            )
                        }"
        )
        // The log records whether the drone is the mesh center and whether its video is played.
        // The state and store update is done by the helper.
        AircraftSplitHelper.onCameraAbilityFetchListener(aircraftScreenState, aircraftScreenStore, drone)
    }


    fun onDroneDestroy(drone: IIxtetoDroneDevice) {
        IxtetoLog.i(
            TAG,
            "onDroneDestroy, drone =${DeviceUtils.droneDeviceName(drone)},device id = ${DeviceUtils.droneDeviceId(drone)}"
        )
        // Logs the drone's name and id, then lets the helper apply the removal to the state and
        // store.
        AircraftSplitHelper.handleDroneDestroy(aircraftScreenState, aircraftScreenStore, drone)
    }

    //代码中切换
    fun updateCodecTabSwitch(sourceItem: AircraftScreenItem, targetItem: AircraftScreenItem) {
        // getPageLocationState() is the same object as aircraftScreenState. The switch is skipped
        // when source and target are equal or the target is already one of the split widgets.
        instance.getPageLocationState().run {
            if (sourceItem == targetItem || this.getSplitWidgetList().contains(targetItem)) {
                return
            }
            AircraftSplitHelper.updatePageStateBySwitchScreen(
                state = this,
                store = aircraftScreenStore,
                sourceItem = sourceItem,
                targetItem = targetItem,
                getOrCreateScreenView = getOrCreateScreenView
            )
        }
    }

    //变化等效
    fun updateUniform(uniformScale: Boolean) {
        // Passes the current view factory so the helper can reach existing screen views.
        instance.getPageLocationState().run {
            AircraftSplitHelper.updatePageStateByChangeScreenEffect(
                state = this,
                getOrCreateScreenView = getOrCreateScreenView,
                isUniformScale = uniformScale
            )
        }
    }


    fun updateFullScreenStyle(style: Int) {
        // style is handed to the helper unchanged, and no value range is checked here.
        instance.getPageLocationState().run {
            AircraftSplitHelper.updatePageStateByChangeScreenStyle(
                state = this,
                getOrCreateScreenView = getOrCreateScreenView,
                style = style
            )
        }
    }

    /**
     * Keeps the field and the LiveData pointing at one object. Saving happens only when the state
     * asks for it through isNeedSaveState.
     */
    private fun updateAircraftScreenState(state: AircraftScreenState) {
        aircraftScreenState = state
        _state.value = state
        IxtetoLog.i(TAG, "SplitScreen result = $state")
        if (state.isNeedSaveState) {
            AircraftSplitHelper.saveScreenState(aircraftScreenState)
        }
    }

    fun updatePageEnlargeItem(aircraftScreenItem: AircraftScreenItem) {
        // Enlarging the item that is already full screen does nothing.
        if (aircraftScreenState.fullScreenType != aircraftScreenItem) {
            AircraftSplitHelper.updatePageStateByEnlarge(
                state = aircraftScreenState,
                store = aircraftScreenStore,
                aircraftScreenItem = aircraftScreenItem,
                getOrCreateScreenView = getOrCreateScreenView
            )
        }
    }

    fun updatePageStateByCodecClickInBottomLeft(aircraftScreenItem: AircraftScreenItem) {
        // Clicks on an Empty item neither restart the animation window nor reach the helper.
        if (aircraftScreenItem.widgetType == DronePageSplitWidget.Empty) {
            return
        }
        startAnimalTime = SystemClock.elapsedRealtime()
        AircraftSplitHelper.updatePageStateByCodecClickInBottomLeft(
            aircraftScreenItem = aircraftScreenItem,
            state = aircraftScreenState,
            store = aircraftScreenStore,
            getOrCreateScreenView = getOrCreateScreenView
        )
    }

    fun updatePageStateByClickMapInBottomLeft() {
        // Acts only when the bottom-left slot holds the map widget, and other slots are ignored.
        if (aircraftScreenState.bottomLeftScreenType.widgetType == DronePageSplitWidget.MapWidget) {
            startAnimalTime = SystemClock.elapsedRealtime()
            AircraftSplitHelper.updatePageStateByMapClickInBottomLeft(
                state = aircraftScreenState,
                store = aircraftScreenStore,
                getOrCreateScreenView = getOrCreateScreenView
            )
        }
    }

    /**
     * Unlike updateCodecTabSwitch, this makes no equality or containment check before delegating.
     */
    fun updatePageStateBySwitchScreen(
        sourceItem: AircraftScreenItem,
        targetItem: AircraftScreenItem
    ) {
        AircraftSplitHelper.updatePageStateBySwitchScreen(
            state = aircraftScreenState,
            store = aircraftScreenStore,
            sourceItem = sourceItem,
            targetItem = targetItem,
            getOrCreateScreenView = getOrCreateScreenView
        )
    }

    /**
     * The split-count updates take no view factory, only the state and store.
     */
    fun updatePageStateBySplitTwo() {
        AircraftSplitHelper.updatePageStateBySplitTwo(
                state = aircraftScreenState,
                store = aircraftScreenStore
        )
    }

    /**
     * The three-way split also gets only the state and store, with no view factory.
     */
    fun updatePageStateBySplitThree() {
        AircraftSplitHelper.updatePageStateBySplitThree(
                state = aircraftScreenState,
                store = aircraftScreenStore
        )
    }

    /**
     * The four-way split also gets only the state and store, with no view factory.
     */
    fun updatePageStateBySplitFourth() {
        AircraftSplitHelper.updatePageStateBySplitFourth(
                state = aircraftScreenState,
                store = aircraftScreenStore
        )
    }

    /**
     * Reassigns the same store so observers are notified after in-place edits, because LiveData
     * dispatches on every assignment.
     */
    fun refreshPageStore() {
        updateAircraftScreenStore(aircraftScreenStore)
    }

    private fun updateAircraftScreenStore(store: AircraftScreenStore) {
        aircraftScreenStore = store
        IxtetoLog.i(TAG, "SplitScreen  store result = $store")
        _store.value = store
    }

    /**
     * Republishes the same state object, which also triggers a save when isNeedSaveState is set.
     */
    fun refreshPageState() {
        updateAircraftScreenState(aircraftScreenState)
    }

    fun switchDrone(device: IIxtetoDroneDevice) {
        IxtetoLog.i(
            TAG,
            "switch drone,  drone =${DeviceUtils.droneDeviceName(device)}, device id = ${DeviceUtils.droneDeviceId(device)}"
        )
        // Passes the current view factory, which returns no view before reInit and after
        // destroyAllView.
        AircraftSplitHelper.switchDrone(
            aircraftScreenState = aircraftScreenState,
            store = aircraftScreenStore,
            drone = device,
            getOrCreateScreenView = getOrCreateScreenView
        )
    }


    /**
     * Serves as the default factory and as the replacement installed by destroyAllView.
     */
    private fun emptyGetOrCreateView(aircraftScreenItem: AircraftScreenItem): IxtetoContainerView? {
        return null
    }


}
