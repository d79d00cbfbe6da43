/*
 * Pairs an integer code with a DataBean; both fields are read-only.
 */
package com.ixteto.common.model

data class RecordResult (

    val code: Int,
    val data: DataBean
)
