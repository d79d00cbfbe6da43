/*
 * Keeps the ordered list of actions a user can bind to the C1 and C2 remote keys, and reads each
 * key's saved choice from plain storage. The list is built once, on first use of the object, from
 * device capability checks in AppInfoManager. Each saved choice is stored as the enum's value and
 * mapped back to a list index.
 */
package com.ixteto.common.utils

import com.ixteto.common.bean.CustomRemoteKeyEnum
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.manager.IxtetoStorageManager

object  CustomKeyUtils {
    val customKeyList = ArrayList<CustomRemoteKeyEnum>()

    /**
     * Order matters: index 0 is the fallback choice. It is VISUAL_OBSTACLE_AVOIDANCE when that is
     * supported, otherwise GIMBAL_ANGLE. The three unconditional entries keep the list from being
     * empty, so index 0 always exists.
     */
    init {
        customKeyList.clear()
        if(AppInfoManager.isSupportSystemOA()){
            customKeyList.add(CustomRemoteKeyEnum.VISUAL_OBSTACLE_AVOIDANCE)
        }
        customKeyList.add(CustomRemoteKeyEnum.GIMBAL_ANGLE)
        customKeyList.add(CustomRemoteKeyEnum.MAP_FPV_SWITCH)
        customKeyList.add(CustomRemoteKeyEnum.GEAR_MODE_SWITCH)
        if (AppInfoManager.isSupportDownFillLight()
            && AppInfoManager.isSupportDownLightKey()
        ) {
            //底部补光灯
            customKeyList.add(CustomRemoteKeyEnum.DOWN_LIGHT_SWITCH)
        }
        if (AppInfoManager.isSupportArmLight()) {
            //机臂灯
            customKeyList.add(CustomRemoteKeyEnum.ARM_LIGHT_SWITCH)
        }
    }

    /**
     * A stored value with no matching entry keeps position 0, for example the value of a light key
     * on a device without that light. The chosen entry's value is then written back, so storage
     * always holds a value present in the list.
     */
    fun getDefineCustomC1Index():Int{
        val storedSupport = IxtetoStorageManager.getPlainStorage()
            .getIntValue("key_c1_custom_define_key")
        var position = 0
        for(i in customKeyList.indices){
            if(customKeyList[i].value == storedSupport){
                position = i
            }
        }
        IxtetoStorageManager.getPlainStorage()
            .setIntValue("key_c1_custom_define_key", customKeyList[position].value)
        return position
    }

    /**
     * Calling this also rewrites the stored setting through getDefineCustomC1Index.
     */
    fun getDefineCustomC1(): CustomRemoteKeyEnum {
        return customKeyList[getDefineCustomC1Index()]
    }

    /**
     * Same lookup and write-back as C1, but under its own storage key.
     */
    fun getDefineCustomC2Index():Int{
        val storedSupport = IxtetoStorageManager.getPlainStorage()
            .getIntValue("key_c2_custom_define_key")
        var position = 0
        for(i in customKeyList.indices){
            if(customKeyList[i].value == storedSupport){
                position = i
            }
        }
        IxtetoStorageManager.getPlainStorage()
            .setIntValue("key_c2_custom_define_key", customKeyList[position].value)
        return position
    }

    fun getDefineCustomC2(): CustomRemoteKeyEnum {
        return customKeyList[getDefineCustomC2Index()]
    }
}
