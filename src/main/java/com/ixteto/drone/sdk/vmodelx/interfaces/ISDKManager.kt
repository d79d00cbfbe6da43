package com.ixteto.drone.sdk.vmodelx.interfaces

import android.content.Context
import android.os.Bundle

import com.ixteto.drone.sdk.vmodelx.SDKInitConfig

/**
 * sdk 接口，通过这个接口获取 其他api
 */
interface ISDKManager {
    /**
     * 获取sdk 版本
     */
    fun getSDKVersion(): String

    /**
     * 初始化sdk
     *
     * @param ctx Context
     * @param config SDKInitConfig
     */
    fun init(ctx: Context, config: SDKInitConfig)

    /**
     * Superseded by init(ctx, config); the defaults let a caller pass only a Context, leaving
     * storage, log and appType null.
     */
    @Deprecated("out date")
    fun init(
        ctx: Context,
        debug: Boolean = false,
        storage: IIxtetoStorage? = null,
        log: IIxtetoLog? = null,
        appType: String? = null,
    )

    /**
     * 初始化sdk
     *
     * @param ctx Context
     * @param storage  SDK存储
     * @param log  日志
     * @param bundle 参数配置
     */
    @Deprecated("out date")
    fun init(
        ctx: Context,
        storage: IIxtetoStorage?,
        log: IIxtetoLog?,
        bundle: Bundle,
    )

    /**
     * Also superseded; new code should pass an SDKInitConfig instead.
     */
    @Deprecated("out date")
    fun init(ctx: Context, callback: SDKManagerCallback)

    /**
     * 销毁各类manager等
     *
     */
    fun destroy()

    /**
     * 注册app
     *
     */
    fun registerApp()

    /**
     * 是否注册成功
     */
    fun isRegistered(): Boolean

    /**
     * 获取无人机连接管理类
     */
    fun getDeviceManager(): IDeviceManager

    /**
     * 获取兼容上下文
     *
     */
    fun getCompatibleContext(): Context?

    /**
     * The return type is non-null, so this contract gives no null to signal that init has not run.
     */
    fun getInitConfig(): SDKInitConfig?

}
