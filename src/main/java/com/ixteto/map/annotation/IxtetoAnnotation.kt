package com.ixteto.map.annotation

import com.ixteto.map.options.IxtetoBaseOptions

/**
 * One annotation placed on the map: the id the map gave it and the options it was drawn from.
 * Updating an annotation redraws it from its (changed) options.
 */
abstract class IxtetoAnnotation<T : IxtetoBaseOptions>(val id: Long, var options: T) {
    abstract fun getType(): IxtetoAnnotationType

    override fun equals(other: Any?): Boolean =
        other is IxtetoAnnotation<*> && other.id == id && other.getType() == getType()

    override fun hashCode(): Int = 31 * id.hashCode() + getType().hashCode()
}
