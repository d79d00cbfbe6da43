/*
 * Activation contract: lifecycle hooks, a step that starts the check and a completion step for one
 * device id.
 */
package com.ixteto.common.activation

interface IActivation {


    fun create()

    fun destroy()

    /**
     * 校验开始
     */
    fun startActivation()

    /**
     * 校验结束，执行指定方法，比如进入主页
     */
    fun activeDrone(deviceId: Int)


}
