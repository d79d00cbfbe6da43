/*
 * Holds the layout of an aircraft screen: the active split mode, the item in the full-screen slot,
 * the four split slots and the bottom-left slot, plus display flags and an optional nested earlier
 * state. The query methods answer layout questions by comparing items against these slots, so
 * their answers hold only while callers keep splitType and the slot fields consistent.
 * isUniformScale and fullScreenStyle default to values read from IxtetoStorageManager, so each new
 * instance picks up the stored settings of that moment.
 */
package com.ixteto.common.model.splitscreen

import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice

class AircraftScreenState(var splitType: SplitType = SplitType.FullScreen, var bottomLeftScreenType: AircraftScreenItem = AircraftScreenItem.empty, var fullScreenType: AircraftScreenItem = AircraftScreenItem.empty, var firstScreenType: AircraftScreenItem = AircraftScreenItem.empty, var secondScreenType: AircraftScreenItem = AircraftScreenItem.empty, var thirdScreenType: AircraftScreenItem = AircraftScreenItem.empty, var fourthScreenType: AircraftScreenItem = AircraftScreenItem.empty,
    var isUniformScale: Boolean = IxtetoStorageManager.isUniformScale(), var mapHistoryState: AircraftScreenState? = null, var isNeedSaveState: Boolean = false, var isAutoChange: Boolean = true, var deviceListShow: Boolean = false, var groupPanelShow: Boolean = false, var watchDroneNumber: Int? = null,
    var fullScreenStyle: Int = IxtetoStorageManager.getFullScreenStyle()
) : Cloneable {

    /**
     * Object.clone makes a shallow copy: the copy shares the same AircraftScreenItem objects and
     * the same mapHistoryState instance, while reassigning a field on one copy leaves the other
     * unchanged.
     */
    public override fun clone(): AircraftScreenState {
        return super.clone() as AircraftScreenState
    }
    fun isSplitScreen(): Boolean {
        return splitType != SplitType.FullScreen
    }

    /**
     * Clears only the four split slots; splitType, fullScreenType and bottomLeftScreenType keep
     * their values.
     */
    fun resetSplitScreen() {
        firstScreenType = AircraftScreenItem.empty
        secondScreenType = AircraftScreenItem.empty
        thirdScreenType = AircraftScreenItem.empty
        fourthScreenType = AircraftScreenItem.empty
    }

    /**
     * Builds a fresh list of exactly four entries in slot order, first to fourth, including empty
     * items.
     */
    fun getSplitWidgetList(): MutableList<AircraftScreenItem> {
        return mutableListOf<AircraftScreenItem>().apply {
            add(firstScreenType)
            add(secondScreenType)
            add(thirdScreenType)
            add(fourthScreenType)
        }
    }

    /**
     * The order matters to getFirstCodecWidget: the full-screen item is checked first, then slots
     * one to four, and the bottom-left item last.
     */
    fun getAllSplitWidgetList(): MutableList<AircraftScreenItem> {
        return mutableListOf<AircraftScreenItem>().apply {
            add(fullScreenType)
            add(firstScreenType)
            add(secondScreenType)
            add(thirdScreenType)
            add(fourthScreenType)
            add(bottomLeftScreenType)
        }
    }

    /**
     * Collecting into a set merges a drone that appears in several slots. Nulls are then dropped,
     * so one drone shown in both the full-screen and first slots, with no drone elsewhere, gives a
     * one-element set.
     */
    fun getAllDroneSet(): Set<IIxtetoDroneDevice> {
        return mutableSetOf<IIxtetoDroneDevice?>().apply {
            add(bottomLeftScreenType.drone)
            add(fullScreenType.drone)
            add(firstScreenType.drone)
            add(secondScreenType.drone)
            add(thirdScreenType.drone)
            add(fourthScreenType.drone)
        }.filterNotNull().toSet()
    }

    fun isMapWidgetFullScreen(): Boolean {
        return fullScreenType.widgetType == DronePageSplitWidget.MapWidget && splitType == SplitType.FullScreen
    }

    /**
     * Any full-screen widget type other than MapWidget counts, so this is not limited to
     * LensPageWidget items.
     */
    fun isCodecWidgetFullScreen(): Boolean {
        return fullScreenType.widgetType != DronePageSplitWidget.MapWidget && splitType == SplitType.FullScreen
    }

    /**
     * Only the first and fourth slots are treated as next to the left edge, whatever the
     * splitType.
     */
    fun isNextToLeftScreen(aircraftScreenItem: AircraftScreenItem): Boolean {
        return this.firstScreenType == aircraftScreenItem || this.fourthScreenType == aircraftScreenItem
    }

    /**
     * Which slots touch the bottom depends on splitType: first and second for TwoScreen, first and
     * third for ThreeLeftHalf, and third and fourth for every other type, FullScreen included.
     */
    fun isNextToBottomScreen(aircraftScreenItem: AircraftScreenItem): Boolean {
        return if (splitType == SplitType.TwoScreen) {
            this.firstScreenType == aircraftScreenItem || this.secondScreenType == aircraftScreenItem
        } else if (splitType == SplitType.ThreeLeftHalf) {
            this.firstScreenType == aircraftScreenItem || this.thirdScreenType == aircraftScreenItem
        } else {
            this.thirdScreenType == aircraftScreenItem || this.fourthScreenType == aircraftScreenItem
        }
    }

    /**
     * Accepts null and searches all six slots, so it also returns true for the full-screen and
     * bottom-left items.
     */
    fun isInSplitScreen(aircraftScreenItem: AircraftScreenItem?): Boolean {
        return this.getAllSplitWidgetList().contains(aircraftScreenItem)
    }

    /**
     * Only the four split slots are counted; lens widgets in the first and third slots give a
     * count of 2, so this returns true.
     */
    fun isShowLinkZoom(): Boolean {
        return getSplitWidgetList().count { it.widgetType is DronePageSplitWidget.LensPageWidget } >= 2
    }

    /**
     * All three conditions must hold: TwoScreen mode, the uniform-scale flag, and the item sitting
     * in the first or second slot.
     */
    fun isInUniformScale(aircraftScreenItem: AircraftScreenItem): Boolean {
        return splitType == SplitType.TwoScreen && isUniformScale && (this.firstScreenType == aircraftScreenItem || this.secondScreenType == aircraftScreenItem)
    }

    fun getFirstCodecWidget():AircraftScreenItem? {
        return this.getAllSplitWidgetList().firstOrNull { it.widgetType is DronePageSplitWidget.LensPageWidget }
    }

    /**
     * mapHistoryState is printed through its own toString, so a chain of nested states is printed
     * in full.
     */
    override fun toString(): String {
        return "AircraftScreenState(splitType=$splitType, bottomLeftScreenType=$bottomLeftScreenType, fullScreenType=$fullScreenType, firstScreenType=$firstScreenType, secondScreenType=$secondScreenType, thirdScreenType=$thirdScreenType, fourthScreenType=$fourthScreenType, \n isUniformScale=$isUniformScale, " + " mapHistoryState=$mapHistoryState, " + "isNeedSaveState=$isNeedSaveState, isAutoChange=$isAutoChange, deviceListShow=$deviceListShow, groupPanelShow=$groupPanelShow) , watchDroneNumber=$watchDroneNumber"
    }

}
