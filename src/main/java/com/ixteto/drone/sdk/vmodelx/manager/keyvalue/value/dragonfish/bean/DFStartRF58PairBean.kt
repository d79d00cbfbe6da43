/*
 * A pair code must always be given; authority defaults to 0 and isAdmin to 1.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class DFStartRF58PairBean(
        var pairCode: DFRF58PairCodeBean,
        var authority: Int = 0,
        var isAdmin: Int = 1)
