/*
 * Is the final stage of the mobile-service RTK login chain and reacts to the NTRIP_MODULE_ENABLE
 * write. On success it marks the manager LoggedIn and caches the NTRIP server host and port,
 * passing the isQianxun result for the current drone. It then caches the username, password and
 * mount point and tells the caller that login succeeded. On failure it marks the manager
 * NotLoggedIn and forwards the code and message.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.RTKLoginStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

internal class RTKManagerAutherMobileServiceRtkOnSuccessOnSuccess(
    private val rtkManager: RTKManager,
    private val mHost: String,
    private val mPort :Int,
    private val userName: String,
    private val password:  String,
    private val mountPoint: String,
    private val callback: IRTKManager.RTKAuthoCallback
) : CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        SDKLog.i("RTKManager", "[autherMobileServiceRtk] setNtripModuleEnable onSuccess()")

        // 3、更新登录类型
        rtkManager.updateLoginState(RTKLoginStatusEnum.LoggedIn)

        // 4、存储移动站信息
        rtkManager.cacheNtripServerInfo(rtkManager.isQianxun(rtkManager.droneDevice), rtkManager.droneDevice, mHost, mPort)

        // 5、存储移动站账号信息
        rtkManager.cacheRtkAccount(rtkManager.droneDevice, userName, password, mountPoint)
        //移动服务登录成功
        callback.onRtkAuthorSuccess()
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e("RTKManager", "[autherMobileServiceRtk] setNtripModuleEnable onFailure() error:$code, msg:$msg")
        // This matches the previous stage's failure handling, so a failure at either write leaves
        // the same state.
        rtkManager.updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
        callback.onFailure(code, msg)
    }

}
