/*
 * Stores each drone's UAS registration number and data block in shared preferences, keyed by the
 * drone's serial number. The two getters look up the entries for the device's serial, so they
 * return what setUASRegistrationNumber last stored for that serial. The class also reports the
 * Japan area strategy and answers true for both verification and Remote ID enablement on every
 * call.
 */
package com.ixteto.drone.sdk.vmodelx.module.uas

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.uas.AreaStrategy
import com.ixteto.netty.utils.IxtetoSharedPreferencesUtils

class JapanStrategy : BaseUASStrategy() {

    /**
     * This is only a prefix: an underscore and the serial are appended, so each drone gets its own
     * entry, for example key_drone_register_id_SN01.
     */
    private val keyDroneRegisterId = "key_drone_register_id"
    private val keyDroneDataBlockId = "key_drone_data_block_id"


    override fun getAreaStrategy(): AreaStrategy {
        return AreaStrategy.JAPAN_STRATEGY
    }

    override fun setUASRegistrationNumber(sn:String, number:String, dataBlock:String, callback: CommonCallbacks.CompletionCallback?) {
        SDKLog.i("UASRemoteID", "setUASRegistrationNumber sn : $sn number : $number dataBlock : $dataBlock")
        // When the serial is empty nothing is persisted, but the base class is still called and
        // receives the callback.
        if(sn.isNotEmpty()) {
            IxtetoSharedPreferencesUtils.setSpValueForString(SDKManager.get().sContext, "${keyDroneRegisterId}_$sn", number)
            IxtetoSharedPreferencesUtils.setSpValueForString(SDKManager.get().sContext, "${keyDroneDataBlockId}_$sn", dataBlock)
        }
        super.setUASRegistrationNumber(sn, number, dataBlock, callback)
    }

    override fun getUasRegistrationNumber(droneDevice: IIxtetoDroneDevice): String {
        val sn = droneDevice.getDroneSn()
        // Returns an empty string when no number was ever stored for this serial.
        val id = IxtetoSharedPreferencesUtils.getSpValueForString(SDKManager.get().sContext, "${keyDroneRegisterId}_$sn", "")
        SDKLog.i("UASRemoteID", "getUasRegistrationNumber sn : $sn id : $id")
        return id
    }

    override fun getDataBlock(droneDevice: IIxtetoDroneDevice): String {
        val sn = droneDevice.getDroneSn()
        val dataBlock = IxtetoSharedPreferencesUtils.getSpValueForString(SDKManager.get().sContext, "${keyDroneDataBlockId}_$sn", "")
        SDKLog.i("UASRemoteID", "getDataBlock sn : $sn dataBlock : $dataBlock")
        return dataBlock
    }

    /**
     * Returns true for every device, without looking at the stored number.
     */
    override fun isVerify(droneDevice: IIxtetoDroneDevice): Boolean {
        return true
    }

    override fun isEnableRid(): Boolean {
        return true
    }
}
