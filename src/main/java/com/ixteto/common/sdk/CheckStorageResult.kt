/*
 * The four storage check outcomes delivered through CheckStorageListener.dealCheckResult.
 */
package com.ixteto.common.sdk

enum class CheckStorageResult {
    CHECK_TO_TF_CARD,
    CHECK_TO_EMMC,
    CLEAN_ALBUM,
    FORMAT_TF_CARD
}
