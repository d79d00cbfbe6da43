/*
 * A shared (Boolean) -> Unit handler that ignores its argument.
 */
package com.ixteto.drone.sdk.vmodelx.manager

internal object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }

}
