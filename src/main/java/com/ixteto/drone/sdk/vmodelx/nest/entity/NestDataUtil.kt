/*
 * Exposes one shared instance through a holder object that is built on first access, offering
 * three checks that turn raw nest codes into Booleans.
 */
package com.ixteto.drone.sdk.vmodelx.nest.entity

class NestDataUtil {

    private object Holder {
        val instance = NestDataUtil()
    }

    companion object {
        val instance: NestDataUtil
            get() = Holder.instance
    }

    /**
     * 短指令
     */
    fun isShortCommand(actionType: Int) =
        actionType == NestActionType.AUTO.value || actionType == NestActionType.MANUAL.value || actionType == NestActionType.STOP.value

    /**
     * 故障状态
     * 0 无故障 1 有故障
     */
    fun isError(code: Int) = code == 1

    /**
     * 开盖信号
     * 通知1 开盖
     */
    fun isOpen(code: Int) = code == 1
}
