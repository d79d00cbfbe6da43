/*
 * Turns each split-screen state into stream-control requests for the aircraft link. For every
 * observed state, onCreate runs baseStreamControl when the AppSplitScreen business type is valid
 * and meshStreamControl when StreamControl is valid. baseStreamControl maps the visible camera
 * widgets to pairs of camera id and gimbal label, then writes them as one list through the
 * air-link split-screen key. meshStreamControl hands a camera stream list to the multi-device net
 * mesh manager. The results of both requests are only logged.
 */
package com.ixteto.codec.provider.delegate

import androidx.lifecycle.Observer
import com.ixteto.codec.splitscreen.business.ScreenStateManager
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.model.splitscreen.AircraftScreenItem
import com.ixteto.common.model.splitscreen.AircraftScreenState
import com.ixteto.common.model.splitscreen.DronePageSplitWidget
import com.ixteto.common.model.splitscreen.toLensTypeEnum
import com.ixteto.common.sdk.KeyManagerCallbackWrapper
import com.ixteto.common.utils.BusinessType
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AirLinkKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean.GimbalTransmissionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.CameraStreamInfo
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog

/**
 * Stream control activity delegate, driven by the split screen state
 *
 */
class StreamControlDelegateActivity(mainProvider: IMainProvider) :
    AbsDelegateActivity(
        mainProvider,
    ) {
    override fun onCreate() {
        super.onCreate()
        ScreenStateManager.getInstance()
            .observerScreenState(delegateProvider.mainLifecycleOwner, object : Observer<AircraftScreenState> {
                override fun onChanged(state: AircraftScreenState) {
                    // The two checks are independent rather than else-if, so a device where both
                    // business types are valid issues both requests for the same state.
                    if (DeviceUtils.isBusinessTypeValid(BusinessType.AppSplitScreen)) {
                        baseStreamControl(state)
                    }

                    if (DeviceUtils.isBusinessTypeValid(BusinessType.StreamControl)) {
                        meshStreamControl(state)
                    }
                }
            })
    }

    private fun baseStreamControl(state: AircraftScreenState) {
        val mStreamInfoList = ArrayList<GimbalTransmissionBean>()
        var droneDevice: IIxtetoDroneDevice? = null
        // Empty slots and the map widget carry no stream, so they add nothing to the list.
        for (widget in state.getAllSplitWidgetList()) {
            if (widget != AircraftScreenItem.empty && widget.widgetType != DronePageSplitWidget.MapWidget) {
                val streamInfo = GimbalTransmissionBean()
                // This is assigned for every non-empty, non-map widget, so after the loop it holds
                // the last such widget's drone, which is where the whole list is sent. If that
                // widget has no drone, nothing is sent even when the list has entries.
                droneDevice = widget.drone
                if (droneDevice != null) {
                    // A widget with no lens mapping is skipped through continue, and the bean just
                    // built for it is dropped.
                    val lensId: LensTypeEnum = widget.widgetType.toLensTypeEnum() ?: continue
                    val gimbalType = droneDevice.gimbalDeviceType
                    val cameraManager = droneDevice.cameraAbilitySetManger
                    // The camera id is resolved against the drone's gimbal type, and a null id
                    // leaves the widget out. Example: two camera widgets resolving to ids 1 and 2
                    // on one drone give a two-entry list, both entries carrying that gimbal's
                    // label.
                    val cameraId = cameraManager.getLenId(lensId, gimbalType)
                    if (cameraId != null) {
                        streamInfo.cameraId = cameraId
                        streamInfo.label = gimbalType.value
                        mStreamInfoList.add(streamInfo)
                    }
                }
            }
        }
        // An empty list sends no request at all, so a state holding only map or empty slots
        // produces no call to the drone.
        if (mStreamInfoList.isNotEmpty()) {
            IxtetoLog.i(
                "StreamControl",
                "start to set stream control,the param = $mStreamInfoList",
            )
            droneDevice?.apply {
                KeyManagerCallbackWrapper.performAction(
                    this.keyManager,
                    KeyTools.createKey(AirLinkKey.keyAirlinkAppSplitScreenInfo),
                    mStreamInfoList,
                    object : CommonCallbacks.CompletionCallbackWithParam<Void?> {
                        override fun onSuccess(t: Void?) {
                            IxtetoLog.i("StreamControl", "set stream control success")
                        }

                        override fun onFailure(error: IIxtetoCode, msg: String?) {
                            IxtetoLog.i(
                                "StreamControl",
                                "set stream control failure,the error = $error, msg = $msg",
                            )
                        }
                    },
                )
            }
        }
    }

    private var lastCameraStreamInfo: List<CameraStreamInfo>? = null

    private fun meshStreamControl(state: AircraftScreenState) {
        val mStreamInfoList = ArrayList<CameraStreamInfo>()
        IxtetoLog.i(
            "StreamControl",
            "start to set stream control,the param = $mStreamInfoList",
        )
        // The request goes through the multi-device operator rather than through a single drone's
        // key manager. On success the integer result is logged; on failure the error and message
        // are logged.
        DeviceManager.getMultiDeviceOperator().netMeshManager.setNetMeshStreamControl(
            mStreamInfoList,
            object : CommonCallbacks.CompletionCallbackWithParam<Int> {
                override fun onSuccess(t: Int?) {
                    IxtetoLog.i("StreamControl", "set stream control success, the result = $t")
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    IxtetoLog.i(
                        "StreamControl",
                        "set stream control failure,the error = $error, msg = $msg",
                    )
                }
            },
        )
    }

    /**
     * Ability fetch notifications are accepted here but trigger no stream update.
     */
    override fun onCameraAbilityFetchListener(
        localFetched: Boolean,
        remoteFetched: Boolean,
        drone: IIxtetoDroneDevice,
    ) {
    }
}
