package com.ixteto.widget.widget.statusbar.warn

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.WaringIdEnum

/**
 * One warning of the status bar, as DroneChecker builds it from a warning id: how serious it is,
 * how it is shown (a line in the warning window, a toast, a toast that stays, or a dialog with
 * buttons that trigger an [Action]), and whether it counts as an error.
 */
class WarningBean(
    val warningId: WaringIdEnum,
    val warnLevel: WarnLevel,
    val tipType: TipType,
    val needError: Boolean = false,
    val needPersistent: Boolean = true,
    val toastDes: String? = null,
) {
    /** Set while the warning has not been seen in the warning window yet. */
    var markedNew: Boolean = false

    /** From least to most serious. */
    enum class WarnLevel {
        MIDDLE_TIP,
        HIGH_TIP,
        NO_FLY,
    }

    /** What a warning's button does. */
    enum class Action {
        GOLanding,
        RETURNLAND,
        CANCEL_RETURNLAND,
        COMPASS_CALI,
        IMU_CALI,
        RC_CALI,
        RC_COMPASS_CALL,
        CONNECTING_AIRCRAFT,
        RID_MSG,
        UOM,
        SHOW_ARM_UNFOLD_DIALOG,
        SHOW_BATTERY_INSTALL_DIALOG,
    }

    /** Text comes from a string resource, or from the ready text (…Des) when the resource is 0. */
    sealed class TipType {
        data class TipWindow(
            val textRes: Int,
            val textDes: String? = null,
            val rightAction: Action? = null,
        ) : TipType()

        data class TipToast(val textRes: Int) : TipType()

        data class PermanentToastTip(val textRes: Int) : TipType()

        /** [max]: how many times the dialog may be shown. */
        data class TipDialog(
            val titleRes: Int,
            val contentRes: Int,
            val contentDes: String? = null,
            val leftRes: Int = 0,
            val leftAction: Action? = null,
            val rightRes: Int = 0,
            val rightAction: Action? = null,
            val icon: Int = 0,
            val max: Int = 1,
        ) : TipType()
    }

    override fun toString(): String = "WarningBean($warningId, $warnLevel, $tipType)"
}
