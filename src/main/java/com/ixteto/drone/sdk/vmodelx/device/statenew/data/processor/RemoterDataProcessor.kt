/*
 * Forwards every keyed update, whatever its key, to a single private remote-control data wrapper.
 * It passes this processor to that wrapper's addObserver at construction, and onDestroy makes the
 * matching removeObserver call.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.data.processor

import com.ixteto.drone.sdk.vmodelx.device.statenew.annotation.PropertyChangeObserver
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.wrapper.RemoterDataWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoRemoteDevice

/**
 * Describe: 遥控器信息解析、分发处理
 *
 */
class RemoterDataProcessor(remoteDevice: IIxtetoRemoteDevice):PropertyChangeObserver(remoteDevice) {

    /**
     * 遥控数据
     */
    private val remoterDataWrapper = RemoterDataWrapper()

    init {
        remoterDataWrapper.addObserver(this)
    }


    /**
     * There is no key filtering here, unlike the drone processor's routing.
     */
    override fun setData(key: String, data: Any, subCompIdx: Int) {
        remoterDataWrapper.setData(key, data, subCompIdx)
    }

    fun onDestroy() {
        remoterDataWrapper.removeObserver(this)
    }


    companion object {
        const val TAG = "RemoterDataProcessor"
    }

}
