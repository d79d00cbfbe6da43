/*
 * Carries one widget's index, integer value and WidgetType, and is converted to and from JSON
 * through one Gson instance shared by all WidgetValue objects.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean
import com.google.gson.Gson
import com.google.gson.JsonElement

class WidgetValue: PayloadReqBaseBean() {
    var index = 0
    var value = 0
    var type = WidgetType.UNKNOWN

    companion object {
        private val gson = Gson()
        /**
         * Any exception from Gson, such as one raised by malformed JSON, is caught and turned into
         * a null result.
         */
        fun fromJson(data: String): WidgetValue? {
            return try {
                gson.fromJson(data, WidgetValue::class.java)
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun toString(): String {
        // Gives the same JSON text that toJson builds.
        return toJson().toString()
    }

    fun toJson(): JsonElement {
        return gson.toJsonTree(this).asJsonObject
    }
}
