/*
 * Declares the security-data keys as fields of one object: four action keys that set or get the
 * data generation limit and the data destroy list, plus one listenable key for destroy status
 * notifications. Every key is built on the same SecurityData component value, so the name strings
 * are what tell them apart. Each action key pairs a parameter converter with a result converter,
 * matching its two type arguments, and SingleValueConverter.emptyConverter fills the Void side.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoActionKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.UavDataDestroyListConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.UavDataDestroyListNtfyConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.UavDataGenerationLimitConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.bean.UavDataDestroyListBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.bean.UavDataDestroyListNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.bean.UavDataGenerationLimitBean

object HardwareDataSecurityKey {

    /**
     * Public, and holds the raw component value rather than the ComponentType, unlike the private
     * component fields in the other key objects.
     */
    val component = ComponentType.SecurityData.value

    /**
     * 数据生成限制数量设置
     */
    val KeyLimitDataGenerationSet = IxtetoActionKeyInfo<UavDataGenerationLimitBean, UavDataGenerationLimitBean>(
        component, "UavData_Generation_List_Limit_Set",
        UavDataGenerationLimitConverter(),UavDataGenerationLimitConverter()
    ).canPerformAction(true)

    /**
     * Takes no parameter. It decodes the reply with the converter the setter uses for both its
     * parameter and its result, so set and get exchange the same UavDataGenerationLimitBean shape.
     */
    val KeyLimitDataGenerationGet = IxtetoActionKeyInfo<Void, UavDataGenerationLimitBean>(
        component, "UavData_Generation_List_Limit_Get",
        SingleValueConverter.emptyConverter, UavDataGenerationLimitConverter()
    ).canPerformAction(true)

    /**
     * 数据销毁设置
     */
    val KeyUavDataDestroySet = IxtetoActionKeyInfo<UavDataDestroyListBean, Void>(
        component, "UavData_DestroyList_Set",
        UavDataDestroyListConverter(), SingleValueConverter.emptyConverter
    ).canPerformAction(true)

    /**
     * Reverses KeyUavDataDestroySet: the destroy list converter moves from the parameter side to
     * the result side. Unlike the generation limit setter, the destroy setter returns Void.
     */
    val KeyUavDataDestroyGet = IxtetoActionKeyInfo<Void, UavDataDestroyListBean>(
        component, "UavData_DestroyList_Get",
        SingleValueConverter.emptyConverter,UavDataDestroyListConverter()
    ).canPerformAction(true)

    /**
     * 数据销毁状态上报
     */
    val KeyUavDataDestroyListReport = IxtetoKeyInfo<UavDataDestroyListNtfyBean>(
        component, "UavData_DestroyList_Ntfy",
        UavDataDestroyListNtfyConverter()
    ).canListen(true)

}
