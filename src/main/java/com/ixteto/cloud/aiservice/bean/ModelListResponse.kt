/*
 * Pairs a total count with a nullable list of ModelItemInfo entries, empty by default.
 */
package com.ixteto.cloud.aiservice.bean

data class ModelListResponse(var total: Int = 0, var models: List<ModelItemInfo>? = arrayListOf())
