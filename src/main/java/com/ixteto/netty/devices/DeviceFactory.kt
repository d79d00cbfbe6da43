/*
 * Keeps one shared factory, reached through getInstance, holding a drone device and a nest device.
 * The drone device exists only after initDroneDevice, and getDroneDevice returns null before that.
 * getDevice creates the nest device on its first call. The release methods set the fields back to
 * null, so the next init or get builds a new object.
 */
package com.ixteto.netty.devices

class DeviceFactory {
    @Volatile
    private var mDroneDevice: IBaseDevice? = null
    @Volatile
    var mNestDevice: IBaseDevice? = null

    init {
        // Only one instance may ever be created
        if (flag) {
            throw Throwable("DeviceFactory SingleTon is being attacked.")
        }
        flag = true
    }

    fun initDroneDevice() {
        if (mDroneDevice == null) {
            mDroneDevice = DroneDevice()
        }
    }

    fun getDroneDevice(): IBaseDevice? {
        return mDroneDevice
    }

    fun releaseDroneDevice() {
        mDroneDevice = null;
    }

    fun releaseDevice() {
        mNestDevice = null
    }

    fun getDevice(): IBaseDevice {
        // Reads the volatile field without a lock first; only if it is null does it lock on this
        // factory and check again, so two racing callers get the same NestDevice.
        return mNestDevice ?: synchronized(this) {
            mNestDevice ?: NestDevice().also { mNestDevice = it }
        }
    }

    private object CommonSingletonHolder {
        val holder = DeviceFactory()
    }

    companion object {
        private var flag = false

        @JvmStatic
        fun getInstance(): DeviceFactory {
            return CommonSingletonHolder.holder
        }
    }
}
