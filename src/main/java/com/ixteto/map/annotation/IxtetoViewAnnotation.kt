/*
 * Wraps an id and view annotation options in the generic annotation base and reports the
 * ViewAnnotation type.
 */
package com.ixteto.map.annotation

import com.ixteto.map.options.IxtetoViewAnnotationOptions

class IxtetoViewAnnotation(id: Long, options: IxtetoViewAnnotationOptions) :
    IxtetoAnnotation<IxtetoViewAnnotationOptions>(id, options) {

    override fun getType(): IxtetoAnnotationType {
        return IxtetoAnnotationType.ViewAnnotation
    }


}
