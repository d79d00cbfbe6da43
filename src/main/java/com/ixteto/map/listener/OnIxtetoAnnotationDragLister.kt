package com.ixteto.map.listener

import com.ixteto.map.annotation.IxtetoAnnotation

interface OnIxtetoAnnotationDragLister<T : IxtetoAnnotation<*>> {
    /**
     * These callbacks receive IxtetoAnnotation<*>, not T, so handlers must cast to the concrete
     * kind.
     */
    fun onAnnotationDrag(annotation: IxtetoAnnotation<*>)

    fun onAnnotationDragStarted(annotation: IxtetoAnnotation<*>)

    fun onAnnotationDragFinished(annotation: IxtetoAnnotation<*>)

}
