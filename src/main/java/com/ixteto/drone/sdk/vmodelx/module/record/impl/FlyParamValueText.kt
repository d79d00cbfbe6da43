/*
 * Function object that turns any value into text with toString, so null gives the text null.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.impl

object FlyParamValueText : (Any?)->CharSequence {
    override fun invoke(value: Any?): CharSequence {
        return value.toString()
    }
}
