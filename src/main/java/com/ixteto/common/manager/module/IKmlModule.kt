/*
 * Declares a KML module that takes a Context, and either a list of missions or a String callback.
 */
package com.ixteto.common.manager.module

import android.content.Context
import com.ixteto.data.bean.entity.MissionFlightModel

interface IKmlModule : IBaseModule {


    fun jumpSelectSaveDir(context: Context,list:ArrayList<MissionFlightModel>)

    fun jumpSelectFile(context: Context, result: ((String) -> Unit))
}
