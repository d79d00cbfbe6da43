/*
 * Int codes for the storage sources: SD card, MMC or local.
 */
package com.ixteto.album.model

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class StorageType {
    companion object {
        const val SD_CARD = 0
        const val MMC = 1
        const val LOCAL = 2
    }
}
