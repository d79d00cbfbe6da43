/*
 * Holds three inputs reported for the aircraft's UOM real-name registration (region, whether UOM
 * is active, and a UOM state code) and combines them into one RealNameRegistrationState. Each
 * setter returns true only when the new value differs from the stored one, so callers can tell
 * whether a change happened. The region is checked first: an unknown region gives UNKNOWN, outside
 * China gives DO_NOT_NEED_CHECK_REAL_NAME, and inside China the state code decides.
 */
package com.ixteto.drone.sdk.vmodelx.manager.uas.uom

import com.ixteto.drone.sdk.vmodelx.manager.uas.uom.RealNameRegistrationState.*

class RealNameRegistrationStatus {

    // State codes compared against stateInUom; any other code, or null, falls through to the
    // active-flag check at the end.
    companion object {
        const val UOM_REGISTER_SUCCESS = 0
        const val UOM_REGISTER_CANCEL = 3
        const val UOM_REGISTER_ERROR = 10001
        const val UOM_REGISTER_NO_RECORD = 99
    }

    // 是否在中国
    private var isChina: Boolean? = false
    // uom是否生效
    private var isDroneUomActive: Boolean? = null
    // uom状态
    private var stateInUom: Int? = null

    internal fun setIsInChina(isIn: Boolean):Boolean {
        // The stored value may be null after reset, so the first set after a reset always counts
        // as a change, even when the value is false.
        if (isChina != isIn) {
            isChina = isIn
            return true
        }
        return false
    }

    internal fun setIsDroneUomActive(active: Boolean):Boolean {
        if (isDroneUomActive != active) {
            isDroneUomActive = active
            return true
        }
        return false
    }

    internal fun setStateInUom(state: Int):Boolean {
        if (stateInUom != state) {
            stateInUom = state
            return true
        }
        return false
    }

    internal fun reset() {
        // isChina starts as false, so a new object reports DO_NOT_NEED_CHECK_REAL_NAME, but after
        // reset it reports UNKNOWN until setIsInChina is called.
        isChina = null
        isDroneUomActive = null
        stateInUom = null
    }

    fun getRealNameRegistrationStateFromAircraft():RealNameRegistrationState {
        if (isChina == null) { // 区域未知
            return UNKNOWN
        }
        if (isChina == true) {
            //中国境内
            when (stateInUom) {
                UOM_REGISTER_SUCCESS -> {
                    return VALID_AUTH
                }
                UOM_REGISTER_ERROR ->{
                    return RealNameRegistrationState.NETWORK_ERROR
                }
                UOM_REGISTER_CANCEL -> {
                    // Example: in China, with stateInUom 3 and the active flag true, this gives
                    // VERIFIED_AND_CANCELED; with the flag false or null it gives CANCELLED.
                    return if (isDroneUomActive == true) {
                        VERIFIED_AND_CANCELED
                    } else {
                        CANCELLED
                    }
                }
                UOM_REGISTER_NO_RECORD -> return NOT_AUTH
                else -> {

                }
            }
            // 其他状态按uom是否生效判断
            return if (isDroneUomActive == true) {
                // Example: in China, with stateInUom null or 5, this gives VALID_AUTH only when
                // the flag is true; a null flag gives NOT_AUTH.
                VALID_AUTH
            } else {
                NOT_AUTH
            }
        }
        return DO_NOT_NEED_CHECK_REAL_NAME
    }

    override fun toString(): String {
        return "RealNameRegistrationStatus{" +
                "isChina=" + isChina +
                ", isDroneUomActive=" + isDroneUomActive +
                ", stateInUom=" + stateInUom +
                '}'
    }
}
