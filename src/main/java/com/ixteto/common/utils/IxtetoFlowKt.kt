/*
 * Maps each list a flow emits element by element with a suspending transform, emitting the results
 * as a new list in order.
 */
package com.ixteto.common.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 *  Flow<List<R>>使用
 */
inline fun <reified T, R> Flow<Iterable<T>>.listMap(crossinline transform: suspend (T) -> R): Flow<List<R>> {
    return flow {
        collect {
            emit(it.map { item ->
                transform(item)
            })
        }
    }
}
