/*
 * Turns the widget_config JSON text into a PayloadWidgetInfo. It reads the version pair, the
 * main_interface floating window, speaker and widget list, and the config_interface text input box
 * and widget list. PayloadResManager.getWidgetInfo calls the parse method with the file content.
 * It gets back the widgetInfo instance held in this singleton, so every caller shares that object.
 * Parsing runs only when no stored version exists or the major/minor pair differs from it;
 * otherwise the previously built widgetInfo is returned.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

import android.text.TextUtils
import android.util.Log
import com.ixteto.drone.sdk.vmodelx.module.payload.data.PayloadVersionInfo
import com.ixteto.drone.sdk.vmodelx.module.payload.data.PayloadWidgetInfo
import com.ixteto.drone.sdk.vmodelx.module.payload.widget.FloatingWindowWidget
import com.ixteto.drone.sdk.vmodelx.module.payload.widget.PayloadWidget
import com.ixteto.drone.sdk.vmodelx.module.payload.widget.SpeakerWidget
import com.ixteto.drone.sdk.vmodelx.module.payload.widget.TextInputBoxWidget
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

object PayloadConfigHelper {
    private const val TAG = "PayloadConfigHelper"


    private val gson = Gson()
    /**
     * Compared against the incoming major/minor to decide whether widgetInfo is rebuilt; null
     * always leads to a parse.
     */
    private var versionInfo: PayloadVersionInfo? = null
    private var widgetInfo: PayloadWidgetInfo? = null

    fun parseWidgetInfo(result: String): PayloadWidgetInfo? {
        // Empty or null text, such as an empty string read from a file with no lines, returns null
        // without touching the stored widgetInfo.
        if (TextUtils.isEmpty(result)) return null

        return try {
            val rootObject = gson.fromJson(result, JsonObject::class.java)

            // 检查版本号是否已缓存
            val versionObject = rootObject.getAsJsonObject("version")
            // A missing version object or missing major/minor field throws here and ends in the
            // catch, so the result is null.
            val newMajor = versionObject["major"].asInt
            val newMinor = versionObject["minor"].asInt

            Log.d(TAG, "parseWidgetInfo major:$newMajor;minor:$newMinor")

            if (versionInfo == null || newMajor != versionInfo!!.major || newMinor != versionInfo!!.minor) {

                // 解析 floating_window
                val mainInterfaceObject = rootObject.getAsJsonObject("main_interface")
                val floatingWindow = gson.fromJson<FloatingWindowWidget>(
                    mainInterfaceObject.getAsJsonObject("floating_window"),
                    FloatingWindowWidget::class.java
                )

                // 解析 speaker
                val speaker = gson.fromJson<SpeakerWidget>(
                    mainInterfaceObject.getAsJsonObject("speaker"),
                    SpeakerWidget::class.java
                )

                // 解析 widgetList
                val mainWidgetArray = mainInterfaceObject.getAsJsonArray("widget_list")
                // The same list type token is reused for the config_interface widget_list parse
                // further down.
                val mainWidgetListType = object : TypeToken<List<PayloadWidget>?>() {}.type
                val mainWidgetList = gson.fromJson<List<PayloadWidget>>(mainWidgetArray, mainWidgetListType)
                Log.d(TAG, "parseWidgetInfo main_interface list:$mainWidgetList")

                // 解析 config_interface 的 TextInputBoxWidget
                val configInterfaceObject = rootObject.getAsJsonObject("config_interface")
                val textInputBoxWidget = gson.fromJson<TextInputBoxWidget>(
                    configInterfaceObject.getAsJsonObject("text_input_box"),
                    TextInputBoxWidget::class.java
                )

                // 解析 config_interface 的 widget_list
                val configWidgetArray = configInterfaceObject.getAsJsonArray("widget_list")
                val configWidgetList = gson.fromJson<List<PayloadWidget>>(configWidgetArray, mainWidgetListType)
                Log.d(TAG, "parseWidgetInfo config_interface list:$configWidgetList")

                // Each section is assigned only when Gson produced a value, so a missing key
                // leaves the PayloadWidgetInfo default for that field.
                widgetInfo = PayloadWidgetInfo().apply {
                    floatingWindow?.let { this.floatingWindowWidget = it }
                    speaker?.let { this.speakerWidget = it }
                    mainWidgetList?.let { this.mainInterfaceWidgetList = it }
                    textInputBoxWidget?.let { this.textInputBoxWidget = it }
                    configWidgetList?.let { this.configInterfaceWidgetList = it }
                }

            }
            // 返回完整的 Widget 信息
            widgetInfo
        } catch (e: Exception) {
            // Any parse failure, including a missing main_interface or config_interface object, is
            // logged and mapped to null; widgetInfo keeps its previous value because it is only
            // assigned after every section parsed.
            Log.d(TAG, "parseWidgetInfo exception:$e")
            e.printStackTrace()
            null
        }
    }

}
