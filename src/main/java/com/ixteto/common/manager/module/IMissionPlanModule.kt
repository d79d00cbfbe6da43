/*
 * Declares the mission-plan module: delegate activities and function entries built from an
 * IMainProvider, the MapManager and map fragment, and calls to open, close, inspect and delete
 * missions. goMissionInspection returns an ActivityResultObservable<Intent>, through which the
 * caller reads the result.
 */
package com.ixteto.common.manager.module

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.feature.activityresult.ActivityResultObservable
import com.ixteto.data.bean.entity.MissionFlightModel
import com.ixteto.map.MapManager

interface IMissionPlanModule : IBaseModule {
    fun getDelegateActivityList(mainProvider: IMainProvider): List<AbsDelegateActivity>
    fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction>

    fun getMapManager(): MapManager

    fun openMission(missionModel: MissionFlightModel, fromKML: Boolean, editing: Boolean)

    fun closeMission()

    /**
     * The default body is empty, so implementers need not override it, and it does nothing unless
     * they do.
     */
    fun saveCurrentPlugin() {

    }

    /**
     * Returns a map keyed and valued by Int.
     */
    fun getRunningMission(): HashMap<Int, Int>

    /**
     * Returns a nullable Fragment, so callers must handle null.
     */
    fun getMapFragment(): Fragment?

    fun goMissionInspection(
        context: Context,
        model: MissionFlightModel,
        isResume: Boolean
    ): ActivityResultObservable<Intent>

    fun isPreMissionRecording(): Boolean

    fun libraryDeleteMissions(uuids: List<String>)

    fun showAiDetectionPlugin(show: Boolean)

    /**
     * Returns a mutable list of Strings.
     */
    fun getLoadMission(): MutableList<String>
}
