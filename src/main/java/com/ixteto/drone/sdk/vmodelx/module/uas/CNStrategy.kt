package com.ixteto.drone.sdk.vmodelx.module.uas

import com.ixteto.drone.sdk.vmodelx.manager.uas.AreaStrategy

/**
 * Chinese mainland rules: Remote ID is broadcast; real-name registration goes through UOM
 * (UASRemoteIDManager / UomHelper), not through this strategy.
 */
class CNStrategy : BaseUASStrategy() {

    override fun getAreaStrategy(): AreaStrategy {
        return AreaStrategy.CN_STRATEGY
    }

    override fun isEnableRid(): Boolean {
        return true
    }
}
