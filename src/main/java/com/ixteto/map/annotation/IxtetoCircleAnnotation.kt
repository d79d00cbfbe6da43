/*
 * Wraps an id and circle options in the generic annotation base and reports the CircleAnnotation
 * type.
 */
package com.ixteto.map.annotation

import com.ixteto.map.options.IxtetoCircleAnnotationOptions

class IxtetoCircleAnnotation(id: Long, options: IxtetoCircleAnnotationOptions) :
    IxtetoAnnotation<IxtetoCircleAnnotationOptions>(id, options) {

    override fun getType(): IxtetoAnnotationType {
        return IxtetoAnnotationType.CircleAnnotation
    }


}
