/*
 * Mission list show state arrives as an unnamed Boolean pair, so its order carries meaning.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface MissionListEvent {
    fun onShow(): LiveDataWrapper<Pair<Boolean, Boolean>>
}
