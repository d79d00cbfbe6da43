/*
 * Hosts one aircraft screen item's video, binding a player that DeviceUtils resolves from the
 * item's drone and lens to its render view. It also sets the stream padding from the shared screen
 * state, maps normalized points between camera and screen space, and pushes a watermark position
 * to the camera. attachAircraftScreenItem sets aircraftScreenItem, which nearly every method
 * reads, then binds the player and configures codecWidgetManager. onAttachedToWindow registers
 * drone, watch, mesh and screen-state listeners, and their callbacks re-run startPlayer or
 * refreshCodecSize on localScope. Video size callbacks trigger both the watermark update and a
 * padding refresh. onDetachedFromWindow cancels localScope and undoes each registration; the scope
 * is rebuilt on the next attach.
 */
package com.ixteto.codec.lens.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.ixteto.codec.lens.CodecWidgetManager
import com.ixteto.codec.splitscreen.business.ScreenStateManager
import com.ixteto.codec.splitscreen.helper.CodecCroppingHelper
import com.ixteto.common.R
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.model.lens.CodecLayoutType
import com.ixteto.common.model.lens.ICodecProvider
import com.ixteto.common.model.lens.ICodecScreenLayoutManager
import com.ixteto.common.model.lens.ITransCodecHelper
import com.ixteto.common.model.splitscreen.AircraftScreenItem
import com.ixteto.common.model.splitscreen.AircraftScreenState
import com.ixteto.common.model.splitscreen.toLensTypeEnum
import com.ixteto.common.sdk.KeyManagerCallbackWrapper
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IMeshDeviceChangedListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IWatchDroneListener
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraWaterMarkPositionXYBean
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog
import com.ixteto.player.MediaInfo
import com.ixteto.player.codec.StreamData
import com.ixteto.player.player.IVideoStreamListener
import com.ixteto.player.player.autelplayer.IxtetoPlayerImpl
import com.ixteto.player.player.autelplayer.IxtetoPlayerView
import com.ixteto.splitscreen.databinding.MissionFragmentCodecBinding
import com.ixteto.utils.ScreenUtils
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Serves as the ICodecProvider handed to codecWidgetManager, exposing its context, views,
 * coroutine scope and the camera/screen coordinate transforms below. As an IIxtetoDroneListener it
 * forwards only the drone events that match the attached item.
 */
class CodecWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), ICodecProvider, IIxtetoDroneListener {

    private val TAG: String = "CodecFragment"
    /**
     * The two-argument inflate attaches the inflated views to this widget during construction, so
     * renderView and the layouts already exist when the later field initializers and
     * codecWidgetManager run.
     */
    private val uiBinding : MissionFragmentCodecBinding =  MissionFragmentCodecBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Created with this widget during construction, after uiBinding, so any provider call it makes
     * can already reach the bound views.
     */
    private val codecWidgetManager = CodecWidgetManager(this)
    /**
     * Built lazily by getCodecScreenLayoutManager and cleared on detach, so a reattached widget
     * builds a fresh instance.
     */
    private var layoutManager: CodecScreenLayoutManager? =  null
    /**
     * playerid -> streamsourcetype
     */
    private val streamSourceType: HashMap<Int?, StreamData.StreamSourceType> = HashMap()

    /**
     * A SupervisorJob keeps one failing child from cancelling the others, Main.immediate runs
     * launches inline when already on the main thread, and the handler logs uncaught errors as
     * warnings. It is a var because detach cancels it and attach rebuilds it.
     */
    private var localScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, throwable ->
            IxtetoLog.w(TAG, Log.getStackTraceString(throwable))
        })
    private val watchListener = object : IWatchDroneListener {
        override fun onWatchChange(droneList: List<IIxtetoDroneDevice>) {
            // Rebinds through startPlayer whenever the watched list is non-empty. An empty list
            // leaves the current binding as it is.
            localScope.launch {
                if (droneList.isNotEmpty()) {
                    startPlayer()
                }
            }
        }
    }

    private val meshChangedListener =  object : IMeshDeviceChangedListener {
        override fun onCenterDroneChange(newCenterDrone: IIxtetoDroneDevice?) {
            super.onCenterDroneChange(newCenterDrone)
            localScope.launch {
                // A null centre drone is ignored, so the existing player stays bound.
                if (newCenterDrone != null) {
                    startPlayer()
                }
            }
        }
    }
    /**
     * Registered with observeForever on attach and removed on detach. Each new screen state
     * recomputes the stream padding.
     */
    private val observer: Observer<AircraftScreenState> = Observer {
        refreshCodecSize(it)
    }

    /**
     * The player whose video view and listener are currently bound. startPlayer compares it with
     * the newly resolved player to decide whether to rebind.
     */
    private var ixtetoPlayerImpl: IxtetoPlayerImpl? = null

    private val videoListener: IVideoStreamListener = object : IVideoStreamListener {
        override fun onVideoSizeChanged(playerId: Int, width: Int, height: Int) {
            IxtetoLog.d(TAG, "onVideoSizeChanged playerId = $playerId width = $width height = $height")
            // Launching with Dispatchers.Main replaces Main.immediate, so the work is always
            // posted to the main thread rather than run inline on the player's calling thread.
            localScope.launch(Dispatchers.Main) {
                setWaterMarkPosition()
                refreshCodecSize(ScreenStateManager.instance.getScreenState())
            }
        }

        override fun onVideoInfoCallback(
            playerId: Int,
            x: Int,
            y: Int,
            w: Int,
            h: Int
        ) {
            IxtetoLog.d(TAG, "onVideoInfoCallback playerId = $playerId x = $x y = $y w = $w h = $h")
            // Logs the size reported by the currently resolved player, which can differ from the
            // values passed to this callback.
            IxtetoLog.d(TAG, "video :playerId :${getCurPlayer()?.getIxtetoPlayerID()} w ${getCurPlayer()?.getVideoWidth()}, h : ${getCurPlayer()?.getVideoHeigh()}")
            localScope.launch(Dispatchers.Main) {
                setWaterMarkPosition()
                refreshCodecSize(ScreenStateManager.instance.getScreenState())
            }
        }

        override fun onVideoErrorCallback(playerId: Int, errorCode: Int, errorContent: String) {

        }

        override fun onFrameYuv(buffer: ByteBuffer, mediaInfo: MediaInfo) {

        }

        override fun onStreamSourceChanged(
            playerId: Int,
            streamSourceType: StreamData.StreamSourceType
        ) {
            // Stores the last source type reported for each player id, replacing any earlier entry
            // for that id.
            this@CodecWidget.streamSourceType[playerId] = streamSourceType
        }
    }

    /**
     * 当前画面大小选定的飞机。
     */
    private var aircraftScreenItem: AircraftScreenItem? = null


    /**
     * 大小画面切换或者界面大小变化时调整预览宫格大小
     * @param screen Aircraft Screen State.
     */
    private fun refreshCodecSize( screen: AircraftScreenState?) {
        // A null state leaves the padding unchanged.
        if (screen == null) return
        // In the uniform two-screen layout this item gets equal top and bottom padding and no side
        // padding.
        if (aircraftScreenItem != null && screen.isInUniformScale(aircraftScreenItem!!)) {
            val verticalPadding = CodecCroppingHelper.getVerticalPaddingInTwoScreenUniform(context)
            uiBinding.codecStreamLayout.setPadding(0,verticalPadding, 0, verticalPadding)
        } else if (screen.fullScreenType == aircraftScreenItem) {
            var paddingRect: Rect
            // Small screens crop the sides by equal left and right padding that depends on the
            // lens type.
            if (AppInfoManager.isSmallScreen()) {
                val max = CodecCroppingHelper.getHorizontalPaddingInFullScreen(context, aircraftScreenItem?.widgetType?.toLensTypeEnum() ?: LensTypeEnum.Thermal)
                paddingRect = Rect(max, 0, max, 0)
            } else {
                // Larger screens derive padding from the full-screen style and the current video
                // size. With no player the padding falls back to an empty Rect, which means zero
                // on every side.
                paddingRect =
                    getCurPlayer()?.let {
                        IxtetoLog.i(TAG, "video : w ${it.getVideoWidth()}, h : ${it.getVideoHeigh()}")
                        CodecCroppingHelper.getVideoPaddingInFullScreen(
                            context,
                            screen.fullScreenStyle,
                            it.getVideoWidth(),
                            it.getVideoHeigh()
                        )
                    } ?: Rect()
                IxtetoLog.i(TAG, "video padding : $paddingRect")
            }
            uiBinding.codecStreamLayout.setPadding(paddingRect.left, paddingRect.top, paddingRect.right, paddingRect.bottom)
        } else {
            // Any other case, such as this item being the smaller of two unequal views, removes
            // all padding.
            uiBinding.codecStreamLayout.setPadding(0,0, 0,0)
        }
    }

    override
    fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach cancelled the scope, adding a new SupervisorJob replaces the cancelled
        // Job. The dispatcher and exception handler are kept.
        if (!localScope.isActive) {
            localScope = CoroutineScope(localScope.coroutineContext + SupervisorJob())
        }
        DeviceManager.getDeviceManager().addDroneListener(this)
        DeviceManager.getMultiDeviceOperator().addWatchChangeListener(watchListener)
        DeviceManager.getMultiDeviceOperator().addNetMeshChangeListener(meshChangedListener)
        // Each registration here has a matching removal in onDetachedFromWindow.
        ScreenStateManager.instance.observerForeverScreenState(observer)
        // Binds at once if an item was attached while the widget was off-window.
        startPlayer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling first stops coroutines that listener callbacks may already have queued from
        // running startPlayer during teardown.
        localScope.cancel()
        ixtetoPlayerImpl?.removeVideoInfoListener(videoListener)
        // Clearing the reference makes the next startPlayer treat any resolved player as new and
        // bind it again.
        ixtetoPlayerImpl = null
        DeviceManager.getDeviceManager().removeDroneListener(this)
        DeviceManager.getMultiDeviceOperator().removeWatchChangeListener(watchListener)
        DeviceManager.getMultiDeviceOperator().removeNetMeshChangeListener(meshChangedListener)
        ScreenStateManager.instance.removeScreenStateObserver(observer)
        codecWidgetManager.onDestroy()
        layoutManager = null
    }

    /**
     * A non-main remote controller gets only the grid-line and full-screen items. Otherwise grid
     * line and lens zoom are always present and the lens adds more: Thermal gives
     * [CAMERA_GRID_LINE, LENS_ZOOM_TYPE, COLOUR_ATLA_CODEC, TEMP_MEASURE], and a null lens gives
     * just the first two.
     */
    private fun configCodecWidget() {
        if (!DeviceUtils.isMainRC()) {
            val gridCodec = CodecLayoutType.CAMERA_GRID_LINE
            val fullScreenCodec = CodecLayoutType.FULL_SCREEN
            codecWidgetManager.configItems(listOf(gridCodec, fullScreenCodec))
        } else {
            val lenType = aircraftScreenItem?.widgetType?.toLensTypeEnum()
            val codecList = mutableListOf<CodecLayoutType>()
            codecList.add(CodecLayoutType.CAMERA_GRID_LINE)
            codecList.add(CodecLayoutType.LENS_ZOOM_TYPE)
            if (lenType == LensTypeEnum.Thermal || lenType == LensTypeEnum.TeleThermal) {
                codecList.add(CodecLayoutType.COLOUR_ATLA_CODEC)
                codecList.add(CodecLayoutType.TEMP_MEASURE)
            }
            if (lenType == LensTypeEnum.Zoom || lenType == LensTypeEnum.WideAngle ||
                lenType == LensTypeEnum.TeleZoom || lenType == LensTypeEnum.Visible) {
                codecList.add(CodecLayoutType.FOCUS)
            }
            if (lenType == LensTypeEnum.NightVision) {
                codecList.add(CodecLayoutType.FULL_SCREEN)
            }
            codecWidgetManager.configItems(codecList)
        }
    }
    /**
     * Resolves a player only when both the item's drone and its lens type are known, and otherwise
     * takes the unbind path below.
     */
    fun startPlayer() {
        var curDrone = aircraftScreenItem?.drone
        val curLensTypeEnum = aircraftScreenItem?.widgetType?.toLensTypeEnum()
        var curPlayer: IxtetoPlayerImpl? = null
        if (curDrone != null && curLensTypeEnum != null) {
            curPlayer = DeviceUtils.getIxtetoPlayerImpl(curDrone, curLensTypeEnum)
        }
        if (curPlayer != null) {
            // The identity check makes repeated calls from the watch, mesh and attach paths do
            // nothing while the same player stays resolved, so videoListener is never added twice.
            if (ixtetoPlayerImpl != curPlayer) {
                ixtetoPlayerImpl?.removeVideoView()
                ixtetoPlayerImpl?.removeVideoInfoListener(videoListener)
                // The old player's view and listener are removed before the new player takes over
                // renderView and starts reporting to videoListener.
                curPlayer.replaceVideoView(uiBinding.renderView)
                curPlayer.addVideoInfoListener(videoListener)
                ixtetoPlayerImpl = curPlayer
            }
        } else {
            // With no player, the listener is dropped and the reference cleared so the next
            // resolved player is bound again.
            ixtetoPlayerImpl?.removeVideoInfoListener(videoListener)
            ixtetoPlayerImpl = null
        }
    }

    override fun onMainServiceValid(isValid: Boolean, drone: IIxtetoDroneDevice) {
        super.onMainServiceValid(isValid, drone)
        // Forwards validity changes only for the drone of the attached item.
        if (drone == aircraftScreenItem?.drone) {
            codecWidgetManager.onMainServiceValid(isValid)
        }
    }

    override fun getCodecContext(): Context {
        return context
    }

    override fun getVirtualFunctionView(): View {
        return uiBinding.virtualBar
    }

    override fun getCodecScreenLayoutManager(): ICodecScreenLayoutManager {
        // Creates the manager on first request and caches it until detach clears it.
        return layoutManager ?: CodecScreenLayoutManager(uiBinding.codecLayout, uiBinding.codecStreamLayout).apply {
            layoutManager = this
        }
    }

    override fun getLifecycleScope(): CoroutineScope {
        // After a detach and reattach this returns a new scope, and a scope fetched earlier stays
        // cancelled.
        return localScope
    }

    override fun getIxtetoPlayerView(): IxtetoPlayerView {
        return uiBinding.renderView
    }

    override fun getLocationOnScreen(outLocation: IntArray?) {
        uiBinding.root.getLocationOnScreen(outLocation)
    }

    override fun getCameraVideoWidth(): Int {
        return uiBinding.renderView.getVideoWidth()
    }

    override fun getCameraVideoHeight(): Int {
        return uiBinding.renderView.getVideoHeight()
    }

    /**
     * Coordinates are normalized 0..1 with 0.5 as the centre, and the ratios are height over
     * width. A zero ratio means no size is known yet, so x is returned as is. When videoRatio >
     * screenRatio, x is stretched about the centre by videoRatio/screenRatio; for example 0.75/0.5
     * gives a factor of 1.5, so 0.8 becomes 0.95 and 0 becomes -0.25.
     */
    override fun transCameraXLocationToScreen(x: Float): Float {
        val videoRatio = uiBinding.renderView.getVideoRatioHw()
        val screenRatio = uiBinding.renderView.getScreenRatioHw()
        if (videoRatio == 0f) return x
        if (screenRatio == 0f) return x
        //占用全长
        return if (videoRatio > screenRatio ) {
            (videoRatio / screenRatio) * (x - 0.5f) + 0.5f
        }  else  {
            x
        }
    }

    /**
     * Y is stretched only when the video ratio is not larger. With video 0.5 and screen 0.75 the
     * factor is 1.5, so y = 0.2 maps to 0.05.
     */
    override fun transCameraYLocationToScreen(y: Float): Float {
        val videoRatio = uiBinding.renderView.getVideoRatioHw()
        val screenRatio = uiBinding.renderView.getScreenRatioHw()
        if (videoRatio == 0f) return y
        if (screenRatio == 0f) return y
        //占用全宽
        return if (videoRatio > screenRatio ) {
            y
        }  else  {
            (screenRatio / videoRatio) * (y - 0.5f) + 0.5f
        }
    }

    /**
     * Inverse of transCameraXLocationToScreen, using the reciprocal factor. With ratios 0.75 and
     * 0.5, 0.95 maps back to (0.5/0.75)*0.45 + 0.5 = 0.8.
     */
    override fun transScreenXLocationToCamera(x: Float): Float {
        val videoRatio = uiBinding.renderView.getVideoRatioHw()
        val screenRatio = uiBinding.renderView.getScreenRatioHw()
        if (videoRatio == 0f) return x
        if (screenRatio == 0f) return x
        //占用全长
        return if (videoRatio > screenRatio ) {
            (screenRatio / videoRatio) * (x - 0.5f) + 0.5f
        }  else  {
            x
        }
    }

    /**
     * Inverse of transCameraYLocationToScreen: it shrinks y about the centre by
     * videoRatio/screenRatio when the video ratio is not larger.
     */
    override fun transScreenYLocationToCamera(y: Float): Float {
        val videoRatio = uiBinding.renderView.getVideoRatioHw()
        val screenRatio = uiBinding.renderView.getScreenRatioHw()
        if (videoRatio == 0f) return y
        if (screenRatio == 0f) return y
        //占用全宽
        return if (videoRatio > screenRatio ) {
            y
        }  else  {
            (videoRatio / screenRatio) * (y - 0.5f) + 0.5f
        }
    }

    override fun transCameraXSizeToScreen(x: Float): Float {
        // Subtracting the mapped origin cancels the centre offset and leaves only the scale. With
        // a factor of 1.5, a size of 0.2 gives 0.05 - (-0.25) = 0.3.
        return transCameraXLocationToScreen(x) - transCameraXLocationToScreen(0f)
    }

    override fun transCameraYSizeToScreen(y: Float): Float {
        return transCameraYLocationToScreen(y) - transCameraYLocationToScreen(0f)
    }

    override fun transScreenXSizeToCamera(x: Float): Float {
        // Same subtraction, using the screen-to-camera factor, so with ratios 0.75 and 0.5 a
        // screen size of 0.3 becomes 0.2.
        return transScreenXLocationToCamera(x) - transScreenXLocationToCamera(0f)
    }

    override fun transScreenYSizeToCamera(y: Float): Float {
        return transScreenYLocationToCamera(y) - transScreenYLocationToCamera(0f)
    }

    private fun getLenTypeEnum(): LensTypeEnum? {
        return aircraftScreenItem?.widgetType?.toLensTypeEnum()
    }

    /**
     * 设置当前切换的飞机画面对象。
     */
    public fun attachAircraftScreenItem(aircraftScreenItem: AircraftScreenItem) {
        // The field is set first because startPlayer, attachDebugInfo and configCodecWidget all
        // read it. The manager receives the item both before and after onCreate.
        this.aircraftScreenItem = aircraftScreenItem
        codecWidgetManager.attachAircraftItem(aircraftScreenItem)
        startPlayer()
        attachDebugInfo()
        configCodecWidget()
        codecWidgetManager.onCreate()
        codecWidgetManager.attachAircraftItem(aircraftScreenItem)
    }

    /**
     * Shown only in debug builds. Called right after startPlayer, it may show the PrivateTrans
     * default before any source change has been reported.
     */
    private fun attachDebugInfo() {
        if (AppInfoManager.isBuildTypeDebug()) {
            val drone = aircraftScreenItem?.drone
            val lenType = aircraftScreenItem?.widgetType?.toLensTypeEnum()
            if (drone != null && lenType != null) {
                val playerId = DeviceUtils.getPlayerId(drone, lenType)
                val type = streamSourceType[playerId] ?: StreamData.StreamSourceType.PrivateTrans
                uiBinding.tvDebug.text = "deviceName = ${aircraftScreenItem?.drone?.deviceInfoBean?.deviceName}, playerId = $playerId, streamSourceType = $type"
            }
        }
    }

    /**
     * Resolves the player from DeviceUtils on every call instead of returning ixtetoPlayerImpl, so
     * it reflects the item's current drone and lens.
     */
    private fun getCurPlayer(): IxtetoPlayerImpl? {
       return DeviceUtils.getPlayer(aircraftScreenItem?.drone, getLenTypeEnum())
    }

    override fun onDroneChangedListener(isConnected: Boolean, drone: IIxtetoDroneDevice) {
        super.onDroneChangedListener(isConnected, drone)
        aircraftScreenItem?.let {
            // Because let is inline, this return exits onDroneChangedListener entirely when the
            // item has no device id.
            if (it.getDeviceId() == null) return
            val cur = DeviceUtils.droneDeviceId(drone)
            if (it.getDeviceId() == cur) {
                codecWidgetManager.onDroneChangedListener(isConnected)
            }
        }
    }

    override fun onCameraAbilityFetchListener(
        phone: Boolean,
        remote: Boolean,
        drone: IIxtetoDroneDevice
    ) {
        super.onCameraAbilityFetchListener(phone, remote, drone)
        aircraftScreenItem?.let {
            // Returns from the whole method when there is no device id. Otherwise only events for
            // the matching drone reach the manager.
            if (it.getDeviceId() == null) return
            val cur = DeviceUtils.droneDeviceId(drone)
            if (it.getDeviceId() == cur) {
                codecWidgetManager.onCameraAbilityFetchListener(phone, remote, drone)
            }
        }
    }

    fun setWaterMarkPosition() {
        // Stops silently if the item, drone, lens or player is missing. A missing lens id falls
        // back to 0.
        val widgetItem = aircraftScreenItem ?: return
        val aircraft = widgetItem.drone ?: return
        val lenTypeEnum = widgetItem.widgetType?.toLensTypeEnum() ?: return
        val lensId: Int = DeviceUtils.getCameraLensId(aircraft, lenTypeEnum) ?: 0
        var w = getCurPlayer()?.getVideoWidth() ?: return
        var h = getCurPlayer()?.getVideoHeigh() ?: return
        // A zero dimension means no frame size is known yet, and it would also make the ratio
        // below invalid.
        if (w == 0 || h == 0) {
            return
        }
        val ixtetoKey = KeyTools.createKey(CameraKey.keyCameraWaterMarkSetMsg, lensId)
        // Unlike the render view's height-over-width ratios, this ratio is width over height; it
        // is what ITransCodecHelper receives.
        val ratio = (w * 1.0F / h)
        var screenWidth = ScreenUtils.getScreenWidth(context)
        // On small screens the usable width excludes the side padding on both sides, and the x
        // offset below is reduced by one side's padding to match.
        if (AppInfoManager.isSmallScreen()) {
            screenWidth = screenWidth - 2 * CodecCroppingHelper.getHorizontalPaddingInFullScreen(context, lenTypeEnum)
        }
        var x = if (AppInfoManager.isSmallScreen()) {
            context.resources.getDimensionPixelSize(R.dimen.common_200dp) -
                    CodecCroppingHelper.getHorizontalPaddingInFullScreen(context, lenTypeEnum)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.common_270dp)
        }
        var y = if (AppInfoManager.isSmallScreen()) {
            context.resources.getDimensionPixelSize(R.dimen.common_60dp)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.common_150dp)
        }
        var screenHeight = ScreenUtils.getScreenHeight(context)
        var screenRatio = (screenWidth * 1.0F / screenHeight)
        val cameraX = ITransCodecHelper.transScreenXLocationToCamera(x * 1.0F / screenWidth, ratio, screenRatio)
        // The y offset is measured up from the bottom edge. For example, a height of 1000 with y =
        // 150 gives 0.85 before the conversion to camera space.
        val cameraY = ITransCodecHelper.transScreenYLocationToCamera((screenHeight - 1.0F * y) / screenHeight, ratio, screenRatio)
        val cameraWaterMarkPositionXYBean = CameraWaterMarkPositionXYBean(lensId, cameraX, cameraY)
        // If lensCameraData is null the comparison is skipped and the value is always sent.
        // Otherwise an equal bean returns early.
        val lensCameraData = aircraft.deviceStateData.getLensCameraData(aircraft.getGimbalDeviceType(), lenTypeEnum)
        //设置之前需要判断一下是否相同
        if (lensCameraData!=null && lensCameraData.cameraWaterMarkPositionXYBean
            ==cameraWaterMarkPositionXYBean) {
            return
        }
        // Both callbacks are empty, so the outcome of the set is not acted on here.
        KeyManagerCallbackWrapper.setValue(
            aircraft.keyManager,
            ixtetoKey,
            cameraWaterMarkPositionXYBean,
            object :
                CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                }

                override fun onFailure(error: IIxtetoCode, msg: String) {
                }
            })
    }
}
