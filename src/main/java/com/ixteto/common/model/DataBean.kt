/*
 * Holds an action, status and message alongside one user record.
 */
package com.ixteto.common.model

data class DataBean(

    val action: String ,
    val status: String ,
    val msg: String ,

    val UserRecordsInfo: UserRecordInfo

)
