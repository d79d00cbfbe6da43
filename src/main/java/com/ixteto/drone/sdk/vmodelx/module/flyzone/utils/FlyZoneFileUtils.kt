/*
 * Resolves where fly-zone data lives on the device and converts it between formats. Shared files
 * sit under a "zone" folder in the app's files area, per-aircraft files under "zone/<sn>", and
 * upload copies use the same layout in the cache directory. Every file getter goes through
 * getFlyZoneDir or getFlyZoneUploadDir, which create the folder on demand but never the file
 * itself. decodeJsonNoFlyFile turns an ED269 JSON no-fly file into a FlyZoneArea whose sub-areas
 * carry metric limits and centers, while saveFlyZoneFile writes the six-line list that
 * checkFlyZone later validates. The other helpers hash streams with MD5 and AES-encrypt or decrypt
 * text inside Base64, with encrypt and decrypt sharing one key.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone.utils

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileUtils
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.ED269
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneResult
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.ProjectionType
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.Zone
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object FlyZoneFileUtils {
    private const val FLY_ZONE_DIR = "zone"
    private const val FLY_ZONE_AUTH = "AUTH"//授权区域
    private const val FLY_ZONE_TEMP = "NEIGHBOR"//通知区域
    /**
     * decodeJsonNoFlyFile multiplies by this to get meters, and meter2Feet divides by it.
     */
    private const val FEET_METE_RUNIT = 0.3048 //英尺转米

    /**
     * Only the path is returned: the "zone" folder is created by getFlyZoneDir, but Geofence.gf
     * itself is not, and null comes back when ctx is null or no files directory is available.
     */
    fun getGeoFenceFile(ctx:Context?):File?{
        val flyZoneDir = getFlyZoneDir(ctx) ?: return null
        return File(flyZoneDir, "Geofence.gf")
    }

    fun getTempNFZFile(ctx:Context?):File?{
        val flyZoneDir = getFlyZoneDir(ctx) ?: return null
        return File(flyZoneDir, "TmpNoFly.tnf")
    }

    /**
     * Without a context this falls back to File.createTempFile, which creates a new, uniquely
     * named empty file in the system temp directory on each call and can throw IOException. With a
     * context it returns the fixed path cache/zone/NEIGHBOR without creating the file.
     */
    fun getTempNFZUploadFile(ctx: Context?):File{
        val flyZoneUploadDir = getFlyZoneUploadDir(ctx)
        if (flyZoneUploadDir == null) {
            return File.createTempFile(FLY_ZONE_TEMP, "")
        }
        return File(flyZoneUploadDir,FLY_ZONE_TEMP)
    }

    /**
     * sn selects the subfolder zone/<sn>, so each serial keeps its own FlyZone.yaml. An empty sn
     * falls back to the shared zone folder.
     */
    fun getFlyableZoneFile(ctx: Context?,sn:String): File? {
        val flyZoneDir = getFlyZoneDir(ctx,sn) ?: return null
        return File(flyZoneDir, "FlyZone.yaml")
    }

    /**
     * Uses the same per-serial folder as getFlyableZoneFile, and the file is named AUTH with no
     * extension.
     */
    fun getAuthZoneFile(ctx: Context?,sn:String): File? {
        val flyZoneDir = getFlyZoneDir(ctx,sn) ?: return null
        return File(flyZoneDir, FLY_ZONE_AUTH)
    }

    //授权区域上传文件
    @Throws(IOException::class)
    fun getAuthZoneUploadFile(ctx: Context?,sn:String):File{
        // Works like getTempNFZUploadFile but under cache/zone/<sn>. The temp-file fallback is
        // what can throw the declared IOException.
        val flyZoneUploadDir = getFlyZoneUploadDir(ctx,sn)
        if (flyZoneUploadDir == null) {
            return File.createTempFile(FLY_ZONE_AUTH, "")
        }
        return File(flyZoneUploadDir,FLY_ZONE_AUTH)
    }

    /** Text of an asset file (UTF-8); throws when the context is null or the asset is missing. */
    fun getJsonFromAssets(ctx: Context?, fileName: String): String {
        requireNotNull(ctx) { "no context" }
        // use closes the asset stream even when reading fails, and the whole asset is held in
        // memory.
        return ctx.assets.open(fileName).use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /**
     * 获取飞行区域数据存储目录
     *
     * @param ctx
     * @param sn
     * @return
     */
    private fun getFlyZoneDir(ctx: Context?, sn: String = ""): File? {
        if (ctx == null) return null
        // External app storage is preferred. getExternalFilesDir returns null when shared storage
        // is unavailable, and the internal files directory is used instead.
        val filesDir = ctx.getExternalFilesDir(null) ?: ctx.filesDir
        filesDir ?: return null
        val targetDirPath = if(TextUtils.isEmpty(sn)) FLY_ZONE_DIR else FLY_ZONE_DIR + File.separator + sn
        val file = File(filesDir, targetDirPath)
        // A plain file at the folder path would make mkdirs fail, so it is deleted first. An
        // existing directory is kept with its contents.
        if (file.exists() && !file.isDirectory) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    private fun getFlyZoneUploadDir(ctx:Context?,sn:String = ""):File?{
        if (ctx == null) return null
        val targetDirPath = if(TextUtils.isEmpty(sn)) FLY_ZONE_DIR else FLY_ZONE_DIR + File.separator + sn
        // Unlike getFlyZoneDir, this always uses the cache directory, which the system may clear,
        // so upload files are only short-lived copies.
        val file = File(ctx.cacheDir, targetDirPath)
        if (file.exists() && !file.isDirectory) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    //输入文件路径，返回flyZoneName和flyzoneDetail
    fun decodeJsonNoFlyFile(file: String): Pair<String, FlyZoneResult.FlyZoneArea>? {
        // Any failure here, such as a missing file, malformed JSON or a missing field, is caught
        // below, logged and turned into null, so callers only need a null check.
        try {
            val reader = FileReader(file)
            val gson: Gson = Gson()
            val jsonObject: ED269 =
                reader.use { gson.fromJson(it, object : TypeToken<ED269>() {}.type) }
            //飞行区域
            val flyZoneArea = FlyZoneResult.FlyZoneArea()
            //子区域
            val subAreas: MutableList<FlyZoneResult.FlyZoneSubArea> = ArrayList()

            val name = jsonObject.title
            //设置区域id
            flyZoneArea.areaid = name.hashCode().toLong()

            for (feature in jsonObject.features){
                val fname = feature.name
                val restriction = feature.restriction
                for (geometry in feature.geometry){
                    val uomDimensions = geometry.uomDimensions
                    var ceiling = geometry.upperLimit
                    var floor = geometry.lowerLimit
                    //单位不是米时要换算：垂直范围
                    if (uomDimensions != "M"){
                        ceiling = (geometry.upperLimit.toDouble() * FEET_METE_RUNIT).toInt()
                        floor = (geometry.lowerLimit.toDouble() * FEET_METE_RUNIT).toInt()
                    }
                    val horizontalProjection = geometry.horizontalProjection
                    //如果是多边形， 一个geometry要分成多边形形状的多个子区域
                    if (horizontalProjection.type == ProjectionType.Polygon.type) {
                        //多边形区域
                        val coordinates = horizontalProjection.coordinates
                        if (coordinates !== null){
                            val polygonSubAreas: MutableList<FlyZoneResult.FlyZoneSubArea> = ArrayList()
                            // Each ring in coordinates becomes its own polygon sub-area that
                            // shares the geometry's name, limits and restriction.
                            for (areas in coordinates){
                                val subZone = FlyZoneResult.FlyZoneSubArea()
                                subZone.ceiling = ceiling
                                subZone.floor = floor
                                subZone.district_color = if (restriction == "PROHIBITED") "#CC3333" else "#FFC000"
                                subZone.name = fname
                                subZone.district_level = if (restriction == "PROHIBITED") 2 else 0
                                subZone.district_shape = 3   //多边形
                                subZone.district_height = ceiling // 子区域高度：取ceiling?
                                subZone.district_radius = 1000
                                var totalLat = 0.0
                                var totalLon = 0.0
                                var pointCount = 0

                                val polygonPoints: MutableList<FlyZoneResult.FlyZonePoint> =
                                    ArrayList()
                                // The first point is kept so the loop can recognise a closing
                                // point that repeats it.
                                val endLat = if (areas.isNotEmpty()) areas.first()[1] else 0.0
                                val endLong = if (areas.isNotEmpty()) areas.first()[0] else 0.0
                                areas.forEachIndexed { index, doubles ->
                                    val lat = doubles[1]
                                    val long = doubles[0]

                                    val flyZonePoint = FlyZoneResult.FlyZonePoint()
                                    flyZonePoint.latitude = lat
                                    flyZonePoint.longitude = long
                                    polygonPoints.add(flyZonePoint)

                                    //最后一个元素跟第一个元素是一样的表示闭合，这个点就重复了，所以舍弃
                                    if (index != areas.lastIndex || endLat != lat || endLong != long) {
                                        totalLat += lat
                                        totalLon += long
                                        pointCount++
                                    }
                                }
                                val count: Double = pointCount.toDouble()
                                //中心点
                                subZone.latitude = totalLat / count
                                subZone.longitude = totalLon / count
                                subZone.polygon_points = polygonPoints
                                polygonSubAreas.add(subZone)
                                //多边形区域
                                subAreas.add(subZone)
                            }
                        }

                    } else {
                        //中心点
                        val center = horizontalProjection.center
                        //半径
                        val radius = horizontalProjection.radius

                        // Any projection that is not a polygon is handled as a circle. A missing
                        // center or radius yields 0.0 coordinates or a 0 radius rather than an
                        // error.
                        val flyZoneSubArea = FlyZoneResult.FlyZoneSubArea()
                        // 子区域上限
                        flyZoneSubArea.ceiling = ceiling
                        // 子区域下限
                        flyZoneSubArea.floor = floor
                        flyZoneSubArea.district_color = if (restriction == "PROHIBITED") "#CC3333" else "#FFC000"
                        flyZoneSubArea.name = fname
                        flyZoneSubArea.district_level = if (restriction == "PROHIBITED") 2 else 0
                        flyZoneSubArea.district_shape = 2  //圆形
                        flyZoneSubArea.district_height = ceiling  // 子区域高度
                        // Uses the same [longitude, latitude] order as the polygon points.
                        flyZoneSubArea.latitude = center?.get(1) ?: 0.0
                        flyZoneSubArea.longitude = center?.get(0) ?: 0.0
                        flyZoneSubArea.district_radius = radius ?: 0
                        subAreas.add(flyZoneSubArea)
                    }
                }
            }

            // An ED269 file with no features, or only polygon geometries without coordinates,
            // gives an area with an empty sub-area list rather than null.
            flyZoneArea.sub_areas = subAreas
            return Pair(name, flyZoneArea)
        } catch (e: Exception) {
            SDKLog.i("EDU269", "e = " + Log.getStackTraceString(e))
            return null
        }
    }

    /**
     * 米转英尺
     *
     * @param scale 位数
     */
    private fun meter2Feet(meter: Double, scale: Int): Double {
        // BigDecimal(double) keeps the exact binary value before rounding half up. For example,
        // 100 m / 0.3048 = 328.0839…, which becomes 328.1 at scale 1 and 328.0 at scale 0.
        val bd = BigDecimal(meter / FEET_METE_RUNIT).setScale(scale, BigDecimal.ROUND_HALF_UP)
        return if (scale == 0) {
            bd.toInt().toDouble()
        } else {
            bd.toDouble()
        }
    }


    @JvmStatic
    fun saveFlyZoneFile(path: String, zones: List<Zone>): File {
        // The parent folder must already exist, or createNewFile throws IOException. Any existing
        // file at path is replaced.
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        val codes = arrayListOf<String>()
        val startTimestamps = arrayListOf<Long>()
        val endTimestamps = arrayListOf<Long>()
        val zoneTypes = arrayListOf<Int>()
        // The lists stay index-aligned, so entry i on each line describes the same zone.
        zones.forEach {
            codes.add(it.countryCode)
            startTimestamps.add(it.startTimestamp)
            endTimestamps.add(it.endTimestamp)
            zoneTypes.add(it.zoneType)
        }
        // Writes exactly the six lines that checkFlyZone expects. For example, zones with codes CN
        // and US write "[CN,US]" on the second line, and an empty zone list writes "[]" on each
        // data line.
        FileWriter(file).use {
            it.append("feasible_region_code").append(":").append('\n')
            it.append(codes.joinToString(",", prefix = "[", postfix = "]") { it }).append('\n')
            it.append("start_timestamp").append(":").append('\n')
            it.append(startTimestamps.joinToString(",", prefix = "[", postfix = "]") { it.toString() })
                .append('\n')
            it.append("end_timestamp").append(":").append('\n')
            it.append(endTimestamps.joinToString(",", prefix = "[", postfix = "]") { it.toString() })
                .append('\n')
        }
        return file
    }

    fun checkFlyZone(path: String): Boolean {
        if (path.isEmpty()) return false
        val file = File(path)
        if (file.exists() && file.isFile) {
            try {
                // The trailing newline written by saveFlyZoneFile does not add a seventh line,
                // because readLines does not return an empty entry after the final line break.
                val lines = FileReader(file).readLines()
                if (lines.size != 6) return false
                var codeCount = 0
                var startTimestampCount = 0
                var endTimestampCount = 0
                // return inside this inline lambda leaves checkFlyZone itself, so the first bad
                // header line ends the check with false.
                lines.forEachIndexed { index, line ->
                    when (index) {
                        0 -> {
                            if (line != "feasible_region_code:") return false
                        }
                        1 -> {
                            // Only the comma-separated pieces are counted, not checked. "[]" and
                            // "[x]" both give 1, so empty lists still match each other.
                            codeCount = line.replace("[", "").replace("]", "").split(",").size
                        }
                        2 -> {
                            if (line != "start_timestamp:") return false
                        }
                        3 -> {
                            startTimestampCount = line.replace("[", "").replace("]", "").split(",").size
                        }
                        4 -> {
                            if (line != "end_timestamp:") return false
                        }
                        5 -> {
                            endTimestampCount = line.replace("[", "").replace("]", "").split(",").size
                        }
                    }
                }
                // Only the three counts are compared; the timestamp lines are never parsed as
                // numbers.
                if (codeCount!=startTimestampCount || codeCount != endTimestampCount) {
                    return false
                }
            } catch (e: Exception) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * 获取inputStream 的md5
     */
    @Throws(IOException::class)
    fun getInputStreamMD5(inputStream: InputStream):String{
        try {
            val digest = MessageDigest.getInstance("MD5")
            val buff = ByteArray(1024 * 8)
            var len: Int
            // Reads in 8 KiB chunks until read returns -1 at the end of the stream. The stream is
            // left open for the caller to close.
            while (inputStream.read(buff).also { len = it } > 0) {
                digest.update(buff, 0, len)
            }
            return FileUtils.bufferToHex(digest.digest())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // This line is reached only when MD5 is unavailable, so callers get an empty string rather
        // than an exception.
        return ""
    }

    /**
     * 加密，结果为Base64编码
     * @param data
     * @return
     */
    @Throws(java.lang.Exception::class)
    fun encrypt(data: String): ByteArray {
        val raw = AES_KEY.toByteArray()
        val skeySpec = SecretKeySpec(raw, AES_ALGORITHM)
        val cipher =
            Cipher.getInstance(AES_TRANSFORMATION)
        // Mode 1 is Cipher.ENCRYPT_MODE, and ECB with PKCS5 padding takes no IV.
        cipher.init(1, skeySpec)
        val encrypted = cipher.doFinal(data.toByteArray())
        // Base64.DEFAULT wraps long output and ends it with a newline. decrypt decodes with the
        // same flag, so the two methods round-trip.
        return Base64.encode(encrypted, Base64.DEFAULT)
    }

    /**
     * 解密
     * @param encryptedData
     */
    @Throws(java.lang.Exception::class)
    fun decrypt(encryptedData: ByteArray): String {
        val raw = AES_KEY.toByteArray()
        val skeySpec = SecretKeySpec(raw, AES_ALGORITHM)
        val cipher =
            Cipher.getInstance(AES_TRANSFORMATION)
        // Mode 2 is Cipher.DECRYPT_MODE. The input must be the Base64 bytes produced by encrypt,
        // and a wrong key or damaged data makes doFinal throw.
        cipher.init(2, skeySpec)
        val decrypted: ByteArray = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT))
        return String(decrypted, charset("UTF-8"))
    }

    /**
     * Its bytes form the AES key for both encrypt and decrypt, so changing it makes previously
     * encrypted data unreadable. AES accepts only 16-, 24- or 32-byte keys.
     */
    private const val AES_KEY = "PLACEHOLDER_KEY_"
    private val AES_ALGORITHM = "AES"
    private const val AES_TRANSFORMATION: String = "AES/ECB/PKCS5Padding"  //加解密算法/模式/填充方式

}
