/*
 * Converts a split-screen layout state to and from Gson JSON objects. getStateJson writes each of
 * the six screen slots as an object holding the widget type, gimbal type value, drone name and
 * device id, and adds the split type value and the watched drone number. getAircraftState works in
 * two passes. It first parses every slot into a detached item, then replaces each one with the
 * matching item from the supplied AircraftScreenStore. The restored state therefore refers to
 * store instances. An unknown widget or split type, or a slot the store cannot match, makes the
 * restore throw IllegalStateException.
 */
package com.ixteto.codec.splitscreen.helper

import com.ixteto.common.model.splitscreen.AircraftScreenItem
import com.ixteto.common.model.splitscreen.AircraftScreenState
import com.ixteto.common.model.splitscreen.AircraftScreenStore
import com.ixteto.common.model.splitscreen.DronePageSplitWidget
import com.ixteto.common.model.splitscreen.SplitType
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Des:转式工具类
 *
 */
object AircraftScreenStateJsonHelper {
    /**
     * All six slot keys are written, even for empty slots, because getAircraftState reads each of
     * them as an object and cannot parse a missing one.
     */
    fun getStateJson(state: AircraftScreenState): JsonObject {
        val json = JsonObject()
        json.add("bottomLeftScreenType", getScreenItemJson(state.bottomLeftScreenType))
        json.add("fullScreenType", getScreenItemJson(state.fullScreenType))
        json.add("firstScreenType", getScreenItemJson(state.firstScreenType))
        json.add("secondScreenType", getScreenItemJson(state.secondScreenType))
        json.add("thirdScreenType", getScreenItemJson(state.thirdScreenType))
        json.add("fourthScreenType", getScreenItemJson(state.fourthScreenType))
        // The split type is stored as its enum value so SplitType.parseValue can map it back. A
        // null watchDroneNumber is stored by Gson as JSON null.
        json.addProperty("splitType", state.splitType.value)
        json.addProperty("watchDroneNumber", state.watchDroneNumber)

        return json
    }

    /**
     * Serializes a store as its map widget followed by the codec widgets, kept in list order, each
     * built through getScreenItemJson.
     */
    private fun getScreenStoreJson(aircraftStore: AircraftScreenStore): JsonObject {
        val json = JsonObject()
        json.add("mapWidget", getScreenItemJson(aircraftStore.mapWidget))

        val jsonArray = JsonArray()
        for (item in aircraftStore.codecWidgetList) {
            jsonArray.add(getScreenItemJson(item))
        }

        json.add("codecWidgetList", jsonArray)

        return json
    }

    private fun getScreenItemJson(screenItem: AircraftScreenItem): JsonObject {
        val item = JsonObject()
        item.addProperty("widgetType", screenItem.widgetType.value)
        // A missing gimbal type, name or id becomes JSON null. The reader's isJsonNull checks skip
        // these values, so those fields stay at their defaults.
        item.addProperty("gimbalTypeEnum", screenItem.getGimbalTypeEnum()?.value)
        item.addProperty("droneName", screenItem.getDeviceName())
        item.addProperty("iDeviceID", screenItem.getDeviceId() )

        return item
    }

    fun getAircraftState(stateObject: JsonObject, store: AircraftScreenStore) : AircraftScreenState{
        val state = AircraftScreenState()

        // All six slots are parsed before any store lookup, so a malformed slot throws before the
        // store is searched.
        val originBottomLeft = getAircraftItem(stateObject.getAsJsonObject("bottomLeftScreenType"))
        val originFull = getAircraftItem(stateObject.getAsJsonObject("fullScreenType"))
        val originFirst = getAircraftItem(stateObject.getAsJsonObject("firstScreenType"))
        val originSecond = getAircraftItem(stateObject.getAsJsonObject("secondScreenType"))
        val originThird = getAircraftItem(stateObject.getAsJsonObject("thirdScreenType"))
        val originFourth = getAircraftItem(stateObject.getAsJsonObject("fourthScreenType"))
        // The splitType key must be present. If parseValue does not recognise the value, the
        // restore is aborted.
        val splitTypeName = stateObject["splitType"].asString
        val splitType = SplitType.parseValue(splitTypeName)
            ?: throw IllegalStateException("parse failed, the splitType is null")
        // This field is optional: a missing key and JSON null both give null.
        val watchDroneNumber = stateObject["watchDroneNumber"]?.takeIf { !it.isJsonNull }?.asInt

        state.splitType = splitType
        state.bottomLeftScreenType = getAircraftItem(originBottomLeft, store)
        state.fullScreenType = getAircraftItem(originFull, store)
        state.firstScreenType = getAircraftItem(originFirst, store)
        state.secondScreenType = getAircraftItem(originSecond, store)
        state.thirdScreenType = getAircraftItem(originThird, store)
        state.fourthScreenType = getAircraftItem(originFourth, store)
        state.watchDroneNumber = watchDroneNumber

        return state
    }

    /**
     * Finds the first store item that equals the parsed item on all four identity fields. With no
     * match it falls back to AircraftScreenItem.empty. The fallback is accepted only when its
     * widget type equals the requested one. For example, a slot saved with a drone id that is no
     * longer in the store throws, unless its widget type is the empty item's.
     */
    private fun getAircraftItem(targetScreenType: AircraftScreenItem, aircraftScreenStore: AircraftScreenStore) : AircraftScreenItem{
        val itemList = aircraftScreenStore.getAllAircraftScreenItems()
        var item = itemList.firstOrNull {
            it.widgetType == targetScreenType.widgetType &&
                    it.getGimbalTypeEnum() == targetScreenType.getGimbalTypeEnum() &&
                    it.getDeviceId() == targetScreenType.getDeviceId() &&
                    it.getDeviceName() == targetScreenType.getDeviceName()
        }

        if (item == null) {
            item = AircraftScreenItem.empty
        }
        if (item.widgetType != targetScreenType.widgetType) {
            throw IllegalStateException("parse failed, the widgetType is not in store")
        }

        return item
    }

    /**
     * Builds a detached item from one slot object. Only widgetType is required; a missing or
     * unknown name throws once parseValue returns null.
     */
    private fun getAircraftItem(itemObject: JsonObject): AircraftScreenItem {
        val widgetTypeName = itemObject["widgetType"]?.asString
        val widgetType = DronePageSplitWidget.parseValue(widgetTypeName ?: "")
            ?: throw IllegalStateException("parse failed, the widgetType is null")

        val gimbalTypeName = itemObject["gimbalTypeEnum"]?.takeIf { !it.isJsonNull }?.asString
        val gimbalTypeEnum = gimbalTypeName?.let {
            GimbalTypeEnum.find(it)
        }

        val droneName = itemObject["droneName"]?.takeIf { !it.isJsonNull }?.asString
        val deviceId = itemObject["iDeviceID"]?.takeIf { !it.isJsonNull }?.asInt

        // Name and id are set only when present and otherwise keep the constructor defaults. The
        // store match in the other getAircraftItem compares against those defaults.
        val item = AircraftScreenItem(widgetType, gimbalTypeEnum = gimbalTypeEnum)
        if (droneName != null) {
            item.setDeviceName(droneName)
        }

        if (deviceId != null) {
            item.setDeviceId(deviceId)
        }

        return item
    }
}
