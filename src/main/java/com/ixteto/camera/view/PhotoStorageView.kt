/*
 * Shows the drone camera's lenses as a vertical list where each row toggles whether photos from
 * that lens are stored, and sends each change to the drone. notifyData must be called first: it
 * keeps the device and loads the list through CameraSettingVM's general setting, and the click
 * handler later writes that list back whole. lensInfoList is shared with StorageAdapter, so it is
 * changed in place and then redrawn with notifyDataSetChanged. isCanSet limits how many lenses may
 * be on, and checkLensInfoList trims a loaded list that has too many on.
 */
package com.ixteto.camera.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixteto.camera.R
import com.ixteto.camera.adapter.StorageAdapter
import com.ixteto.camera.business.CameraSettingVM
import com.ixteto.camera.databinding.CameraLayoutCameraPhotoStorageBinding
import com.ixteto.common.bean.LensInfoBean
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog
import com.ixteto.utils.ScreenUtils
import com.ixteto.widget.widget.IxtetoDividerItemDecoration

class PhotoStorageView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attr, defStyleAttr) {
    private val TAG = "PhotoStorageView"
    private val photoStorageBinding: CameraLayoutCameraPhotoStorageBinding
    private var onBackListener: (() -> Unit)? = null
    private var droneDevice: IIxtetoDroneDevice? = null
    private val cameraSettingVM: CameraSettingVM
    private val lensInfoList: ArrayList<LensInfoBean> = ArrayList()
    private val storageAdapter: StorageAdapter = StorageAdapter(lensInfoList)

    init {
        LayoutInflater.from(context).let {
            photoStorageBinding = CameraLayoutCameraPhotoStorageBinding.inflate(it, this, true)
        }
        // The view must be inflated with a ComponentActivity context, otherwise this cast throws;
        // the view model comes from that activity's ViewModelProvider, so other users in the same
        // activity get the same instance.
        cameraSettingVM = ViewModelProvider(context as ComponentActivity)[CameraSettingVM::class.java]

        photoStorageBinding.rvStore.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        photoStorageBinding.rvStore.addItemDecoration(IxtetoDividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
            setDividerMarginStart(ScreenUtils.dp2px(context, 10))
        })

        photoStorageBinding.rvStore.adapter = storageAdapter
        // Keeps the old flag so the failure callback can restore it; the whole list, not just the
        // tapped row, is sent to the device, and the rows are redrawn only once the device
        // answers.
        storageAdapter.setOnItemClickListener { _, _, i ->
            val isSelect = lensInfoList[i].enable
            if (!isCanSet(!isSelect)) {
                return@setOnItemClickListener
            }
            lensInfoList[i].enable = !isSelect
            droneDevice?.apply {
                cameraSettingVM.generalSetting.setCameraStorageInfo(this,
                    CameraWorkModeEnum.RECORD_PHOTO,
                    lensInfoList,
                    { storageAdapter.notifyDataSetChanged() }, {
                        lensInfoList[i].enable = isSelect
                        storageAdapter.notifyDataSetChanged()
                        IxtetoToast.normalToast(context, resources.getString(R.string.common_text_set_failed))
                    })
            }

        }


    }

    private fun isCanSet(action: Boolean): Boolean {
        // Counts enabled lenses before the change; with two on, turning on a third is refused when
        // the lens-fix feature is supported, and with one on, turning it off is always refused, so
        // at least one lens stays enabled.
        val enableLensCount = storageAdapter.data.fold(0) { t: Int, u: Any ->
            t + if ((u as LensInfoBean).enable) 1 else 0
        }
        if (action && enableLensCount >= 2 && AppInfoManager.isSupportLensFixFun()) {
            IxtetoToast.normalToast(context, resources.getString(R.string.common_text_camera_setting_support_more_than_two))
            return false
        }
        if (!action && enableLensCount <= 1) {
            IxtetoToast.normalToast(context, resources.getString(R.string.common_text_camera_setting_support_less_than_one))
            return false
        }
        return true
    }

    fun setOnBackListener(onBackListener: () -> Unit) {
        this.onBackListener = onBackListener
    }

    /**
     * Stores the device for later writes, then replaces the list contents in place so the adapter,
     * which holds the same list, sees the new rows; a failed read leaves the previous rows as they
     * were.
     */
    fun notifyData(drone: IIxtetoDroneDevice) {
        droneDevice = drone
        cameraSettingVM.generalSetting.getCameraStorageInfo(drone,
            CameraWorkModeEnum.RECORD_PHOTO,
            {
                lensInfoList.clear()
                lensInfoList.addAll(it)
                checkLensInfoList()
                storageAdapter.notifyDataSetChanged()
            }, {})
    }

    /**
     * Acts only when the lens-fix feature is supported and both the lens count and the enabled
     * count are above two; for example, four lenses with three on end with only the NightVision
     * and Thermal lenses on, which is then written to the device, and the caller's
     * notifyDataSetChanged shows the changed flags.
     */
    private fun checkLensInfoList() {
        if (!AppInfoManager.isSupportLensFixFun() || lensInfoList.size <= 2 || getEnableLens(lensInfoList) <= 2) {
            return
        }
        IxtetoLog.i(TAG, "checkLensInfoList need fix")
        lensInfoList.forEach {
            it.enable = it.type == LensTypeEnum.NightVision || it.type == LensTypeEnum.Thermal
        }
        droneDevice?.apply {
            cameraSettingVM.generalSetting.setCameraStorageInfo(this,
                CameraWorkModeEnum.RECORD_PHOTO,
                lensInfoList,
                {
                    IxtetoLog.i(TAG, "checkLensInfoList fix success")
                }, {
                    IxtetoToast.normalToast(context, resources.getString(R.string.common_text_set_failed))
                    IxtetoLog.i(TAG, "checkLensInfoList fix failed error=${it.message}")
                })
        }


    }

    private fun getEnableLens(list: ArrayList<LensInfoBean>): Int {
        return list.fold(0) { t: Int, u: Any ->
            t + if ((u as LensInfoBean).enable) 1 else 0
        }
    }
}
