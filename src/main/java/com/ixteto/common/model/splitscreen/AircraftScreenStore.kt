/*
 * Keeps the split-screen items: one fixed map item plus a mutable list of codec items tied to
 * aircraft by device id. Queries filter that list by device id and sort by lens sort value. Every
 * removal path first calls detachWindow on the item's screen and nulls it, and only then drops the
 * item, so no item leaves the list still bound to its window. The map item is never removed or
 * detached here.
 */
package com.ixteto.common.model.splitscreen

import com.ixteto.common.extension.getSortValue
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.log.IxtetoLog

class AircraftScreenStore(
    //基本的地图Widget
    val mapWidget: AircraftScreenItem,
    //当前存在的widget组件类型
    val codecWidgetList: MutableList<AircraftScreenItem> = mutableListOf(),
) {
    /**
     * Builds a new list with the map item first, followed by the codec items in insertion order.
     */
    fun getAllAircraftScreenItems(): List<AircraftScreenItem> {
        val mutableList = mutableListOf<AircraftScreenItem>()
        mutableList.add(mapWidget)
        mutableList.addAll(codecWidgetList)
        return mutableList
    }

    /**
     * 获取目标飞机的所有WidgetItem
     */
    fun findTargetDroneScreenItems(deviceNumber: Int?): List<AircraftScreenItem> {
        // A null deviceNumber matches items whose device id is null, meaning items not linked to
        // any aircraft.
        return codecWidgetList.filter { it.getDeviceId() == deviceNumber }
            .sortedBy { it.widgetType?.toLensTypeEnum()?.let { type -> type.getSortValue() } }

    }

    /**
     * 判断是否包含目标飞机的WidgetItem
     */
    fun isContainsDrone(deviceNumber: Int): Boolean {
        codecWidgetList.forEach {
            if (it?.getDeviceId() == deviceNumber) {
                return true
            }
        }
        return false
    }

    /**
     * 获取目标飞机的所有WidgetItem，包含地图WidgetItem
     */
    fun findTargetDroneScreenItemsWithMap(deviceNumber: Int?): List<AircraftScreenItem> {
        val mutableList = mutableListOf<AircraftScreenItem>()
        mutableList.add(mapWidget)
        mutableList.addAll(findTargetDroneScreenItems(deviceNumber))
        // The map item has no lens type, so it sorts ahead of the lens items unless another item
        // also has a null key. In that case insertion order decides, and the map item was added
        // first.
        return mutableList.sortedBy { it.widgetType?.toLensTypeEnum()?.let { type -> type.getSortValue() } }
    }

    fun addAllAircraftScreen(screenItemList: List<AircraftScreenItem>) {
        IxtetoLog.i("SplitScreen", "add all aircraft screen, the screenItemList = ${screenItemList.joinToString {
            "deviceName=${it.getDeviceName()} " +
                "widgetType =${it.widgetType}"
        }}")
        // Adds the items without checking for duplicates, so adding the same item twice lists it
        // twice.
        codecWidgetList.addAll(screenItemList)
    }

    fun removeAllAircraftScreen(screenItemList: List<AircraftScreenItem>) {
        IxtetoLog.i("SplitScreen", "remove all aircraft screen, the screenItemList = ${screenItemList.joinToString {
            "deviceName=${it.getDeviceName()}" +
                "widgetType =${it.widgetType}"
        }}")

        screenItemList.forEach { screenItem ->
            screenItem.screen?.detachWindow()
            screenItem.screen = null
        }
        // Removal uses the items' equality, and each call removes every equal occurrence.
        codecWidgetList.removeAll(screenItemList)
    }

    /**
     * 移除未关联飞机的AircraftScreenItem
     */
    fun removeAllDefaultScreenType(){
        val list = mutableListOf<AircraftScreenItem>()
        // Uses an explicit iterator so items can be removed while looping without a
        // ConcurrentModificationException.
        val iterator = codecWidgetList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Keeps every item linked to an aircraft and strips only those with a null device id.
            if (item.getDeviceId() != null) {
                continue
            }
            list.add(item)
            item.screen?.detachWindow()
            item.screen = null
            iterator.remove()
        }
    }

    fun clearCodecAircraftScreen(){
        // Detaches every screen before clearing, because after clear the store no longer holds the
        // items to detach.
        removeAllDetachAircraftScreen()
        codecWidgetList.clear()
    }

    private fun removeAllDetachAircraftScreen(){
        codecWidgetList.forEach { item ->
            item.screen?.detachWindow()
            item.screen = null
        }
    }

    /**
     * 移除目标飞机的所有AircraftScreenItem
     */
    fun removeCodecAircraftScreen(drone: IIxtetoDroneDevice): List<AircraftScreenItem> {
        val list = mutableListOf<AircraftScreenItem>()
        val iterator = codecWidgetList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // The drone's id is recomputed for each item. The returned list holds the removed
            // items in their former order.
            if (item.getDeviceId() == DeviceUtils.droneDeviceId(drone)) {
                list.add(item)
                item.screen?.detachWindow()
                item.screen = null
                iterator.remove()
            }
        }
        return list
    }

    override fun toString(): String {
        val aircraftScreenItems = getAllAircraftScreenItems()
        val builder = StringBuilder()
        aircraftScreenItems.forEach {
            builder.append("[")
            builder.append(it.toString())
            // Each item ends with ",\n", including the last one. The map item comes first.
            builder.append("],\n")
        }
        return builder.toString()
    }
}
