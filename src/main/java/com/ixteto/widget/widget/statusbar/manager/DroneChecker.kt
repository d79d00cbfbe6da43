/*
 * Turns a WaringIdEnum code, the current flying state and an optional device into a WarningBean
 * that fixes the warning level, how the tip is shown (window, dialog, toast or permanent toast),
 * its text and any button action. All the work is one when over the id inside generate. Most
 * branches build a bean from constants, some fold several ids into one representative id, and many
 * also consult AppInfoManager model and feature checks, CountryManager zones, stored flags or
 * UomReportManager at call time. Any id without a branch, and any branch whose gate fails, returns
 * the shared companion mUndefined bean, so the result is never null.
 */
package com.ixteto.widget.widget.statusbar.manager

import com.ixteto.common.base.BaseApp
import com.ixteto.common.feature.location.CountryManager
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.manager.LawHeightDelegateManager
import com.ixteto.common.manager.UomReportManager
import com.ixteto.common.utils.TransformUtils
import com.ixteto.drone.sdk.vmodelx.device.DroneType
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.WaringIdEnum
import com.ixteto.widget.R
import com.ixteto.widget.widget.statusbar.warn.WarningBean

/**
 * Declares no fields of its own. Each generate call depends only on its arguments and on the
 * global managers read during that call. A single instance can therefore be reused, and a fresh
 * instance given the same inputs and the same global state builds an equal result.
 */
class DroneChecker {

    /**
     * Returns a bean for every input. isFlying changes the outcome only in branches that test it,
     * in one of two ways: it swaps a ground text for an in-flight text, or it gates a branch off.
     * For example, BATTERY_IS_INVALID requires !isFlying, while BATTERY_LF_TEMPERATURE_HIGH
     * requires isFlying. device defaults to null, and it is read only to choose the right action
     * of the four BOOM_NO_REIGN branches.
     */
    fun generate(warningId: WaringIdEnum, isFlying: Boolean, device: IBaseDevice? = null): WarningBean {
        // Null when no device is passed or it is not an IIxtetoDroneDevice. In that case the
        // MODEL_H comparisons in the BOOM_NO_REIGN branches are false and the button action is
        // null.
        val droneDevice = device as? IIxtetoDroneDevice

        // Because when is used as an expression, the last value of the matched branch becomes the
        // return value. The closing else maps every constant not listed to mUndefined. A branch
        // wrapped in braces behaves the same as a bare expression branch.
        return when (warningId) {
            // Keeps the incoming id as the bean's warningId. The next branch, by contrast, folds
            // seven other control and fusion abnormalities into a single id.
            // TILT_ANGLE_CONTROL_ABNORMAL therefore stays its own warning and has its own text,
            // even though it shares HIGH_TIP and needError = true with those seven.
            WaringIdEnum.TILT_ANGLE_CONTROL_ABNORMAL -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_tilt_angle_control_abnormal),
                needError = true
            )

            // Seven ids share one bean whose warningId is always HEADING_ANGLE_CONTROL_ABNORMAL,
            // whatever value came in. Example: generate(VERTICAL_VELOCITY_FUSION_ABNORMAL, true)
            // gives warningId HEADING_ANGLE_CONTROL_ABNORMAL with the control_abnormal text.
            // Anything that compares or keys beans by warningId sees these seven ids as the same
            // warning. isFlying is not read here.
            WaringIdEnum.HEADING_ANGLE_CONTROL_ABNORMAL,
            WaringIdEnum.HORIZONTAL_VELOCITY_CONTROL_ABNORMAL,
            WaringIdEnum.VERTICAL_VELOCITY_CONTROL_ABNORMAL,
            WaringIdEnum.TILT_ANGLE_FUSION_ABNORMAL,
            WaringIdEnum.HEADING_ANGLE_FUSION_ABNORMAL,
            WaringIdEnum.HORIZONTAL_VELOCITY_FUSION_ABNORMAL,
            WaringIdEnum.VERTICAL_VELOCITY_FUSION_ABNORMAL -> WarningBean(
                WaringIdEnum.HEADING_ANGLE_CONTROL_ABNORMAL,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_control_abnormal),
                needError = true
            )

            // The battery error text is fixed and does not depend on isFlying. Compare the damage
            // branch that follows, which switches its text on flight state.
            WaringIdEnum.BATTERY_ERROR -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_battery_error),
                needError = true
            )

            // BATTERY_INVALID is reported under BATTERY_DAMAGE, so both ids produce beans with
            // equal warningId values. Only the text follows isFlying: true picks the _flying
            // resource, false picks the ground resource. BATTERY_IS_INVALID is a separate
            // constant, handled further down behind its own feature gate and a ground-only
            // condition.
            WaringIdEnum.BATTERY_DAMAGE, WaringIdEnum.BATTERY_INVALID -> WarningBean(
                WaringIdEnum.BATTERY_DAMAGE,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(
                    textRes = if (isFlying) R.string.common_text_battery_damage_flying else R.string.common_text_battery_damage,
                ),
                needError = true,
            )

            // Unlike most battery branches in this block, this one is MIDDLE_TIP rather than
            // HIGH_TIP. Its text does not depend on isFlying.
            WaringIdEnum.BATTERY_POWER_OFF -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_battery_power_off),
                needError = true
            )

            // Both flight states use MIDDLE_TIP and needError = true. Only the text resource
            // changes with isFlying.
            WaringIdEnum.BATTERY_TEMPERATURE_LOW -> WarningBean(
                warningId, WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(
                    textRes = if (isFlying) {
                        // Chosen only when isFlying is true. A grounded call gets the plain
                        // temperature_low resource instead.
                        R.string.common_text_battery_temperature_low_flying
                    } else R.string.common_text_battery_temperature_low
                ),
                needError = true
            )

            // Mirrors the low-temperature branch above: the same level and needError, with
            // isFlying choosing between two texts.
            WaringIdEnum.BATTERY_TEMPERATURE_HIGH -> WarningBean(
                warningId, WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(
                    textRes = if (isFlying) {
                        // The same pair of resources is reused by BATTERY_LF_TEMPERATURE_TOO_HIGH,
                        // for models that are neither M nor H. Renaming or rewording these strings
                        // therefore affects both warnings.
                        R.string.common_text_battery_temperature_high_flying
                    } else R.string.common_text_battery_temperature_high
                ),
                needError = true
            )

            // A dialog rather than a window. Only the right button is configured: rightRes = 0 is
            // a value Android never assigns to a resource, and it is paired with the GOLanding
            // action. No left resource or left action is passed, so both take the TipDialog
            // defaults. needError is omitted, so the WarningBean default applies. max is 3 here,
            // against 9 in the two low-battery dialogs that follow.
            WaringIdEnum.CRITICAL_BATTERY -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipDialog(
                    titleRes = R.string.common_text_aircraft_power_seriously_low,
                    contentRes = R.string.common_text_power_seriously_low_auto_landing,
                    rightRes = 0,
                    rightAction = WarningBean.Action.GOLanding,
                    icon = R.drawable.common_ic_dialog_waring,
                    max = 3,
                )
            )

            // A two-button dialog. The left button pairs common_text_cancel with
            // CANCEL_RETURNLAND, and the right button pairs common_text_go_home with RETURNLAND.
            // needError is omitted and falls to the constructor default, the same as in the
            // critical-battery dialog.
            WaringIdEnum.LOW_BATTERY -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipDialog(
                    titleRes = R.string.common_text_aircraft_power_low,
                    contentRes = R.string.common_text_aircraft_power_low_auto_go_home,
                    leftRes = R.string.common_text_cancel,
                    leftAction = WarningBean.Action.CANCEL_RETURNLAND,
                    rightRes = R.string.common_text_go_home,
                    rightAction = WarningBean.Action.RETURNLAND,
                    max = 9,
                )
            )

            // Uses the same buttons, actions, level and max as LOW_BATTERY. Only the title and
            // content resources differ, so each id keeps its own warningId and the two differ to
            // the user by text alone.
            WaringIdEnum.INTELLIGENCE_LOW_BATTERY -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipDialog(
                    titleRes = R.string.common_text_aircraft_intelligent_low_power,
                    contentRes = R.string.common_text_aircraft_intelligent_low_power_auto_go_home,
                    leftRes = R.string.common_text_cancel,
                    leftAction = WarningBean.Action.CANCEL_RETURNLAND,
                    rightRes = R.string.common_text_go_home,
                    rightAction = WarningBean.Action.RETURNLAND,
                    max = 9,
                )
            )

            //电池压差
            WaringIdEnum.BATTERY_VOLTAGE_PRESSURE_DIFFERENTIAL -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(
                    textRes = if (isFlying) R.string.common_text_battery_voltage_pressure_differential_flying
                    else R.string.common_text_battery_voltage_pressure_differential
                ),
                needError = true
            )
            //电池过放
            WaringIdEnum.BATTERY_EXCESSIVE_DISCHARGE -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(
                    textRes = if (isFlying) R.string.common_text_battery_excessive_discharge_flying
                    else R.string.common_text_battery_excessive_discharge
                ),
                needError = true
            )
            //电池电压无变化
            WaringIdEnum.BATTERY_VOLTAGE_NOTCHANGE -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(
                    textRes = if (isFlying) R.string.common_text_battery_voltage_notchange_flying
                    else R.string.common_text_battery_voltage_notchange
                ),
                needError = true
            )
            //电调异常
            WaringIdEnum.ESC_ERROR -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(
                    textRes = if (isFlying) R.string.common_text_esc_exception_flying
                    else R.string.common_text_esc_exception_nofly
                ),
                needError = true
            )
            //电机不齐全
            WaringIdEnum.ROTOR_PARTIALLY_MOUNTED -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_rotor_partially_mounted),
                needError = true
            )
            //逼近上限速度
            WaringIdEnum.APPROACH_UPPER_LIMIT_SPEED -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_approach_upper_limit_speed),
                needError = true
            )
            //逼近下限速度
            WaringIdEnum.APPROACH_LOWER_LIMIT_SPEED -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_approach_lower_limit_speed),
                needError = true
            )
            //没有电机
            WaringIdEnum.NO_ROTOR_MOUNTED -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_no_rotor_mounted),
                needError = true
            )
            //IMU异常
            WaringIdEnum.IMU_ABNORMAL -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_imu_error),
                needError = true
            )
            //气压计异常
            WaringIdEnum.BAROMETER_ABNORMAL -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_barometer_error),
                needError = true
            )
            //磁力计异常
            WaringIdEnum.MAGNETOMETER_ABNORMAL -> {
                // This check runs on every call, so the result follows whatever AppInfoManager
                // reports at that moment. When compass calibration is not supported, no
                // magnetometer error is built at all, and the shared fallback is returned instead.
                if (AppInfoManager.isSupportCompassCal()) {
                    // Besides the error text, this window carries COMPASS_CALI as its right
                    // action. MAGNETOMETER_CALIBRATION_REQUIRED further down uses the same gate
                    // and the same action with a different text.
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.HIGH_TIP,
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_magnetometer_error,
                            rightAction = WarningBean.Action.COMPASS_CALI
                        ),
                        needError = true
                    )
                } else {
                    // Returning the companion instance makes a gated-off id look the same as an
                    // unknown id. Both come back with WaringIdEnum.UNKNOWN, NO_FLY level and
                    // needError = false.
                    mUndefined
                }
            }
            //新手模式，无GPS
            WaringIdEnum.BEGINNER_MODE_WITHOUT_GPS -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_beginner_no_gps),
                needError = true
            )
            //IMU校准
            WaringIdEnum.IMU_CALIBRATION_REQUIRED -> {
                // The IMU calibration warning is produced only when AppInfoManager supports IMU
                // calibration. GIMBAL_IMU_NOT_CALIBRATED uses the same gate, text and IMU_CALI
                // action, but at MIDDLE_TIP.
                if (AppInfoManager.isSupportIMUCal()) {
                    // A HIGH_TIP window with IMU_CALI attached as the right action, so the tip
                    // itself offers the calibration entry point.
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.HIGH_TIP,
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_calibrate_imu,
                            rightAction = WarningBean.Action.IMU_CALI
                        ),
                        needError = true
                    )
                } else {
                    // Unsupported IMU calibration collapses to the UNKNOWN fallback, and the
                    // caller receives no calibration text.
                    mUndefined
                }
            }
            //遥控器校准
            WaringIdEnum.RC_CALIBRATION_REQUIRED -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipDialog(
                    titleRes = R.string.common_text_rc_calibration_tips,
                    contentRes = R.string.common_text_rc_calibration_desc,
                    leftRes = R.string.common_text_cancel,
                    rightRes = R.string.common_text_to_calibrate,
                    rightAction = WarningBean.Action.RC_CALI,
                ),
                needError = true
            )
            //遥控器异常
            WaringIdEnum.RC_RIGHT_ROCKER_EXCEPTION -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(
                    textRes = R.string.common_text_rc_right_rocker_excepiton,
                    rightAction = WarningBean.Action.RC_CALI,
                ),
                needError = true
            )
            // The left rocker follows the same pattern as the right rocker branch above and the
            // two wheel branches below. Each is a HIGH_TIP window that routes its right action to
            // RC_CALI, and only the text resource differs between the four.
            WaringIdEnum.RC_LEFT_ROCKER_EXCEPTION -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(
                    textRes = R.string.common_text_rc_left_rocker_excepiton,
                    rightAction = WarningBean.Action.RC_CALI,
                ),
                needError = true
            )
            // The right wheel has the same shape as the rocker branches, so any change to the
            // RC_CALI action or level here should be mirrored in the other three input branches to
            // keep them consistent.
            WaringIdEnum.RC_RIGHT_WHEEL_EXCEPTION -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(
                    textRes = R.string.common_text_rc_right_wheel_excepiton,
                    rightAction = WarningBean.Action.RC_CALI,
                ),
                needError = true
            )
            // The left wheel is the last of the four remote-control input branches. None of them
            // reads isFlying, and none is gated by AppInfoManager.
            WaringIdEnum.RC_LEFT_WHEEL_EXCEPTION -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(
                    textRes = R.string.common_text_rc_left_wheel_excepiton,
                    rightAction = WarningBean.Action.RC_CALI,
                ),
                needError = true
            )
            // A HIGH_TIP window for remote battery heat. Unlike the four input branches just
            // above, it has no right action.
            WaringIdEnum.RC_BATTERY_TEMP_HOT -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(
                    textRes = R.string.common_text_rc_battery_temp_hot,
                ),
                needError = true
            )
            //动臂未开盖显示选装开盖
            WaringIdEnum.BOOM_NO_REIGN_1 -> {
                // The arm warnings appear only when AppInfoManager reports arm-warning support.
                // Otherwise all four BOOM_NO_REIGN ids fall back to mUndefined, whatever device is
                // passed.
                if (AppInfoManager.isSupportArmWarn()) {
                    // The text is fixed per id. The action depends on the device argument rather
                    // than on AppInfoManager, so in the same app state two calls with different
                    // devices can return different actions.
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.HIGH_TIP,
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_boom_no_reign_1,
                            rightAction = if (droneDevice?.droneType == DroneType.MODEL_H) {
                                // Reached only when device was an IIxtetoDroneDevice whose
                                // droneType equals MODEL_H. With a null droneDevice the safe call
                                // yields null, and null never equals MODEL_H.
                                WarningBean.Action.SHOW_ARM_UNFOLD_DIALOG
                            } else {
                                // A null action leaves the window without a right action. This
                                // covers other drone types, devices that are not
                                // IIxtetoDroneDevice, and a missing device.
                                null
                            }
                        ),
                        needError = true
                    )
                } else {
                    // Arm-warning support is off, so the generic fallback is returned in place of
                    // the first arm warning.
                    mUndefined
                }
            }
            //动臂未开盖
            WaringIdEnum.BOOM_NO_REIGN_2 -> {
                // The second arm variant. Its gate and action logic are identical to
                // BOOM_NO_REIGN_1, and only the text resource differs.
                if (AppInfoManager.isSupportArmWarn()) {
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.HIGH_TIP,
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_boom_no_reign_2,
                            rightAction = if (droneDevice?.droneType == DroneType.MODEL_H) {
                                // Example: generate(BOOM_NO_REIGN_2, false, d) where d.droneType
                                // == MODEL_H gives SHOW_ARM_UNFOLD_DIALOG. The same call with
                                // device omitted gives a null action but the same text and level.
                                WarningBean.Action.SHOW_ARM_UNFOLD_DIALOG
                            } else {
                                null
                            }
                        ),
                        needError = true
                    )
                } else {
                    // Without arm-warning support, the second variant also yields the UNKNOWN
                    // fallback.
                    mUndefined
                }
            }
            //动臂未开盖--已起飞显示已悬停
            WaringIdEnum.BOOM_NO_REIGN_3 -> {
                // The third arm variant. None of the BOOM_NO_REIGN branches consult isFlying, so
                // which of the four texts appears depends only on which id the caller passes.
                if (AppInfoManager.isSupportArmWarn()) {
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.HIGH_TIP,
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_boom_no_reign_3,
                            rightAction = if (droneDevice?.droneType == DroneType.MODEL_H) {
                                // The same MODEL_H test as the other arm variants. The action is
                                // computed per call from the device, not cached.
                                WarningBean.Action.SHOW_ARM_UNFOLD_DIALOG
                            } else {
                                null
                            }
                        ),
                        needError = true
                    )
                } else {
                    mUndefined
                }
            }
            //动臂未开盖--已起飞显示已返航
            WaringIdEnum.BOOM_NO_REIGN_4 -> {
                // The fourth arm variant. All four ids share one gate, HIGH_TIP, needError = true
                // and the MODEL_H action rule, so editing one usually means editing all four.
                if (AppInfoManager.isSupportArmWarn()) {
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.HIGH_TIP,
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_boom_no_reign_4,
                            rightAction = if (droneDevice?.droneType == DroneType.MODEL_H) {
                                WarningBean.Action.SHOW_ARM_UNFOLD_DIALOG
                            } else {
                                null
                            }
                        ),
                        needError = true
                    )
                } else {
                    mUndefined
                }
            }
            //电池失效
            WaringIdEnum.BATTERY_IS_INVALID -> {
                // Both conditions must hold: feature support, and not flying. While isFlying is
                // true this id always returns mUndefined, so this branch never shows the warning
                // in the air.
                if (AppInfoManager.isSupportBatteryInvalidWarn() && !isFlying) {
                    // Only a ground text exists, because the flying case never reaches this
                    // constructor.
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.HIGH_TIP,
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_battery_invalied,
                        ),
                        needError = true
                    )
                } else {
                    // Reached when the feature is unsupported or when isFlying is true.
                    mUndefined
                }
            }
            //电池数据异常
            WaringIdEnum.BATTERY_DATA_ABNORMAL -> {
                // The same ground-only pattern as BATTERY_IS_INVALID, gated here on
                // battery-data-error support.
                if (AppInfoManager.isSupportBatteryDataErrorWarn() && !isFlying) {
                    // HIGH_TIP window without an action. There is no in-flight text, because the
                    // gate excludes flight.
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.HIGH_TIP,
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_battery_data_exception
                        ),
                        needError = true
                    )
                } else {
                    // Unsupported feature or flight both lead here.
                    mUndefined
                }
            }
            //电池未绑定
            WaringIdEnum.BATTERY_NOT_MATCHED -> {
                // The third ground-only battery check, gated on battery-not-match support, with
                // the same HIGH_TIP window shape as the two before it.
                if (AppInfoManager.isSupportBatteryNotMatchWarn() && !isFlying) {
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.HIGH_TIP,
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_battery_not_match
                        ),
                        needError = true
                    )
                } else {
                    // Any failed condition of the not-matched gate returns the fallback.
                    mUndefined
                }
            }
            //IMU加热中
            WaringIdEnum.IMU_HEATING -> {
                // No feature flag is checked. IMU heating is shown on the ground for every model
                // and suppressed in flight.
                if (!isFlying) {
                    // HIGH_TIP window with no action, built only while grounded.
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.HIGH_TIP,
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_imu_heating
                        ),
                        needError = true
                    )
                } else {
                    // An IMU heating report while flying yields the UNKNOWN fallback rather than a
                    // warning.
                    mUndefined
                }
            }
            //无人机断开
            WaringIdEnum.AIRCRAFT_DISCONNECT -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(
                    textRes = if (IxtetoStorageManager.getPlainStorage().getBooleanValue("KEY_FIRST_CONNECT_AIRCRAFT")) {
                        // Reads KEY_FIRST_CONNECT_AIRCRAFT from plain storage on every call. true
                        // selects the disconnect text and false selects the open-or-connect text,
                        // so the same id can read differently before and after that flag is
                        // stored.
                        R.string.common_text_aircraft_disconnect
                    } else {
                        // Both texts share MIDDLE_TIP and the CONNECTING_AIRCRAFT right action.
                        // Only the wording depends on the stored flag.
                        R.string.common_text_open_or_connect_aircraft
                    },
                    rightAction = WarningBean.Action.CONNECTING_AIRCRAFT
                ),
                needError = true
            )
            //磁力计未校准
            WaringIdEnum.MAGNETOMETER_CALIBRATION_REQUIRED -> {
                // The same compass-calibration gate as MAGNETOMETER_ABNORMAL, so a model without
                // compass calibration gets neither magnetometer warning.
                if (AppInfoManager.isSupportCompassCal()) {
                    // HIGH_TIP with COMPASS_CALI, matching the magnetometer error branch apart
                    // from the text.
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.HIGH_TIP,
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_calibrate_magnetometer,
                            rightAction = WarningBean.Action.COMPASS_CALI
                        ),
                        needError = true
                    )
                } else {
                    // Without compass calibration support, the calibration-required id maps to the
                    // fallback.
                    mUndefined
                }
            }
            //RTK未就绪
            WaringIdEnum.RTK_NOT_READY -> if (isFlying) {
                // Both arms are MIDDLE_TIP windows with needError = true, and only the text
                // resource depends on isFlying. The whole bean is rebuilt in each arm rather than
                // switching just textRes.
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_rtk_not_ready_flying),
                    needError = true
                )
            } else {
                // The ground text for RTK not ready, otherwise identical to the in-flight bean
                // above.
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_rtk_not_ready),
                    needError = true
                )
            }
            //云台未就绪，云台自检
            WaringIdEnum.GIMBAL_NOT_READY -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_gimbal_not_ready),
                needError = true
            )
            //磁力计校准中
            WaringIdEnum.MAGNETOMETER_CALIBRATING -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_magnetometer_calibrating),
                needError = true
            )
            //倾覆报警
            WaringIdEnum.TILT_OVER -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(
                    textRes = R.string.common_text_tilt_over
                ),
                needError = true
            )
            //无人机失联
            WaringIdEnum.DRONE_LOST -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_drone_lost),
                needError = true
            )
            //碰撞检测
            WaringIdEnum.HIT_DETECTED -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_hit_detected),
                needError = true
            )
            //限飞
            WaringIdEnum.NFZ -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_nfz),
                needError = true
            )
            //在最大高度边界处
            WaringIdEnum.REACH_MAX_HEIGHT_LIMIT_ZONE -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipToast(
                    textRes = R.string.common_text_reach_max_height_limit_zone
                ),
                needError = false
            )
            //电子围栏-在最大距离边界处
            WaringIdEnum.REACH_MAX_DISTANCE_OF_GEO_FENCE -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipToast(textRes = R.string.common_text_max_distance),
                needError = false
            )
            //电子围栏-在最大高度边界处
            WaringIdEnum.REACH_MAX_HEIGHT_OF_GEO_FENCE -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipToast(textRes = R.string.common_text_max_height),
                needError = false
            )
            //是否正在升级
            WaringIdEnum.UPGRADING -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipToast(textRes = R.string.common_text_upgrading),
                needError = false
            )
            //姿态初始化
            WaringIdEnum.ATTITUDE_INITIALIZING -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_attitude_initializing),
                needError = true
            )


            //无人机未激活
            WaringIdEnum.UAV_NOT_ACTIVATED -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(
                    textRes = R.string.common_text_uav_not_activated
                ),
                needError = true
            )
            //大风警告
            WaringIdEnum.LARGE_WIND_WARNING -> {
                // A HIGH_TIP wind warning with no gate and no isFlying split. The braces around
                // the single expression change nothing.
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = R.string.common_text_large_wind_warning
                    ),
                    needError = true
                )
            }
            // Uses a toast with needError = true. The three boundary toasts and the upgrading
            // toast above it pass false.
            WaringIdEnum.HOME_POINT_NOT_GOOD -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipToast(textRes = R.string.common_text_home_point_not_good),
                needError = true
            )
            // GPS weak uses the same toast shape, level and needError as the home point branch.
            WaringIdEnum.GPS_WEAK -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipToast(textRes = R.string.common_text_gps_signal_weak_1),
                needError = true
            )
            // GNSS deception is shown in a window, not a toast, while keeping MIDDLE_TIP like the
            // two toasts before it.
            WaringIdEnum.GPS_ENSNARE -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_gnss_deception_prompt),
                needError = true
            )


            //------RC Lost setting
            WaringIdEnum.LOW_BATTERY_AND_RC_LOST,
            WaringIdEnum.RC_LOST -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_aircraft_disconnect),
                needError = true
            )

            //------------------------------------归航情况-------------------------------
            WaringIdEnum.GO_HOME_LOW_BATTERY -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_low_battery_return),
                needError = true
            )
            // Alternative landing is a MIDDLE_TIP window that keeps its own id, unlike the folded
            // return reasons that follow.
            WaringIdEnum.ALTERNATIVE_LANDING -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_alternative_landing),
                needError = true
            )
            // Five ids fold into REMOTE_LANDING, and all show the gohome_button_rc toast. Example:
            // ABNORMAL_VOLTAGE passed in comes back with warningId REMOTE_LANDING at MIDDLE_TIP,
            // with the same text as a remote-button return, not as a separate voltage warning.
            WaringIdEnum.REMOTE_LANDING,
            WaringIdEnum.FROM_NAV_CMD,
            WaringIdEnum.CANCEL_WAYPOINT_MISSION_AND_RETURN,
            WaringIdEnum.ABNORMAL_VOLTAGE,
            WaringIdEnum.FROM_RC_BUTTON -> WarningBean(
                WaringIdEnum.REMOTE_LANDING,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipToast(textRes = R.string.common_text_gohome_button_rc),
                needError = true
            )

            // The no-fly-zone return reason keeps its own id and is shown as a window rather than
            // a toast.
            WaringIdEnum.NO_FLY_ZONE -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_gohome_nofly_zone),
                needError = true
            )

            // The waypoint-finished return reason is a toast, but unlike the boundary toasts it
            // sets needError = true.
            WaringIdEnum.WAYPOINT_MISSION_FINISHED -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipToast(textRes = R.string.common_text_gohome_waypoint_finish),
                needError = true
            )

            //------------------------------------exit mission情况-------------------------------
            WaringIdEnum.EXIT_MISSION_COMPLETED -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipToast(textRes = R.string.common_text_route_task_has_been_completed),
                needError = true
            )

            // The lost-object exit toast keeps its own id and text, separate from the folded exit
            // group below.
            WaringIdEnum.EXIT_MISSION_OBJECT_LOSING -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipToast(textRes = R.string.common_text_exit_lost_obj),
                needError = true
            )

            // A user taking over from the RC ends the mission through a window, not a toast, so it
            // looks different from the exit-mission toasts around it.
            WaringIdEnum.USER_MANIPULATION_RC -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_exit_user_rc),
                needError = true
            )
            // The app-side counterpart of the RC takeover, with the same level and presentation
            // and a different text.
            WaringIdEnum.USER_MANIPULATION_APP -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_exit_user_app),
                needError = true
            )

            // Eleven exit reasons collapse to EXIT_MISSION_INTERRUPT with the exit_completed
            // toast. EXIT_MISSION_COMPLETED and EXIT_MISSION_OBJECT_LOSING are matched above with
            // their own texts, so adding either to this list would change both its id and its
            // text.
            WaringIdEnum.EXIT_MISSION_INTERRUPT,
            WaringIdEnum.EXIT_MISSION_SPECIAL_PAUSE,
            WaringIdEnum.EXIT_MISSION_NFZ,
            WaringIdEnum.EXIT_MISSION_GEOFENCING,
            WaringIdEnum.EXIT_MISSION_ROTOR_LOCKED,
            WaringIdEnum.EXIT_MISSION_OBSTACLE_AVOIDING,
            WaringIdEnum.EXIT_MISSION_VISION_MODE_TER,
            WaringIdEnum.EXIT_MISSION_STARPOINT_MODE,
            WaringIdEnum.EXIT_MISSION_ATTI_MODE,
            WaringIdEnum.EXIT_MISSION_NOT_TAKE_OFF,
            WaringIdEnum.EXIT_MISSION_TRACK_MODE -> WarningBean(
                WaringIdEnum.EXIT_MISSION_INTERRUPT,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipToast(textRes = R.string.common_text_exit_completed),
                needError = true
            )


            //--------------------------------------------gimbal
            //云台卡住
            WaringIdEnum.GIMBAL_STALLING -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(
                    textRes = R.string.common_text_gim_joint_stalled
                ),
                needError = true
            )
            //云台IMU未校准
            WaringIdEnum.GIMBAL_IMU_NOT_CALIBRATED -> {
                // Gimbal IMU calibration reuses the aircraft IMU gate, text and IMU_CALI action,
                // but at MIDDLE_TIP instead of HIGH_TIP.
                if (AppInfoManager.isSupportIMUCal()) {
                    // Built only when IMU calibration is supported. Its warningId stays
                    // GIMBAL_IMU_NOT_CALIBRATED, so it is kept apart from
                    // IMU_CALIBRATION_REQUIRED.
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.MIDDLE_TIP,
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_calibrate_imu,
                            rightAction = WarningBean.Action.IMU_CALI
                        ),
                        needError = true
                    )
                } else {
                    // Unsupported IMU calibration also silences the gimbal variant.
                    mUndefined
                }
            }
            //云台IMU故障
            WaringIdEnum.GIMBAL_IMU_FAULT -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_gim_imu_error),
                needError = true
            )
            //云台过热
            WaringIdEnum.GIMBAL_OVERHEAT -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_gim_over_temper),
                needError = true
            )
            //云台通讯断开
            WaringIdEnum.GIMBAL_AND_UAV_COMMUNICATION_DISCONNECT -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_gimbal_and_uav_communication_disconnect),
                needError = true
            )
            //云台电机自校准失败
            WaringIdEnum.GIMBAL_MOTOR_SELF_CHECKING_FAILURE -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_gim_cali_fail),
                needError = true
            )
            //镭射模块故障
            WaringIdEnum.LASER_MODULE_FAILURE -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_gim_laser_error),
                needError = true
            )
            //电机运动已到边界
            WaringIdEnum.GIMBAL_MOTOR_REACH_LIMIT -> WarningBean(
                warningId,
                WarningBean.WarnLevel.MIDDLE_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_gim_range_limit),
                needError = true
            )
            //云台电机未校准
            WaringIdEnum.GIMBAL_MOTOR_NOT_CALIBRATED -> WarningBean(
                warningId,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_gim_motor_no_cali),
                needError = true
            )

            //--------------------------------visual
            WaringIdEnum.RAW_IMAGE_ERROR,
            WaringIdEnum.DISTORD_IMAGE_ERROR,
            WaringIdEnum.RECTIFY_IMAGE_ERROR,
            WaringIdEnum.POINT_CLOUD_IMAGE_ERROR,
            WaringIdEnum.CAMERA_IMAGE_ERROR -> WarningBean(
                WaringIdEnum.CAMERA_IMAGE_ERROR,
                WarningBean.WarnLevel.HIGH_TIP,
                WarningBean.TipType.TipWindow(textRes = R.string.common_text_abnormal_visual_module),
                needError = true
            )
            //视觉模块通讯异常或初始化未完成
            WaringIdEnum.VISION_INIT_ERROR ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_abnormal_visual_oa_slam),
                    needError = true
                )
            //SLAM 没启动成功
            WaringIdEnum.DISTORDRESIZE_IMAGE_ERROR ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_abnormal_visual_slam),
                    needError = true
                )
            //环境太暗，感知系统不可用
            WaringIdEnum.BRIGHTNESS_LOWW_PERCEPTION_CLOSE ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = if (AppInfoManager.isSupport6RadarWarn()) {
                            // Checked first, so a model that reports six-radar support gets the _6
                            // text even if isModelS is also true.
                            R.string.common_text_brightness_loww_perception_close_6
                        } else {
                            // Evaluated only when the six-radar check is false. The model S test
                            // decides between the two remaining texts.
                            if (AppInfoManager.isModelS()) {
                                // The model S text, which lacks the _close suffix used for the
                                // remaining models.
                                R.string.common_text_brightness_loww_perception
                            } else {
                                // Covers every model that is neither six-radar nor model S.
                                R.string.common_text_brightness_loww_perception_close
                            }
                        }
                    ),
                    needError = true
                )
            //SD卡异常
            WaringIdEnum.SD_CARD_ERROR ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_sd_card_error),
                    needError = true
                )
            //SD卡空间不足
            WaringIdEnum.SD_CARD_FULL ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_sd_card_full),
                    needError = true
                )
            //UFS空间不足
            WaringIdEnum.UFS_FULL ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_ufs_full),
                    needError = true
                )

            //广角镜头异常
            WaringIdEnum.MAIN_CAMERA_DETECT_FAIL ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_wide_abnormality),
                    needError = true
                )
            //长焦镜头异常
            WaringIdEnum.LONG_FOCAL_CAMERA_DETECT_FAIL ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_abnormal_telephoto_lens),
                    needError = true
                )
            //上下视觉模块启动失败
            WaringIdEnum.UPPER_AND_LOWER_VISION_DETECT_FAIL ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_upper_and_lower_vision_detect_fail),
                    needError = true
                )
            //前后视觉模块启动失败
            WaringIdEnum.FRONT_AND_BACK_VISION_DETECT_FAIL ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_front_and_back_vision_detect_fail),
                    needError = true
                )
            //镜头通讯异常
            WaringIdEnum.F401_CHECK_VERSION_FAIL ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_zoom_abnormality),
                    needError = true
                )
            //动焦过程中异常
            WaringIdEnum.ZOOM_LENS_ZOOM_ERROR ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_abnormal_telephoto_lens),
                    needError = true
                )
            //动焦失败
            WaringIdEnum.ZOOM_LENS_FOCUS_ERROR ->
                WarningBean(
                    WaringIdEnum.ZOOM_LENS_FOCUS_ERROR,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_zoom_lens_error),
                    needError = true
                )
            //镜头升级失败
            WaringIdEnum.F401_FIRMWARE_UPDATE_FAIL ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_f401_firmware_update_fail),
                    needError = true
                )
            //红外相机初始化失败
            WaringIdEnum.INFRARED_CAMERA_OPEN_FAIL ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_infrared_camera_open_fail),
                    needError = true
                )
            //毫米波雷达过热
            WaringIdEnum.RADAR_OVERHEATING ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_radar_overheating),
                    needError = true
                )
            //毫米波雷达自检异常
            WaringIdEnum.RADAR_SELF_CHECK_ERROR ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_radar_self_check_error),
                    needError = true
                )
            //毫米波雷达Done信号异常
            //毫米波异常
            WaringIdEnum.RADAR_PLL_ERROR,
            WaringIdEnum.RADAR_COMMUNICATION_ERROR ->
                WarningBean(
                    WaringIdEnum.RADAR_PLL_ERROR,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_radar_done_error),
                    needError = true
                )
            //毫米波运行锁定
            WaringIdEnum.RADAR_DONE_TIMEOUT ->
                WarningBean(
                    WaringIdEnum.RADAR_DONE_TIMEOUT,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_radar_pll_error),
                    needError = true
                )
            //PPS信号异常
            WaringIdEnum.PPS_SIGNAL_ERROR ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_pps_signal_error),
                    needError = true
                )

            //----------------------mission---------------------------
            //航点任务管理系统异常
            WaringIdEnum.MISSION_MANAGER_ERROR ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipToast(textRes = R.string.common_text_mission_manager_error),
                    needError = true
                )
            //航点任务管理-航线角度异常
            WaringIdEnum.MISSION_MANAGER_ANGULAR_ANOMALY ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipToast(textRes = R.string.common_text_mission_manager_angular_anomaly),
                    needError = true
                )
            //航点任务管理-航线高度异常
            WaringIdEnum.MISSION_MANAGER_HEIGHT_ANOMALY ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipToast(textRes = R.string.common_text_mission_manager_height_anomaly),
                    needError = true
                )
            //航点任务管理出现禁飞区
            WaringIdEnum.MISSION_MANAGER_FLY_TO_NOFLY_ZONE ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipToast(textRes = R.string.common_text_mission_manager_fly_to_nofly_zone),
                    needError = true
                )
            //航点任务管理-激光异常
            WaringIdEnum.MISSION_MANAGER_LASER_ANOMALY ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipToast(textRes = R.string.common_text_mission_manager_laser_anomaly),
                    needError = true
                )
            //GPS欺骗干扰/无线电频率干扰
            WaringIdEnum.GPS_SUFFERS_INTERFERENCE,
            WaringIdEnum.RADIO_FREQUENCY_INTERFERENCE ->
                WarningBean(
                    WaringIdEnum.GPS_SUFFERS_INTERFERENCE,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipToast(textRes = R.string.common_text_aircraft_signal_disturbed),
                    needError = true
                )
            //飞行任务异常/飞控网关异常
            WaringIdEnum.MISSION_FLIGHT_ANOMALY,
            WaringIdEnum.FLIGHT_CONTROL_GATEWAY_ABNORMAL ->
                WarningBean(
                    WaringIdEnum.MISSION_FLIGHT_ANOMALY,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_the_flight_mission_is_abnormal),
                    needError = true
                )
            //视觉定位失败
            WaringIdEnum.MIF_VISUAL_LOCALIZATION_FAILURE ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_visual_position_off),
                    needError = true
                )
            //航点任务规划失败，返航
            WaringIdEnum.EMM_EXIT_RETURN_HOME_OBS ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_planner_error),
                    needError = true
                )
            //航点任务点云失败，悬停等待
            WaringIdEnum.EMM_EXIT_SEMI_AUTO_OBS ->
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_visual_point_cloud_error),
                    needError = false
                )

            //镜头脏污
            WaringIdEnum.DIRTY_DOWN_LENS -> {
                // The lens-dirt warnings exist only for model H. For any other model, all five
                // DIRTY_*_LENS ids return mUndefined.
                if (AppInfoManager.isModelH()) {
                    // MIDDLE_TIP window for the downward lens. The other four directions differ
                    // only in id and text.
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.MIDDLE_TIP,
                        WarningBean.TipType.TipWindow(textRes = R.string.common_text_down_lens_dirty),
                        needError = true
                    )
                } else {
                    // Not model H, so the downward-lens report yields the fallback.
                    mUndefined
                }
            }

            // Front lens, with the same isModelH gate and bean shape as the downward lens.
            WaringIdEnum.DIRTY_FRONT_LENS -> {
                // isModelH is queried again in each lens branch, once per call, and is not shared
                // between branches.
                if (AppInfoManager.isModelH()) {
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.MIDDLE_TIP,
                        WarningBean.TipType.TipWindow(textRes = R.string.common_text_front_lens_dirty),
                        needError = true
                    )
                } else {
                    // Non-H models get no front-lens warning.
                    mUndefined
                }
            }

            // Rear lens, with the same H-only pattern.
            WaringIdEnum.DIRTY_REAR_LENS -> {
                if (AppInfoManager.isModelH()) {
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.MIDDLE_TIP,
                        WarningBean.TipType.TipWindow(textRes = R.string.common_text_rear_lens_dirty),
                        needError = true
                    )
                } else {
                    mUndefined
                }
            }

            // Left lens, with the same H-only pattern.
            WaringIdEnum.DIRTY_LEFT_LENS -> {
                if (AppInfoManager.isModelH()) {
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.MIDDLE_TIP,
                        WarningBean.TipType.TipWindow(textRes = R.string.common_text_left_lens_dirty),
                        needError = true
                    )
                } else {
                    mUndefined
                }
            }

            // Right lens, the last of the five H-only lens branches.
            WaringIdEnum.DIRTY_RIGHT_LENS -> {
                if (AppInfoManager.isModelH()) {
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.MIDDLE_TIP,
                        WarningBean.TipType.TipWindow(textRes = R.string.common_text_right_lens_dirty),
                        needError = true
                    )
                } else {
                    // A non-H right-lens report falls back to UNKNOWN, like the other four
                    // directions.
                    mUndefined
                }
            }

            // RTK not fixed is shown as a weak-signal window for every model, with no flight-state
            // split.
            WaringIdEnum.RTK_NOT_FIX -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_rtk_signal_weak),
                    needError = true
                )
            }

            // Radar not calibrated: an ungated MIDDLE_TIP window.
            WaringIdEnum.RADAR_NOT_CALIB -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_radar_not_calibrated_24),
                    needError = true
                )
            }

            // The radar-night warning is MIDDLE_TIP with no action and no gate.
            WaringIdEnum.RADAR_NOT_NIGHT -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_radar_not_night),
                    needError = true
                )
            }

            // Warning area and enhanced warning area below share one shape and differ only in
            // text.
            WaringIdEnum.WARNING_AREA -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_warning_area),
                    needError = true
                )
            }
            // Enhanced warning area: a MIDDLE_TIP window like the plain warning area.
            WaringIdEnum.ENHANCE_WARNING_AREA -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_enhance_warning_area),
                    needError = true
                )
            }

            /**
             *接近禁飞区警告
             */
            WaringIdEnum.APPROACHING_NO_FLY_ZONE_WARNING -> {
                // Approaching a no-fly zone is HIGH_TIP, while the buffer warning that follows is
                // MIDDLE_TIP. The two ids differ in both text and level.
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_near_nofly_zone),
                    needError = true
                )
            }
            /**
             *接近禁飞区警告-缓冲区警告
             */
            WaringIdEnum.NEAR_NO_FLY_ZONE_BUFFER_WARNING -> {
                // The buffer-zone warning uses the near_warning_area text at MIDDLE_TIP.
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_near_warning_area),
                    needError = true
                )
            }
            /**
             *接近禁飞区警告
             */
            WaringIdEnum.AIRCRAFT_APPROACHING_NO_FLY_ZONE_WARNING -> {
                // This id is shown as a toast with the flyable-area-edge text, whereas the in-zone
                // and return variants below use HIGH_TIP windows.
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipToast(textRes = R.string.common_text_flyable_area_edge),
                    needError = true
                )
            }
            /**
             *飞到禁飞区警告
             */
            WaringIdEnum.AIRCRAFT_IN_NO_FLY_ZONE_WARNING -> {
                // Being inside the restricted area is HIGH_TIP and uses the flyable_area_outside
                // text.
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_flyable_area_outside),
                    needError = true
                )
            }

            /**
             *返回禁飞区警告
             */
            WaringIdEnum.AIRCRAFT_RETURN_TO_NO_FLY_ZONE_WARNING -> {
                // RETURN_TO and RETURN_FROM below share the outside_return_home text, level and
                // needError, so only warningId tells the two beans apart.
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_flyable_area_outside_return_home),
                    needError = true
                )
            }

            /**
             *从禁飞区回来警告
             */
            WaringIdEnum.AIRCRAFT_RETURN_FROM_NO_FLY_ZONE_WARNING -> {
                // Identical to the branch above except for the id carried in the bean.
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_text_flyable_area_outside_return_home),
                    needError = true
                )
            }

            /**
             * remote id配置不对
             */
            WaringIdEnum.REMOTE_ID_INVALID -> {
                // Named arguments. The dialog has a cancel label with no leftAction and a fill-in
                // label wired to RID_MSG, plus the warning icon. needError is omitted, so it takes
                // the WarningBean default.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                    tipType = WarningBean.TipType.TipDialog(
                        titleRes = R.string.common_text_input_rid_msg,
                        contentRes = R.string.common_text_input_rid_msg_content,
                        leftRes = R.string.common_text_cancel,
                        rightRes = R.string.common_text_to_fill_in,
                        rightAction = WarningBean.Action.RID_MSG,
                        icon = R.drawable.common_ic_dialog_waring,
                    )
                )
            }

            /**
             * 高温警告
             */
            WaringIdEnum.HIGH_ESC_TEMPERATURE -> {
                // ESC board temperature is HIGH_TIP, with one text for both flight states.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                    tipType = WarningBean.TipType.TipWindow(
                        textRes = R.string.common_text_esc_board_is_too_high,
                    ),
                    needError = true
                )
            }

            /**
             * 低压警告
             */
            WaringIdEnum.LOW_BATTERY_VOLTAGE -> {
                // Three possible texts: H is tested first, then M, and any other model gets the
                // generic resource. If both checks returned true, H would win because it comes
                // first.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipWindow(
                        textRes = if (AppInfoManager.isModelH()) {
                            // The model H low-voltage text.
                            R.string.common_text_battery_voltage_is_low_h
                        } else if (AppInfoManager.isModelM()) {
                            // Reached only when isModelH is false and isModelM is true.
                            R.string.common_text_battery_voltage_is_low_m
                        } else {
                            // The generic low-voltage text for every other model.
                            R.string.common_text_battery_voltage_is_low
                        }
                    ),
                    needError = true
                )
            }

            /**
             * 低压警告-下一步
             */
            WaringIdEnum.LOW_BATTERY_VOLTAGE_NEXT -> {
                // The follow-up low-voltage text exists only for H and M. Every other model gets
                // mUndefined here, even though LOW_BATTERY_VOLTAGE itself has a generic text.
                if (AppInfoManager.isModelH()) {
                    // H variant of the follow-up, which keeps LOW_BATTERY_VOLTAGE_NEXT as its own
                    // id.
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_battery_voltage_is_low_h_next
                        ),
                        needError = true
                    )
                } else if (AppInfoManager.isModelM()) {
                    // M variant, reached only when the model is not H.
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_battery_voltage_is_low_m_next
                        ),
                        needError = true
                    )
                } else {
                    // Models other than H and M have no follow-up text.
                    mUndefined
                }
            }
            /**
             * 过载警告
             */
            WaringIdEnum.HIGH_TAKEOFF_POWER -> {
                // The overload warning is HIGH_TIP behind its own support flag.
                if (AppInfoManager.isSupportOverloadedWarn()) {
                    // A plain HIGH_TIP window, built only when overload warnings are supported.
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_overloaded
                        ),
                        needError = true
                    )
                } else {
                    // Without overload support the id maps to the fallback.
                    mUndefined
                }
            }
            /**
             * 过载提示
             */
            WaringIdEnum.HIGH_FLIGHT_POWER -> {
                // The overload tip is MIDDLE_TIP behind a separate flag, so a model can have the
                // warning, the tip, both or neither.
                if (AppInfoManager.isSupportOverloadedTipsWarn()) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_overloaded_tips
                        ),
                        needError = true
                    )
                } else {
                    // Without tip support the HIGH_FLIGHT_POWER id returns mUndefined.
                    mUndefined
                }
            }

            /**
             * 低功耗模式-日光模式
             */
            WaringIdEnum.LOW_POWER_MODE_INFRARED_OFF -> {
                // The low-power infrared-off notice is an ungated MIDDLE_TIP window.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipWindow(
                        textRes = R.string.common_text_low_power_tips
                    ),
                    needError = true
                )
            }

            /**
             * 电池温度过高
             */
            WaringIdEnum.BATTERY_LF_TEMPERATURE_TOO_HIGH -> {
                // LF battery temperature too high. The detail-warning flag is checked first, then
                // the model M, H, other cascade, and inside each arm isFlying picks the text.
                // Example: model H while flying gives tem_too_high_hl_flying.
                if (AppInfoManager.isSupportBatteryDetailWarn()) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelM()) {
                                // Model M uses the _mf pair.
                                if (isFlying) R.string.common_text_battery_tem_too_high_mf_flying
                                else R.string.common_text_battery_tem_too_high_mf
                            } else if (AppInfoManager.isModelH()) {
                                // Model H uses the _hl pair, reached only when the model is not M.
                                if (isFlying) R.string.common_text_battery_tem_too_high_hl_flying
                                else R.string.common_text_battery_tem_too_high_hl
                            } else {
                                // Neither M nor H: falls back to the generic battery temperature
                                // texts that BATTERY_TEMPERATURE_HIGH also uses.
                                if (isFlying) R.string.common_text_battery_temperature_high_flying
                                else R.string.common_text_battery_temperature_high
                            }
                        ),
                        needError = true
                    )
                } else {
                    // Without battery detail warnings, the LF high-temperature id maps to the
                    // fallback.
                    mUndefined
                }
            }

            /**
             * 电池温度过高
             */
            WaringIdEnum.BATTERY_RB_TEMPERATURE_TOO_HIGH -> {
                // The RB side has only two text families. M gets the _mb resources, and every
                // other model, H or not, gets the _hr resources.
                if (AppInfoManager.isSupportBatteryDetailWarn()) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelM()) {
                                // The model M pair for the RB battery.
                                if (isFlying) R.string.common_text_battery_tem_too_high_mb_flying
                                else R.string.common_text_battery_tem_too_high_mb
                            } else {
                                // Covers H and every model that is neither M nor H, which differs
                                // from the LF branch's three-way split.
                                if (isFlying) R.string.common_text_battery_tem_too_high_hr_flying
                                else R.string.common_text_battery_tem_too_high_hr
                            }
                        ),
                        needError = true
                    )
                } else {
                    // The RB high-temperature id is silenced when detail warnings are unsupported.
                    mUndefined
                }
            }
            /**
             * 电池生命衰减
             */
            WaringIdEnum.BATTERY_LF_LIFE_END -> {
                // The life-end texts ignore isFlying. M gets _mf, and every other model gets _hl.
                if (AppInfoManager.isSupportBatteryDetailWarn()) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelM()) {
                                // The M life-end text for the LF battery.
                                R.string.common_text_battery_life_end_mf
                            } else {
                                // Used for all models except M, with no separate generic text.
                                R.string.common_text_battery_life_end_hl
                            }
                        ),
                        needError = true
                    )

                } else {
                    // Unsupported detail warnings give the fallback.
                    mUndefined
                }
            }
            /**
             * 电池生命衰减
             */
            WaringIdEnum.BATTERY_RB_LIFE_END -> {
                // The RB life-end branch, an M versus other split like the LF branch but with the
                // _mb and _hr resources.
                if (AppInfoManager.isSupportBatteryDetailWarn()) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelM()) {
                                // M text for the RB side.
                                R.string.common_text_battery_life_end_mb
                            } else {
                                // Non-M text for the RB side.
                                R.string.common_text_battery_life_end_hr
                            }
                        ),
                        needError = true
                    )
                } else {
                    // The detail-warning gate failed.
                    mUndefined
                }
            }
            /**
             * 电池低温保护
             * 电池低温自动加热
             */
            WaringIdEnum.BATTERY_LF_TEMPERATURE_TOO_LOW,
            WaringIdEnum.BATTERY_LF_AUTO_HEATING -> {
                // Two ids share this branch but each keeps its own warningId. Both show the
                // too-low texts, chosen by model and flight state.
                if (AppInfoManager.isSupportBatteryDetailWarn()) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelM()) {
                                // Model M, with the isFlying split.
                                if (isFlying) R.string.common_text_battery_tem_too_low_mf_flying
                                else R.string.common_text_battery_tem_too_low_mf
                            } else if (AppInfoManager.isModelH()) {
                                // Model H, with the isFlying split.
                                if (isFlying) R.string.common_text_battery_tem_too_low_hl_flying
                                else R.string.common_text_battery_tem_too_low_hl
                            } else {
                                // The _s resources for models other than M and H.
                                if (isFlying) R.string.common_text_battery_tem_too_low_s_flying
                                else R.string.common_text_battery_tem_too_low_s
                            }
                        ),
                        needError = true
                    )
                } else {
                    // Without detail support both LF low-temperature ids give mUndefined.
                    mUndefined
                }
            }
            /**
             * 电池低温保护
             * 电池低温自动加热
             */
            WaringIdEnum.BATTERY_RB_TEMPERATURE_TOO_LOW,
            WaringIdEnum.BATTERY_RB_AUTO_HEATING -> {
                // The RB counterpart of the branch above: two ids, each keeping its own id, with
                // only M and other text families.
                if (AppInfoManager.isSupportBatteryDetailWarn()) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelM()) {
                                // Model M texts for the RB low-temperature ids.
                                if (isFlying) R.string.common_text_battery_tem_too_low_mb_flying
                                else R.string.common_text_battery_tem_too_low_mb
                            } else {
                                // Any non-M model gets the _hr texts.
                                if (isFlying) R.string.common_text_battery_tem_too_low_hr_flying
                                else R.string.common_text_battery_tem_too_low_hr
                            }
                        ),
                        needError = true
                    )
                } else {
                    // The detail gate failed for the RB low-temperature ids.
                    mUndefined
                }
            }
            /**
             * 电池温度高（飞行中）
             */
            WaringIdEnum.BATTERY_LF_TEMPERATURE_HIGH -> {
                // Requires flight. On the ground this id returns mUndefined, which is why only
                // _flying resources appear in this branch.
                if (AppInfoManager.isSupportBatteryDetailWarn() && isFlying) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelM()) {
                                // The M flying text.
                                R.string.common_text_battery_tem_high_mf_flying
                            } else if (AppInfoManager.isModelH()) {
                                // The H flying text.
                                R.string.common_text_battery_tem_high_hl_flying
                            } else {
                                // The _s flying text for other models.
                                R.string.common_text_battery_tem_high_s_flying
                            }
                        ),
                        needError = true
                    )
                } else {
                    // Reached when detail warnings are unsupported or the aircraft is not flying.
                    mUndefined
                }
            }
            /**
             * 电池温度高（飞行中）
             */
            WaringIdEnum.BATTERY_RB_TEMPERATURE_HIGH -> {
                // The RB in-flight high-temperature branch, with the same two conditions and an M
                // versus other split.
                if (AppInfoManager.isSupportBatteryDetailWarn() && isFlying) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelM()) {
                                // The M flying text.
                                R.string.common_text_battery_tem_high_mb_flying
                            } else {
                                // The non-M flying text.
                                R.string.common_text_battery_tem_high_hr_flying
                            }
                        ),
                        needError = true
                    )
                } else {
                    // Either condition false gives the fallback.
                    mUndefined
                }
            }
            /**
             * 电池温度低（飞行中）
             */
            WaringIdEnum.BATTERY_LF_TEMPERATURE_LOW -> {
                // The LF in-flight low-temperature branch. It is gated like the high-temperature
                // flight branch and has a three-way model split.
                if (AppInfoManager.isSupportBatteryDetailWarn() && isFlying) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelM()) {
                                // The M flying text.
                                R.string.common_text_battery_tem_low_mf_flying
                            } else if (AppInfoManager.isModelH()) {
                                // The H flying text.
                                R.string.common_text_battery_tem_low_hl_flying
                            } else {
                                // The _s flying text for other models.
                                R.string.common_text_battery_tem_low_s_flying
                            }
                        ),
                        needError = true
                    )
                } else {
                    // Grounded or unsupported gives the fallback.
                    mUndefined
                }
            }
            /**
             * 电池温度低（飞行中）
             */
            WaringIdEnum.BATTERY_RB_TEMPERATURE_LOW -> {
                // The RB in-flight low-temperature branch, M versus others.
                if (AppInfoManager.isSupportBatteryDetailWarn() && isFlying) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelM()) {
                                // The M flying text.
                                R.string.common_text_battery_tem_low_mb_flying
                            } else {
                                // The non-M flying text.
                                R.string.common_text_battery_tem_low_hr_flying
                            }
                        ),
                        needError = true
                    )
                } else {
                    // Grounded or unsupported gives the fallback.
                    mUndefined
                }
            }
            /**
             * 电池低温低压保护
             */
            WaringIdEnum.BATTERY_LF_LOW_TEMP_VOLTAGE -> {
                // LF low-temperature low-voltage protection. M gets _mf and every other model gets
                // _hl, each with an isFlying split.
                if (AppInfoManager.isSupportBatteryDetailWarn()) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelM()) {
                                // The M texts.
                                if (isFlying) R.string.common_text_battery_tem_low_power_low_mf_flying
                                else R.string.common_text_battery_tem_low_power_low_mf
                            } else {
                                // Non-M texts, including models other than H.
                                if (isFlying) R.string.common_text_battery_tem_low_power_low_hl_flying
                                else R.string.common_text_battery_tem_low_power_low_hl
                            }
                        ),
                        needError = true
                    )
                } else {
                    // The detail gate failed.
                    mUndefined
                }
            }

            /**
             * 电池低温低压保护
             */
            WaringIdEnum.BATTERY_RB_LOW_TEMP_VOLTAGE -> {
                // The RB version of low-temperature low-voltage, with _mb for M and _hr otherwise.
                if (AppInfoManager.isSupportBatteryDetailWarn()) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelM()) {
                                // The M texts.
                                if (isFlying) R.string.common_text_battery_tem_low_power_low_mb_flying
                                else R.string.common_text_battery_tem_low_power_low_mb
                            } else {
                                // The non-M texts.
                                if (isFlying) R.string.common_text_battery_tem_low_power_low_hr_flying
                                else R.string.common_text_battery_tem_low_power_low_hr
                            }
                        ),
                        needError = true
                    )
                } else {
                    // The detail gate failed.
                    mUndefined
                }
            }

            /**
             * 电池电芯电压差过大
             */
            WaringIdEnum.BATTERY_LF_VOLTAGE_DIFF_LARGE -> {
                // M, then H, then every other model. In the last branch the in-flight text is the
                // shared pressure-differential resource and the ground text is the s resource.
                if (AppInfoManager.isSupportBatteryDetailWarn()) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelM()) {
                                // Example: a grounded model M call returns voltage_diff_more_mf,
                                // and the same call while flying returns
                                // voltage_diff_more_mf_flying.
                                if (isFlying) R.string.common_text_battery_voltage_diff_more_mf_flying
                                else R.string.common_text_battery_voltage_diff_more_mf
                            } else if (AppInfoManager.isModelH()) {
                                if (isFlying) R.string.common_text_battery_voltage_diff_more_hl_flying
                                else R.string.common_text_battery_voltage_diff_more_hl
                            } else {
                                if (isFlying) R.string.common_text_battery_voltage_pressure_differential_flying
                                else R.string.common_text_battery_voltage_diff_more_s
                            }
                        ),
                        needError = true
                    )
                } else {
                    // The detail gate failed.
                    mUndefined
                }
            }
            /**
             * 电池电芯电压差大
             */
            WaringIdEnum.BATTERY_RB_VOLTAGE_DIFF_LARGE -> {
                // The RB voltage-difference branch, with only M and other text families.
                if (AppInfoManager.isSupportBatteryDetailWarn()) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelM()) {
                                // The M texts.
                                if (isFlying) R.string.common_text_battery_voltage_diff_more_mb_flying
                                else R.string.common_text_battery_voltage_diff_more_mb
                            } else {
                                // Every non-M model uses the _hr texts.
                                if (isFlying) R.string.common_text_battery_voltage_diff_more_hr_flying
                                else R.string.common_text_battery_voltage_diff_more_hr
                            }
                        ),
                        needError = true
                    )
                } else {
                    // The detail gate failed.
                    mUndefined
                }
            }
            //紧急降落模式
            WaringIdEnum.EMERGENCY_LANDING_MODE -> {
                // Emergency landing mode requires isSupport3Plummeting and flight. It shares its
                // text with PARTIAL_ROTOR_FAILURE, so the two differ to the user only by warningId
                // and gate.
                if (AppInfoManager.isSupport3Plummeting() && isFlying) {
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.HIGH_TIP,
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_part_stop_propeller_warn
                        ),
                        needError = true
                    )
                } else {
                    // Unsupported or grounded gives the fallback.
                    mUndefined
                }
            }
            //部分电机停转
            WaringIdEnum.PARTIAL_ROTOR_FAILURE -> {
                // The same text and level as emergency landing, but behind the part-stop-propeller
                // flag.
                if (AppInfoManager.isSupportPartStopPropeller() && isFlying) {
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.HIGH_TIP,
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_part_stop_propeller_warn
                        ),
                        needError = true
                    )
                } else {
                    // Unsupported or grounded gives the fallback.
                    mUndefined
                }
            }
            /**
             * 未进行实名注册
             */
            WaringIdEnum.UOM_NOT_CERTIFICATION -> {
                // A real-name registration dialog with UOM as the right action. needError is true
                // here, unlike REMOTE_ID_INVALID, which leaves it at the default.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                    tipType = WarningBean.TipType.TipDialog(
                        titleRes = R.string.common_text_drone_real_name_registration,
                        contentRes = R.string.common_text_drone_real_name_registration_tip,
                        leftRes = R.string.common_text_cancel,
                        rightRes = R.string.common_text_go_and_register,
                        rightAction = WarningBean.Action.UOM,
                        icon = R.drawable.common_ic_dialog_waring,
                    ),
                    needError = true
                )
            }

            /**
             * 遥控器罗盘需要校准
             */
            WaringIdEnum.REMOTE_COMPASS_NEED_CALIBRATION -> {
                // The RC compass window carries RC_COMPASS_CALL, the same action that
                // ADSB_WARN_STRONG attaches below.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                    tipType = WarningBean.TipType.TipWindow(
                        textRes = R.string.common_text_remote_compass_need_calibration,
                        rightAction = WarningBean.Action.RC_COMPASS_CALL
                    ),
                    needError = true
                )
            }

            /**
             * ADSB-信号中等
             */
            WaringIdEnum.ADSB_WARN_MIDDLE -> {
                // ADSB middle is a MIDDLE_TIP window without an action, using the
                // adsb_warning_content text.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipWindow(
                        textRes = R.string.common_text_adsb_warning_content,
                    ),
                    needError = true
                )
            }

            /**
             * ADSB-信号强烈
             */
            WaringIdEnum.ADSB_WARN_STRONG -> {
                // ADSB strong is HIGH_TIP and, unlike the middle case, shows the compass_interfere
                // text with RC_COMPASS_CALL as its action.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                    tipType = WarningBean.TipType.TipWindow(
                        textRes = R.string.common_text_compass_interfere,
                        rightAction = WarningBean.Action.RC_COMPASS_CALL
                    ),
                    needError = true
                )
            }


            /**
             * Fly Lock Mission Exception
             * 飞行锁定执行异常
             */
            WaringIdEnum.FLY_LOCK_MISSION_EXCEPTION -> {
                // HIGH_TIP in both flight states. isFlying only swaps the mission-error text.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                    tipType = WarningBean.TipType.TipWindow(
                        textRes = if (isFlying) R.string.common_text_drone_mission_error_flying
                        else R.string.common_text_drone_mission_error
                    ),
                    needError = true
                )
            }
            /**
             * 未实名
             */
            WaringIdEnum.FLY_LOCK_UOM_UNACTIVATED -> {
                // Shares its content resource, buttons, UOM action and icon with
                // UOM_NOT_CERTIFICATION, but has its own title and is MIDDLE_TIP instead of
                // HIGH_TIP.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipDialog(
                        titleRes = R.string.common_text_uom_not_register,
                        contentRes = R.string.common_text_drone_real_name_registration_tip,
                        leftRes = R.string.common_text_cancel,
                        rightRes = R.string.common_text_go_and_register,
                        rightAction = WarningBean.Action.UOM,
                        icon = R.drawable.common_ic_dialog_waring,
                    ),
                    needError = true
                )
            }

            /**
             * 飞机晃动
             */
            WaringIdEnum.DRONE_SHAKING_TOO_MUCH -> {
                // Both arms are HIGH_TIP with needError = true, and only the text differs by
                // flight state.
                if (isFlying) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_drone_shake_exception_flying
                        ),
                        needError = true
                    )
                } else {
                    // The ground text for excessive shaking.
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_drone_shake_exception
                        ),
                        needError = true
                    )
                }
            }


            /**
             * 进入禁飞区任务停止
             */
            WaringIdEnum.MISSION_EXIT_FOR_NFZ -> {
                // The NFZ mission stop is a toast that keeps its own id.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipToast(
                        textRes = R.string.common_text_hot_area_stop_mission,
                    ),
                    needError = true
                )
            }


            /**
             * KML 任务解析异常
             */
            WaringIdEnum.MISSION_KML_UNZIP_ERROR -> {
                // A KML parse failure is a MIDDLE_TIP toast with needError = true.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipToast(
                        textRes = R.string.common_text_kml_analysis_failure
                    ),
                    needError = true
                )
            }

            /**
             * 任务中由于云台角度exit任务
             */
            WaringIdEnum.MISSION_INVALID_GIMBAL_PITCH -> {
                // A gimbal pitch exit uses a toast with the gimbal_not_support_mission text.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipToast(
                        textRes = R.string.common_text_gimbal_not_support_mission
                    ),
                    needError = true
                )
            }

            /**
             * 第一个点停止不动
             */
            WaringIdEnum.MISSION_STUCK_IN_FIRST_POINT -> {
                // Stuck at the first point is a toast with the first-point failure text.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipToast(
                        textRes = R.string.common_text_mission_failure_first_point
                    ),
                    needError = true
                )
            }

            /**
             * 航点拍照停止不动
             */
            WaringIdEnum.STUCK_IN_WAYPOINT_PHOTO -> {
                // Stuck at a waypoint photo is a toast with the take_photo_advance text.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipToast(
                        textRes = R.string.common_text_mission_take_photo_advance
                    ),
                    needError = true
                )
            }


            /**
             * 任务判断 gps 为空退出
             */
            WaringIdEnum.MISSION_EXIT_FOR_NO_GPS -> {
                // An exit for no GPS is a toast with the no_gps text.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipToast(
                        textRes = R.string.common_text_mission_is_exit_no_gps
                    ),
                    needError = true
                )
            }

            // Five file-related ids share the upload_failure toast but keep their own warningId.
            // This differs from the folded groups above, which rewrite the id.
            WaringIdEnum.MISSION_EXIT_FOR_NO_FILE,
            WaringIdEnum.MISSION_EXIT_FOR_OPERATE_FILE_ERROR,
            WaringIdEnum.MISSION_FILE_NOT_FOUND,
            WaringIdEnum.MISSION_FILE_PARSER_ERROR,
            WaringIdEnum.MISSION_FILE_GUID_ERROR -> {
                // warningId = warningId passes the incoming constant through, so each of the five
                // stays distinguishable.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipToast(
                        textRes = R.string.common_text_mission_upload_failure
                    ),
                    needError = true
                )
            }

            // Three ids share the execute_failure toast, each keeping its own id.
            WaringIdEnum.MISSION_EXIT_FOR_FLY_POSITION_ERROR,
            WaringIdEnum.MISSION_EXIT_FOR_GPS_TO_NED,
            WaringIdEnum.MISSION_EXIT_FOR_PARSER_ERROR -> {
                // The same MIDDLE_TIP toast shape as the file-error group, with a different text.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipToast(
                        textRes = R.string.common_text_mission_execute_failure
                    ),
                    needError = true
                )
            }

            /////check mission

            /**
             * [MISSION CHECK]
             * 返航/降落 在禁飞区或保护墙中
             */
            WaringIdEnum.AUTO_LAND_FOR_GEO_BARRIER -> {
                // A window rather than a toast, unlike most mission-check results that follow.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipWindow(
                        textRes = R.string.common_text_in_nfz_to_land,
                    ),
                    needError = true
                )
            }

            /**
             * [MISSION CHECK]
             * 路线途经禁飞区（适用于多计划无法避开）
             */
            WaringIdEnum.MISSION_WAYPOINT_IN_NFZ -> {
                // Route through an NFZ is a toast with the route_nfz text.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipToast(
                        textRes = R.string.common_text_route_nfz_mission_failure,
                    ),
                    needError = true
                )
            }

            /**
             * [MISSION CHECK]
             * 电子围栏-超出限高/限远
             */
            WaringIdEnum.MISSION_ALTITUDE_DISTANCE_EXCEED_MAX -> {
                // Exceeding the fence altitude or distance is a toast with the over_limit text.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipToast(
                        textRes = R.string.common_text_mission_over_limit_failure,
                    ),
                    needError = true
                )
            }

            /**
             * [MISSION CHECK]
             * 航线航程超过飞机续航能力
             */
            WaringIdEnum.MISSION_FLIGHT_DISTANCE_EXCEED_MAX -> {
                // Exceeding the flight distance is a toast with the over_ability text.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipToast(
                        textRes = R.string.common_text_mission_over_ability_failure,
                    ),
                    needError = true
                )
            }

            /**
             * [MISSION CHECK]
             * 任务起飞位置距离第一个航点过远
             */
            WaringIdEnum.MISSION_START_POSITION_TOO_FAR -> {
                // A start position too far away is a toast with the to_far text.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipToast(
                        textRes = R.string.common_text_mission_to_far_failure,
                    ),
                    needError = true
                )
            }


            /**
             * [MISSION CHECK]
             * 航线飞行时间超过飞机续航时间
             */
            WaringIdEnum.MISSION_FLIGHT_TIME_TOO_LONG -> {
                // A flight time that is too long is a toast with the over_time text.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipToast(
                        textRes = R.string.common_text_mission_over_time_failure,
                    ),
                    needError = true
                )
            }

            /**
             * [MISSION CHECK]
             * 无人机未响应指令
             */
            WaringIdEnum.MISSION_FLY_CONTROL_NOT_RESPONSE -> {
                // A flight-control non-response is a toast with the drone_not_response text.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipToast(
                        textRes = R.string.common_text_drone_not_response,
                    ),
                    needError = true
                )
            }

            /**
             * Rid check
             * Rid检测断开
             */
            WaringIdEnum.RID_CHECK_EXCEPTION -> {
                // The zone tests run in order. China, Japan and EU share one text, and US is
                // checked only when none of those is true. Any other region yields mUndefined.
                if (CountryManager.isChinaZone() || CountryManager.isJapanZone() || CountryManager.isEUZone()) {
                    // One text for the three zones, with no isFlying split.
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_rid_check_error,
                        ),
                        needError = true
                    )
                } else if (CountryManager.isUsZone()) {
                    // Only the US zone splits its text on isFlying.
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (isFlying) R.string.common_text_rid_check_error_us_flying
                            else R.string.common_text_rid_check_error_us
                        ),
                        needError = true
                    )
                } else mUndefined
            }

            /**
             * 手动编队，高度过低
             */
            WaringIdEnum.EMM_MANUAL_FORMATION_ALT_TOO_LOW -> {
                // getLengthWithUnit turns 30.0 into a display length string with its unit. That
                // string is the only argument to the format below.
                val height =
                    TransformUtils.getLengthWithUnit(30.0)
                // textRes is 0, which Android never assigns to a resource, and toastDes carries
                // the finished text built by String.format from the resource template. needError
                // is false.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipToast(
                        textRes = 0
                    ),
                    needError = false,
                    toastDes = String.format(
                        BaseApp.context.getString(R.string.common_text_manual_format_height_low_tip),
                        height
                    )
                )
            }

            /**
             * 相机低电量警告
             */
            WaringIdEnum.CAMERA_LOW_POWER_WARN -> {
                // Camera low power is an ungated MIDDLE_TIP window.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipWindow(
                        textRes = R.string.common_text_low_power_warn
                    ),
                    needError = true
                )
            }

            /**
             * 智能防护-视觉定位适配中
             */
            WaringIdEnum.VISUAL_POSITIONING_INITIATED -> {
                // Shown for model S only.
                if (AppInfoManager.isModelS()) {
                    // A HIGH_TIP window for visual positioning adaptation.
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.HIGH_TIP,
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_visual_positioning_activating_warn
                        ),
                        needError = true
                    )
                } else {
                    // Non-S models get the fallback.
                    mUndefined
                }
            }

            /**
             * 芯片温度过高
             */
            WaringIdEnum.CHIP_TEMPERATURE_TOO_HIGH -> {
                // Chip over-temperature is shown for model S only.
                if (AppInfoManager.isModelS()) {
                    // A HIGH_TIP window with no action.
                    WarningBean(
                        warningId,
                        WarningBean.WarnLevel.HIGH_TIP,
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_chip_temperature_too_high
                        ),
                        needError = true
                    )
                } else {
                    // Non-S models get the fallback.
                    mUndefined
                }
            }

            /**
             * 读写速度过慢
             */
            WaringIdEnum.TF_CARD_WRITE_SPEED_TOO_SLOW -> {
                // A dialog with a single got_known right label, and no action, icon or left
                // button.
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipDialog(
                        titleRes = R.string.common_text_sd_write_slowly_title,
                        contentRes = R.string.common_text_sd_write_slowly_tips,
                        rightRes = R.string.common_text_mission_got_known
                    ),
                    needError = true
                )
            }

            // Motor stall is HIGH_TIP, with the isFlying text split.
            WaringIdEnum.MOTOR_STALL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = if (isFlying) R.string.common_text_esc_stalled_flying
                        else R.string.common_text_esc_stalled_nofly
                    ),
                    needError = true
                )
            }

            // ESC not ready is HIGH_TIP, with the isFlying text split.
            WaringIdEnum.ESC_NOT_READY -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = if (isFlying) R.string.common_text_esc_unready_flying
                        else R.string.common_text_esc_unready_nofly
                    ),
                    needError = true
                )
            }

            // Transmit version mismatch is an ungated MIDDLE_TIP window.
            WaringIdEnum.TRANSMIT_CP_VERSION_NOT_MATCH -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = R.string.common_text_dsp_version_not_match
                    ),
                    needError = true
                )
            }

            // A large drone-side signal difference is HIGH_TIP.
            WaringIdEnum.TRANSMIT_DRONE_RSRP_BIG_DIFF -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = R.string.common_text_drone_dsp_resp_big_diff
                    ),
                    needError = true
                )
            }

            // A large RC-side signal difference is HIGH_TIP.
            WaringIdEnum.TRANSMIT_RC_RSRP_BIG_DIFF -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = R.string.common_text_rc_dsp_resp_big_diff
                    ),
                    needError = true
                )
            }

            // Compass calibration without a reboot has the isFlying text split.
            WaringIdEnum.CALIBRATE_COMPASS_NOT_REBOOT -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = if (isFlying) R.string.common_text_compass_cal_not_restart_drone_flying
                        else R.string.common_text_compass_cal_not_restart_drone
                    ),
                    needError = true
                )
            }

            // IMU calibration without a reboot has the isFlying text split.
            WaringIdEnum.CALIBRATE_IMU_NOT_REBOOT -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = if (isFlying) R.string.common_text_imu_cal_not_restart_drone_flying
                        else R.string.common_text_imu_cal_not_restart_drone
                    ),
                    needError = true
                )
            }

            // The gimbal camera low-power text, otherwise shaped like CAMERA_LOW_POWER_WARN.
            WaringIdEnum.CAMERA_LOW_POWER_WARN_GIMBAL -> {
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipWindow(
                        textRes = R.string.common_text_low_power_warn_gimbal,
                    ),
                    needError = true
                )
            }

            // UomReportManager decides at call time. When it returns false the id maps to
            // mUndefined.
            WaringIdEnum.NO_INTERNET_FOR_UOM_REPORT -> {
                if (UomReportManager.isNeedWarnNoNetwork()) {
                    // A MIDDLE_TIP window shown only when the manager asks for a no-network
                    // warning.
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_uom_report_no_network_tips,
                        ),
                        needError = true
                    )
                } else mUndefined
            }

            WaringIdEnum.HEIGHT_EXCEEDS_LAW_HEIGHT -> {
                // The text is resolved through BaseApp.context when the bean is built, so a later
                // country or unit change needs a new call.
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = WarningBean.TipType.TipWindow(
                        textRes = 0,
                        textDes = BaseApp.context.getString(
                            R.string.common_text_more_than_height_limit_warn,
                            "" + TransformUtils.getLengthWithUnit(
                                LawHeightDelegateManager.getLowHeight(
                                    CountryManager.currentCountry
                                ).toDouble()
                            )
                        )
                    ),
                    needError = true
                )
            }

            // Only H or M. Inside the branch H is tested again, so M gets the _m texts and no
            // action.
            WaringIdEnum.BATTERY_LACK_WARN_1 -> {
                // If both model checks returned false, the fallback is returned.
                if (AppInfoManager.isModelH() || AppInfoManager.isModelM()) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelH()) {
                                // The H texts, with the flight split.
                                if (isFlying) R.string.common_text_battery_lack_warn_1_h_flying
                                else R.string.common_text_battery_lack_warn_1_h
                            } else {
                                // The M texts, with the flight split.
                                if (isFlying) R.string.common_text_battery_lack_warn_1_m_flying
                                else R.string.common_text_battery_lack_warn_1_m
                            },
                            rightAction = if (AppInfoManager.isModelH()) {
                                // Only H gets the battery install dialog action.
                                WarningBean.Action.SHOW_BATTERY_INSTALL_DIALOG
                            } else {
                                // M gets no action.
                                null
                            }
                        ),
                        needError = true
                    )
                } else {
                    // Neither H nor M.
                    mUndefined
                }
            }

            // The second battery-lack warning has the same gate and structure as
            // BATTERY_LACK_WARN_1.
            WaringIdEnum.BATTERY_LACK_WARN_2 -> {
                if (AppInfoManager.isModelH() || AppInfoManager.isModelM()) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelH()) {
                                // The H texts.
                                if (isFlying) R.string.common_text_battery_lack_warn_2_h_flying
                                else R.string.common_text_battery_lack_warn_2_h
                            } else {
                                // The M texts.
                                if (isFlying) R.string.common_text_battery_lack_warn_2_m_flying
                                else R.string.common_text_battery_lack_warn_2_m
                            },
                            rightAction = if (AppInfoManager.isModelH()) {
                                // The H-only install dialog action.
                                WarningBean.Action.SHOW_BATTERY_INSTALL_DIALOG
                            } else {
                                null
                            }
                        ),
                        needError = true
                    )
                } else {
                    // Neither H nor M.
                    mUndefined
                }
            }

            // Heavy rain is HIGH_TIP, with the isFlying text split.
            WaringIdEnum.HEAVY_RAIN_WARN -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = if (isFlying) R.string.common_text_heavy_rain_warn_flying
                        else R.string.common_text_heavy_rain_warn
                    ),
                    needError = true
                )
            }

            // A negative gate that covers every model except S. Then H, M and any other model each
            // get their own texts.
            WaringIdEnum.BATTERY_NO_REIGN -> {
                // Model S returns the fallback.
                if (!AppInfoManager.isModelS()) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelH()) {
                                // The H texts.
                                if (isFlying) R.string.common_text_battery_no_reign_1_h_flying
                                else R.string.common_text_battery_no_reign_1_h
                            } else if (AppInfoManager.isModelM()) {
                                // The M texts.
                                if (isFlying) R.string.common_text_battery_no_reign_1_m_flying
                                else R.string.common_text_battery_no_reign_1_m
                            } else {
                                // The _x texts for the remaining non-S models.
                                if (isFlying) R.string.common_text_battery_no_reign_1_x_flying
                                else R.string.common_text_battery_no_reign_1_x
                            },
                            rightAction = if (AppInfoManager.isModelH()) {
                                // Only H gets the install dialog action.
                                WarningBean.Action.SHOW_BATTERY_INSTALL_DIALOG
                            } else {
                                // M and the other models get no action.
                                null
                            }
                        ),
                        needError = true
                    )
                } else {
                    // Model S.
                    mUndefined
                }
            }

            // The second battery-no-reign warning is limited to H or M, unlike the first, which
            // also covers other non-S models.
            WaringIdEnum.BATTERY_NO_REIGN_2 -> {
                if (AppInfoManager.isModelH() || AppInfoManager.isModelM()) {
                    WarningBean(
                        warningId = warningId,
                        warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                        tipType = WarningBean.TipType.TipWindow(
                            textRes = if (AppInfoManager.isModelH()) {
                                // The H texts.
                                if (isFlying) R.string.common_text_battery_no_reign_2_h_flying
                                else R.string.common_text_battery_no_reign_2_h
                            } else {
                                // The M texts.
                                if (isFlying) R.string.common_text_battery_no_reign_2_m_flying
                                else R.string.common_text_battery_no_reign_2_m
                            },
                            rightAction = if (AppInfoManager.isModelH()) {
                                // The H action.
                                WarningBean.Action.SHOW_BATTERY_INSTALL_DIALOG
                            } else {
                                // M gets no action.
                                null
                            }
                        ),
                        needError = true
                    )
                } else {
                    // Neither H nor M.
                    mUndefined
                }
            }

            // Flying uses PermanentToastTip, and the ground uses TipWindow. The level and
            // needError stay the same in both states.
            WaringIdEnum.CUSTOM_GEO_FENCE_OUTSIDE_FLYABLE_ZONE -> {
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = if (isFlying) {
                        // PermanentToastTip appears only in the four custom geo-fence branches,
                        // and only while flying.
                        WarningBean.TipType.PermanentToastTip(
                            textRes = R.string.common_text_fly_out_of_fly_zone,
                        )
                    } else {
                        // The ground window text.
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_out_of_fly_zone,
                        )
                    },
                    needError = true
                )
            }

            // On the ground this id and CUSTOM_GEO_FENCE_NEAR_NO_FLY_ZONE_EDGE both show
            // in_buffer_zone, so only the flying text tells them apart.
            WaringIdEnum.CUSTOM_GEO_FENCE_NEAR_FLYABLE_ZONE_EDGE -> {
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = if (isFlying) {
                        WarningBean.TipType.PermanentToastTip(
                            textRes = R.string.common_text_fly_near_fly_zone_buffer,
                        )
                    } else {
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_in_buffer_zone,
                        )
                    },
                    needError = true
                )
            }

            // Inside the custom NFZ fence, with flying and ground texts.
            WaringIdEnum.CUSTOM_GEO_FENCE_INSIDE_NO_FLY_ZONE -> {
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = if (isFlying) {
                        WarningBean.TipType.PermanentToastTip(
                            textRes = R.string.common_text_fly_in_nfz_fence,
                        )
                    } else {
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_in_nfz_fence,
                        )
                    },
                    needError = true
                )
            }

            // Near the NFZ edge, whose ground text is shared with the near-flyable-edge branch.
            WaringIdEnum.CUSTOM_GEO_FENCE_NEAR_NO_FLY_ZONE_EDGE -> {
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.MIDDLE_TIP,
                    tipType = if (isFlying) {
                        WarningBean.TipType.PermanentToastTip(
                            textRes = R.string.common_text_near_nfz_fence,
                        )
                    } else {
                        WarningBean.TipType.TipWindow(
                            textRes = R.string.common_text_in_buffer_zone,
                        )
                    },
                    needError = true
                )
            }

            // The only branch that sets needPersistent to false. titleRes and contentRes are 0,
            // and contentDes is built from getLengthWithoutUnit(5.0).toInt() and getLengthUnit().
            // Example: if the converted value were 16.4, toInt gives 16, so "16" and the unit
            // string fill the two format slots.
            WaringIdEnum.MULTI_DRONE_TAKEOFF_TOO_CLOSE -> {
                WarningBean(
                    warningId = warningId,
                    warnLevel = WarningBean.WarnLevel.HIGH_TIP,
                    tipType = WarningBean.TipType.TipDialog(
                        titleRes = 0,
                        contentDes = BaseApp.context.getString(
                            R.string.common_text_drone_to_drone_less_than_5_tips,
                            TransformUtils.getLengthWithoutUnit(5.0).toInt().toString(),
                            TransformUtils.getLengthUnit()
                        ),
                        contentRes = 0,
                        rightRes = R.string.common_text_mission_got_known,
                    ),
                    needError = true,
                    needPersistent = false
                )
            }

            // Weak transmit signal is MIDDLE_TIP, with the isFlying text split.
            WaringIdEnum.TRANSMIT_SIGNAL_WEAK -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = if (isFlying) {
                            // The flying text.
                            R.string.common_text_warn_dsp_signal_weak_flying
                        } else R.string.common_text_warn_dsp_signal_weak
                    ),
                    needError = true
                )
            }

            // Lost transmit signal follows the same shape as the weak-signal branch.
            WaringIdEnum.TRANSMIT_SIGNAL_LOST -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = if (isFlying) {
                            // The flying text.
                            R.string.common_text_warn_dsp_signal_lost_flying
                        } else R.string.common_text_warn_dsp_signal_lost
                    ),
                    needError = true
                )
            }

            // LTE drone lost is an ungated MIDDLE_TIP window.
            WaringIdEnum.LTE_DRONE_SIGNAL_LOST -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = R.string.common_text_drone_net_lost
                    ),
                    needError = true
                )
            }

            // LTE drone weak is a MIDDLE_TIP window.
            WaringIdEnum.LTE_DRONE_SIGNAL_WEAK -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = R.string.common_text_drone_net_weak
                    ),
                    needError = true
                )
            }

            // LTE RC lost is a MIDDLE_TIP window.
            WaringIdEnum.LTE_RC_SIGNAL_LOST -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = R.string.common_text_remote_control_net_lost
                    ),
                    needError = true
                )
            }

            // LTE RC weak is a MIDDLE_TIP window.
            WaringIdEnum.LTE_RC_SIGNAL_WEAK -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = R.string.common_text_remote_control_weak
                    ),
                    needError = true
                )
            }

            //-----------------------------巢----------------------
            WaringIdEnum.MOTOR_POWER_UNUSUAL -> {
                // Every branch from here to the else passes needError = false, unlike most
                // aircraft branches above. None of them reads isFlying or a gate.
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_motor_power),
                    needError = false
                )
            }

            // Servo power is HIGH_TIP.
            WaringIdEnum.STEER_POWER_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = R.string.common_nest_warn_servo_power_supply_abnormality
                    ),
                    needError = false
                )
            }

            // Air one is MIDDLE_TIP.
            WaringIdEnum.AIR_ONE_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_air_1),
                    needError = false
                )
            }

            // Reuses the air_1 text, so the user sees the same message for both units, and only
            // warningId differs.
            WaringIdEnum.AIR_TWO_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_air_1),
                    needError = false
                )
            }

            // Upper temperature and humidity sensor.
            WaringIdEnum.UP_TEMP_HUM_SENSOR_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_up_temp_hum),
                    needError = false
                )
            }

            // Reuses the up_temp_hum text.
            WaringIdEnum.DOWN_TEMP_HUM_SENSOR_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_up_temp_hum),
                    needError = false
                )
            }

            // Also reuses the up_temp_hum text.
            WaringIdEnum.VIBRATE_SENSOR_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_up_temp_hum),
                    needError = false
                )
            }

            // Backup battery communication.
            WaringIdEnum.BACKUP_BATTERY_COMMUNICATE_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_backup_battery),
                    needError = false
                )
            }

            // Weather station.
            WaringIdEnum.METEOROLOGICAL_STATION_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_weather),
                    needError = false
                )
            }

            // Main charge module.
            WaringIdEnum.CHARGE_MAIN_MODULE_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_charge_main),
                    needError = false
                )
            }

            // Reuses the charge_main text.
            WaringIdEnum.CHARGE_VICE_MODULE_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_charge_main),
                    needError = false
                )
            }

            // Fan one, whose fun1 text is shared by fans one to four.
            WaringIdEnum.FAN_ONE_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_fun1),
                    needError = false
                )
            }

            // Shares fun1.
            WaringIdEnum.FAN_TWO_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_fun1),
                    needError = false
                )
            }

            // Shares fun1.
            WaringIdEnum.FAN_THREE_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_fun1),
                    needError = false
                )
            }

            // Shares fun1.
            WaringIdEnum.FAN_FOUR_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_fun1),
                    needError = false
                )
            }

            // Fan five, whose fun5 text is shared by fans five to eight.
            WaringIdEnum.AIR_ONE_FAN_FIVE_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_fun5),
                    needError = false
                )
            }

            // Shares fun5.
            WaringIdEnum.AIR_ONE_FAN_SIX_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_fun5),
                    needError = false
                )
            }

            // Shares fun5.
            WaringIdEnum.AIR_TWO_FAN_SEVEN_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_fun5),
                    needError = false
                )
            }

            // Shares fun5.
            WaringIdEnum.AIR_TWO_FAN_EIGHT_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_fun5),
                    needError = false
                )
            }

            // Battery communication with the nest.
            WaringIdEnum.BATTERY_COMMUNICATE_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_battery_nest_fail),
                    needError = false
                )
            }

            // Water is HIGH_TIP.
            WaringIdEnum.WATER_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_water),
                    needError = false
                )
            }

            // Vibration is HIGH_TIP.
            WaringIdEnum.VIBRATE_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_vibrate),
                    needError = false
                )
            }

            // Landing light.
            WaringIdEnum.LAND_LIGHT_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_land_light),
                    needError = false
                )
            }

            // UPS communication.
            WaringIdEnum.UPS_POWER_COMMUNICATE -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_ups_power_communicate),
                    needError = false
                )
            }

            // UPS power.
            WaringIdEnum.UPS_POWER_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_ups_power),
                    needError = false
                )
            }

            // Power adapter communication.
            WaringIdEnum.POWER_ADAPTER_COMMUNICATE_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = R.string.common_nest_error_power_adapter_communicate
                    ),
                    needError = false
                )
            }

            // Power adapter.
            WaringIdEnum.POWER_ADAPTER_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_power_adapter),
                    needError = false
                )
            }

            // Motor drive board communication.
            WaringIdEnum.MOTOR_DRIVE_BOARD_COMMUNICATE_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = R.string.common_nest_error_motor_driver_communicate
                    ),
                    needError = false
                )
            }

            // Motor drive board reset is HIGH_TIP.
            WaringIdEnum.MOTOR_DRIVE_BOARD_RESET_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_motor_driver_reset),
                    needError = false
                )
            }

            // Cabin open block is HIGH_TIP.
            WaringIdEnum.CABIN_OPEN_BLOCK -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_cabin_open_scram),
                    needError = false
                )
            }

            // Cabin close block is HIGH_TIP.
            WaringIdEnum.CABIN_CLOSE_BLOCK -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_cabin_close_scram),
                    needError = false
                )
            }

            // Cabin open abnormal is HIGH_TIP.
            WaringIdEnum.CABIN_OPEN_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_cabin_open),
                    needError = false
                )
            }

            // Cabin close abnormal is HIGH_TIP.
            WaringIdEnum.CABIN_CLOSE_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_cabin_close),
                    needError = false
                )
            }

            // X rod pull block is MIDDLE_TIP.
            WaringIdEnum.X_ROD_PULL_BLOCK -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_x_rob_center_scram),
                    needError = false
                )
            }

            // X rod push block.
            WaringIdEnum.X_ROD_PUSH_BLOCK -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_x_rod_release_scram),
                    needError = false
                )
            }

            // X rod pull abnormal.
            WaringIdEnum.X_ROD_PULL_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_x_rod_center),
                    needError = false
                )
            }

            // X rod push abnormal.
            WaringIdEnum.X_ROD_PUSH_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_x_rod_release),
                    needError = false
                )
            }

            // Y rod pull block.
            WaringIdEnum.Y_ROD_PULL_BLOCK -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_y_rod_center_scram),
                    needError = false
                )
            }

            // Y rod push block.
            WaringIdEnum.Y_ROD_PUSH_BLOCK -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_y_rod_release_scram),
                    needError = false
                )
            }

            // Y rod pull abnormal.
            WaringIdEnum.Y_ROD_PULL_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_y_rod_center),
                    needError = false
                )
            }

            // Y rod push abnormal.
            WaringIdEnum.Y_ROD_PUSH_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_y_rod_release),
                    needError = false
                )
            }

            // Z rod push block uses the z_rod_release text.
            WaringIdEnum.Z_ROD_PUSH_BLOCK -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_z_rod_release),
                    needError = false
                )
            }

            // Z rod pull block uses the z_rod_center text.
            WaringIdEnum.Z_ROD_PULL_BLOCK -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_z_rod_center),
                    needError = false
                )
            }

            // Limit switch is HIGH_TIP.
            WaringIdEnum.LIMIT_SWITCH_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_limit_switch),
                    needError = false
                )
            }

            // Cabin motor is HIGH_TIP.
            WaringIdEnum.CABIN_MOTOR_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_cabin_motor),
                    needError = false
                )
            }

            // X rod motor.
            WaringIdEnum.X_ROD_MOTOR_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_x_rod_motor),
                    needError = false
                )
            }

            // Y rod motor.
            WaringIdEnum.Y_ROD_MOTOR_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_y_rod_motor),
                    needError = false
                )
            }

            // Z rod motor one, whose z_rod_1 text is shared by motors one to four.
            WaringIdEnum.Z_ROD_MOTOR_ONE_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_z_rod_1),
                    needError = false
                )
            }

            // Shares z_rod_1.
            WaringIdEnum.Z_ROD_MOTOR_TWO_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_z_rod_1),
                    needError = false
                )
            }

            // Shares z_rod_1.
            WaringIdEnum.Z_ROD_MOTOR_THREE_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_z_rod_1),
                    needError = false
                )
            }

            // Shares z_rod_1.
            WaringIdEnum.Z_ROD_MOTOR_FOUR_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_error_z_rod_1),
                    needError = false
                )
            }

            // Motor driver reset is MIDDLE_TIP, while MOTOR_DRIVE_BOARD_RESET_UNUSUAL is HIGH_TIP.
            WaringIdEnum.MOTOR_DRIVER_RESET -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_motor_driver_reset),
                    needError = false
                )
            }

            // Charge over-temperature is HIGH_TIP.
            WaringIdEnum.CHARGE_OTC -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = R.string.common_nest_charging_over_temperature
                    ),
                    needError = false
                )
            }

            // Charge under-temperature.
            WaringIdEnum.CHARGE_UNDER_TEMP -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_low_temperature_of_charging),
                    needError = false
                )
            }

            // Charge over-current.
            WaringIdEnum.CHARGE_OVER_CURRENT -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_over_current_of_charging),
                    needError = false
                )
            }

            // Charge abnormal.
            WaringIdEnum.CHARGE_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(
                        textRes = R.string.common_nest_abnormal_of_drone_charging
                    ),
                    needError = false
                )
            }

            // U board read/write.
            WaringIdEnum.U_BOARD_WRITE_READ_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_disk_abn),
                    needError = false
                )
            }

            // WiFi start.
            WaringIdEnum.WIFI_START_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_wifi_abn),
                    needError = false
                )
            }

            // RTK communication.
            WaringIdEnum.RTK_COMMUNICATE_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_rtk_abn),
                    needError = false
                )
            }

            // Power board communication.
            WaringIdEnum.POWER_BOARD_COMMUNICATE -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_power_board_abn),
                    needError = false
                )
            }

            // Gigabit network card.
            WaringIdEnum.GIGABIT_NETWORK_CARD_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_1000m_abn),
                    needError = false
                )
            }

            // Hundred network card.
            WaringIdEnum.HUNDRED_NETWORK_CARD_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_100m_abn),
                    needError = false
                )
            }

            // Surveillance camera.
            WaringIdEnum.SURVEILLANCE_CAMERA_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_camera_abn),
                    needError = false
                )
            }

            // System reboot.
            WaringIdEnum.SYSTEM_REBOOT_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_system_reboot_abn),
                    needError = false
                )
            }

            // System over-temperature is HIGH_TIP.
            WaringIdEnum.SYSTEM_OVER_TEMP -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.HIGH_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_system_tmp_high),
                    needError = false
                )
            }

            // CPU over.
            WaringIdEnum.SYSTEM_OVER_SPU -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_system_cup_over),
                    needError = false
                )
            }

            // Memory occupancy.
            WaringIdEnum.SYSTEM_OVER_MEMORY_OCCUPY -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_system_memory_over),
                    needError = false
                )
            }

            // Storage space.
            WaringIdEnum.SYSTEM_OVER_MEMORY_USE -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_system_storage_space),
                    needError = false
                )
            }

            // App reboot.
            WaringIdEnum.APP_REBOOT_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_apk_abn),
                    needError = false
                )
            }

            // Network.
            WaringIdEnum.NETWORK_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_network_abn),
                    needError = false
                )
            }

            // Nest radio interference.
            WaringIdEnum.NEST_RADIO_FREQUENCY_INTERFERENCE -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_frequ_cy),
                    needError = false
                )
            }

            // CP communication.
            WaringIdEnum.TRANSMIT_CP_COMMUNICATE_UNUSUAL -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_cp_abn),
                    needError = false
                )
            }

            // Network delay.
            WaringIdEnum.NETWORK_DELAY_TOO_HIGH -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_network_delay),
                    needError = false
                )
            }

            // Video codec.
            WaringIdEnum.VIDEO_CODE_FAILED -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_video_codec_abn),
                    needError = false
                )
            }

            // Download failed.
            WaringIdEnum.DOWNLOAD_FAILED -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_download_pic_abn),
                    needError = false
                )
            }

            // Upload failed.
            WaringIdEnum.UPLOAD_FAILED -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_upload_abn),
                    needError = false
                )
            }

            // Camera connect.
            WaringIdEnum.CAMERA_CONNECT_FAILED -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_outside_camera_abn),
                    needError = false
                )
            }

            // WebRTC connect is the last nest branch before the else.
            WaringIdEnum.WEBRTC_CONNECT_FAILED -> {
                WarningBean(
                    warningId,
                    WarningBean.WarnLevel.MIDDLE_TIP,
                    WarningBean.TipType.TipWindow(textRes = R.string.common_nest_webrtc_abn),
                    needError = false
                )
            }


            else -> mUndefined
        }
    }

    /**
     * Holds the single fallback bean. It is created once, when the companion is initialized, and
     * shared by all instances and calls.
     */
    companion object {
        /**
         * The only bean in this class with NO_FLY level and UNKNOWN id. markedNew is set to true
         * once via apply. Because markedNew is assignable, any later assignment by a holder of the
         * returned bean is seen by every caller that receives mUndefined.
         */
        val mUndefined = WarningBean(
            WaringIdEnum.UNKNOWN,
            WarningBean.WarnLevel.NO_FLY,
            WarningBean.TipType.TipWindow(textRes = R.string.common_text_atflyremotecustom_item),
            needError = false
        ).apply { markedNew = true }
    }


}
