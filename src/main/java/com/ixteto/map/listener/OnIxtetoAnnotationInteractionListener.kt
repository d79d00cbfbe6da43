/*
 * Declares paired callbacks for selecting and deselecting a typed annotation.
 */
package com.ixteto.map.listener

import com.ixteto.map.annotation.IxtetoAnnotation

interface OnIxtetoAnnotationInteractionListener<T : IxtetoAnnotation<*>> {
    fun onSelectAnnotation(annotation: T)

    fun onDeselectAnnotation(annotation: T)

}
