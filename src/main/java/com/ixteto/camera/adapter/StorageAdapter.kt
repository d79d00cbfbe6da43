/*
 * Binds each LensInfoBean to a row of camera_layout_storage_item. The selection image follows the
 * bean's enable flag, and the title shows a localized lens name. BaseQuickAdapter calls convert
 * once per row, and convert hands the name lookup to getLensTypeEnumName, which maps lens types to
 * string resources.
 */
package com.ixteto.camera.adapter

import android.widget.ImageView
import android.widget.TextView
import com.ixteto.camera.R
import com.ixteto.common.bean.LensInfoBean
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StorageAdapter(lensInfoList: ArrayList<LensInfoBean>) : BaseQuickAdapter<LensInfoBean, BaseViewHolder>(R.layout.camera_layout_storage_item, lensInfoList) {

    override fun convert(holder: BaseViewHolder, item: LensInfoBean) {
      holder.getView<ImageView>(R.id.im_selected).isSelected=item.enable
        holder.getView<TextView>(R.id.tv_primary_title).text= getLensTypeEnumName(item.type)
    }
    private fun getLensTypeEnumName(lensType: LensTypeEnum): String {
        return when (lensType) {
            LensTypeEnum.Zoom, LensTypeEnum.TeleZoom -> {
                context.getString(R.string.common_text_camera_setting_zoom)
            }
            LensTypeEnum.WideAngle -> {
                context.getString(R.string.common_text_camera_setting_wide_angle)
            }
            LensTypeEnum.Thermal, LensTypeEnum.TeleThermal -> {
                context.getString(R.string.common_text_infrared)
            }
            LensTypeEnum.NightVision -> {
                context.getString(R.string.common_text_camera_setting_night_vision)
            }
            else -> {
                // Any lens type not listed above is labelled as zoom. Zoom and TeleZoom share one
                // label, as do Thermal and TeleThermal.
                context.getString(R.string.common_text_camera_setting_zoom)
            }
        }
    }

}
