/*
 * Creates a ResourceObserver and runs init on it to register callbacks.
 */
@file:JvmName("ResourceObserverKt")

package com.ixteto.common.model.serve

fun <T> resourceObserver(init: ResourceObserver<T>.() -> Unit): ResourceObserver<T> {
    val observer = ResourceObserver<T>()
    observer.init()
    return observer
}
