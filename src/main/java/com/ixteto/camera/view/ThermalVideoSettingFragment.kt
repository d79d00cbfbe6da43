/*
 * Builds the thermal-lens settings panel on top of DefaultLensFragment: getOtherSettingView
 * inflates its own binding, and onViewCreated wires every control. Control ranges come from the
 * drone's camera capability set, with fixed fallbacks. User edits are sent to
 * cameraSettingVM.lensSetting only when both a drone and a lens type are present. getData asks the
 * view model for current values, and the observers registered in addListen push what it publishes
 * back into the controls. The measurement switch, the alarm switch and the alarm thresholds are
 * kept in plain storage, with thresholds in Celsius. Temperatures sent to the drone are in tenths
 * of a degree, and values read back are divided by 10 and converted to the display unit.
 */
package com.ixteto.camera.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import com.ixteto.camera.R
import com.ixteto.camera.databinding.CameraFragmentThermalVideoSettingBinding
import com.ixteto.common.lifecycle.LiveDataBus
import com.ixteto.common.lifecycle.event.ChangeUnitSuccessEvent
import com.ixteto.common.lifecycle.event.TemperatureMeasurementSwitchEvent
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.manager.unit.TempUnitEnum
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.utils.NumberParseUtil
import com.ixteto.common.utils.TransformUtils
import com.ixteto.common.utils.toJson
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalIsothermBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.IsothermEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalGainEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalImageModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog

class ThermalVideoSettingFragment : DefaultLensFragment() {
    /**
     * Assigned only in getOtherSettingView, and every other method reads it, so that call must
     * happen first or the lateinit access throws.
     */
    private lateinit var binding: CameraFragmentThermalVideoSettingBinding
    override fun getOtherSettingView(group: ViewGroup): View {
        // Inflated without a parent; whoever calls this decides where the returned root is
        // attached.
        binding = CameraFragmentThermalVideoSettingBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initThermalTemp()
        // A tap on the background clears focus from the temperature-span editor. clearEditFocus
        // returns the view that had focus, or null when none did, and only in the first case is
        // the keyboard hidden using that view's window token.
        binding.flRoot.setOnClickListener {
            val hasFocus = binding.tmpRange.clearEditFocus()
            if (hasFocus != null) {
                //隐藏键盘
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(hasFocus.windowToken, 0)
            }
        }
    }

    private fun droneDevice(): IIxtetoDroneDevice? {
        // Returns null when droneDeviceId is null or no drone matches; every write and read below
        // then skips its work.
        return droneDeviceId?.toInt()?.let { DeviceUtils.getDrone(it) }
    }


    /**
     * 初始化测温
     */
    private fun initThermalTemp() {
        // The stored switch state is applied without firing the listener, so restoring it neither
        // writes back to storage nor posts an event.
        val isTemperatureMeasurement =
            IxtetoStorageManager.getPlainStorage().getBooleanValue("KEY_TEMPERATURE_MEASUREMENT_SWITCH")
        binding.viewTemperatureMeasurement.setCheckedWithoutListener(isTemperatureMeasurement)
        binding.tempLine.isVisible = isTemperatureMeasurement
        refreshTemperatureMeasurement(isTemperatureMeasurement)
        // On toggle, the new state is stored, the measurement panel is shown or hidden, and the
        // state is posted on the TemperatureMeasurementSwitchEvent bus.
        binding.viewTemperatureMeasurement.setOnSwitchChangeListener {
            IxtetoStorageManager.getPlainStorage().setBooleanValue(
                "KEY_TEMPERATURE_MEASUREMENT_SWITCH",
                it
            )
            refreshTemperatureMeasurement(it)
            LiveDataBus.of(TemperatureMeasurementSwitchEvent::class.java).temperatureSwitch().post(it)
            binding.tempLine.isVisible = it
        }
        // Null when the lens, drone or support object is missing, in which case the fallback
        // ranges below apply.
        val thermalIrImageMode =
            lensTypeEnum?.let { droneDevice()?.cameraAbilitySetManger?.getCameraSupport2()?.getThermalIrImageMode(it) }
        IxtetoLog.i("CameraLensSettingTag", "getThermalIrImageMode: " + thermalIrImageMode?.toJson())

        // Without capability data, contrast spans 0–255 and brightness 0–511; each title string
        // shows the same bounds that are set as the control limits.
        val max = thermalIrImageMode?.contrast?.max ?: 255
        val min = thermalIrImageMode?.contrast?.min ?: 0
        val lumMax = thermalIrImageMode?.lum?.max ?: 511
        val lumMin = thermalIrImageMode?.lum?.min ?: 0
        binding.viewVideoContrast.setTitleName(
            requireContext().getString(
                R.string.common_text_camera_setting_camera_contrast_range,
                String.format("%s", min),
                String.format("%s", max)
            )
        )
        binding.viewVideoContrast.minValue = min
        binding.viewVideoContrast.maxValue = max
        binding.viewVideoBrightness.setTitleName(
            requireContext().getString(
                R.string.common_text_camera_brightness_range,
                String.format("%s", lumMin),
                String.format("%s", lumMax)
            )
        )
        binding.viewVideoBrightness.minValue = lumMin
        binding.viewVideoBrightness.maxValue = lumMax

        val thermalIrImageEnhance =
            lensTypeEnum?.let { droneDevice()?.cameraAbilitySetManger?.getCameraSupport2()?.getThermalIrImageEnhance(it) }
        // Enhancement strength defaults to 1–8 without capability data.
        val minInt = thermalIrImageEnhance?.min ?: 1
        val maxInt = thermalIrImageEnhance?.max ?: 8
        binding.spImageEnhancement.setTitle(requireContext().getString(R.string.common_text_image_enhance))

        // A small maximum switches to a radio style with named levels, for example maxInt 2 gives
        // neutral and standard. Any maxInt above 3 uses a seek bar from minInt to maxInt instead.
        if (maxInt <= 3) {
            binding.spImageEnhancement.setSelectStyle(1)
            val titles = arrayOf(
                getString(R.string.common_text_camera_setting_camera_neutral),
                getString(R.string.common_text_camera_setting_camera_standard),
                getString(R.string.common_text_enhance)
            )
            // Takes the first maxInt titles. Because maxInt is at most 3 here it cannot run past
            // the three-entry array, but a value of 0 or less yields no buttons.
            val array = (0 until maxInt).map { titles[it] }.toTypedArray()
            binding.spImageEnhancement.addRadioButton(array)
        } else {
            binding.spImageEnhancement.setSelectStyle(0)
            binding.spImageEnhancement.initSeekBar(minInt, maxInt)
        }
        // Contrast and brightness changes go straight to the view model and are dropped without
        // notice when drone or lens is missing.
        binding.viewVideoContrast.setOnHeightChangeListener { data ->
            droneDevice()?.let {
                lensTypeEnum?.let { lensType ->
                    cameraSettingVM.lensSetting
                        .setThermalContrast(it, lensType, data)
                }

            }
        }
        binding.viewVideoBrightness.setOnHeightChangeListener { data ->
            droneDevice()?.let {
                lensTypeEnum?.let { lensType ->
                    cameraSettingVM.lensSetting
                        .setThermalBrightness(it, lensType, data)
                }
            }
        }

        // Options are added in a fixed order, code 1, then 2, then 0, whatever their order in the
        // capability list, and only for codes the lens reports. Each pair keeps its code so a
        // radio index maps back to it.
        val pairs = mutableListOf<Pair<Int, String>>()
        thermalIrImageMode?.let {
            it.mode?.let { modeEntity ->
                modeEntity.find { it == 1 }?.let {
                    pairs.add((it to requireContext().getString(R.string.common_text_auto)))
                }
                modeEntity.find { it == 2 }?.let {
                    pairs.add((it to requireContext().getString(R.string.common_text_automatic_1)))
                }
                modeEntity.find { it == 0 }?.let {
                    pairs.add((it to requireContext().getString(R.string.common_text_manual_control)))
                }
                binding.viewOperatingFrequencyBand.addRadioButton(pairs.map { it.second }.toTypedArray())
                binding.viewOperatingFrequencyBand.setOnSwitchChangeListener {
                    droneDevice()?.let { drone ->
                        val mode = pairs[it].first
                        val modeEnum = when (mode) {
                            0 -> ThermalImageModeEnum.MANUAL
                            1 -> ThermalImageModeEnum.AUTO1
                            else -> ThermalImageModeEnum.AUTO2
                        }
                        lensTypeEnum?.let { lensType ->
                            cameraSettingVM.lensSetting
                                .setCameraIrImageMode(
                                    drone,
                                    lensType,
                                    modeEnum
                                )
                        }
                    }
                }
            }
        }
        // The spinner index is passed to IsothermEnum.findEnum, so the order of this string array
        // must match that lookup.
        val isotherm = requireContext().resources.getStringArray(R.array.common_isotherm)
        //等温线
        binding.viewIsotherm.updateSpinnerData(
            isotherm.toMutableList()
        )
        binding.viewIsotherm.setSpinnerSelectedListener { index ->
            droneDevice()?.let {
                lensTypeEnum?.let { lensType ->
                    val hightThred =
                        cameraSettingVM.lensSetting.thermalIsothermBean.value?.hotThred ?: 150
                    val coldThred =
                        cameraSettingVM.lensSetting.thermalIsothermBean.value?.coldThred ?: 0
                    cameraSettingVM.lensSetting.setCameraThermalIsotherm(
                        it,
                        lensType,
                        ThermalIsothermBean(IsothermEnum.findEnum(index), hightThred, coldThred)
                    )
                }
            }
            // Index 3 shows the custom threshold editor right away; the isotherm observer in
            // addListen also sets this visibility from the mode it receives.
            if (index == 3) {
                binding.viewAdjustIsotherm.visibility = View.VISIBLE
                binding.rlAdjustIsotherm.visibility = View.VISIBLE
            } else {
                binding.viewAdjustIsotherm.visibility = View.GONE
                binding.rlAdjustIsotherm.visibility = View.GONE
            }
        }
        // The enhancement control has three callbacks. A seek-bar stop sends the value as an
        // integer, the enable switch toggles enhancement, and the radio style sends a strength.
        binding.spImageEnhancement.setOnSeekBarStoppedListener { value ->
            droneDevice()?.let {
                lensTypeEnum?.let { lensType ->
                    cameraSettingVM.lensSetting
                        .setThermalImageEnhance(it, lensType, value.toInt())
                }
            }
        }
        binding.spImageEnhancement.setSwitchButtonListener { enable ->
            droneDevice()?.let {
                lensTypeEnum?.let { lensType ->
                    cameraSettingVM.lensSetting
                        .setImageEnhance(it, lensType, enable)
                }

            }
        }
        // The radio index is zero-based while strength starts at 1, so index 2 (enhance) sends
        // strength 3.
        binding.spImageEnhancement.setOnSwitchChangeListener { index ->
            droneDevice()?.let {
                IxtetoLog.d(TAG, "setThermalImageEnhance: $index")
                lensTypeEnum?.let { lensType ->
                    cameraSettingVM.lensSetting
                        .setThermalImageEnhance(it, lensType, index + 1)
                }
            }
        }
        // Emissivity is sent only when the seek bar stops, as an integer.
        binding.spEmissivity.setOnSeekBarStoppedListener { value ->
            droneDevice()?.let {
                lensTypeEnum?.let { lensType ->
                    cameraSettingVM.lensSetting.setThermalRadiance(it, lensType, value.toInt())
                }
            }
        }
        binding.viewAdjustIsotherm.setOnValueChangeListener(object : AdjustIntegerTemperatureView.OnValueChangeListener {
            override fun onValueChange() {
            }

            // A change on either side resends both thresholds as a CUSTOMIZE isotherm. The type
            // and value arguments go unused; the current high and low are read back from the view.
            override fun onAfterValueChange(type: Int, value: Int) {
                droneDevice()?.let {
                    val heightTemp = binding.viewAdjustIsotherm.getHeightTemp()
                    // Each value goes through getCentigradeValue, is multiplied by 10 and is
                    // rounded to whole tenths, so 45.5 becomes 455.
                    val heightValue = TransformUtils.getCentigradeValue(heightTemp.toFloat())
                    val lowTemp = binding.viewAdjustIsotherm.getLowTemp()
                    val lowValue = TransformUtils.getCentigradeValue(lowTemp.toFloat())
                    lensTypeEnum?.let { lensType ->
                        cameraSettingVM.lensSetting.setCameraThermalIsotherm(
                            it,
                            lensType,
                            ThermalIsothermBean(
                                IsothermEnum.CUSTOMIZE,
                                NumberParseUtil.formatFloat((heightValue) * 10, 0).toInt(),
                                NumberParseUtil.formatFloat((lowValue) * 10, 0).toInt()
                            )
                        )
                    }
                }
            }
        })

          // Stores the alarm switch and refreshes the threshold editor; unlike the measurement
          // switch, it posts no event.
          binding.viewTemperatureAlarm.setOnSwitchChangeListener {
            IxtetoStorageManager.getPlainStorage().setBooleanValue("KEY_TEMPERATURE_ALARM", it)
            refreshTemperatureAlarm(it)
        }
        // The alarm editor's limits are -20 and 550 in Celsius, converted to the display unit and
        // rounded to integers.
        val warnLow = -20f
        val warnHigh = 550f
        val minTemp = NumberParseUtil.formatFloat(
            TransformUtils.centigrade2DefalutWithoutUnit(
                warnLow
            ), 0
        ).toInt()
        val maxTemp =  NumberParseUtil.formatFloat(
            TransformUtils.centigrade2DefalutWithoutUnit(
                warnHigh
            ), 0
        ).toInt()
        IxtetoLog.i("CameraLensSettingTag", "warn temp minTemp: $minTemp, maxTemp: $maxTemp")
        binding.viewAdjustTemperature.initRangeTemp(minTemp, maxTemp)
        // Restores the stored alarm switch without firing its listener, then fills the thresholds
        // from storage.
        val temperatureAlarm = IxtetoStorageManager.getPlainStorage().getBooleanValue("KEY_TEMPERATURE_ALARM")
        binding.viewTemperatureAlarm.setCheckedWithoutListener(temperatureAlarm)
        refreshTemperatureAlarm(temperatureAlarm)
        // Threshold edits on the alarm editor are persisted to storage by
        // TemperatureAlarmListener, not sent to the drone.
        binding.viewAdjustTemperature.setOnValueChangeListener(TemperatureAlarmListener())


        // 类型 1 为高温，2 为低温
        binding.tvLowDecrease.setOnClickListener {
            // Each button steps its side by 1, with type 2 as low and 1 as high on both the
            // isotherm and the alarm editors.
            binding.viewAdjustIsotherm.minusTemp(2, 1)
        }
        binding.tvLowIncrease.setOnClickListener {
            binding.viewAdjustIsotherm.addTemp(2, 1)
        }
        binding.tvHighDecrease.setOnClickListener {
            binding.viewAdjustIsotherm.minusTemp(1, 1)
        }
        binding.tvHighIncrease.setOnClickListener {
            binding.viewAdjustIsotherm.addTemp(1, 1)
        }
        binding.tvLowDecreaseTemperature.setOnClickListener {
            binding.viewAdjustTemperature.minusTemp(2, 1)
        }
        binding.tvLowIncreaseTemperature.setOnClickListener {
            binding.viewAdjustTemperature.addTemp(2, 1)
        }
        binding.tvHighDecreaseTemperature.setOnClickListener {
            binding.viewAdjustTemperature.minusTemp(1, 1)
        }
        binding.tvHighIncreaseTemperature.setOnClickListener {
            binding.viewAdjustTemperature.addTemp(1, 1)
        }
        //温度跨度
        checkDroneAndLens { drone, lens ->
            val isSupportTempSpan = drone.cameraAbilitySetManger.getCameraSupport2()?.isIrTempSpanEnable(lens)
            IxtetoLog.i("CameraLensSettingTag", "isSupportTempSpan: $isSupportTempSpan")
            // The span editor is visible only when support reports true; null or false hides it.
            binding.tmpRange.isVisible = isSupportTempSpan == true

        }
        // The span limits depend on the current gain: LOW uses the low-gain range and any other
        // gain uses the high-gain range. The callback returns early if support or range data is
        // missing.
        checkDroneAndLens { drone, lens ->
            cameraSettingVM.lensSetting.getInfraredThermalGain(drone, lens) {
                val cameraSupport2 = drone.cameraAbilitySetManger.getCameraSupport2() ?: return@getInfraredThermalGain
                val irTempSpanRange = cameraSupport2.getIrTempSpanRange(lens) ?: return@getInfraredThermalGain
                // Both bounds are converted from Celsius to the display unit, and mix holds the
                // lower bound.
                val mix =
                    tempUnitConvert((if (it == ThermalGainEnum.LOW) irTempSpanRange.lowGainValue else irTempSpanRange.highGainValue).min)
                val max =
                    tempUnitConvert((if (it == ThermalGainEnum.LOW) irTempSpanRange.lowGainValue else irTempSpanRange.highGainValue).max)
                IxtetoLog.i("CameraLensSettingTag", "getInfraredThermalGain: $it, mix: $mix, max: $max")
                binding.tmpRange.setIrTempSpanRange(mix, max)
            }
        }
        // Span edits arrive in display units. tempToDefault converts them to Celsius and
        // truncates, then the result is multiplied by 10 to give tenths, so a converted 35.7
        // becomes 35 and is sent as 350.
        binding.tmpRange.setOnTempSpanChangeListener(object : TemperatureRangeView.OnTempSpanChangeListener {
            override fun onSwitchChange(isChecked: Boolean) {
                checkDroneAndLens { drone, lens ->
                    cameraSettingVM.lensSetting.setCameraIrTempSpanSwitch(drone, lens, isChecked)
                }
            }

            override fun onLowTempSpanChange(temp: Int) {
                checkDroneAndLens { drone, lens ->
                    cameraSettingVM.lensSetting.setCameraIrTempSpanLow(drone, lens, tempToDefault(temp) * 10)
                }
            }

            override fun onHighTempSpanChange(temp: Int) {
                checkDroneAndLens { drone, lens ->
                    cameraSettingVM.lensSetting
                        .setCameraIrTempSpanHigh(drone, lens, tempToDefault(temp) * 10)
                }
            }

        })

    }

    /**
     * 飞机和镜头都存在时执行回调
     */
    private fun checkDroneAndLens(result: (IIxtetoDroneDevice, LensTypeEnum) -> Unit) {
        // Runs result only when both values are non-null; otherwise nothing happens and nothing is
        // reported.
        droneDevice()?.let {
            lensTypeEnum?.let { lens ->
                result(it, lens)
            }
        }
    }

    private fun refreshTemperatureMeasurement(it: Boolean) {
        binding.clTemperatureMeasurement.visibility = if (it) View.VISIBLE else View.GONE
    }


    /**
     * Each call asks the view model to fetch a current setting; the observers in addListen apply
     * the values it publishes.
     */
    override fun getData() {
        super.getData()
        droneDevice()?.let {
            lensTypeEnum?.let { lensType ->
                cameraSettingVM.lensSetting.getCameraIrImageMode(it, lensType)
            }
        }
        droneDevice()?.let {
            lensTypeEnum?.let { lensType ->
                cameraSettingVM.lensSetting.getImageEnhance(it, lensType)
            }
        }
        droneDevice()?.let {
            lensTypeEnum?.let { lensType ->
                cameraSettingVM.lensSetting.getCameraThermalIsotherm(it, lensType)
            }
        }
        droneDevice()?.let {
            lensTypeEnum?.let { lensType ->
                cameraSettingVM.lensSetting.getThermalRadiance(it, lensType)
            }
        }
        droneDevice()?.let {
            lensTypeEnum?.let { lensType ->
                cameraSettingVM.lensSetting.getThermalBrightness(it, lensType)
            }
        }
        droneDevice()?.let {
            lensTypeEnum?.let { lensType ->
                cameraSettingVM.lensSetting.getThermalContrast(it, lensType)
            }
        }
        droneDevice()?.let {
            lensTypeEnum?.let { lensType ->
                cameraSettingVM.lensSetting.getCameraIrTempSpanSwitch(it, lensType)
            }
        }
        checkDroneAndLens { drone, lens ->
            cameraSettingVM.lensSetting.getCameraIrTempSpan(drone, lens)
        }
    }

    override fun addListen() {
        super.addListen()
        // On a temperature-unit change, the alarm range is rebuilt in the new unit and the
        // thresholds are reloaded from storage, which keeps them in Celsius.
        LiveDataBus.of(ChangeUnitSuccessEvent::class.java).changeUnit().observe(viewLifecycleOwner) {
            if (it is TempUnitEnum) {
                val warnLow = -20f
                val warnHigh = 550f
                val minTemp = NumberParseUtil.formatFloat(
                    TransformUtils.centigrade2DefalutWithoutUnit(
                        warnLow
                    ), 0
                ).toInt()
                val maxTemp = NumberParseUtil.formatFloat(
                    TransformUtils.centigrade2DefalutWithoutUnit(
                        warnHigh
                    ), 0
                ).toInt()
                IxtetoLog.i(
                    "CameraLensSettingTag",
                    "warn temp range change :$minTemp , $maxTemp"
                )
                binding.viewAdjustTemperature.initRangeTemp(minTemp, maxTemp)
                refreshTemperatureAlarm(binding.viewTemperatureAlarm.isChecked())
            }
        }

        cameraSettingVM.lensSetting.thermalImageBean.observe(viewLifecycleOwner) { time ->
            time ?: return@observe
            // Contrast and brightness are shown only in manual mode.
            val isManualMode = time == ThermalImageModeEnum.MANUAL
            binding.viewVideoContrast.isVisible = isManualMode
            binding.viewVideoBrightness.isVisible = isManualMode
            val lensTypeEnum = lensTypeEnum
            val thermalIrImageMode = lensTypeEnum?.let { droneDevice()?.cameraAbilitySetManger?.getCameraSupport2()?.getThermalIrImageMode(it) }
            thermalIrImageMode?.let {
                it.mode?.let { modeEntity ->
                    val indexOf = modeEntity.indexOf(time.value)
                    val items = mutableListOf<Int>()
                    modeEntity.find { it == 1 }?.let {
                        items.add(it)
                    }
                    modeEntity.find { it == 2 }?.let {
                        items.add(it)
                    }
                    modeEntity.find { it == 0 }?.let {
                        items.add(it)
                    }
                    if (indexOf != -1) {
                        binding.viewOperatingFrequencyBand.setRadioGroupCheck(items.indexOf(time.value))
                    }
                }
            }
        }
        cameraSettingVM.lensSetting.thermalEnhanceBean.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Applies the received enable flag and strength to the enhancement control.
            binding.spImageEnhancement.setCheckedWithNoListen(it.enable)
            binding.spImageEnhancement.setProgress(it.strength)
        }
        // 热图 等温线
        cameraSettingVM.lensSetting.thermalIsothermBean.observe(viewLifecycleOwner) { it ->
            it ?: return@observe
            IxtetoLog.i("CameraLensSettingTag", "thermalIsothermBean: $it")
            // The spinner takes mode.value as its index. CLOSE, PEOPLE and FIRE hide the threshold
            // editor, and any other mode shows it.
            binding.viewIsotherm.updateSpinnerTitleIndex(it.mode.value)
            if (it.mode == IsothermEnum.CLOSE || it.mode == IsothermEnum.PEOPLE
                || it.mode == IsothermEnum.FIRE
            ) {
                binding.viewAdjustIsotherm.visibility = View.GONE
                binding.rlAdjustIsotherm.visibility = View.GONE
            } else {
                binding.viewAdjustIsotherm.visibility = View.VISIBLE
                binding.rlAdjustIsotherm.visibility = View.VISIBLE
            }
            // Thresholds arrive in tenths, so coldThred 255 becomes 25.5 before conversion to the
            // display unit and rounding.
            val minTemp = NumberParseUtil.formatFloat(
                TransformUtils.centigrade2DefalutWithoutUnit(
                    it.coldThred / 10f
                ), 0
            ).toInt()
            val maxTemp =  NumberParseUtil.formatFloat(
                TransformUtils.centigrade2DefalutWithoutUnit(
                    it.hotThred / 10f
                ), 0
            ).toInt()
            IxtetoLog.i("CameraLensSettingTag", "temp range low: $minTemp, height: $maxTemp")
            binding.viewAdjustIsotherm.setLowTempValue(minTemp)
            binding.viewAdjustIsotherm.setHeightTempValue(maxTemp)
        }
        cameraSettingVM.lensSetting.thermalRadiance.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.spEmissivity.setProgress(it)
        }


        cameraSettingVM.lensSetting.thermalContrast.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Each incoming value is applied as both the control's data and its displayed value.
            binding.viewVideoContrast.setHeightData(it)
            binding.viewVideoContrast.setHeightValue(it)
        }
        //亮度
        cameraSettingVM.lensSetting.thermalBrightness.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.viewVideoBrightness.setHeightData(it)
            binding.viewVideoBrightness.setHeightValue(it)
        }

        cameraSettingVM.lensSetting.cameraTempSpanSwitch.observe(viewLifecycleOwner) {
            it ?: return@observe
            binding.tmpRange.setIrTempSwitch(it)
        }
        cameraSettingVM.lensSetting.irTempSpanValue.observe(viewLifecycleOwner) {
            it ?: return@observe
            IxtetoLog.i(TAG, "irTempSpanValue: $it")
            // The span arrives in tenths, and integer division drops the fraction before unit
            // conversion, so 1234 becomes 123 degrees Celsius.
            binding.tmpRange.setIRTempValue(tempUnitConvert(it.first / 10), tempUnitConvert(it.second / 10))
        }
    }

    /**
     * Converts a Celsius integer to the display unit, rounded to no decimals.
     */
    private fun tempUnitConvert(value: Int): Int {
        return NumberParseUtil.formatFloat(
            TransformUtils.centigrade2DefalutWithoutUnit(
                value.toFloat()
            ), 0
        ).toInt()
    }

    /**
     * Goes the other way, from display unit to Celsius, with toInt truncating toward zero.
     */
    private fun tempToDefault(value: Int): Int {
        return TransformUtils.getCentigradeValue(value.toFloat()).toInt()
    }

    /**
     * 刷新温度告警
     */
    private fun refreshTemperatureAlarm(it: Boolean) {
        //刷新界面
        if (it) {
            // When shown, each threshold is loaded from storage. A missing key is filled with a
            // Celsius default (-2 low, 50 high), and that default is written so later loads take
            // the stored path.
            binding.viewAdjustTemperature.visibility = View.VISIBLE
            binding.rlAdjustTemperature.visibility = View.VISIBLE
            val warnLow = -2f
            val warnHigh = 50f
            //初始化温度范围
            if (!IxtetoStorageManager.getPlainStorage().contains("KEY_TEMPERATURE_ALARM_MIN")) {
                binding.viewAdjustTemperature.setLowTempValue(
                    NumberParseUtil.formatFloat(
                        TransformUtils.centigrade2DefalutWithoutUnit(warnLow),
                        0
                    ).toInt()
                )
                IxtetoStorageManager.getPlainStorage().setFloatValue("KEY_TEMPERATURE_ALARM_MIN", warnLow)
            } else {
                val warnMin = IxtetoStorageManager.getPlainStorage().getFloatValue("KEY_TEMPERATURE_ALARM_MIN")
                // Stored values are in Celsius and are converted to the display unit for the view.
                val lowTemp = NumberParseUtil.formatFloat(TransformUtils.centigrade2DefalutWithoutUnit(warnMin), 0).toInt()
                IxtetoLog.i("CameraLensSettingTag", "refreshTemperatureAlarm low temp: $lowTemp")
                binding.viewAdjustTemperature.setLowTempValue(lowTemp)
            }

            if (!IxtetoStorageManager.getPlainStorage().contains("KEY_TEMPERATURE_ALARM_MAX")) {
                binding.viewAdjustTemperature.setHeightTempValue(
                    NumberParseUtil.formatFloat(
                        TransformUtils.centigrade2DefalutWithoutUnit(warnHigh),
                        0
                    ).toInt()
                )
                IxtetoStorageManager.getPlainStorage().setFloatValue("KEY_TEMPERATURE_ALARM_MAX", warnHigh)
            } else {
                val warnMax = IxtetoStorageManager.getPlainStorage().getFloatValue("KEY_TEMPERATURE_ALARM_MAX")
                val highTemp = NumberParseUtil.formatFloat(TransformUtils.centigrade2DefalutWithoutUnit(warnMax), 0).toInt()
                IxtetoLog.i("CameraLensSettingTag", "refreshTemperatureAlarm high temp: $highTemp")
                binding.viewAdjustTemperature.setHeightTempValue(highTemp)
            }
        } else {
            // Hiding the editor leaves the stored thresholds untouched.
            binding.viewAdjustTemperature.visibility = View.GONE
            binding.rlAdjustTemperature.visibility = View.GONE
        }
    }

}
