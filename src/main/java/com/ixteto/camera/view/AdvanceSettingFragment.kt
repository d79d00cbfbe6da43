/*
 * Shows and edits a drone camera's advanced settings: defog, IR-cut, anti-flicker, video encoding
 * and format, storage location and card capacity, watermarks, subtitles, arm light, overlay
 * guides, histogram, pre-record and a full camera reset. Device values are read and written
 * through CameraSettingVM's generalSetting and lensSetting against the drone looked up from
 * droneDeviceId. The choices offered come from the camera's ability set for lensTypeEnum. Several
 * list fields map radio-button positions to enum values, so each list is built in the same order
 * as its buttons. Switches that stay on the phone persist in plain storage and announce changes
 * over LiveDataBus.
 */
package com.ixteto.camera.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ixteto.camera.R
import com.ixteto.camera.business.CameraSettingListener
import com.ixteto.camera.business.CameraSettingVM
import com.ixteto.camera.databinding.CameraFragmentAdvancedSettingsBinding
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.layout.DelegateLayoutType
import com.ixteto.common.lifecycle.LiveDataBus
import com.ixteto.common.lifecycle.event.CameraSettingEvent
import com.ixteto.common.lifecycle.event.StorageLocationEvent
import com.ixteto.common.lifecycle.event.TemperatureMeasurementSwitchEvent
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.manager.MiddlewareManager
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.utils.TransformUtils
import com.ixteto.common.widget.dialog.CommonLoadingDialog
import com.ixteto.common.widget.dialog.CommonTwoButtonDialog
import com.ixteto.common.widget.ExplainPopupWindow
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CardStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.DefogBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.WatermarkBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.AntiflickerEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CardStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.DefogEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrcutSwitchEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog

/**
 * Implements CameraSettingListener so that, while registered through addListen, card-status pushes
 * reach onCameraMMCCardStatusChanged and onCameraSDCardStatusChanged and refresh the storage rows
 * with the format-success toast enabled.
 */
class AdvanceSettingFragment : BaseLensFragment(), CameraSettingListener {

    /**
     * Assigned in onCreateView; as a lateinit, any access before that throws, so every method
     * touching the views must run after the view is created.
     */
    private lateinit var binding: CameraFragmentAdvancedSettingsBinding
    /**
     * activityViewModels returns the instance owned by the host activity, so this settings state
     * is shared with the activity's other fragments, not rebuilt per fragment.
     */
    private val cameraSettingVM by activityViewModels<CameraSettingVM>()
    /**
     * IR-cut options in the same order as the circIrCut buttons: position i of the radio group
     * means irCutList[i]. It is also the previous ability set that isIRCutNoChange compares
     * against.
     */
    private val irCutList by lazy { arrayListOf<IrcutSwitchEnum>() }
    /**
     * Built lazily on first show, so requireContext is only called once the fragment is attached;
     * shown only while a camera reset is in progress.
     */
    private val loadingDialog by lazy {
        CommonLoadingDialog.Builder(requireContext()).builder()
    }

    /**
     * Last enable state derived from the SD card status; it gates the format action, not only the
     * row's appearance.
     */
    private var sdcardAble = false // sdcard是否可用
    private var mmcAble = false // mmc是否可用
    /**
     * Position i in viewVideoCoding's buttons is curEncodingList[i]; cleared and refilled by
     * initVideoEncoding.
     */
    private var curEncodingList = arrayListOf<VideoCompressStandardEnum>() // 当前支持的编码列表
    /**
     * Names for the video-format buttons, filled only when more than one format is supported.
     */
    private val videoFormatNameList by lazy { arrayListOf<String>() }

    /**
     * 镜头详情弹窗
     */
    private var photoStorageView: PhotoStorageView? = null

    /**
     * 是否只支持一种视频格式
     */
    private var isOnlyOneVideoFormat = false

    /**
     * Notified once after a successful camera reset; null unless setCameraResetListener was
     * called.
     */
    private var resetListener: CameraResetListener? = null

    /**
     * Looks the drone up again on each call instead of caching it; returns null when droneDeviceId
     * is null, and each caller skips its device work in that case.
     */
    private fun droneDevice(): IIxtetoDroneDevice? {
        return droneDeviceId?.let {
            DeviceUtils.getDrone(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        IxtetoLog.i("CameraSettingTag", "AdvanceSettingFragment onCreateView lensTypeEnum -> $lensTypeEnum droneDeviceId -> $droneDeviceId")
        binding = CameraFragmentAdvancedSettingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are first filled from local storage, then listeners are attached, then
        // device-backed data is loaded.
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initData()

        /**
         * 用于接收存储位置是否变更
         */
        LiveDataBus.of(StorageLocationEvent::class.java).storageLocationChanged()
            .observe(viewLifecycleOwner) {
                // Each storage-location change triggers a fresh read of the storage type from the
                // device; a failed read leaves the selection as it was.
                droneDevice()?.let {
                    cameraSettingVM.generalSetting.getStorageType(it, { storageTypeEnum ->
                        when (storageTypeEnum) {
                            // Any value other than SD, including EMMC, marks flash memory as
                            // selected.
                            StorageTypeEnum.SD -> setSdCardChecked()
                            StorageTypeEnum.EMMC -> setFlashMemoryChecked()
                            else -> setFlashMemoryChecked()
                        }
                    }, {

                    })
                }
            }
    }

    /**
     * Callback fired after a successful reset of all camera settings.
     */
    interface CameraResetListener {
        fun onCallback()
    }

    /**
     * 初始化视频编码
     */
    private fun initVideoEncoding() {
        // A null anywhere in the lens, device, ability-manager chain yields an empty list, which
        // then stops the initialisation below.
        val supportEncoding = lensTypeEnum?.run {
            droneDevice()?.cameraAbilitySetManger?.getCameraSupport2()?.getVideoFileCompressionStandard(this)
        } ?: arrayListOf()
        IxtetoLog.i(
            TAG,
            "supportEncoding -> $supportEncoding , lensTypeEnum:$lensTypeEnum"
        )
        curEncodingList.clear()
        if (supportEncoding.isNotEmpty()) {
            curEncodingList.addAll(supportEncoding)
        }

        // With no supported encodings, neither buttons nor a change listener are installed, so the
        // row stays empty.
        if (curEncodingList.isEmpty()) {
            IxtetoLog.i(TAG, "没有支持的视频编码能力集，直接放弃初始化")
            return
        }

        // 把底层编码转换为App显示的名称
        val videoEncodingList = arrayListOf<String>()
        // Turns each enum name into its display label by inserting a dot after every H, so a name
        // such as H265 would read H.265.
        curEncodingList.forEach { vcse ->
            videoEncodingList.add(vcse.name.replace("H", "H."))
        }

        // Buttons are added in curEncodingList order, which is what makes an index from the radio
        // group usable as a list index.
        binding.viewVideoCoding.addRadioButton(videoEncodingList.toTypedArray())

        droneDevice()?.run {
            // Reads the encoding in use on the device and checks the matching button; a failed
            // read is ignored.
            cameraSettingVM.generalSetting.getRecordFileEncodeFormat(this, {
                val index = getEncodingIndex(it)
                // -1 means the device reports an encoding outside the ability set, so no button is
                // checked.
                if (index != -1) {
                    binding.viewVideoCoding.setRadioGroupCheck(index)
                } else {
                    IxtetoLog.e(TAG, "视频编码不在能力集范围内")
                }
            }, {

            })
        }

        binding.viewVideoCoding.setOnSwitchChangeListener { index ->
            droneDevice()?.let { device ->
                if(index >= curEncodingList.size){
                    IxtetoLog.e(TAG, "视频编码超出范围 it=$index")
                    return@setOnSwitchChangeListener
                }
                val vcse = curEncodingList[index]
                // Success needs no UI work because the radio group already shows the choice; on
                // failure only a toast appears and the selection is not moved back.
                cameraSettingVM.generalSetting.setRecordFileEncodeFormat(
                    device, vcse,
                    {

                    },
                    {
                        showToast(R.string.common_text_set_failed)
                    }
                )
            }
        }
    }

    /**
     * 获取当前编码的位置
     */
    private fun getEncodingIndex(encoding: VideoCompressStandardEnum): Int {
        // Matches by enum name and returns -1 when the list is empty or has no match, unlike the
        // defog and IR-cut lookups, which fall back to 0.
        if (curEncodingList.isNotEmpty()) {
            for (i in curEncodingList.indices) {
                if (encoding.name == curEncodingList[i].name) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * 初始化视频格式
     */
    private fun initVideoFormat() {
        // Same null-to-empty fallback as the encoding list; the local list is captured by the
        // listener below and used for index lookups.
        val supportFormat = lensTypeEnum?.run {
            droneDevice()?.cameraAbilitySetManger?.getCameraSupport2()?.getVideoFileFormatRange(this)
        } ?: arrayListOf()
        IxtetoLog.i(TAG, "supportFormat -> $supportFormat")
        videoFormatNameList.clear()

        // Zero or one supported format counts as a single format: no choice is offered and the
        // current value is shown as text.
        isOnlyOneVideoFormat = supportFormat.size <= 1
        when {
            supportFormat.size <= 1 -> {
                binding.viewVideoFormat.setRadioGroupVisible(false)
            }
            else -> {
                // With two or more formats, the buttons follow supportFormat order so a radio
                // index maps straight to supportFormat[index].
                binding.viewVideoFormat.setRadioGroupVisible(true)
                for (vfe in supportFormat) {
                    videoFormatNameList.add(vfe.name)
                }
                binding.viewVideoFormat.addRadioButton(videoFormatNameList.toTypedArray())

                // 不是单条时隐藏右侧控件
                binding.viewVideoFormat.setRightText("")
                binding.viewVideoFormat.setOnSwitchChangeListener {
                    // Positions outside the captured supportFormat list show a failure toast
                    // instead of throwing.
                    if (it >= supportFormat.size) {
                        showToast(R.string.common_text_set_failed)
                        return@setOnSwitchChangeListener
                    }
                    val vfe = supportFormat[it]
                    // Only exceptions thrown synchronously by the call are caught and logged; both
                    // callbacks are empty, so a rejected value gives no feedback.
                    try {
                        droneDevice()?.let { device ->
                            cameraSettingVM.generalSetting.setRecordFileFormat(device, vfe, {}, {})
                        }
                    } catch (e: Exception) {
                        IxtetoLog.e(TAG, e.toString())
                    }
                }
            }
        }

        // The current format is read whether or not buttons were built; the branch below picks
        // text or radio display.
        droneDevice()?.let {
            cameraSettingVM.generalSetting.getRecordFileFormat(it, { vfe ->

                when {
                    // Single-format case, for example a one-element list: the format's enum name
                    // becomes the right-hand text.
                    isOnlyOneVideoFormat -> binding.viewVideoFormat.setRightText(vfe.name)
                    else -> {
                        // Checks every button whose enum name matches; when none matches, the
                        // previous selection stays.
                        for (index in supportFormat.indices) {
                            if (supportFormat[index].name == vfe.name) {
                                binding.viewVideoFormat.setRadioGroupCheck(index)
                            }
                        }
                    }
                }

            }, {

            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        IxtetoLog.i("CameraSettingTag","AdvanceSettingFragment onDestroy")
    }

    override fun onDetach() {
        super.onDetach()
        IxtetoLog.i("CameraSettingTag","AdvanceSettingFragment onDetach")
    }

    override fun onDestroyView() {
        // Detaches the reused PhotoStorageView before the views are destroyed; otherwise it would
        // keep its old parent and the parent == null check on the next lens click would skip
        // adding it to the new layout.
        binding.flRoot.removeView(photoStorageView)
        super.onDestroyView()
        IxtetoLog.i("CameraSettingTag","AdvanceSettingFragment onDestroyView")
    }

    /**
     * 添加属性监听
     */
    override fun addListen() {
        // Registers this fragment with the view model for card-status callbacks; removeListen must
        // undo this.
        IxtetoLog.i("CameraSettingTag", "AdvanceSettingFragment addListen")
        cameraSettingVM.addListener(this)
        // Only a false status is mirrored, unchecking the switch without firing its listener; a
        // true status leaves the switch unchanged.
        MiddlewareManager.cameraModule.observerHistogramStatus(viewLifecycleOwner) {
            if (!it) {
                binding.viewHistogram.setCheckedWithoutListener(it)
            }
        }

        /**
         * 去雾
         */
        cameraSettingVM.lensSetting.defogBeanLD.observe(viewLifecycleOwner) { defogBean ->
            IxtetoLog.i("CameraSettingTag", "defogBean -> $defogBean")
            // A bean that is enabled checks the button for its strength; a null bean or a disabled
            // one checks position 0.
            when (defogBean?.enable) {
                true -> {
                    binding.viewWipeOffFog.setRadioGroupCheck(
                        getDefogIndex(defogBean!!.strength)
                    )
                }
                else -> binding.viewWipeOffFog.setRadioGroupCheck(0)
            }
        }

        /**
         * IR-CUT
         */
        cameraSettingVM.lensSetting.ircutBeanLD.observe(viewLifecycleOwner) {
            IxtetoLog.i("CameraSettingTag", "ircutBeanLD -> $it")
            // A null IR-cut value returns from the observer without touching the selection.
            binding.circIrCut.setRadioGroupCheck(getIrCutIndex(it ?: return@observe))
        }



        /**
         * 字幕开关
         */
        cameraSettingVM.generalSetting.cameraSubtitleLD.observe(this) {
            binding.viewVideoSubtitles.setCheckedWithoutListener(it)
        }

        /**
         * 水印
         */
        cameraSettingVM.generalSetting.cameraWatermarkLD.observe(this) { enable ->
            binding.viewVideoCaptions.setCheckedWithoutListener(enable)
        }
    }

    /**
     * 移除属性监听
     */
    override fun removeListen() {
        super.removeListen()
        // Unregisters the card-status callbacks added in addListen.
        cameraSettingVM.removeListener(this)
        IxtetoLog.i("CameraSettingTag", "AdvanceSettingFragment removeListen")
    }

    private fun initData() {
        IxtetoLog.i("CameraSettingTag", "AdvanceSettingFragment initData")
        // Lens list is fetched first, then cached card data is drawn, then encoding and format
        // options are built.
        updateSelectLens()

        // 刷新sdcard和mmc的容量
        val emmcData = droneDevice()?.deviceStateData?.emmcData
        val sdcardData = droneDevice()?.deviceStateData?.sdcardData
        emmcData?.run {
            refreshMmcCardView(
                CardStatusBean(
                    mMCStorageStatus,
                    mMCTotalSpace,
                    mMCFreeSpace,
                    mMCRemainRecordTime,
                    mMCRemainCaptureNum
                )
            )
        }

        sdcardData?.run {
            refreshSdCardView(
                CardStatusBean(
                    sdStorageStatus,
                    sdTotalSpace,
                    sdFreeSpace,
                    sdRemainRecordTime,
                    sdRemainCaptureNum
                )
            )
        }

        // Both depend on lensTypeEnum and the ability set; with a null lens both end up with empty
        // lists.
        initVideoEncoding()
        initVideoFormat()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        // Overlay guide flags are phone-side only and restored from plain storage under their own
        // keys.
        val isCrossChecked = IxtetoStorageManager.getPlainStorage().getBooleanValue("cross_enable")
        val isGridChecked = IxtetoStorageManager.getPlainStorage().getBooleanValue("grid_enable")
        val isPointChecked = IxtetoStorageManager.getPlainStorage().getBooleanValue("point_enable")
        binding.multipleCheckview.setName(R.string.common_text_camera_setting_grid)
        binding.multipleCheckview.setMultipleCheckedStatus(
            isCrossChecked,
            isGridChecked,
            isPointChecked
        )

        binding.cameraLens.setTitle(getString(R.string.common_text_shoot_lens))
        // Opens the lens detail page inside flRoot on top of the scrolling settings, creating the
        // view on first use.
        binding.cameraLens.setOnClickListener {
            if (null == photoStorageView) {
                photoStorageView = PhotoStorageView(requireContext())
            }
            // Adds the view and retitles the page only when it is not already attached, so
            // repeated clicks do not add it twice.
            if (photoStorageView?.parent == null) {
                binding.flRoot.addView(photoStorageView)
                // addView gives the child default layout params when it has none, so layoutParams
                // is non-null here; height is then forced to fill the root.
                val pageViewParams = photoStorageView?.layoutParams!!
                pageViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                photoStorageView?.layoutParams = pageViewParams
                // 修改标题
                cameraSettingVM.showBackClick(true)
                cameraSettingVM.updateTitleName(getString(R.string.common_text_shoot_lens))
            }

            // Hides the settings list so only the lens page is visible.
            binding.nsvRoot.visibility = View.GONE

            // Data is pushed to the lens page on every click, not just the first, so it reflects
            // the current drone.
            photoStorageView?.run {
                droneDevice()?.let { notifyData(it) }
            }

        }

        // The histogram row is shown only when DeviceUtils reports a default visible lens for this
        // drone; without a drone its visibility is left as it is.
        droneDevice()?.let { device ->
            binding.viewHistogram.visibility = when {
                DeviceUtils.getDefaultVisibleLensId(device) != null -> View.VISIBLE
                else -> View.GONE
            }
        }
        // Restored without firing the listener, so opening the page does not resend the histogram
        // state.
        val isHistoChecked =
            IxtetoStorageManager.getPlainStorage().getBooleanValue("KEY_HISTOGRAM")
        binding.viewHistogram.setCheckedWithoutListener(isHistoChecked)


        // The mark icon on the subtitle row opens a popup explaining the option, anchored to the
        // clicked view.
        binding.viewVideoSubtitles.setOnMarkClickListener {
            val window = ExplainPopupWindow(requireContext())
            window.showExplain(it, getString(R.string.common_text_video_captions_tips))
        }

        // 预录功能
        val preRecordOpen =
            IxtetoStorageManager.getPlainStorage().getBooleanValue("KEY_PRE_RECORD_SWITCH")
        // Pre-record is a local flag only; it is never sent to the device in this class.
        binding.civPreRecorded.setCheckedWithoutListener(preRecordOpen)

    }

    /**
     * 更新镜头信息
     */
    private fun updateSelectLens() {
        // Shows only the entries with enable set, keeping their type, for record/photo work mode;
        // a failed read leaves the lens row unchanged.
        droneDevice()?.let {
            cameraSettingVM.generalSetting.getCameraStorageInfo(it,CameraWorkModeEnum.RECORD_PHOTO,{ cameraStorageList ->
                binding.cameraLens.setLensArray(
                    cameraStorageList.filter { cameraStorage -> cameraStorage.enable }.map {
                        cameraStorage -> cameraStorage.type
                    }
                )
            },{

            })
        }
    }

    override fun onBackPressed() {
        // Closes the lens page: detaches it, shows the settings list again and refreshes the lens
        // row in case the selection changed there.
        binding.flRoot.removeView(photoStorageView)
        binding.nsvRoot.visibility = View.VISIBLE
        updateSelectLens()
    }

    override fun onVisible() {
        super.onVisible()
        IxtetoLog.i("CameraSettingTag", "AdvanceSettingFragment onVisible")
        // Re-reads KEY_HISTOGRAM each time the page becomes visible so a value saved elsewhere is
        // reflected.
        val isHistoChecked =
            IxtetoStorageManager.getPlainStorage().getBooleanValue("KEY_HISTOGRAM")
        binding.viewHistogram.setCheckedWithoutListener(isHistoChecked)
    }

    /**
     * Keeps the field and the row's enabled state in step; refreshSdCardView and the SD read
     * failure both go through here.
     */
    private fun setSdcardAble(value: Boolean) {
        sdcardAble = value
        binding.viewSdCard.setEnabled(sdcardAble)
    }

    /**
     * Same as setSdcardAble for the flash-memory row and mmcAble.
     */
    private fun setMmcAble(value: Boolean) {
        mmcAble = value
        binding.viewFlashMemory.setEnabled(mmcAble)
    }

    /**
     * The defog row is shown only when a lens type is known; options come from the lens ability
     * set.
     */
    private fun initDefogList() {
        binding.viewWipeOffFog.visibility = when {
            lensTypeEnum != null -> View.VISIBLE
            else -> View.GONE
        }
        val supportDefogList = lensTypeEnum?.run {
            droneDevice()?.cameraAbilitySetManger?.getCameraSupport2()?.getDehazeModeRange(this)
        } ?: arrayListOf()
        val defogSettingList = lensTypeEnum?.run {
            droneDevice()?.cameraAbilitySetManger?.getCameraSupport2()?.getDehazeSettingSwitchRange(this)
        } ?: arrayListOf()
        IxtetoLog.i("CameraSettingTag", "supportDefogList -> $defogSettingList   , getDehazeModeRange :$supportDefogList")
        // With no ability data at all, fixed labels from resources are used and position 0 is
        // checked; defogList is not touched, so the change listener maps positions through
        // whatever defogList already holds.
        if (defogSettingList.isEmpty() && supportDefogList.isEmpty()) {
            val defogs = resources.getStringArray(R.array.common_text_camera_demist)
            binding.viewWipeOffFog.addRadioButton(defogs)
            binding.viewWipeOffFog.setRadioGroupCheck(0)
        } else {
            // Close is always offered: if the device's switch range lacks DEFOG_CLOSE it is
            // prepended, so a range of [LOW, HIGH] becomes [CLOSE, LOW, HIGH] and position 0 means
            // off.
            defogList.clear()
            if (!defogSettingList.contains(DefogEnum.DEFOG_CLOSE)) {
                defogList.add(DefogEnum.DEFOG_CLOSE)
            }
            defogList.addAll(defogSettingList)
            val defogStringList = arrayListOf<String>()
            defogList.forEach {
                defogStringList.add(getDefogString(it))
            }
            binding.viewWipeOffFog.addRadioButton(defogStringList.toTypedArray())
        }
        // Requests the current defog setting for this lens; nothing is done with a result here, as
        // the call takes no callbacks.
        droneDevice()?.let { device ->
            lensTypeEnum?.run {
                cameraSettingVM.lensSetting.getDefog(device, this)
            }
        }
    }

    /**
     * Maps each defog level to a label; the when is exhaustive over DefogEnum, so a new enum value
     * would not compile without a branch.
     */
    private fun getDefogString(defog: DefogEnum): String {
        return when (defog) {
            DefogEnum.DEFOG_CLOSE -> getString(R.string.common_text_close)
            DefogEnum.DEFOG_LOW -> getString(R.string.common_text_gps_tag_weak)
            DefogEnum.DEFOG_MID -> getString(R.string.common_text_gps_tag_normal)
            DefogEnum.DEFOG_HIGH -> getString(R.string.common_text_gps_tag_strong)
        }
    }

    /**
     * Matches by enum name and falls back to 0 when absent.
     */
    private fun getDefogIndex(defog: DefogEnum): Int {
        if (defogList.isNotEmpty()) {
            for (i in defogList.indices) {
                if (defogList[i].name == defog.name) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * Compares the raw integer against each enum's value; any unknown value is labelled as close.
     */
    private fun getAntiFlickerString(anti: Int): String {
        return when (anti) {
            AntiflickerEnum.AUTO.value -> getString(R.string.common_text_auto)
            AntiflickerEnum.FIFTY_HZ.value -> getString(R.string.common_text_50Hz)
            AntiflickerEnum.SIXTY_HZ.value -> getString(R.string.common_text_60Hz)
            AntiflickerEnum.CLOSE.value -> getString(R.string.common_text_close)
            else -> getString(R.string.common_text_close)
        }
    }

    /**
     * Compares enums directly and falls back to position 0 when the value is not in the list.
     */
    private fun getAntiFlickerIndex(anti: AntiflickerEnum): Int {
        for (i in antiFlickerList.indices) {
            if (anti == antiFlickerList[i]) {
                return i
            }
        }
        return 0
    }

    /**
     * Builds the anti-flicker buttons and antiFlickerList together from the same loop, so label i
     * and enum i always correspond.
     */
    private fun initAntiFlicker() {
        val supportedAntiFlickerList = lensTypeEnum?.run {
            droneDevice()?.cameraAbilitySetManger?.getCameraSupport2()?.getAntiFlickerRange(this)
        } ?: arrayListOf()
        IxtetoLog.i("CameraSettingTag", "supportedAntiFlickerList -> $supportedAntiFlickerList")
        antiFlickerList.clear()
        val antiFlickerNameList = arrayListOf<String>()
        supportedAntiFlickerList.forEach {
            // Each supported value is converted to Int and resolved with findEnum.
            antiFlickerList.add(AntiflickerEnum.findEnum(it.toInt()))
            antiFlickerNameList.add(getAntiFlickerString(it.toInt()))
        }
        binding.viewResistanceBlink.addRadioButton(antiFlickerNameList.toTypedArray())
        droneDevice()?.let { device ->
            lensTypeEnum?.run {
                // Reads the current anti-flicker value for this lens and checks its button; a
                // failed read is ignored.
                cameraSettingVM.lensSetting.getCameraAntiFlicker(device, this, {
                    binding.viewResistanceBlink.setRadioGroupCheck(getAntiFlickerIndex(it))
                }, {

                })
            }
        }
    }


    /**
     * 初始化数据
     */
    override fun getData() {
        // Rebuilds the lens-dependent option lists, then requests each device setting; every
        // result updates its view without firing listeners.
        IxtetoLog.i("CameraSettingTag", "AdvanceSettingFragment getData")
        initDefogList()

        initAntiFlicker()

        initIRCut()

        droneDevice()?.apply {
            // A failed read shows the arm-light switch as off.
            cameraSettingVM.generalSetting.getTurnOffArmLight(
                this, {
                    binding.viewTurnOffLight.setCheckedWithoutListener(it)
                },
                {
                    binding.viewTurnOffLight.setCheckedWithoutListener(false)
                })

            // Requests the master watermark state with no callbacks here; the switch is updated
            // only by the cameraWatermarkLD observer in addListen.
            cameraSettingVM.generalSetting.getCameraWatermarkSwitch(this)

            // 获取存储到SD卡还是 flashMMC
            cameraSettingVM.generalSetting.getStorageType(this, { storageTypeEnum ->
                when (storageTypeEnum) {
                    // As in onViewCreated, anything other than SD is shown as flash memory.
                    StorageTypeEnum.SD -> setSdCardChecked()
                    StorageTypeEnum.EMMC -> setFlashMemoryChecked()
                    else -> setFlashMemoryChecked()
                }
            }, {

            })

            // 获取sd卡的空间
            cameraSettingVM.generalSetting.getSDCardStorageStatus(this, {
                // SD capacity is redrawn on success; needTips stays false, so no format toast.
                refreshSdCardView(it)
            }, {
                // The failure callback can run after the fragment has left its activity, where
                // getString would throw, so it returns early then.
                if (!isContextValid()) return@getSDCardStorageStatus

                // A failed read marks the SD card unusable and shows the not-inserted text.
                setSdcardAble(false)
                binding.viewSdCard.setSubTitle(getString(R.string.common_text_camera_setting_sdcard_not_inserted))
            })

            // 获取flash内存
            cameraSettingVM.generalSetting.getMMCStorageStatus(this, {
                // Same as the SD read but for flash memory, whose failure text is the
                // not-available string.
                refreshMmcCardView(it)
            }, {
                if (!isContextValid()) return@getMMCStorageStatus

                setMmcAble(false)
                binding.viewFlashMemory.setSubTitle(getString(R.string.common_text_not_available))
            })
        }

        // Fills the camera model row from deviceType; a null deviceType leaves the row unchanged
        // and failure is ignored.
        cameraSettingVM.generalSetting.getCameraDeviceInfo({
            it.deviceType?.run {
                binding.viewCameraModel.updateRightText(this)
            }
        }, {

        })

        droneDevice()?.let { device->
            cameraSettingVM.generalSetting.getCameraSubtitle(device)
            cameraSettingVM.generalSetting.getWatermark(device, {
                // The date-watermark switch is on only when enableTime equals 1.
                binding.viewDateWatermark.setCheckedWithoutListener(it.enableTime == 1)
            },{

            })

            cameraSettingVM.generalSetting.getGpsWatermark(device,{
                binding.viewGpsWatermark.setCheckedWithoutListener(it)
            },{

            })

            cameraSettingVM.generalSetting.getSnWatermark(device,{
                binding.viewSnWatermark.setCheckedWithoutListener(it)
            },{

            })
        }
    }

    /**
     * 初始化IR-CUT能力集
     */
    private fun initIRCut() {
        // Reads the IR-cut range for the current lens, with the usual null-to-empty fallback.
        val supportIrCutList = lensTypeEnum?.run {
            droneDevice()?.cameraAbilitySetManger?.getCameraSupport2()?.getIrcutSwitchRange(this)
        } ?: arrayListOf()
        IxtetoLog.i("CameraSettingTag", "initIRCut -> $supportIrCutList")
        // An empty range hides the row, removes the defog row's divider and clears irCutList, so
        // the next non-empty range rebuilds the buttons.
        if (supportIrCutList.isEmpty()) {
            irCutList.clear()
            binding.circIrCut.visibility = View.GONE
            binding.viewWipeOffFog.showBottomLine(false)
            return
        }
        binding.circIrCut.visibility = View.VISIBLE

        binding.viewWipeOffFog.showBottomLine(true)

        // Buttons are rebuilt only when the range differs from the one already shown.
        if (isIRCutNoChange(supportIrCutList)) {
            IxtetoLog.i("CameraSettingTag", "initIRCut -> 能力集没有更新")
        } else {
            irCutList.clear()
            irCutList.addAll(supportIrCutList)
            val temp = arrayListOf<String>()
            irCutList.forEach {
                temp.add(getIrCutString(it))
            }
            binding.circIrCut.addRadioButton(temp.toTypedArray())
        }

        if (supportIrCutList.isNotEmpty()) {
            droneDevice()?.let { device ->
                cameraSettingVM.lensSetting.getIrCut(device, LensTypeEnum.Zoom, {

                })
            }
        }
    }

    /**
     * Maps each IR-cut mode to a label; the when covers every IrcutSwitchEnum value.
     */
    private fun getIrCutString(defog: IrcutSwitchEnum): String {
        return when (defog) {
            IrcutSwitchEnum.AUTO -> getString(R.string.common_text_auto)
            IrcutSwitchEnum.CLOSE -> getString(R.string.common_text_close)
            IrcutSwitchEnum.OPEN -> getString(R.string.common_text_light_open)
        }
    }

    /**
     * True only when the stored list is non-empty and holds the same names in the same order; for
     * example [AUTO, OPEN] against [OPEN, AUTO] returns false, and an empty stored list always
     * returns false.
     */
    private fun isIRCutNoChange(supportList: List<IrcutSwitchEnum>): Boolean {
        if (irCutList.isNotEmpty() && irCutList.size == supportList.size) {
            for (i in irCutList.indices) {
                if (supportList[i].name != irCutList[i].name) {
                    return false
                }
            }
        } else {
            return false
        }
        return true
    }

    /**
     * Matches by name and falls back to position 0, which with an empty list leaves position 0
     * checked.
     */
    private fun getIrCutIndex(ircut: IrcutSwitchEnum): Int {
        if (irCutList.isNotEmpty()) {
            for (i in irCutList.indices) {
                if (irCutList[i].name == ircut.name) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * 刷新MMC的容量
     */
    private fun refreshMmcCardView(status: CardStatusBean, needTips: Boolean? = false) {
        // Draws the flash-memory row from a status bean: enable state, usage text, format action
        // and an optional success toast.
        IxtetoLog.i("CameraSettingTag", "refreshMmcCardView -> $status needTips -> $needTips")
        setMmcAble(CardStatusEnum.isEnable(status.storageStatus))
        val available = safeGetString(R.string.common_text_not_available)
        var retStr = available

        if (mmcAble) {
            // Used space is total minus free, floored at 0; for example total 64000 and free 16000
            // give 48000, both passed through formatMBData into the available-space template.
            var usedMemory = status.totalSpace - status.freeSpace
            if (usedMemory <= 0) {
                usedMemory = 0
            }
            retStr = String.format(
                safeGetString(R.string.common_text_available),
                TransformUtils.formatMBData(usedMemory),
                TransformUtils.formatMBData(status.totalSpace)
            )
        }

        if (mmcAble) {
            // When the memory is usable, the format action is disabled while the status is
            // FORMATTING.
            binding.viewFlashMemory.setActionEnable(status.storageStatus != CardStatusEnum.FORMATTING)
        }

        // The success toast needs needTips true, which only the card-status callbacks pass, so the
        // initial reads never show it.
        if (status.storageStatus == CardStatusEnum.FORMAT_SUCCESS && needTips == true) {
            showToast(R.string.common_text_reset_SD_succeeded)
        }

        binding.viewFlashMemory.setSubTitle(retStr)


    }

    /**
     * 更新sdcard的容量
     */
    private fun refreshSdCardView(status: CardStatusBean, needTips: Boolean? = false) {
        // Same steps as refreshMmcCardView for the SD card, with the not-inserted text when the
        // card is unusable.
        IxtetoLog.i("CameraSettingTag", "refreshSdCardView -> $status needTips -> $needTips")

        setSdcardAble(CardStatusEnum.isEnable(status.storageStatus))

        val available = safeGetString(R.string.common_text_camera_setting_sdcard_not_inserted)
        var retStr = available

        if (sdcardAble) {
            // Same floor at 0 for used space as the flash-memory row.
            var usedMemory = status.totalSpace - status.freeSpace
            if (usedMemory <= 0) {
                usedMemory = 0
            }
            retStr = String.format(
                safeGetString(R.string.common_text_available),
                TransformUtils.formatMBData(usedMemory),
                TransformUtils.formatMBData(status.totalSpace)
            )
        }

        if (sdcardAble) {
            binding.viewSdCard.setActionEnable(status.storageStatus != CardStatusEnum.FORMATTING)
        }

        if (status.storageStatus == CardStatusEnum.FORMAT_SUCCESS && needTips == true) {
            showToast(R.string.common_text_reset_SD_succeeded)
        }

        binding.viewSdCard.setSubTitle(retStr)

    }


    /**
     * Anti-flicker values in button order for viewResistanceBlink; filled by initAntiFlicker.
     */
    private val antiFlickerList by lazy { arrayListOf<AntiflickerEnum>() }
    /**
     * Defog levels in button order for viewWipeOffFog; filled by initDefogList and read by the
     * change listener.
     */
    private val defogList by lazy { arrayListOf<DefogEnum>() }

    /**
     * 初始化设置监听
     */
    private fun initListener() {
        // Positions at or past defogList's size are ignored, which covers the fixed-label case
        // where defogList may be empty.
        binding.viewWipeOffFog.setOnSwitchChangeListener {
            val switch = DefogBean()
            if (it < defogList.size) {
                val defog = defogList[it]
                // Choosing close sends enable false with a middle strength rather than a close
                // strength.
                if (defog == DefogEnum.DEFOG_CLOSE) {
                    switch.enable = false
                    switch.strength = DefogEnum.DEFOG_MID
                } else {
                    switch.enable = true
                    switch.strength = defog
                }
                droneDevice()?.let { device ->
                    lensTypeEnum?.run {
                        // The callback passed shows a failure toast; the radio selection is not
                        // reverted.
                        cameraSettingVM.lensSetting.setDefog(device, this, switch, {
                            showToast(R.string.common_text_set_failed)
                        })
                    }
                }
            }
        }
        // IR-cut changes are sent for LensTypeEnum.Zoom; out-of-range positions are only logged.
        binding.circIrCut.setOnSwitchChangeListener {
            if (it < irCutList.size) {
                droneDevice()?.let { device ->
                    cameraSettingVM.lensSetting.setIrCut(
                        device,
                        LensTypeEnum.Zoom,
                        irCutList[it],
                        {
                            showToast(R.string.common_text_set_failed)
                        })
                }
            } else {
                IxtetoLog.i("CameraSettingTag", "irCutList.size=${irCutList.size} position=$it")
            }
        }

        // On failure the switch is flipped back without firing the listener, so it shows the
        // device's unchanged value.
        binding.viewTurnOffLight.setOnSwitchChangeListener { isChecked ->
            droneDevice()?.let { device ->
                cameraSettingVM.generalSetting.setTurnOffArmLight(device, isChecked, {

                }, {
                    binding.viewTurnOffLight.setCheckedWithoutListener(!isChecked)
                    showToast(R.string.common_text_set_failed)
                })
            }
        }

        // Stores the three guide flags and posts a grid-line change event so other observers
        // redraw the overlay.
        binding.multipleCheckview.setMultipleCheckedListener { cross, grid, point ->
            IxtetoStorageManager.getPlainStorage().setBooleanValue("cross_enable", cross)
            IxtetoStorageManager.getPlainStorage().setBooleanValue("grid_enable", grid)
            IxtetoStorageManager.getPlainStorage().setBooleanValue("point_enable", point)
            LiveDataBus.of(CameraSettingEvent::class.java).gridLineSettingChanged().post(Unit)
        }

        // Saves the histogram flag locally and passes it to the camera module.
        binding.viewHistogram.setOnSwitchChangeListener {

            IxtetoStorageManager.getPlainStorage().setBooleanValue("KEY_HISTOGRAM", it)
            MiddlewareManager.cameraModule.updateHistogramStatus(it)

        }

        // Only positions inside antiFlickerList are sent, and only when a lens type is known.
        binding.viewResistanceBlink.setOnSwitchChangeListener {
            if (it < antiFlickerList.size) {
                droneDevice()?.let { device ->
                    lensTypeEnum?.run {
                        cameraSettingVM.lensSetting.setCameraAntiFlicker(device, this, antiFlickerList[it], {

                        }, {
                            showToast(R.string.common_text_set_failed)
                        })
                    }
                }
            }
        }

        // Switching storage to the SD card needs confirmation; the left button only closes the
        // dialog.
        binding.viewSdCard.setOnItemClickListener {
            CommonTwoButtonDialog(requireContext()).setMessage(
                getString(R.string.common_text_change_storage_location)
            ).setLeftBtnListener {

            }.setRightBtnListener {
                // 切换到SD卡
                droneDevice()?.let { device ->
                    cameraSettingVM.generalSetting.setStorageType(
                        device, StorageTypeEnum.SD,
                        {
                            // The selection marks move only after the device accepts the change.
                            showToast(R.string.common_text_setting_success)
                            setSdCardChecked()
                        },
                        {
                            showToast(R.string.common_text_set_failed)
                        }
                    )
                }
            }.show()
        }

        binding.viewFlashMemory.setOnItemClickListener {
            CommonTwoButtonDialog(requireContext()).setMessage(
                getString(R.string.common_text_change_storage_location)
            ).setLeftBtnListener {

            }.setRightBtnListener {
                // 切换到flash
                droneDevice()?.let { device ->
                    cameraSettingVM.generalSetting.setStorageType(
                        device,
                        StorageTypeEnum.EMMC,
                        {
                            showToast(R.string.common_text_setting_success)
                            setFlashMemoryChecked()
                        },
                        {
                            showToast(R.string.common_text_set_failed)
                        }
                    )
                }
            }.show()
        }

        // Formatting is offered only when the card is usable; the dialog's right button starts the
        // format.
        binding.viewSdCard.setOnActionClickListener {
            // 格式化sdcard
            if (!sdcardAble) {
                // 不可用，不可点击
                return@setOnActionClickListener
            }
            CommonTwoButtonDialog(requireContext()).setMessage(
                getString(R.string.common_text_format_sdcard)
            ).setRightBtnStr(getString(R.string.common_text_camera_setting_formatting))
                .setRightBtnListener {
                    droneDevice()?.apply {

                        // Success does nothing here; progress and the success toast come through
                        // the card-status callbacks.
                        cameraSettingVM.generalSetting.formatSDCard(
                            this, {
                            },
                            {
                                showToast(R.string.common_text_reset_SD_failed)
                            }
                        )
                    }

                }.show()
        }

        binding.viewFlashMemory.setOnActionClickListener {
            // 格式化flash内存
            if (!mmcAble) {
                // 不可用，不可点击
                return@setOnActionClickListener
            }
            CommonTwoButtonDialog(requireContext()).setMessage(
                getString(R.string.common_text_format_emmc)
            ).setRightBtnStr(getString(R.string.common_text_camera_setting_formatting))
                .setRightBtnListener {
                    droneDevice()?.apply {
                        cameraSettingVM.generalSetting.formatMMC(
                            this, {
                            },
                            {
                                showToast(R.string.common_text_reset_SD_failed)
                            })
                    }
                }.show()
        }

        // Resetting every camera setting asks for confirmation, then shows the loading dialog
        // until the device answers.
        binding.viewResetParameters.setOnClickListener {
            CommonTwoButtonDialog(requireContext()).setMessage(
                getString(R.string.common_text_reset_all_camera_setting_dialog)
            ).setRightBtnStr(getString(R.string.common_text_reset)).setRightBtnListener {
                droneDevice()?.apply {
                    loadingDialog.show()
                    cameraSettingVM.generalSetting.cameraReset(this, {
                        // After a successful reset, the temperature alarm flag and its two bounds
                        // are written to fixed values and the measurement switch is turned off.
                        IxtetoStorageManager.getPlainStorage()
                            .setBooleanValue("KEY_TEMPERATURE_ALARM", false)
                        IxtetoStorageManager.getPlainStorage()
                            .setFloatValue("KEY_TEMPERATURE_ALARM_MIN", -2.0f)
                        IxtetoStorageManager.getPlainStorage()
                            .setFloatValue("KEY_TEMPERATURE_ALARM_MAX", 50f)
                        IxtetoStorageManager.getPlainStorage()
                            .setBooleanValue("KEY_TEMPERATURE_MEASUREMENT_SWITCH", false)
                        // The reset listener is called before the local settings are cleared by
                        // resetCameraSetting.
                        resetListener?.onCallback()
                        IxtetoStorageManager.getPlainStorage()
                            .setBooleanValue("KEY_TEMPERATURE_MEASUREMENT_SWITCH", false)
                        LiveDataBus.of(TemperatureMeasurementSwitchEvent::class.java)
                            .temperatureSwitch().post(false)
                        resetCameraSetting()
                        loadingDialog.dismiss()
                        showToast(R.string.common_text_reset_camera_all_setting_success)
                    }, {
                        // Failure only closes the loading dialog and shows a toast; no local value
                        // is changed.
                        loadingDialog.dismiss()
                        showToast(R.string.common_text_reset_camera_all_setting_failer)
                    })
                }

            }.show()
        }

        // Pre-record is a local flag only.
        binding.civPreRecorded.setOnSwitchChangeListener {
            IxtetoStorageManager.getPlainStorage().setBooleanValue("KEY_PRE_RECORD_SWITCH", it)
        }

        // Master watermark switch: on success all three individual watermark switches follow it;
        // on failure it is flipped back.
        binding.viewVideoCaptions.setOnSwitchChangeListener { isChecked ->
            droneDevice()?.apply {
                cameraSettingVM.generalSetting.setCameraWatermarkSwitch(
                    this,
                    isChecked,
                    {
                        syncWaterMarker(isChecked)
                    },
                    {
                        binding.viewVideoCaptions.setCheckedWithoutListener(!isChecked)
                        showToast(R.string.common_text_set_failed)
                    }
                )
            }
        }

        binding.viewVideoSubtitles.setOnSwitchChangeListener { isChecked ->
            droneDevice()?.apply {
                // On success the switch is set again to the requested value; on failure it is
                // flipped back with a toast.
                cameraSettingVM.generalSetting.setCameraSubtitles(this, isChecked, {
                    binding.viewVideoSubtitles.setCheckedWithoutListener(isChecked)
                }, {
                    binding.viewVideoSubtitles.setCheckedWithoutListener(!isChecked)
                    showToast(R.string.common_text_set_failed)
                })
            }
        }

        // Each individual watermark is sent as a manual change; turning one on also turns the
        // master switch on, while turning one off leaves the master as it is.
        binding.viewDateWatermark.setOnSwitchChangeListener {
            setDateWatermark(it, true)
            if (it) {
                setWaterMakr(true)
            }
        }
        binding.viewGpsWatermark.setOnSwitchChangeListener {
            setGpsWatermark(it, true)
            if (it) {
                setWaterMakr(true)
            }
        }
        binding.viewSnWatermark.setOnSwitchChangeListener {
            setSnWatermark(it, true)
            if (it) {
                setWaterMakr(true)
            }
        }


    }

    /**
     * Sends the master watermark state; success needs no UI work, and failure sets the master
     * switch to the opposite of the requested value.
     */
    private fun setWaterMakr(isChecked: Boolean) {
        droneDevice()?.apply {
            cameraSettingVM.generalSetting.setCameraWatermarkSwitch(
                this,
                isChecked,
                {
                },
                {
                    binding.viewVideoCaptions.setCheckedWithoutListener(!isChecked)
                    showToast(R.string.common_text_set_failed)
                }
            )
        }
    }

    /**
     * manual is true for a user tap and false when following the master switch, which changes how
     * the UI reacts to failure.
     */
    private fun setDateWatermark(isChecked: Boolean, manual: Boolean) {
        droneDevice()?.apply {
            val dateMark = WatermarkBean()
            dateMark.enableTime = if (isChecked) 1 else 0
            // When following the master switch off, the switch is cleared at once, before the
            // device answers.
            if (!manual && !isChecked) {
                binding.viewDateWatermark.setCheckedWithoutListener(isChecked)
            }
            cameraSettingVM.generalSetting.setWatermark(
                this,
                dateMark,
                {
                    // The context check skips view updates once the fragment is detached.
                    if (context != null) {
                        binding.viewDateWatermark.setCheckedWithoutListener(isChecked)
                    }
                },
                {
                    if (manual) { //手动开关水印，失败后恢复开关状态
                        if (context != null) {
                            binding.viewDateWatermark.setCheckedWithoutListener(!isChecked)
                        }
                    }
                    // The failure toast appears in both modes; only a manual change is flipped
                    // back.
                    showToast(R.string.common_text_set_failed)
                }
            )
        }
    }

    /**
     * Same flow as setDateWatermark, sending a boolean instead of a WatermarkBean.
     */
    private fun setGpsWatermark(isChecked: Boolean, manual: Boolean) {
        droneDevice()?.apply {
            if (!manual && !isChecked) {
                binding.viewGpsWatermark.setCheckedWithoutListener(isChecked)
            }
            cameraSettingVM.generalSetting.setGpsWatermark(
                this,
                isChecked,
                {
                    if (context != null) {
                        binding.viewGpsWatermark.setCheckedWithoutListener(isChecked)
                    }
                },
                {
                    if (manual) { //手动开关水印，失败后恢复开关状态
                        if (context != null) {
                            binding.viewGpsWatermark.setCheckedWithoutListener(!isChecked)
                        }
                    }
                    showToast(R.string.common_text_set_failed)
                }
            )
        }
    }

    /**
     * Same flow as setGpsWatermark for the serial-number watermark.
     */
    private fun setSnWatermark(isChecked: Boolean, manual: Boolean) {
        droneDevice()?.apply {
            if (!manual && !isChecked) {
                binding.viewSnWatermark.setCheckedWithoutListener(isChecked)
            }
            cameraSettingVM.generalSetting.setSnWatermark(
                this,
                isChecked,
                {
                    if (context != null) {
                        binding.viewSnWatermark.setCheckedWithoutListener(isChecked)
                    }
                },
                {
                    if (manual) { //手动开关水印，失败后恢复开关状态
                        if (context != null) {
                            binding.viewSnWatermark.setCheckedWithoutListener(!isChecked)
                        }
                    }
                    showToast(R.string.common_text_set_failed)
                }
            )
        }
    }

    /**
     * Clears the phone-side settings after a device reset, posts the grid and temperature events,
     * and closes the camera settings panel.
     */
    private fun resetCameraSetting() {
        // setStorageValue is an extension declared inside IxtetoStorageManager, so each call needs
        // that scope through with.
        with(IxtetoStorageManager) { "cross_enable".setStorageValue(false) }
        with(IxtetoStorageManager) { "grid_enable".setStorageValue(false) }
        with(IxtetoStorageManager) { "point_enable".setStorageValue(false) }
        LiveDataBus.of(CameraSettingEvent::class.java).gridLineSettingChanged().post(Unit)
        with(IxtetoStorageManager) { "KEY_PRE_RECORD_SWITCH".setStorageValue(false) }
        with(IxtetoStorageManager) { "KEY_HISTOGRAM".setStorageValue(false) }
        MiddlewareManager.cameraModule.updateHistogramStatus(false)
        with(IxtetoStorageManager) { "KEY_TEMPERATURE_MEASUREMENT_SWITCH".setStorageValue(false) }
        LiveDataBus.of(TemperatureMeasurementSwitchEvent::class.java).temperatureSwitch().post(false)
        val context = context
        // The panel is closed only when the hosting context is an IMainProvider; otherwise the
        // page stays open.
        if (context is IMainProvider) {
            (context as IMainProvider)
                .mainLayoutManager
                .removeViewFromPanel(DelegateLayoutType.CameraSettingType)
        }
    }

    /**
     * 同步所有的下水印开关
     */
    private fun syncWaterMarker(on: Boolean) {
        // Pushes the master state to all three watermark types as non-manual changes.
        if (on) {
            setDateWatermark(true, false)
            setGpsWatermark(true, false)
            setSnWatermark(true, false)
        } else {
            setDateWatermark(false, false)
            setGpsWatermark(false, false)
            setSnWatermark(false, false)
        }
    }

    /**
     * The two storage rows are mutually exclusive, so both are set on every change.
     */
    private fun setFlashMemoryChecked() {
        binding.viewSdCard.setSelectStatus(false)
        binding.viewFlashMemory.setSelectStatus(true)
    }

    private fun setSdCardChecked() {
        binding.viewSdCard.setSelectStatus(true)
        binding.viewFlashMemory.setSelectStatus(false)
    }

    /**
     * Returns an empty string and logs when the fragment is not attached, since getString would
     * throw there.
     */
    private fun safeGetString(resId: Int) =
        if (!isContextValid()) "".also {
            IxtetoLog.e("CameraSettingTag", "safeGetString -> fragment is removing or detached")
        } else getString(resId)

    /**
     * True only while the fragment is added and neither detached nor being removed.
     */
    private fun isContextValid() =
        isAdded && !isDetached && !isRemoving

    fun setCameraResetListener(listener: CameraResetListener) {
        resetListener = listener
    }

    /**
     * Push updates from the device pass needTips true, so a FORMAT_SUCCESS status shows the
     * success toast.
     */
    override fun onCameraMMCCardStatusChanged(cardStatusBean: CardStatusBean) {
        refreshMmcCardView(cardStatusBean, true)
    }

    override fun onCameraSDCardStatusChanged(cardStatusBean: CardStatusBean) {
        refreshSdCardView(cardStatusBean, true)
    }
}
