/*
 * Publishes the UnitEnum in effect after a unit change succeeds.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper
import com.ixteto.common.manager.unit.UnitEnum

interface ChangeUnitSuccessEvent {
    fun changeUnit(): LiveDataWrapper<UnitEnum>
}
