/*
 * Keeps the chosen video transmission priority in SDKStorage under one key and republishes it
 * through LiveData. Setting writes storage first and then posts to observers. Reading goes to
 * storage, not to the LiveData.
 */
package com.ixteto.drone.sdk.pbprotocol.cloudapi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixteto.drone.sdk.store.SDKStorage

class CloudApiBwePriorityViewModel : ViewModel(){

    private val _bwePriority = MutableLiveData<BWEPriorityEnum>()
    val cloudApiBwePriority: LiveData<BWEPriorityEnum> get() = _bwePriority


    fun setCloudApiBwePriority(priority: BWEPriorityEnum) {
        SDKStorage.setIntValue(CLOUD_API_BWE_PRIORITY, priority.value)
        updateCloudApiBwePriority(priority)
    }

    fun getCloudApiBwePriority(): BWEPriorityEnum {
        // When nothing is stored this reads code 0, and find turns any unknown stored code into
        // PRIORITY_DEFAULT as well.
        val value =  SDKStorage.getIntValue(CLOUD_API_BWE_PRIORITY, BWEPriorityEnum.PRIORITY_DEFAULT.value)
        return BWEPriorityEnum.find(value)
    }

    private fun updateCloudApiBwePriority(value: BWEPriorityEnum) {
        // postValue works from any thread, but observers receive the value later, on the main
        // thread.
        _bwePriority.postValue(value)
    }

    companion object {
        private const val CLOUD_API_BWE_PRIORITY = "cloudApiBwePriority"
    }

}
