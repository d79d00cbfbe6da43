package com.ixteto.common.lifecycle

import java.lang.reflect.Proxy

/**
 * Event bus: `LiveDataBus.of(SomeEvent::class.java).someChannel()` gives the channel named by the
 * contract's interface and method.
 */
object LiveDataBus {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <E> of(contract: Class<E>): E =
        Proxy.newProxyInstance(contract.classLoader, arrayOf(contract)) { proxy, method, args ->
            when (method.name) {
                "toString" -> contract.name
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> LiveDataWrapper<Any?>("${contract.name}_${method.name}")
            }
        } as E
}
