/*
 * Holds app-wide lens-info and GNSS-switch state: code sets the underscore-prefixed
 * MutableLiveData, and observers read the LiveData that asLiveData returns for it. Each holds null
 * until it is first set.
 */
package com.ixteto.common.constant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixteto.common.bean.LensInfoBean
import com.ixteto.common.extension.asLiveData

object SharedParams {

    val _lensInfoBeans = MutableLiveData<List<LensInfoBean>>()

    val lensInfoBeans: LiveData<List<LensInfoBean>> = _lensInfoBeans.asLiveData()
    val _gnssSwitch = MutableLiveData<Boolean>()
    val gnssSwitch: LiveData<Boolean> = _gnssSwitch.asLiveData()

}
