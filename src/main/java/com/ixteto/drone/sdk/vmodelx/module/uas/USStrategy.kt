package com.ixteto.drone.sdk.vmodelx.module.uas

import com.ixteto.drone.sdk.vmodelx.manager.uas.AreaStrategy

/**
 * United States rules: Remote ID is broadcast, and its messages carry the operator's (the RC's)
 * position.
 */
class USStrategy : BaseUASStrategy() {

    override fun getAreaStrategy(): AreaStrategy {
        return AreaStrategy.US_STRATEGY
    }

    override fun isEnableRid(): Boolean {
        return true
    }

    override fun needRCPosition(): Int {
        return 1
    }
}
