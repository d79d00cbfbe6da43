/*
 * Wraps an id and polygon options in the generic annotation base and reports the PolygonAnnotation
 * type.
 */
package com.ixteto.map.annotation

import com.ixteto.map.options.IxtetoPolygonAnnotationOptions

class IxtetoPolygonAnnotation(id: Long, options: IxtetoPolygonAnnotationOptions) :
    IxtetoAnnotation<IxtetoPolygonAnnotationOptions>(id, options) {

    override fun getType(): IxtetoAnnotationType {
        return IxtetoAnnotationType.PolygonAnnotation
    }

}
