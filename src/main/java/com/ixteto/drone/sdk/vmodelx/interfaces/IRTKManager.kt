package com.ixteto.drone.sdk.vmodelx.interfaces

import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.NestRtkStatusNotifyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.RtkReportBean
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean.NetRtkConfig
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalModeEnum

/**
 * RTK of one device: network RTK login, signal source and mode, and the RTK reports. Holds the login state and link flag its managers share.
 */
abstract class IRTKManager {
    /** RTKLoginStatusEnum value of the network RTK account. */
    internal val loginStatue = AtomicInteger(RTKLoginStatusEnum.NotLoggedIn.value)

    /** True while RTK reports keep arriving. */
    var isConnected = false

    /** The RTK signal source in use. */
    var rtkSignalEnum: RTKSignalEnum = RTKSignalEnum.UNKNOWN

    /** The RTK signal mode in use. */
    var rtkSwitchModeEnum: RTKSignalModeEnum = RTKSignalModeEnum.findEnum(0)

    /** True when the network RTK account is a Qianxun one. */
    var isQianxun: Boolean = false

    /** The last RTK report; null after the link is lost. */
    val rtkReportBean = MutableLiveData<RtkReportBean?>()

    abstract fun registerRtkInfoCallBack(mRtkCallBackReportInfo: RTKReportInfoCallback)
    abstract fun unRegisterRtkInfoCallBack(mRtkCallBackReportInfo: RTKReportInfoCallback)
    abstract fun loginState(): RTKLoginStatusEnum
    abstract fun updateNetRtkType( isQianxun: Boolean, mHost: String?, mPort: Int?, callback: ChangeRTKConfigCallback )
    abstract fun onDeviceDestroy()
    abstract fun enableRTKLocation( isEnabled: Boolean, callback: ChangeRTKConfigCallback )
    abstract fun initRtk()
    abstract fun isenableRTKLocation(): Boolean
    abstract fun switchRTKSignalEnum( rtkSignalEnum: RTKSignalEnum, callback: ChangeRTKConfigCallback )
    abstract fun switchRTKSignalMode( rtkSwitchModeEnum: RTKSignalModeEnum, callback: ChangeRTKConfigCallback )
    abstract fun switchNestRtkMode(rtkLat: Double, rtkLng: Double, altitude: Double)
    abstract fun authNetRtk( address: String, port: Int, account: String, password: String, mountPoint: String, isQianxun: Boolean, callback: RTKAuthoCallback )
    abstract fun autherNetRtk( userName: String, password: String, mountPoint: String?, callback: RTKAuthoCallback )
    abstract fun autherQianxunRtk(key: String, secret: String, deviceType: String, deviceId: String, callback: RTKAuthoCallback)
    abstract fun autherMobileServiceRtk( mHost: String, mPort: Int, userName: String, password: String, mountPoint: String, callback: RTKAuthoCallback, retryCount: Int? = null )
    abstract fun closeCurrentRtk(callback: CommonCallbacks.CompletionCallback)
    abstract fun getNetRtkConfig(): NetRtkConfig
    abstract fun loginMqtt( domainName: String, userName: String, password: String, callback: CommonCallbacks.CompletionCallback, retryCount: Int? = null )
    abstract fun setNtripAccount( domainName: String, userName: String, password: String, mountPoint: String, port: Int, callback: CommonCallbacks.CompletionCallback, retryCount: Int? = null )
    abstract fun setAPNAccount( domainName: String, userName: String, password: String, callback: CommonCallbacks.CompletionCallback )
    abstract fun reConnect(callback: CommonCallbacks.CompletionCallback)
    abstract fun setAutoConnectRTKAccount(isAutoConnect: Boolean)
    abstract fun autoConnectRTKAccount(): Boolean
    abstract fun updateDroneConnected(isConnected: Boolean)

    interface RTKAuthoCallback {
        fun onRtkAuthorSuccess()
        fun onFailure(error: IIxtetoCode, errorMsg: String? = null)
    }

    interface ChangeRTKConfigCallback {
        fun onUpdateConfigSuccess()
        fun onUpdateConfigFailure(code: IIxtetoCode, errorMsg: String?)

        /** The network RTK source is known and the caller must now log in with its account. */
        fun onNeedAuterInfo(rtkSignalEnum: RTKSignalEnum?, isQianxun: Boolean) {}
    }

    /**
     * RTK reports and state; every callback has an empty default.
     */
    interface RTKReportInfoCallback {
        fun onRtkReportInfo(info: RtkReportBean) {}
        fun onNestRtkReportInfo(info: NestRtkStatusNotifyBean) {}
        fun onRtkMountPointList(mountPoints: List<String>) {}
        fun onRtkIniComplement() {}
        fun onRtkInitialFailed(code: IIxtetoCode, msg: String?) {}
        fun onRtkUnConnected(rtkSignalEnum: RTKSignalEnum) {}
    }
}
