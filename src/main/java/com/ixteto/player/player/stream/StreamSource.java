/*
 * Describes the data source passed to callbacks: a stream number plus the category, detailed type
 * and position of a physical device. As written, getStreamId returns 0 and each of the three
 * device getters returns null.
 */
package com.ixteto.player.player.stream;

import com.ixteto.player.player.stream.entity.PhysicalDeviceCategory;
import com.ixteto.player.player.stream.entity.PhysicalDevicePosition;
import com.ixteto.player.player.stream.entity.PhysicalDeviceType;

//回调使用的数据源信息
public class StreamSource {

    /**
     * 返回流编号
     *
     * @return 流编号
     */
    public int getStreamId() {
        return 0;
    }

    /**
     * 返回物理设备类别
     *
     * @return 物理设备类别
     */
    PhysicalDeviceCategory getPhysicalDeviceCategory(){
        return null;
    }

    /**
     * 返回物理设备的详细类型
     *
     * @return 物理设备类型
     */
    PhysicalDeviceType getPhysicalDeviceType(){
        return null;
    }

    /**
     * 返回物理设备的位置
     *
     * @return 物理设备的位置
     */
    PhysicalDevicePosition getPhysicalDevicePosition(){
        return null;
    }
}
