package com.ixteto.cloud.aiservice.bean

/**
 * The id of a newly made data set that images are uploaded into.
 */
data class DataSetIdResponse(var id: String = "")
