package com.ixteto.drone.sdk.v2.interfaces

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.v2.manager.rtk.NetWorkRTKConfig

/**
 * A network RTK source (drone network or Qianxun) that the RTK center switches between.
 */
interface INetWorkRTKSourceManager {
    fun setNetWorkConfig(rtkConfig: NetWorkRTKConfig?)
    fun startNetworkRtk(onSuccess: () -> Unit, onFailure: (IIxtetoCode, String?) -> Unit)
    fun stopNetworkRtk(onSuccess: (() -> Unit)?, onFailure: ((IIxtetoCode, String?) -> Unit)?)
    fun onDestroy()
}
