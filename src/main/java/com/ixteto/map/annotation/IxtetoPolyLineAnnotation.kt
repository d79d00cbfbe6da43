/*
 * Wraps an id and polyline options in the generic annotation base and reports the
 * PolylineAnnotation type through getType.
 */
package com.ixteto.map.annotation

import com.ixteto.map.options.IxtetoPolylineAnnotationOptions

class IxtetoPolyLineAnnotation(id: Long, options: IxtetoPolylineAnnotationOptions) :
    IxtetoAnnotation<IxtetoPolylineAnnotationOptions>(id, options) {

    override fun getType(): IxtetoAnnotationType {
        return IxtetoAnnotationType.PolylineAnnotation
    }


}
