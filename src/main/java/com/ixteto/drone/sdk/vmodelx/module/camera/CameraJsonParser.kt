/*
 * Builds a table of lens indexes for each gimbal type and loads per-device camera capability JSON
 * into ICameraSupport2 objects. loadGimbalData reads Gimbal.json from the app assets through the
 * context held by SDKManager. If that asset can't be read or parsed, it uses the embedded
 * GIMBAL_JSON_VALUE string instead. It then turns each gimbal entry into a LensTypeEnum-to-index
 * map stored in the shared lensMap. Capability files are read either from assets or from a file
 * whose name gives the gimbal type, parsed with Gson into CameraXL and wrapped in a
 * CameraXLSupport2; callers reach one shared instance through get().
 */
package com.ixteto.drone.sdk.vmodelx.module.camera

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.CameraXL
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.Gimbal
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.google.gson.Gson
import org.json.JSONObject
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.InputStreamReader

class CameraJsonParser {

    /**
     * Filled by loadGimbalData and returned as is, so every caller sees the same map. A later load
     * overwrites the entry for any gimbal type it loads again.
     */
    private val lensMap = HashMap<GimbalTypeEnum, Map<LensTypeEnum, Int>>()
    /**
     * True until the first gimbal entry has been handled; it only switches on the extra diagnostic
     * logging in iniTargetGimbalExtra.
     */
    var first = true

    /**
     * The JVM creates INSTANCE when Holder is first accessed, giving one parser that is created
     * lazily and shared.
     */
    private object Holder {
        val INSTANCE = CameraJsonParser()
    }

    companion object {
        private const val TAG = "CameraJsonFileUtils"
        /**
         * Fallback gimbal table used when the asset can't be loaded. Each outer key is a gimbal
         * type value, and each inner object maps a lens type name to its index, counted from 0.
         */
        private const val GIMBAL_JSON_VALUE =
        "{\"gimbals\": {\n" +
        "\"XL801\": {\"Zoom\": 0, \"Thermal\": 1}, \n" +
        "\"XL802\": {\"Zoom\": 0, \"Thermal\": 1}, \n" +
        "\"XL805\": {\"Zoom\": 0 },\n" +
        "\"XL806\": {\"Zoom\": 0,\"Thermal\": 1},\n" +
        "\"XL807\": {\"Zoom\": 0, \"Thermal\": 1},\n" +
        "\"XL808\": {\"Zoom\": 0, \"Thermal\": 1},\n" +
        "\"XL809\": {\"Zoom\": 0,\"Thermal\": 1},\n" +
        "\"XL810\": {\"Zoom\": 0, \"Thermal\": 1},\n" +
        "\"XL811\": {\"WideAngle\": 0,\"NightVision\": 1, \"Thermal\": 2},\n" +
        "\"XL812\": {\"WideAngle\": 0, \"NightVision\": 1, \"Thermal\": 2},\n" +
        "\"XL814\": {\"WideAngle\": 0, \"NightVision\": 1, \"Thermal\": 2},\n" +
        "\"XL821\": {\"Zoom\": 0},\n" +
        "\"XL831\": {\"Zoom\": 0, \"Thermal\": 1},\n" +
        "\"XL861\": {\"NightVision\": 0,\"Thermal\": 1},\n" +
        "\"XL862\": {\"NightVision\": 0,\"Thermal\": 1},\n" +
        "\"XL863\": {\"NightVision\": 0,\"Thermal\": 1},\n" +
        "\"XL864\": {\"NightVision\": 0,\"Thermal\": 1},\n" +
        "\"XL865\": {\"NightVision\": 0,\"Thermal\": 1},\n" +
        "\"XL866\": {\"NightVision\": 0,\"Thermal\": 1},\n" +
        "\"XL705\": {\"WideAngle\": 0},\n" +
        "\"XL709\": {\"WideAngle\": 0, \"Thermal\": 1},\n" +
        "\"XL715\": {\"WideAngle\": 0, \"Thermal\": 1},\n" +
        "\"XL716\": {\"WideAngle\": 0, \"TeleZoom\": 1, \"Thermal\": 2},\n" +
        "\"XL718\": {\"WideAngle\": 0, \"TeleZoom\": 1, \"Thermal\": 2},\n" +
        "\"XL719\": {\"WideAngle\": 0, \"TeleZoom\": 1,\"Thermal\": 2},\n" +
        "\"XL720\": {\"WideAngle\": 0},\n" +
        "\"XL725\": {\"WideAngle\": 0, \"Thermal\": 1},\n" +
        "\"XL730\": {\"WideAngle\": 0, \"TeleZoom\": 1,\"Thermal\": 2},\n" +
        "\"XL731\": {\"WideAngle\": 0},\n" +
        "\"XL741\": {\"WideAngle\": 0},\n" +
        "\"XL732\": {\"WideAngle\": 0, \"TeleZoom\": 1,\"Thermal\": 2},\n" +
        "\"XL733\": {\"WideAngle\": 0,\"TeleZoom\": 1, \"Thermal\": 2},\n" +
        "\"XL734\": {\"WideAngle\": 0,\"TeleZoom\": 1,\"Thermal\": 2},\n" +
        "\"XL736\": {\"WideAngle\": 0,\"TeleZoom\": 1, \"Thermal\": 2},\n" +
        "\"XL750\": {\"WideAngle\": 0, \"NightVision\": 1,\"Thermal\": 2},\n" +
        "\"XL751\": { \"WideAngle\": 0, \"NightVision\": 1, \"Thermal\": 2},\n" +
        "\"XL753\": { \"WideAngle\": 0, \"NightVision\": 1, \"Thermal\": 2}\n" +
        "}}"

        fun get(): CameraJsonParser {
            return Holder.INSTANCE
        }
    }

    /**
     * Each entry is first converted by iniTargetGimbalExtra; if that throws, iniTargetGimbal is
     * tried for the same entry, and an exception from it leaves this method. Entries are looked up
     * again by the value of the type that find returns, not by the original key. A null table
     * gives an empty loop, so the result holds only what earlier loads stored.
     */
    fun loadGimbalData(): Map<GimbalTypeEnum, Map<LensTypeEnum, Int>> {
        val gimbal = parseGimbalJsonAssert()
        val gimbalList = gimbal?.gimbals ?: HashMap()
        SDKLog.i(TAG, "gimbal-init CameraJsonParser load json finish (size=${gimbalList.size})")
        for (item in gimbalList) {
            try {
                iniTargetGimbalExtra(gimbalList, GimbalTypeEnum.find(item.key))
                first = false
            } catch (e: Exception) {
                e.printStackTrace()
                SDKLog.e(TAG, "gimbal-init CameraJsonParser Exception=$e")
                iniTargetGimbal(gimbalList, GimbalTypeEnum.find(item.key))
                first = false
            }
        }

        return lensMap
    }

    //普通
    private fun iniTargetGimbal(gimbalList: Map<String, Any>, type: GimbalTypeEnum) {
        // Converts one entry by writing it back to JSON with Gson and reading it with org.json, so
        // each lens name must have an integer value or getInt throws. A missing entry only logs an
        // error and leaves lensMap unchanged.
        val json = gimbalList[type.value]
        if (gimbalList.isNotEmpty() && json != null) {
            val lensItem = HashMap<LensTypeEnum, Int>()
            val jsonLens = Gson().toJson(json)
            val data = JSONObject(jsonLens)
            val keys = data.keys()
            while (keys.hasNext()) {
                val keyStr = keys.next().toString()
                val value = data.getInt(keyStr)
                val lensType = LensTypeEnum.find(keyStr)
                lensItem[lensType] = value
            }

            lensMap[type] = lensItem
            SDKLog.i(TAG, "gimbal-init gimbal=$type lens=${lensMap[type]} json=$json")

        } else {
            SDKLog.e(TAG, "gimbal-init CameraJsonParser load json error")
        }
    }

    /**
     * When the entry is already a Map, its keys and numeric values are copied directly, and toInt
     * drops any fraction, so 2.0 becomes 2; non-string keys and non-numeric values are skipped.
     * Other shapes go through the JSON round trip, where a null entry becomes the text "null" and
     * JSONObject rejects it with an exception, which sends loadGimbalData to iniTargetGimbal.
     */
    private fun iniTargetGimbalExtra(gimbalList: Map<String, Any>, type: GimbalTypeEnum) {
        val jsonStr = gimbalList[type.value]
        if (first) {
            SDKLog.e(TAG, "gimbal-init iniTargetGimbalExtra: $jsonStr, $jsonStr ")
        }
        val lensItem = HashMap<LensTypeEnum, Int>()

        if (jsonStr is Map<*, *>) {
            for ((key, int) in jsonStr) {
                if (first) {
                    SDKLog.e(TAG, "gimbal-init iniTargetGimbalExtra: $key, $int")
                }
                val keyStr = key
                if (keyStr is String && int is Number) {
                    val lensType = LensTypeEnum.find(keyStr)
                    lensItem[lensType] = int.toInt()
                }

            }
        } else {
            val jsonNew = Gson().toJson(jsonStr)
            val data = JSONObject(jsonNew)
            val keys = data.keys()
            while (keys.hasNext()) {
                val keyStr = keys.next().toString()
                val value = data.getInt(keyStr)
                val lensType = LensTypeEnum.find(keyStr)
                lensItem[lensType] = value
            }
        }

        lensMap[type] = lensItem
        SDKLog.i(TAG, "gimbal-init-extra gimbal=$type lens=$lensItem")
    }

    /**
     * Reads the asset line by line and joins the lines without line breaks. Any failure, including
     * a null context that makes the InputStreamReader constructor throw, falls through to the
     * embedded string.
     */
    private fun parseGimbalJsonAssert(): Gimbal? {
        try {
            val context = SDKManager.get().sContext
            val inputStream = context?.assets?.open("Gimbal.json")
            val inputStreamReader = InputStreamReader(inputStream, "UTF-8")
            val reader = BufferedReader(inputStreamReader)
            val sb: StringBuilder = StringBuilder()
            while (true) {
                var mine: String = reader.readLine() ?: break
                sb.append(mine)
            }
            reader.close()
            inputStreamReader.close()
            return Gson().fromJson(sb.toString(), Gimbal::class.java)
        }catch (e:Exception){
            e.printStackTrace()
        }
        return parseGimbalJsonStr()
    }

    /**
     * Returns null only if Gson can't parse the embedded table.
     */
    private fun parseGimbalJsonStr(): Gimbal? {
        try {
            return Gson().fromJson(GIMBAL_JSON_VALUE, Gimbal::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Opens the asset named deviceType plus ".json" and tags the result with
     * GimbalTypeEnum.find(deviceType). Any read or parse failure is logged and returns null.
     */
    fun parseCameraJsonAssert(deviceType: String) : Pair<GimbalTypeEnum, ICameraSupport2>?{
        try {
            val context = SDKManager.get().sContext
            val inputStream = context?.assets?.open("$deviceType.json")
            val inputStreamReader = InputStreamReader(inputStream, "UTF-8")
            val reader = BufferedReader(inputStreamReader)
            val sb: StringBuilder = StringBuilder()
            while (true) {
                var mine: String = reader.readLine() ?: break
                sb.append(mine)
            }
            reader.close()
            inputStreamReader.close()
            val jsonStr = sb.toString()
            return getAbility(jsonStr, GimbalTypeEnum.find(deviceType))
        }catch (e: Exception){
            e.printStackTrace()
            SDKLog.e(TAG, "[parseCameraJsonAssert]:" + e.message)
        }
        return null
    }

    fun parseCameraJsonFile(file: File): Pair<GimbalTypeEnum, ICameraSupport2>? {
        // The gimbal type is the file name before its last dot, so "abc.json" gives "abc". A name
        // with no dot makes lastIndexOf return -1, and substring then throws outside the try, so
        // the exception reaches the caller.
        val type = file.name.substring(0, file.name.lastIndexOf("."))
        val gimbalTypeEnum = GimbalTypeEnum.find(type)
        try {
            val reader = BufferedReader(FileReader(file))
            val sb: StringBuilder = StringBuilder()
            while (true) {
                var mine: String = reader.readLine() ?: break
                sb.append(mine)
            }
            reader.close()
            val cameraJsonStr = sb.toString()
            return getAbility(cameraJsonStr, gimbalTypeEnum)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            SDKLog.e(TAG, "[parseCameraJsonFile]:" + e.message)
            // On a read or parse failure, the asset for the same gimbal type is tried instead.
            return parseCameraJsonAssert(gimbalTypeEnum.value)
        }
    }

    private fun getAbility(
        jsonStr: String,
        gimbalTypeEnum: GimbalTypeEnum
    ): Pair<GimbalTypeEnum, ICameraSupport2> {
        // Gson fills a CameraXL from the text, and a new CameraXLSupport2 wraps it. The pair
        // carries the gimbal type the caller resolved, not one read from the JSON.
        val cameraXL = Gson().fromJson(jsonStr, CameraXL::class.java)
        val cameraSupport = CameraXLSupport2()
        cameraSupport.setCameraXL(cameraXL)

        return Pair(gimbalTypeEnum, cameraSupport)
    }

    fun getCameraSupport(gimbalTypeEnum: GimbalTypeEnum) : ICameraSupport2?{
        // Reads only from assets, never from a file, and returns null when that asset is missing
        // or invalid.
        return  parseCameraJsonAssert(gimbalTypeEnum.value)?.second
    }




}
