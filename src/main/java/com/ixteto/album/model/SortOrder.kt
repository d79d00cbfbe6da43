/*
 * Int codes for ascending or descending album sort order.
 */
package com.ixteto.album.model

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class SortOrder {
    companion object {
        const val ASC = 0
        const val DESC = 1
    }
}
