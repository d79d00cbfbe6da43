package com.ixteto.map.annotation

import com.ixteto.map.options.IxtetoImageAnnotationOptions

/**
 * Reports PointAnnotation, the same type as IxtetoPointAnnotation, through getType.
 */
class IxtetoImageAnnotation(id: Long, options: IxtetoImageAnnotationOptions) :
    IxtetoAnnotation<IxtetoImageAnnotationOptions>(id, options) {

    /**
     * Callers branching on getType treat this exactly like a point annotation.
     */
    override fun getType(): IxtetoAnnotationType {
        return IxtetoAnnotationType.PointAnnotation
    }
}
