/*
 * Routes camera beans to one CameraLenDataWrapper per camera id, so each lens keeps its own info
 * bean and zoom value. setData picks the branch by bean type and getLenDataWrapper finds or
 * creates the lens wrapper. The property setters on that wrapper then raise the change
 * notifications.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.data.wrapper

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.statenew.annotation.ObservableProperty
import com.ixteto.drone.sdk.vmodelx.device.statenew.annotation.PropertyChangeObserver
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.InfraredCameraTempInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ProfessionalParamInfoBean

class CameraAbilityDataWrapper : ObservableProperty(){

    private val TAG = "CameraDataWrapper"
    /**
     * Maps a lens id to its wrapper. Entries are added but never removed, so a lens keeps its
     * wrapper across later updates.
     */
    private val cameraLensDataMap = mutableMapOf<Int, CameraLenDataWrapper>()

    override fun getTAG(): String {
        return TAG
    }

    override  fun setData(key: String, data: Any, subCompId: Int) {
        if (LogCfg.DEBUG) SDKLog.d(getTAG(), "key=$key,subCompId=$subCompId,data=$data")
        if (data is CameraStatusBean)
        {
            // Each info entry goes to its own lens. For example, ids 0 and 1 fill wrappers 0 and 1
            // and create them if they are absent.
            data.cameraInfoList.forEach {
                getLenDataWrapper(it.cameraId).cameraInfoBean = it
            }
        }else if(data is ProfessionalParamInfoBean)
        {
            // This bean and the infrared bean below both write into the same zoom property of the
            // lens wrapper.
            getLenDataWrapper(data.cameraID).cameraLenZoom = data.zoomValue
        }else if(data is InfraredCameraTempInfoBean)
        {
            getLenDataWrapper(data.cameraId).cameraLenZoom = data.zoomValue
        }
    }

    private fun getLenDataWrapper(lensId : Int) : CameraLenDataWrapper
    {
        return cameraLensDataMap.getOrPut(lensId) {
            // A new wrapper is attached to whatever observer getObserver returns at the moment of
            // creation.
            CameraLenDataWrapper(lensId).apply { getObserver()?.let { addObserver(it) } }
        }
    }

    /**
     * Each lens wrapper was given the observer separately, so the observer is removed from every
     * wrapper as well as from this object.
     */
    override fun removeObserver(observer: PropertyChangeObserver) {
        super.removeObserver(observer)
        cameraLensDataMap.forEach {
            it.value.removeObserver(observer)
        }
    }
}
