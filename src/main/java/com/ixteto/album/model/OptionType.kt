/*
 * Int codes for the storage, tasks and media option groups.
 */
package com.ixteto.album.model

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class OptionType {
    companion object {
        const val Storage = 0
        const val Tasks = 1
        const val Media = 2
    }
}
