/*
 * Saves a service setting as Gson JSON in SDKStorage and posts it to observers. Reads parse it
 * back from storage rather than from the LiveData.
 */
package com.ixteto.drone.sdk.pbprotocol.cloudapi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ixteto.drone.sdk.store.SDKStorage
import com.google.gson.Gson

class CloudApiSetServiceInfoViewModel : ViewModel(){

    private val _cloudApiServiceInfo = MutableLiveData<CloudApiSetServiceInfoDataBean>()
    val cloudApiServiceInfo: LiveData<CloudApiSetServiceInfoDataBean> get() = _cloudApiServiceInfo


    fun setCloudApiServiceInfo(cloudApiSetServiceInfoDataBean: CloudApiSetServiceInfoDataBean) {
        SDKStorage.setStringValue(
            "cloudApiSetServiceInfo",
            Gson().toJson(cloudApiSetServiceInfoDataBean)
        )
        updateCloudApiServiceInfo(cloudApiSetServiceInfoDataBean)
    }

    fun getCloudApiServiceInfo():CloudApiSetServiceInfoDataBean?{
        // The default here is null, and Gson.fromJson returns null for null input, so nothing
        // stored means a null result.
        val info = SDKStorage.getStringValue("cloudApiSetServiceInfo", null)
        // Gson does not run Kotlin constructors, so a field missing from the stored JSON can come
        // back null even though its Kotlin type is non-null.
        return Gson().fromJson(info, CloudApiSetServiceInfoDataBean::class.java)
    }

    private fun updateCloudApiServiceInfo(value:CloudApiSetServiceInfoDataBean) {
        _cloudApiServiceInfo.postValue(value)
    }

}
