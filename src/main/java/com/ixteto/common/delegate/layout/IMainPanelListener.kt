/*
 * Two panel lifecycle hooks, called around show and removal; implementers define both.
 */
package com.ixteto.common.delegate.layout

interface IMainPanelListener{
    //panel展示前，进行panel状态的初始化
    fun panelShow()

    //panel销毀前，进行panel状态的更新
    fun panelRemove()
}
