/*
 * Implements INetmeshModule so the host can reach the net mesh feature through the router path
 * below. It contributes the device-list activity when the NETMESH business type is valid. The
 * function entry is added only when multi-pairing is also supported; otherwise both lists are
 * empty. Entering opens the team screen, and cancelTeam picks between cancelling network creation
 * and quitting the network by controller role. resetTeam forwards to NetMeshHandler, while init
 * and release do nothing.
 */
package com.ixteto.netmesh.provider

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.manager.module.INetmeshModule
import com.ixteto.common.utils.BusinessType
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.netmesh.NetMeshDeviceListActivity
import com.ixteto.netmesh.meshDeviceList.business.NetMeshHandler
import com.ixteto.netmesh.meshDeviceList.view.MyTeamDeviceInfoActivity

/**
 * The router looks this implementation up by this path, so the string must match what callers
 * request.
 */
@Route(path = "/module_netmesh/NetmeshModule")
class NetmeshModuleImpl : INetmeshModule {
    override fun getModuleName(): String = "netmesh"

    override fun init(context: Context) {

    }

    override fun getDelegateActivityList(mainProvider: IMainProvider): List<AbsDelegateActivity> {
        return if (DeviceUtils.isBusinessTypeValid(BusinessType.NETMESH)) {
            listOf(NetMeshDeviceListActivity(mainProvider))
        } else {
            emptyList()
        }
    }

    override fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction> {
        // Unlike the activity list, the function entry needs both the valid business type and
        // multi-pair support.
        return if (DeviceUtils.isBusinessTypeValid(BusinessType.NETMESH) && AppInfoManager.isSupportMultiPair()) {
            listOf(NetmeshFunctionEntry(mainProvider))
        } else {
            emptyList()
        }
    }

    override fun enterNetMeshEntrance(context: Context) {
        // Passes the main-RC flag along to the team screen.
        MyTeamDeviceInfoActivity.showTeam(context, DeviceUtils.isMainRC())
    }

    override fun cancelTeam(callback: (Boolean) -> Unit){
        // The main RC cancels network creation while any other controller quits the network;
        // either way, the caller receives the handler's Boolean result.
        if (DeviceUtils.isMainRC()) {
            NetMeshHandler.cancelCreateNetwork {
                callback.invoke(it)
            }
        }else{
            NetMeshHandler.quitNetwork {
                callback.invoke(it)
            }
        }
    }

    override fun resetTeam(callback: (Boolean) -> Unit) {
        NetMeshHandler.resetTeam {
            callback.invoke(it)
        }
    }

    override fun release() {

    }
}
