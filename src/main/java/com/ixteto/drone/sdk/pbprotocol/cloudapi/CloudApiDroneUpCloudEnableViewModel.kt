/*
 * Stores the drone's cloud-API enable switch in SDKStorage and mirrors each change into LiveData
 * for observers.
 */
package com.ixteto.drone.sdk.pbprotocol.cloudapi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixteto.drone.sdk.store.SDKStorage

class CloudApiDroneUpCloudEnableViewModel : ViewModel() {

    private var droneEnableMutableLiveData = MutableLiveData<Boolean>()

    fun setDroneCloudApiEnable(enable: Boolean) {
        SDKStorage.setBooleanValue(DRONE_CLOUD_API_ENABLE_KEY, enable)
        droneEnableMutableLiveData.postValue(enable)
    }

    fun getDroneCloudApiEnable(): Boolean {
        // This returns true when the switch was never set. It reads storage, so it sees a write
        // before postValue reaches observers.
        return SDKStorage.getBooleanValue(DRONE_CLOUD_API_ENABLE_KEY, true)
    }

    fun getDroneCloudApiEnableLiveData():MutableLiveData<Boolean>{
        return droneEnableMutableLiveData
    }

}
