package com.ixteto.map.annotation

import com.ixteto.map.options.IxtetoPointAnnotationOptions

class IxtetoPointAnnotation(id: Long, options: IxtetoPointAnnotationOptions) :
    IxtetoAnnotation<IxtetoPointAnnotationOptions>(id, options) {

    /**
     * Shares this type with IxtetoImageAnnotation, so getType alone cannot distinguish them.
     */
    override fun getType(): IxtetoAnnotationType {
        return IxtetoAnnotationType.PointAnnotation
    }
}
