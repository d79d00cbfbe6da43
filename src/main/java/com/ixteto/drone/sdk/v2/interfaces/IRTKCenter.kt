/*
 * The RTK entry point for one drone: init and destroy bracket its use, and listeners get one
 * callback per stage. Each setter and getter reports asynchronously through an onSuccess or
 * onFailure lambda rather than a return value.
 */
package com.ixteto.drone.sdk.v2.interfaces

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.v2.manager.rtk.NetWorkRTKConfig
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalModeEnum

/**
 * RTK system of one drone: source managers, system state and its listeners.
 */
interface IRTKCenter {
    fun init()
    fun destroy()
    fun addRTKSystemStateListener(listener: RTKSystemStateListener)
    fun removeRTKSystemStateListener(listener: RTKSystemStateListener)
    fun clearAllRTKSystemStateListener()
    fun setAircraftRTKModuleEnabled( isEnabled: Boolean, onSuccess: () -> Unit, onFailure: (IIxtetoCode, String?) -> Unit )
    fun getAircraftRTKModuleEnabled( onSuccess: (Boolean) -> Unit, onFailure: (IIxtetoCode, String?) -> Unit )
    fun switchRTKSignalMode( rtkSignalMode: RTKSignalModeEnum, onSuccess: () -> Unit, onFailure: (IIxtetoCode, String?) -> Unit )
    /**
     * The success value is nullable, so callers must handle a null mode. getRTKSignalType does the
     * same for the type.
     */
    fun getRTKSignalMode( onSuccess: (RTKSignalModeEnum?) -> Unit, onFailure: (IIxtetoCode, String?) -> Unit )
    /**
     * Unlike switchRTKSignalMode, this also takes a NetWorkRTKConfig. It is non-null here,
     * although INetWorkRTKSourceManager.setNetWorkConfig accepts null.
     */
    fun switchRTKSignalType( rtkSignal: RTKSignalEnum, rtkConfig: NetWorkRTKConfig, onSuccess: () -> Unit, onFailure: (IIxtetoCode, String?) -> Unit )
    fun getRTKSignalType( onSuccess: (RTKSignalEnum?) -> Unit, onFailure: (IIxtetoCode, String?) -> Unit )
}
