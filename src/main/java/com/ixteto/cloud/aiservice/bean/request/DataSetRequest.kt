package com.ixteto.cloud.aiservice.bean.request

/** Asks for a new data set with the given name. */
data class DataSetRequest(var name: String)
