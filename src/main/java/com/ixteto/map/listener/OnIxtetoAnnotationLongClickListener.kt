/*
 * Declares a long-click callback that returns a Boolean for a typed annotation.
 */
package com.ixteto.map.listener

import com.ixteto.map.annotation.IxtetoAnnotation

interface OnIxtetoAnnotationLongClickListener<T : IxtetoAnnotation<*>> {

    fun onAnnotationLongClick(annotation: T): Boolean

}
