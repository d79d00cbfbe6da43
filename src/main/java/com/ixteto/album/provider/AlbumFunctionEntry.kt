/*
 * Provides the album shortcut for the host's function list: a type, a localized name, an icon, and
 * an action that opens the album through the middleware album module. Its enabled flag depends on
 * the control mode and is recomputed when the entry is created and on each control change.
 */
package com.ixteto.album.provider

import android.view.View
import com.ixteto.album.R
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.delegate.function.FunctionType
import com.ixteto.common.delegate.function.FunctionViewType
import com.ixteto.common.manager.MiddlewareManager
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode

class AlbumFunctionEntry(mainProvider: IMainProvider) : AbsDelegateFunction(mainProvider) {

    override fun getFunctionType(): FunctionType {
        return FunctionType.Album
    }

    override fun getFunctionName(): String {
        return mainProvider.mainContext.getString(R.string.common_text_album)
    }

    override fun getFunctionIconRes(): Int {
        return R.drawable.common_selector_shortcuts_album
    }

    override fun onFunctionCreate() {
        super.onFunctionCreate()
        // Without this call the state would first be set only on a control change.
        refreshFunctionStatus()
    }

    override fun onFunctionStart(viewType: FunctionViewType, view: View) {
        super.onFunctionStart(viewType, view)
        MiddlewareManager.albumModule.goAlbum(mainProvider.mainContext)
    }

    private fun refreshFunctionStatus() {
        //多机共联禁用
        if (DeviceUtils.isSingleControl()) {
            // Each branch sets the flag and then passes the model to updateFunctionState, so the
            // host receives the new state in both cases.
            functionModel.isEnabled = (true)
            mainProvider.mainHandler.updateFunctionState(functionModel)
        } else {
            functionModel.isEnabled = (false)
            mainProvider.mainHandler.updateFunctionState(functionModel)
        }
    }

    override fun onControlChange(mode: ControlMode, droneList: List<IIxtetoDroneDevice>) {
        super.onControlChange(mode, droneList)
        // Runs after the base handling, so every control mode switch rechecks single control.
        refreshFunctionStatus()
    }
}
