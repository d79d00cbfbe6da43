/*
 * Distributes status, professional-parameter and infrared beans to per-lens CameraLenDataWrapper
 * objects keyed by camera id. setData chooses the branch by bean type and getLenDataWrapper
 * supplies or lazily builds the lens wrapper. Assigning to that wrapper's properties triggers its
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

class CameraDataWrapper : ObservableProperty(){

    private val TAG = "CameraDataWrapper"
    /**
     * Holds one wrapper per lens id and only ever grows, so repeated ids reuse the same wrapper.
     */
    private val cameraLensDataMap = mutableMapOf<Int, CameraLenDataWrapper>()

    override fun getTAG(): String {
        return TAG
    }

    override  fun setData(key: String, data: Any, subCompId: Int) {
        if (LogCfg.DEBUG) SDKLog.d(getTAG(), "key=$key,subCompId=$subCompId,data=$data")
        if (data is CameraStatusBean)
        {
            // A status bean listing ids 0 and 2 updates the info of lenses 0 and 2, creating
            // either wrapper if needed.
            data.cameraInfoList.forEach {
                getLenDataWrapper(it.cameraId).cameraInfoBean = it
            }
        }else if(data is ProfessionalParamInfoBean)
        {
            // The professional bean's cameraID and the infrared bean's cameraId both select a
            // lens, and both set its zoom.
            getLenDataWrapper(data.cameraID).cameraLenZoom = data.zoomValue
        }else if(data is InfraredCameraTempInfoBean)
        {
            getLenDataWrapper(data.cameraId).cameraLenZoom = data.zoomValue
        }
    }

    private fun getLenDataWrapper(lensId : Int) : CameraLenDataWrapper
    {
        return cameraLensDataMap.getOrPut(lensId) {
            // The observer is copied onto the wrapper only once, when the wrapper is created.
            CameraLenDataWrapper(lensId).apply { getObserver()?.let { addObserver(it) } }
        }
    }

    /**
     * Removal also reaches each existing lens wrapper, which holds its own reference to the
     * observer.
     */
    override fun removeObserver(observer: PropertyChangeObserver) {
        super.removeObserver(observer)
        cameraLensDataMap.forEach {
            it.value.removeObserver(observer)
        }
    }
}
