/*
 * Builds the per-lens camera settings panel for a drone: photo size, photo format, video
 * resolution and video frame rate. Each setting follows the same path. The current value is read
 * through CameraSettingVM, and the allowed options come from the drone's camera ability set. The
 * options are compared with the cached list. The row then shows either one value as text or a
 * radio group or picker, and a choice there is written back through CameraSettingVM. Photo lists
 * are queried on Dispatchers.IO and applied on Main. Photo size and format depend on each other,
 * so a read or write of one re-runs the other's init. After a successful photo write, a loading
 * dialog stays open until fixedFrequencyRefresh sees the camera IDLE or a 3000 ms timer fires.
 */
package com.ixteto.camera.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ixteto.camera.R
import com.ixteto.camera.business.CameraSettingVM
import com.ixteto.camera.databinding.CameraFragmentDefaultLensBinding
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.widget.dialog.CommonLoadingDialog
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionFrameBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PatternModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.SystemStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.FightModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.internal.toImmutableList

/**
 * Log tag for the photo-setting paths; the video paths log under the inherited TAG instead.
 */
private const val SETTING_TAG = "CameraSettingTag"

/**
 * 继承这个类，实现个性化重写
 */
open class DefaultLensFragment : BaseLensFragment() {

    /**
     * Assigned in onCreateView; any method that touches views throws
     * UninitializedPropertyAccessException if it runs before that.
     */
    private lateinit var binding: CameraFragmentDefaultLensBinding
    /**
     * Lets other classes in the same module reach the views without making the lateinit field
     * itself writable from outside.
     */
    internal val defaultBinding get() = binding
    /**
     * Created on the first showLoadingDialog call and reused afterwards; it stays null if the
     * fragment had no context at that moment, and then show and dismiss do nothing.
     */
    private var loadingDialog: CommonLoadingDialog? = null
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for it gets the
     * same settings state.
     */
    val cameraSettingVM: CameraSettingVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        IxtetoLog.i(SETTING_TAG, "onCreateView lensTypeEnum=$lensTypeEnum droneDeviceId=$droneDeviceId")
        // Inflated without a parent, so the root receives no layout params from container.
        binding = CameraFragmentDefaultLensBinding.inflate(inflater)
        // 额外添加的菜单
        getOtherSettingView(binding.settingContent)?.also {
            binding.settingContent.addView(it)
        }
        return binding.root
    }

    /**
     * 获取父布局滚动控件 NestedScrollView
     */
    fun getParentScrollView(): NestedScrollView {
        return binding.flRoot
    }

    /**
     * 获取内容布局控件
     */
    fun getContentLayout(): ViewGroup {
        return binding.settingContent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        IxtetoLog.i(SETTING_TAG, "onViewCreated lensTypeEnum=$lensTypeEnum droneDeviceId=$droneDeviceId")
        // Both photo rows start with their radio groups hidden and their caches empty. The next
        // updatePhotoResolutionUI and updatePhotoFormatUI therefore see a changed list and rebuild
        // instead of skipping.
        binding.viewPhotoSize.setRadioGroupVisible(false)
        binding.viewPhotoFormat.setRadioGroupVisible(false)
        photoRevolutionList.clear()
        photoFormatList.clear()
    }

    /**
     * Creates the dialog on first use, then shows it; each successful photo write keeps it open
     * until IDLE or the timeout.
     */
    private fun showLoadingDialog() {
        if(loadingDialog == null){
            context?.also { it ->
                loadingDialog = CommonLoadingDialog(it)
            }
        }
        loadingDialog?.show()
    }

    /**
     * Also cancels the pending timeout timer, so the TimerTask cannot dismiss again after an
     * IDLE-driven dismiss.
     */
    fun dismissLoadingDialog(){
        loadingDialog?.dismiss()
        try {
            timer?.cancel()
        } catch (e: Exception) {
            IxtetoLog.e(SETTING_TAG, "dismissLoadingDialog ->e=$e")
        }
    }

    /**
     * Set in onVisible and never reset in this class; initPhotoResolution returns at once until it
     * is true.
     */
    private var isVisibled = false
    override fun onVisible() {
        isVisibled = true
        super.onVisible()
    }

    /**
     * Looks the drone up from droneDeviceId on every call rather than caching it. A null id gives
     * null, which makes callers skip their work.
     */
    private fun droneDevice(): IIxtetoDroneDevice? {
        return droneDeviceId?.toInt()?.let {
            DeviceUtils.getDrone(it)
        }
    }

    /**
     * Cached options in radio-button order, so an index from a listener maps directly into these
     * lists. Both are mutated only on the main thread: in onViewCreated and in the UI update
     * methods.
     */
    private val photoFormatList = mutableListOf<PhotoFormatEnum>()
    private val photoRevolutionList = mutableListOf<PhotoResolutionEnum>()
    /**
     * Latest camera status from fixedFrequencyRefresh; it is only logged, by the format listener.
     */
    private var curSystemStatusEnum: SystemStatusEnum = SystemStatusEnum.UNKNOWN
    private var curPhotoFormat: PhotoFormatEnum = PhotoFormatEnum.UNKNOWN
    /**
     * Written by the size read in getData and by a successful size write. While it is PR_UNKNOWN,
     * the format list is never queried.
     */
    var curResolution = PhotoResolutionEnum.PR_UNKNOWN

    /**
     * 获取可拍照格式列表
     *
     * 根据当前镜头类型, takePhotoMode, curResolution获取可拍照格式列表
     * @param lensTypeEnum 镜头类型
     * @return List<PhotoFormatEnum>
     */
    private fun getPhotoFormatList(lensTypeEnum: LensTypeEnum): List<PhotoFormatEnum> {
        // Without a known resolution the format range cannot be asked for, so an empty list is
        // returned and the format row is left as it is.
        if(curResolution == PhotoResolutionEnum.PR_UNKNOWN){
            IxtetoLog.e(SETTING_TAG, "getPhotoFormatList -> curResolution=$curResolution")
            return mutableListOf()
        }

        // The photo mode priority is super sensitivity (NightShot), then IR fusion (Fusion), then
        // the mode the camera reports, or UNKNOWN when there is no state data. For example, both
        // flags true gives NightShot, and only irFusion true gives Fusion.
        var takePhotoMode = droneDevice()?.getDeviceStateData()?.gimbalDataMap?.get(droneDevice()?.getGimbalDeviceType())?.cameraData?.photoTakingMode ?: TakePhotoModeEnum.UNKNOWN
        val isSuperStarLight = cameraSettingVM.generalSetting.superSensitivityLD.value ?: false
        val isFusion = cameraSettingVM.lensSetting.irFusion.value ?: false
        takePhotoMode = if (isSuperStarLight) {
            TakePhotoModeEnum.NightShot
        } else if (isFusion) {
            TakePhotoModeEnum.Fusion
        } else {
            takePhotoMode
        }

        IxtetoLog.i(SETTING_TAG, "initPhotoFormat -> curResolution=$curResolution  ")

        // A missing device, manager or support object gives an empty list rather than null.
        val formatManager = droneDevice()?.getCameraAbilitySetManger()?.getCameraSupport2()
        val formatList =
            formatManager?.getPhotoFileFormatRange(lensTypeEnum, takePhotoMode, curResolution)
            ?: mutableListOf()
        IxtetoLog.i(SETTING_TAG, "initPhotoFormat -> formatList=$formatList")

        return formatList
    }

    /**
     * 获取可拍照分辨率列表
     *
     * 根据当前镜头类型和拍照模式获取可拍照分辨率列表
     * @return List<PhotoResolutionEnum>
     */
    private fun getPhotoRevolution(): List<PhotoResolutionEnum> {
        val isSuperStarLight = cameraSettingVM.generalSetting.superSensitivityLD.value ?: false
        val isFusion = cameraSettingVM.lensSetting.irFusion.value ?: false
        // Same priority as in getPhotoFormatList, except that the fallback is SINGLE instead of
        // the camera's reported mode. The flight mode passed below is always Manual.
        val takePhotoMode : TakePhotoModeEnum = if (isSuperStarLight) {
            TakePhotoModeEnum.NightShot
        } else if (isFusion) {
            TakePhotoModeEnum.Fusion
        } else {
            TakePhotoModeEnum.SINGLE
        }
        val takePhotoResolution: List<PhotoResolutionEnum>? = lensTypeEnum?.let {
            droneDevice()?.getCameraAbilitySetManger()?.getCameraSupport2()?.getPhotoResolution(
                it,
                FightModeEnum.Manual,
                takePhotoMode
            )
        }

        // A null result, from no lens type or no device, becomes an empty list.
        val resolutionList: List<PhotoResolutionEnum> = (takePhotoResolution ?: ArrayList()).toImmutableList()
        IxtetoLog.i(SETTING_TAG, "getPhotoRevolution -> resolutionList=$resolutionList")
        return resolutionList
    }

    /**
     * Matches by enum name and returns the first position. It returns -1 when the name is absent
     * or the cache is still empty.
     */
    private fun getPhotoFormatIndex(name: String): Int {
        if (photoFormatList.isNotEmpty()) {
            for (i in photoFormatList.indices) {
                if (name == photoFormatList[i].name) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Starts two asynchronous reads, the current size and the current format, and also builds both
     * option lists right away. A read can answer before or after its list exists, so each success
     * callback re-runs the other row's init. That way the selection is applied whichever finishes
     * last. If curResolution is still PR_UNKNOWN, the immediate initPhotoFormat call does nothing,
     * and the size callback builds the format list once the value is known. The video read's
     * callback is empty; the video rows are built from videoResolutionBeanLD in addListen.
     */
    override fun getData() {

        // 获取当前拍照分辨率
        droneDevice()?.let { drone ->
            lensTypeEnum?.also {
                cameraSettingVM.lensSetting.getTakePhotoResolution(drone, it, onSuccess = { value ->
                    if(curResolution != value){
                        curResolution = value
                    }
                    val index = getPhotoRevolutionIndex(value)
                    if(index == -1){
                        IxtetoLog.e(SETTING_TAG, "照片尺寸 不在能力集内 mode=$value")
                    }
                    if(isOnlyOnePhotoResolution){
                        binding.viewPhotoSize.setRightText(value.tag)
                        binding.viewPhotoSize.setRadioGroupVisible(false)
                    }else if (index != -1) {
                        binding.viewPhotoSize.setRightText("")
                        binding.viewPhotoSize.setRadioGroupVisible(true)
                        binding.viewPhotoSize.setRadioGroupCheck(index)
                    }
                    initPhotoFormat()
                }, onError = {})
            }
        }
        //获取当前拍照格式
        droneDevice()?.let { drone ->
            lensTypeEnum?.also {
                // Reads the current format. After updating the row it calls initPhotoResolution,
                // because the format can change which sizes are offered.
                cameraSettingVM.lensSetting.getPhotoFileFormat(drone, it, onSuccess = { value ->
                    if(curPhotoFormat != value){
                        curPhotoFormat = value
                    }
                    val index = getPhotoFormatIndex(value.name)
                    if(index == -1){
                        IxtetoLog.e(SETTING_TAG, "拍照格式 不在能力集内 mode=$value")
                    }

                    if(isOnlyOnePhotoFormat){
                        if(index == -1){ // 当前格式不在能力集内，在主界面RightView显示可用的值
                            // A single cached entry is shown in place of the unlisted value. An
                            // empty cache shows the camera's own tag instead.
                            if(photoFormatList.size == 1){
                                binding.viewPhotoFormat.setRightText(photoFormatList[0].tag)
                            }else{
                                binding.viewPhotoFormat.setRightText(value.tag)
                            }
                        }else{
                            binding.viewPhotoFormat.setRightText(value.tag)
                        }
                        binding.viewPhotoFormat.setRadioGroupVisible(false)
                    }else if (index != -1) {
                        binding.viewPhotoFormat.setRightText("")
                        binding.viewPhotoFormat.setRadioGroupCheck(index)
                        binding.viewPhotoFormat.setRadioGroupVisible(true)
                    }
                    initPhotoResolution()
                }, onError = {})
            }
        }

        // 获取可拍照格式列表
        initPhotoFormat()

        // 获取可拍照分辨率列表
        initPhotoResolution()

        // 获取录像分辨率
        lensTypeEnum?.also {it ->
            droneDevice()?.also { drone ->
                cameraSettingVM.lensSetting.getRecordResolution(drone, it) {

                }
            }
        }
    }

    /**
     * Holds the most recently scheduled 3000 ms timeout; each successful photo write assigns a new
     * one.
     */
    private var timer: Timer? = null
    /**
     * Set true after a successful photo write. It is cleared by fixedFrequencyRefresh on IDLE,
     * which also dismisses the dialog and cancels the timer, or by the timeout task. It is atomic
     * because the timer thread writes it too.
     */
    val startCheckIdle = AtomicBoolean(false)
    override fun fixedFrequencyRefresh() {
        super.fixedFrequencyRefresh()
        // Gimbal camera data is looked up by the drone's gimbal device type; a missing device or
        // entry gives null, and then nothing changes this tick.
        val camera = droneDevice()?.getDeviceStateData()?.gimbalDataMap?.get(droneDevice()?.getGimbalDeviceType())?.cameraData
        val systemStatus = camera?.systemStatus
        systemStatus?.also { status ->
            curSystemStatusEnum = status
            // The dialog is closed only for a status seen while a write is pending, so ordinary
            // IDLE ticks do nothing.
            if(startCheckIdle.get() && status == SystemStatusEnum.IDLE){
                startCheckIdle.set(false)
                dismissLoadingDialog()
            }
        }
    }

    /**
     * True only when the cache is non-empty and matches curList in size and in name at every
     * position. For example, cached [A, B] against new [B, A] gives false. An empty cache always
     * gives false, so the first build is never skipped.
     */
    private fun isResolutionNoChange(curList: List<PhotoResolutionEnum>): Boolean {
        return if (photoRevolutionList.isEmpty()) {
            false
        } else if (photoRevolutionList.size != curList.size) {
            false
        } else {
            var noChange = true
            for (i in 0 until photoRevolutionList.size) {
                if (photoRevolutionList[i].name != curList[i].name) {
                    noChange = false
                    break
                }
            }
            noChange
        }
    }

    private fun initPhotoResolution() {
        IxtetoLog.i(SETTING_TAG, "initPhotoResolution: start isVisibled = $isVisibled")
        // Does nothing until onVisible has run; getData's later calls redo this work after the
        // fragment is visible.
        if(!isVisibled){
            return
        }

        // Any exception thrown while querying the ability set is logged here instead of
        // propagating.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            IxtetoLog.e(SETTING_TAG, "initPhotoResolution -> e=$throwable")
        }
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            val curList = getPhotoRevolution()
            IxtetoLog.i(SETTING_TAG, "initPhotoResolution -> curList=$curList")
            withContext(Dispatchers.Main) {//切换主线程
                // The unchanged check runs on Main, the same thread that mutates
                // photoRevolutionList.
                updatePhotoResolutionUI(curList, isResolutionNoChange(curList))
            }
        }
    }

    /**
     * Rebuilds only when the list changed or the row reports that it needs init. An unchanged list
     * on an initialized row returns before touching the cache or the views.
     */
    internal fun updatePhotoResolutionUI(curList: List<PhotoResolutionEnum>, isResolutionNoChange: Boolean) {
        IxtetoLog.i(SETTING_TAG, "updatePhotoResolutionUI: curList = $curList")
        if(isResolutionNoChange){//能力集没有改变，不需要初始化
            if(!binding.viewPhotoSize.isNeedInit()){
                IxtetoLog.i(SETTING_TAG,  "initPhotoResolution 能力集没有改变，不需要初始化")
                return
            }
        }
        // The cache is replaced before the views are built, so the listener below indexes the new
        // list.
        photoRevolutionList.clear()
        photoRevolutionList.addAll(curList)
        if (photoRevolutionList.isNotEmpty()) {
            val tempList = mutableListOf<String>()
            for (bean in photoRevolutionList) {
                tempList.add(bean.tag)
            }
            // The list is non-empty here, so this means exactly one resolution, shown as right text
            // instead of a radio group.
            isOnlyOnePhotoResolution = tempList.size <= 1
            if(isOnlyOnePhotoResolution){
                // In this branch no radio buttons or listener are set up, and the index applier is
                // not run.
                binding.viewPhotoSize.setRightText(tempList[0])
                binding.viewPhotoSize.setRadioGroupVisible(false)
                return
            }
            binding.viewPhotoSize.setRadioGroupVisible(true)
            binding.viewPhotoSize.addRadioButton(tempList.toTypedArray())
            // The index is the radio position. It is checked against the current cache size
            // because a later rebuild can replace the list after these buttons were added.
            binding.viewPhotoSize.setOnSwitchChangeListener { which ->
                val index = which.toInt()
                IxtetoLog.i(SETTING_TAG, "setOnSwitchPhotoSize -> index=$index size=${photoRevolutionList.size}")
                if(index >= photoRevolutionList.size){
                    showToast(R.string.common_text_set_failed)
                    IxtetoLog.e(SETTING_TAG, "viewPhotoSize index=$index size=${photoRevolutionList.size}")
                    return@setOnSwitchChangeListener
                }
                setPhotoRevolution(index)
            }
            // Marks the current size, whether the camera answered before or after the list was built.
            PhotoRevolutionIndexApplier(this).invoke()
        }
    }

    /**
     * Read by getData's size callback to choose between text and radio display.
     */
    private var isOnlyOnePhotoResolution = false

    /**
     * Writes the size at index and retries up to retryCount more times on error. For example, the
     * default 3 allows at most four writes, and a toast follows the last failure. The index must
     * lie within photoRevolutionList, since the lookup sits outside the try. The enum is found
     * again from width and height before it is sent.
     */
    internal fun setPhotoRevolution(index: Int, retryCount: Int = 3) {
        val bean = photoRevolutionList[index]
        val resolution = PhotoResolutionEnum.find(bean.width, bean.height)
        try{
            showLoadingDialog()
            lensTypeEnum?.also { lens ->
                droneDevice()?.also {
                    // On success the new size is recorded and the format list is re-queried,
                    // because formats depend on resolution. The dialog stays until IDLE or the
                    // 3000 ms timeout.
                    cameraSettingVM.lensSetting.setTakePhotoResolution(it, lens, resolution,
                        onSuccess = {
                            curResolution = resolution
                            startCheckIdle.set(true)
                            timer = Timer().also { time ->
                                // 超时未等到相机空闲，关闭加载框
                                time.schedule(object : TimerTask() {
                                    override fun run() {
                                        startCheckIdle.set(false)
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            dismissLoadingDialog()
                                        }
                                    }
                                }, 3000)
                            }
                            initPhotoFormat()
                        }, onError = { e ->
                            IxtetoLog.e(SETTING_TAG, "viewPhotoSize onError=$e")
                            lifecycleScope.launch(Dispatchers.Main) {
                                dismissLoadingDialog()
                            }
                            if(retryCount > 0){
                                // Each retry calls this method again with one fewer attempt left,
                                // which shows the dialog again.
                                runBlocking {
                                    setPhotoRevolution(index, retryCount - 1)
                                }
                            }else{
                                lifecycleScope.launch(Dispatchers.Main) {
                                    showToast(R.string.common_text_set_failed)
                                }
                            }
                        })
                    // Returns once the write has been issued. Without a lens type or device
                    // nothing is written.
                    return
                }
            }
        }catch (e: Exception){
            // Any exception thrown while showing the dialog or issuing the write closes the dialog
            // and is logged.
            dismissLoadingDialog()
            IxtetoLog.e(SETTING_TAG, e.toString())
        }
    }


    /**
     * Matches on width and height rather than on enum identity; it returns -1 when there is no
     * match or the cache is empty.
     */
    fun getPhotoRevolutionIndex(bean: PhotoResolutionEnum): Int {
        if (photoRevolutionList.isNotEmpty()) {
            IxtetoLog.i(SETTING_TAG,  "photoRevolutionList="+photoRevolutionList)
            for (i in photoRevolutionList.indices) {
                if (photoRevolutionList[i].width == bean.width && photoRevolutionList[i].height == bean.height) {
                    return i
                }
            }
        }
        IxtetoLog.e(SETTING_TAG, "getPhotoRevolutionIndex -> 拍照分辨率不在能力集内 bean=$bean")
        return -1
    }


    /**
     * Read by getData's format callback to choose between text and radio display.
     */
    private var isOnlyOnePhotoFormat = false

    /**
     * Same rule as isResolutionNoChange: the lists must be the same size and have the same name at
     * every position, and an empty cache always counts as changed.
     */
    private fun isFormatListNoChange(curList: List<PhotoFormatEnum>): Boolean {
        if(photoFormatList.isEmpty()){
            return false
        }else if(photoFormatList.size != curList.size){
            return false
        }else{
            var noChange = true
            for(i in 0 until photoFormatList.size){
                if(photoFormatList[i].name != curList[i].name){
                    noChange = false
                    break
                }
            }
            return noChange
        }
    }

    /**
     * Queries on Dispatchers.IO and applies the result on Main. It does not wait for visibility,
     * unlike initPhotoResolution.
     */
    fun initPhotoFormat() {
        lifecycleScope.launch(Dispatchers.IO) {
            if(curResolution == PhotoResolutionEnum.PR_UNKNOWN){
                IxtetoLog.e(SETTING_TAG, "initPhotoFormat -> curResolution=$curResolution")
                return@launch
            }
            val curList = lensTypeEnum?.let {
                getPhotoFormatList(it)
            }
            // Null when curList is null; only an explicit true is treated as unchanged below.
            val isFormatListNoChange = curList?.let { isFormatListNoChange(it) }
            IxtetoLog.i(SETTING_TAG, "initPhotoFormat -> curList=$curList isFormatListNoChange=$isFormatListNoChange")
            withContext(Dispatchers.Main) {
                curList?.let { updatePhotoFormatUI(it, isFormatListNoChange == true) }
            }
        }
    }

    /**
     * Unlike the size row, an unchanged list on an initialized row still falls through. It re-adds
     * the buttons and listener from the cached list, and only the cache replacement is skipped.
     */
    internal fun updatePhotoFormatUI(curList: List<PhotoFormatEnum>, listNoChanges: Boolean) {
        IxtetoLog.i(SETTING_TAG, "updatePhotoFormatUI: curList = $curList listNoChanges=$listNoChanges")
        if(listNoChanges){//能力集没有改变，不需要初始化
            if(!binding.viewPhotoFormat.isNeedInit()){
                IxtetoLog.i(SETTING_TAG,  "initPhotoFormat 能力集没有改变，不需要初始化 $photoFormatList")
            }else{
                photoFormatList.clear()
                photoFormatList.addAll(curList)
            }
        }else{
            photoFormatList.clear()
            photoFormatList.addAll(curList)
        }
        if (photoFormatList.isNotEmpty()) {
            val tempList = mutableListOf<String>()
            for (bean in photoFormatList) {
                // Buttons are labelled with enum names, in cache order.
                tempList.add(bean.name)
            }
            isOnlyOnePhotoFormat = tempList.size <= 1
            if(isOnlyOnePhotoFormat){
                binding.viewPhotoFormat.setRightText(tempList.firstOrNull() ?: "")
                binding.viewPhotoFormat.setRadioGroupVisible(false)
                return
            }
            binding.viewPhotoFormat.setRightText("")
            binding.viewPhotoFormat.setRadioGroupVisible(true)
            binding.viewPhotoFormat.addRadioButton(tempList.toTypedArray())
            // curPhotoFormat may still be UNKNOWN here, which gives -1. getData's format callback
            // checks the right button once the read answers.
            binding.viewPhotoFormat.setRadioGroupCheck(getPhotoFormatIndex(curPhotoFormat.name))
            binding.viewPhotoFormat.setOnSwitchChangeListener { which ->
                val index = which.toInt()
                IxtetoLog.i(SETTING_TAG,  "setOnSwitchPhotoFormat -> index=$index size=${photoFormatList.size} systemStatus=$curSystemStatusEnum")
                // The index is checked against the cache size at click time because a rebuild can
                // replace the list.
                if(index >= photoFormatList.size){//状态异常
                    showToast(R.string.common_text_set_failed)
                    IxtetoLog.e(SETTING_TAG, "viewPhotoFormat index=$index size=${photoFormatList.size}")
                    return@setOnSwitchChangeListener
                }
                showLoadingDialog()
                droneDevice()?.let {
                    // The chosen format is sent; curPhotoFormat changes only after the camera
                    // confirms.
                    lensTypeEnum?.also { lensType -> cameraSettingVM.lensSetting.setPhotoFileFormat(it, lensType, photoFormatList[index],
                        onSuccess = {
                            curPhotoFormat = photoFormatList[index]
                            startCheckIdle.set(true)
                            timer = Timer().also {time ->
                                // 超时未等到相机空闲，关闭加载框
                                time.schedule(object : TimerTask() {
                                    override fun run() {
                                        startCheckIdle.set(false)
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            dismissLoadingDialog()
                                        }
                                    }
                                }, 3000)
                            }
                            if(curPhotoFormat == PhotoFormatEnum.DNG && curResolution == PhotoResolutionEnum.PR_8192_6144){
                                val list = mutableListOf<PhotoResolutionEnum>()
                                for(i in photoRevolutionList){
                                    if(i != curResolution){
                                        list.add(i)
                                    }
                                }
                                if (list.isNotEmpty()) {
                                    IxtetoLog.i(SETTING_TAG, "照片格式为DNG，自动切换到非50M")
                                    setPhotoRevolution(photoRevolutionList.indexOf(list[0]))
                                }
                            }
                            // 格式变化，
                            initPhotoResolution()
                        }, onError = {
                            IxtetoLog.e(SETTING_TAG, "viewPhotoFormat onError=$it")
                            dismissLoadingDialog()
                            showToast(R.string.common_text_set_failed)
                            val index = getPhotoFormatIndex(curPhotoFormat.name)
                            if (index != -1) {
                                // On failure the radio check goes back to the last confirmed
                                // format, so the group does not keep showing the rejected choice.
                                binding.viewPhotoFormat.setRadioGroupCheck(index)
                            }
                        }) }
                }
            }
        }
    }

    /**
     * Position of the current video resolution in videoResolutionList. When there is no match it
     * becomes -1, and initVideoRevolution returns before using it.
     */
    private var curRevolutionIndex = 0

    override fun addListen() {
        // Each posted value rebuilds both video rows. The observer needs a non-null value, because
        // the !! throws NullPointerException on null.
        cameraSettingVM.lensSetting.videoResolutionBeanLD.observe(viewLifecycleOwner) {
            IxtetoLog.i(TAG, "video resolution result :$it")
            initVideoRevolution(it!!)
        }
    }


    /**
     * Closes the dialog and cancels the timeout when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDialog()
    }

    private fun getVideoResolutionList(): List<VideoResolutionFrameBean> {
        val device = droneDevice()
        // The gimbal entry is looked up once through the same device reference.
        val cameraData = device?.let { it.getDeviceStateData()?.gimbalDataMap?.get(it.getGimbalDeviceType()) }?.cameraData
        val curPattern = cameraData?.pattern ?: PatternModeEnum.UNKNOWN

        val recordMode = cameraData?.recordMode ?: RecordModeEnum.UNKNOWN
        // Without both a known pattern and a known record mode no range can be asked for, so the
        // rows get an empty list.
        if (curPattern == PatternModeEnum.UNKNOWN || recordMode == RecordModeEnum.UNKNOWN) {
            IxtetoLog.e(TAG, "curPattern=$curPattern recordMode=$recordMode")
            return mutableListOf()
        }
        // The MANUAL pattern maps to the Manual flight mode; any other known pattern maps to Task.
        val flightMode =
            if (curPattern == PatternModeEnum.MANUAL) FightModeEnum.Manual else FightModeEnum.Task
        IxtetoLog.i(
            TAG,
            "getVideoResolutionList -> lensTypeEnum=$lensTypeEnum flightMode=$flightMode recordMode=$recordMode"
        )
        val resolutions = lensTypeEnum?.let {
            device?.getCameraAbilitySetManger()?.getCameraSupport2()?.getResolutionAndFrameRate(
                it,
                flightMode, recordMode
            )
        }

        // A missing lens type, device or support object also yields an empty list.
        return resolutions ?: emptyList()
    }

    private var isOnlyOneVideoResolution = false

    /**
     * Picker entries for video resolution in display order; each holds its own frame-rate list.
     */
    private val videoResolutionList = mutableListOf<VideoResolutionFrameBean>()

    /**
     * Matches on the resolution enum only; the frame rate plays no part here.
     */
    private fun getRevolutionIndex(videoResolutionBean: VideoResolutionBean): Int {
        val resolutionEnum = videoResolutionBean.videoResolutionEnum
        if (videoResolutionList.isNotEmpty()) {

            IxtetoLog.i(TAG,  "videoResolutionList="+videoResolutionList)

            for (i in videoResolutionList.indices) {
                if (resolutionEnum == videoResolutionList[i].videoResolutionEnum) {
                    return i
                }
            }
        }

        return -1
    }

    /**
     * Hook for subclasses to add one extra row under the settings content; it is called once from
     * onCreateView.
     */
    open fun getOtherSettingView(group: ViewGroup): View? {
        return null
    }

    /**
     * 获取指定分辨率对应的帧率在列表中的索引
     */
    private fun getFpsIndex(
        video: VideoResolutionFrameBean,
        videoResolutionBean: VideoResolutionBean
    ): Int {
        // Compares by rate and returns the first matching position, or -1 if the rate is not
        // offered for this resolution.
        for (j in video.fpsList.indices) {
            val curFps = (video.fpsList[j]).rate
            if (videoResolutionBean.fps == curFps) {
                return j
            }
        }
        return -1
    }

    /**
     * Same rule as the photo checks, comparing the resolution enum names position by position.
     */
    private fun isVideoResolutionNoChange(curList: List<VideoResolutionFrameBean>): Boolean {
        if (videoResolutionList.isEmpty()) {
            return false
        } else if (videoResolutionList.size != curList.size) {
            return false
        } else {
            var noChange = true
            for (i in 0 until videoResolutionList.size) {
                if (videoResolutionList[i].videoResolutionEnum.name != curList[i].videoResolutionEnum.name) {
                    noChange = false
                    break
                }
            }
            return noChange
        }
    }

    private fun initVideoRevolution(videoResolutionBean: VideoResolutionBean) {

        // Unlike the photo rows, the cache here is always replaced.
        val curList = getVideoResolutionList()
        IxtetoLog.i(TAG, "supportRevolution -> $curList")
        videoResolutionList.clear()
        videoResolutionList.addAll(curList)

        if (videoResolutionList.isNotEmpty()) {
            // A current resolution that is not in the list leaves the rows as they were and skips
            // the frame-rate setup.
            curRevolutionIndex = getRevolutionIndex(videoResolutionBean)
            IxtetoLog.i(
                TAG,
                "curRevolutionIndex=$curRevolutionIndex videoResolutionBean=$videoResolutionBean"
            )
            if (curRevolutionIndex == -1) {
                IxtetoLog.e(TAG, "视频分辨率不在能力集中")
                return
            }
            val tempList = mutableListOf<Pair<String, String>>()



            for (bean in videoResolutionList) {
                tempList.add(Pair(bean.videoResolutionEnum.string, ""))
            }

            // Exactly one entry swaps the picker row for a single-value row. For example, two
            // entries keep the picker visible and hide the single-value row.
            isOnlyOneVideoResolution = tempList.size == 1
            binding.viewVideoResolution.setVisibility(if (isOnlyOneVideoResolution) View.GONE else View.VISIBLE)
            binding.viewVideoResolutionOne.setVisibility(if (isOnlyOneVideoResolution) View.VISIBLE else View.GONE)

            if(isOnlyOneVideoResolution){
                binding.viewVideoResolutionOne.updateRightText(videoResolutionBean.videoResolutionEnum.string)
            }else{
                binding.viewVideoResolution.resetAdapter()
                binding.viewVideoResolution.setPickerListAndDefault(tempList, curRevolutionIndex)

                // 设置选中事件
                binding.viewVideoResolution.setPickerSelectListener {
                    val position = it
                    if (position >= videoResolutionList.size) {
                        IxtetoLog.e(TAG, "视频分辨率选择超出限制范围了")
                        return@setPickerSelectListener
                    }
                    curRevolutionIndex = position
                    val curBean = videoResolutionList[position]

                    // Picking a resolution writes it with its first listed frame rate.
                    setRecordResolution(
                        VideoResolutionBean(
                            curBean.videoResolutionEnum,
                            curBean.fpsList[0].rate
                        )
                    )
                }
            }
        }
        // After the early returns above, the index is valid here. Passing false for
        // isResolutionNoChange means the unchanged check in initFpsListener never skips.
        if (videoResolutionList.isNotEmpty() && curRevolutionIndex < videoResolutionList.size) {
            initFpsListener(videoResolutionList[curRevolutionIndex], videoResolutionBean, false)
        }
    }

    /**
     * Labels for the frame-rate picker: the first element is the rate as text and the second is
     * empty.
     */
    private val fpsList = mutableListOf<Pair<String, String>>()

    /**
     * Compares rates as text with the current labels. For example, rates [30, 60] against labels
     * ["30", "60"] gives true.
     */
    private fun isFpsNoChange(resolution: VideoResolutionFrameBean): Boolean {
        if (resolution.fpsList.isEmpty()) {
            return false
        } else if (resolution.fpsList.size != fpsList.size) {
            return false
        } else {
            var noChange = true
            for (i in 0 until resolution.fpsList.size) {
                if (resolution.fpsList[i].rate.toString() != fpsList[i].first) {
                    noChange = false
                    break
                }
            }
            return noChange
        }
    }

    private var isOnlyOneVideoFps = false

    private fun initFpsListener(
        resolution: VideoResolutionFrameBean,
        videoResolutionBean: VideoResolutionBean,
        isResolutionNoChange: Boolean
    ) {
        IxtetoLog.i(TAG, "super video resolution : $resolution ,cur : $videoResolutionBean")

        // A current rate not offered for this resolution leaves the frame-rate rows as they were.
        val fpsIndex = getFpsIndex(resolution, videoResolutionBean)
        if (fpsIndex == -1) {
            IxtetoLog.e(TAG, "当前录像分辨率的帧率不在能力集中")
            return
        }

        val isFpsNoChange = isFpsNoChange(resolution)
        // Skips only when both the frame rates and the resolution are unchanged.
        if (isFpsNoChange && isResolutionNoChange) {
            IxtetoLog.e(TAG, "initFpsListener 能力集没有改变，不需要初始化")
            return
        }

        fpsList.clear()
        for (bean in resolution.fpsList) {
            fpsList.add(Pair(bean.rate.toString(), ""))
        }
        // A single rate replaces the picker with a text row, and no listener is set.
        isOnlyOneVideoFps = fpsList.size == 1
        binding.viewVideoFrameRate.setVisibility(if (isOnlyOneVideoFps) View.GONE else View.VISIBLE)
        binding.viewVideoFrameRateOne.setVisibility(if (isOnlyOneVideoFps) View.VISIBLE else View.GONE)
        if (isOnlyOneVideoFps) {
            binding.viewVideoFrameRateOne.updateRightText(fpsList[0].first)
            return
        }
        binding.viewVideoFrameRate.resetAdapter()
        binding.viewVideoFrameRate.setPickerListAndDefault(fpsList, fpsIndex)
        binding.viewVideoFrameRate.setPickerSelectListener {
            val position = it

            // Keeps the resolution captured when the picker was built and changes only the rate.
            setRecordResolution(
                VideoResolutionBean(
                    videoResolutionBean.videoResolutionEnum,
                    resolution.fpsList[position].rate
                )
            )
        }
    }

    /**
     * Errors show a toast; a successful write is not handled here.
     */
    private fun setRecordResolution(videoResolutionBean: VideoResolutionBean) {
        droneDevice()?.let {
            lensTypeEnum?.also { lensType ->
                cameraSettingVM.lensSetting.setRecordResolution(
                    it, lensType, videoResolutionBean,
                    onError = {
                        showToast(R.string.common_text_set_failed)
                    }
                )
            }
        }
    }

}
