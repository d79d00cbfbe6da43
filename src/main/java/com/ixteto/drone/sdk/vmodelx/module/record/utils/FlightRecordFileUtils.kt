/*
 * Builds the binary flight record files, recovers records left behind in temp files, and merges a
 * flight that ended with a signal loss into the next one. During a flight, a head record is
 * rewritten and data records are appended to temp files. writeRecordDataOver then joins a header,
 * a key map, the head, an optional expand record and the data into a file per aircraft, deletes
 * the temps and reports the result. A SharedPreferences entry per serial remembers a record that
 * is still pending after a signal loss, and mergeLastRecord uses analyseRecordBytes to read both
 * files back and join them. Times taken from the file names decide the merge window and which
 * pending file is kept.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.utils

import android.location.Location
import android.util.Log
import com.ixteto.drone.sdk.libbase.utils.FileUtil
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.module.record.FLIGHT_RECORD_FIELDS
import com.ixteto.drone.sdk.vmodelx.module.record.annotation.FlightRecordData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FieldMap
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordExpandData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordHeadData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.IFlightRecordData
import com.ixteto.drone.sdk.vmodelx.module.record.manager.FlightLogManager
import com.ixteto.utils.IxtetoDirPathUtils
import com.ixteto.netty.utils.IxtetoSharedPreferencesUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Returns the temp directory under the flight log path and asks FileUtil to create it first. The
 * temp head, data and expand files of a record in progress all live here, and the finishing and
 * cleanup code look them up by name in this directory.
 */
fun getRecordTempFile(): File {
    val path = "${IxtetoDirPathUtils.getFlightLogPath(SDKManager.get().sContext)}/temp/"
    FileUtil.createDirectory(path)
    return File(path)
}

/**
 * This is the root folder of finished records; writeRecordDataOver puts each record in a subfolder
 * named after the aircraft serial.
 */
fun getFlightLogFile(): File = File(IxtetoDirPathUtils.getFlightLogPath(SDKManager.get().sContext))

/**
 * Builds a name of four underscore-separated parts: a fixed prefix, the day, the time to the
 * millisecond in brackets, and a random number from 0 to 999 quoted as a literal.
 * getTimeFromFileName parses parts one and two back, so this pattern must stay in step with its
 * pattern.
 */
fun getFlightRecordName(): String {
    val date = Date().time
    return SimpleDateFormat("'ixteto'_yyyy-MM-dd_[HH-mm-ss-SSS]_'${(Math.random() * 1000).toInt()}'", Locale.ENGLISH).format(
        date
    )
}

/**
 * Flattens the annotated fields of every class into one list in class order. A FieldMap equal to
 * one already added is skipped, so the first occurrence keeps its position. This order is the key
 * order written into the key map and passed to every toByteList call.
 */
fun getFieldMap(recordFields: Array<KClass<*>>): List<FieldMap> {
    return mutableListOf<FieldMap>().also { result ->
        for (index in recordFields.indices)
            getFieldMap(recordFields[index]).forEach { map ->
                if (!result.contains(map)) {
                    result.add(map)
                }
            }
    }
}

private fun getFieldMap(clz: KClass<*>): List<FieldMap> {
    // Only fields that carry FlightRecordData count. The name and type come from the annotation,
    // not from the field itself, because inside run they resolve on the annotation receiver.
    val fields = clz.java.declaredFields

    return mutableListOf<FieldMap>().also { result ->
        for (field in fields) {
            field.getAnnotation(FlightRecordData::class.java)
                ?.run {
                    val dateType = type
                    val name = name
                    // This is the byte count of the name in UTF-8, which the key map stores before
                    // the name bytes; for non-ASCII names it is larger than the character count.
                    val nameLength = name.toByteArray().size
                    result.add(FieldMap(name, nameLength, dateType))
                }

        }
    }
}

/**
 * 获取临时存储飞行数据的文件
 */
fun getFlightTempFile(createNewFile: Boolean): File {
    val path = getRecordTempFile()
    if (!path.exists() || !path.isDirectory) {
        path.mkdir()
    }

    val file = File(path, "flightData.tmp").apply {
        // With true, any earlier temp data is deleted so a new flight starts from an empty file;
        // with false, the existing file is reused and appended to.
        if (createNewFile) {
            delete()
        }
    }

    // A failed create is only logged and the File is returned either way, so a caller can receive
    // a path that does not exist.
    if (!file.exists()) {
        try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            SDKLog.i("FlightRecord", "create temp file error : ${Log.getStackTraceString(e)}")
        }
    }

    return file
}

fun writeHeadDataToFile(
    fields: List<FieldMap>,
    headRecordData: FlightRecordHeadData,
    headOutputStream: RandomAccessFile?,
    retryOnErrorAction: (() -> Unit)? = null
) {
    // With no stream nothing is written, and the caller's retry action decides how to recover; the
    // same action runs on an IOException.
    if (headOutputStream == null) {
        retryOnErrorAction?.invoke()
        return
    }
    try {
        val headData = headRecordData.toByteList(fields)
        // The head is rewritten from offset 0 on every call, so the temp head file holds one head
        // record that is updated in place instead of growing.
        headOutputStream.seek(0)
        headOutputStream.write(headData)
    } catch (e: IOException) {
        SDKLog.i("FlightRecord", "write flight head log error : ${Log.getStackTraceString(e)}")
        retryOnErrorAction?.invoke()
    }
}

fun writeFlightDataToFile(
    fields: List<FieldMap>,
    datas: List<IFlightRecordData>,
    dataOutputStream: RandomAccessFile?,
    retryOnErrorAction: (() -> Unit)? = null
) {
    if (dataOutputStream == null) {
        retryOnErrorAction?.invoke()
        return
    }
    try {
        // All records are serialized into one byte list first so the append below is a single
        // write; an empty list writes zero bytes.
        val flightRecordData =
            mutableListOf<Byte>().also { result -> for (index in datas.indices) result.addAll(datas[index].toByteList(fields).toList()) }
        // Seeking to the current length appends after whatever earlier calls wrote, wherever the
        // file pointer was left.
        dataOutputStream.seek(dataOutputStream.length())
        dataOutputStream.write(flightRecordData.toByteArray())
    } catch (e: IOException) {
        SDKLog.i("FlightRecord", "write flight data log error : ${Log.getStackTraceString(e)}")
        retryOnErrorAction?.invoke()
    }
}

/**
 * 将临时的头文件、扩展文件与数据文件写入飞行记录目录下的记录文件，并删除临时文件
 */
fun writeRecordDataOver(
    sn: String,
    fileName: String,
    headFile: String,
    dataFile: String,
    fields: List<FieldMap>,
    headRecordData: FlightRecordHeadData,
    isLostSignal: Boolean
) {
    try {
        SDKLog.i("FlightRecord", "record flight log over!")
        val recordFolder = getFlightLogFile()
        // An empty serial falls back to the UNKNOWN folder; the catch block uses the same rule to
        // find the file to delete.
        val folder = File(recordFolder, sn.ifEmpty { "UNKNOWN" })

        if (!folder.exists() && !folder.mkdirs()) {
            throw IllegalArgumentException("create drone dir error , ${folder.absolutePath}")
        }

        val recordFile = File(folder, fileName)

        // An existing file with this name is not an error, because FileOutputStream below
        // truncates it before writing.
        if (!recordFile.exists() && !recordFile.createNewFile()) {
            throw IllegalStateException("create record file error ! ${recordFile.absolutePath}")
        }

        val headFileTemp = File(getRecordTempFile(), headFile)

        if (!headFileTemp.exists()) {
            throw IllegalArgumentException(" head file is not exists!! ${headFileTemp.absolutePath}")
        }

        val dataFileTemp = File(getRecordTempFile(), dataFile)

        if (!dataFileTemp.exists()) {
            throw IllegalArgumentException(" data file is not exists !!! ${dataFileTemp.absolutePath}")
        }

        // An empty temp file means there is no usable flight. Returning here still runs finally,
        // which also removes any expand file.
        if (headFileTemp.length() == 0L || dataFileTemp.length() == 0L) {
            // 异常数据
            headFileTemp.delete()
            dataFileTemp.delete()
            SDKLog.i("FlightRecord", "HEAD or DATA size is zero !!!!")
            return
        }

        SDKLog.i("FlightRecord", "save key map")
        // save key map
        val fieldsMap = mutableListOf<Byte>().also { result ->
            for (index in fields.indices) {
                val item = fields[index]
                // Each key map entry is one length byte, the name bytes and one type byte. A name
                // longer than 127 bytes turns the length byte negative.
                result.add(item.nameLength.toByte())
                result.addAll(item.name.toByteArray().toList())
                result.add(item.dataType)
            }
        }

        // The key map block is an int length, the tag byte 5 and then the entries. The length
        // counts the tag plus the entries, which is why analyseRecordBytes reads length minus one
        // bytes after the tag. Example: one field named lat gives a 5-byte entry, so the block is
        // int 6, byte 5 and those 5 bytes, 9 bytes in all.
        ByteBuffer.allocate(fieldsMap.size + 5)
            .order(ByteOrder.LITTLE_ENDIAN)
            .apply {
                putInt(fieldsMap.size + 1)
                put(5.toByte())
                put(fieldsMap.toByteArray())
            }.array().apply {
                // The list is replaced by the finished block so that the write below only needs
                // fieldsMap.
                fieldsMap.clear()
                fieldsMap.addAll(toList())
            }

        SDKLog.i("FlightRecord", "save head data ")
        // save head
        val headData: MutableList<Byte> =
            ByteBuffer.allocate("IXTETO_FR".toByteArray().size + 4).order(ByteOrder.LITTLE_ENDIAN)
                .apply {
                    put("IXTETO_FR".toByteArray())
                    putInt(7)
                }.array().toMutableList()

        SDKLog.i("FlightRecord", "start write data to file : ${recordFile.absolutePath}")

        // The final layout is header, key map, head, optional expand, then data. Head and expand
        // bytes are copied as stored and read back by the same length-prefixed loop as the data
        // records, so nothing may sit between them.
        FileOutputStream(recordFile).use {
            it.write(headData.toByteArray())
            it.write(fieldsMap.toByteArray())
            SDKLog.i("FlightRecord", "head size : ${headFileTemp.length()}")
            it.write(headFileTemp.readBytes())

            val expandFile = File(getRecordTempFile(), fileName + ".expand")
            SDKLog.i(
                "FlightRecord",
                "have expand file : ${expandFile.absolutePath}, is exist : ${expandFile.exists()} , size : ${expandFile.length()}"
            )
            // The expand file is optional and named after the record file plus .expand; a missing
            // or empty one is skipped.
            if (expandFile.exists() && expandFile.length() > 0) {
                SDKLog.i("FlightRecord", "存在扩展参数文件 ${expandFile.absolutePath}")
                it.write(expandFile.readBytes())
            }

            SDKLog.i("FlightRecord", "飞行记录文件大小 : ${dataFileTemp.length()}")
            // Data is copied in 1 KiB chunks, so the whole data file never has to be held in
            // memory; read returns -1 at the end, which stops the loop.
            FileInputStream(dataFileTemp).use { inputStream ->
                val buffer = ByteArray(1024)
                var len = 0
                while (true) {
                    len = inputStream.read(buffer)
                    if (len <= 0)
                        break
                    it.write(buffer, 0, len)
                }
            }
            it.flush()
        }

        SDKLog.i("FlightRecord", "write data over , isLostSignal $isLostSignal")
        val tmpFileName = recordFile.absolutePath
        // Merging runs before the pending path is saved or cleared. A successful merge clears the
        // stored path, so saveLostSignalFile then stores the merged file; without a merge, the old
        // pending path is weighed against this one.
        val mergeResult =
            mergeLastRecord(sn, tmpFileName) // 能合并则返回合并后的head，文件路径变成合并后的文件，不能合并会返回null，文件路径为本次的文件
        // After a signal loss the file stays pending so the next record of this aircraft can be
        // merged into it; a normal end clears any pending path.
        if (isLostSignal) {
            saveLostSignalFile(sn, mergeResult?.second ?: recordFile.absolutePath)
        } else {
            clearLostSignalFile(sn)
        }

        // The report carries either this flight's head and file, or the summed head and path of
        // the merged file, because merging deletes this flight's file.
        if (mergeResult == null) {
            SDKLog.i(
                "FlightRecord",
                "结束飞行记录 未合并 , file : ${recordFile.absolutePath} , path : $headRecordData"
            )
            FlightLogManager.get().getOnFlightRecordReport()?.onRecordReport(
                headRecordData,
                recordFile.absolutePath
            )
        } else {
            SDKLog.i(
                "FlightRecord",
                "结束飞行记录 合并 , file : ${mergeResult.first} , path : ${mergeResult.second}"
            )
            FlightLogManager.get().getOnFlightRecordReport()?.onRecordReport(
                mergeResult.first,
                mergeResult.second
            )
        }
    } catch (e: Exception) {
        SDKLog.i("FlightRecord", "insert flight log error : ${Log.getStackTraceString(e)}")
        // Any exception, including one raised while merging or reporting after the file was
        // complete, deletes the record file at the same serial folder and name used above.
        File(File(getFlightLogFile(), sn.ifEmpty { "UNKNOWN" }), fileName).delete()
        e.printStackTrace()
    } finally {
        // 删除所有的临时文件
        val head = File(getRecordTempFile(), headFile)
        head.delete()
        val data = File(getRecordTempFile(), dataFile)
        data.delete()

        val expandFile = File(getRecordTempFile(), fileName + ".expand")
        expandFile.delete()
        SDKLog.i("FlightRecord", "delete file ： ${head.absolutePath}  ${data.absolutePath} ${expandFile.absolutePath}")
    }
}

/**
 * The serial is appended to this key, so each aircraft holds at most one pending path; an empty
 * string means there is none.
 */
private const val SP_KEY_FLIGHT_ABNORMAL = "SP_KEY_FLIGHT_ABNORMAL_" // 信号丢失时保存的记录文件路径，合并后或正常结束后清除
private fun mergeLastRecord(sn: String, filePath: String): Pair<FlightRecordHeadData, String>? {
    // Without a context the stored path cannot be read, so no merge takes place.
    val context = SDKManager.get().sContext ?: return null

    val lastFlightLogFile =
        IxtetoSharedPreferencesUtils.getSpValueForString(context, SP_KEY_FLIGHT_ABNORMAL + sn, "")
    SDKLog.i(
        "FlightRecord",
        "merge file  :  mergeLastRecord  = $lastFlightLogFile"
    )
    if (lastFlightLogFile.isNullOrEmpty() || !File(lastFlightLogFile).exists()) {
        SDKLog.i(
            "FlightRecord",
            "merge file  :  last file is null or not exists  = $lastFlightLogFile"
        )
        return null
    }

    val lastFile = File(lastFlightLogFile)
    if (!lastFile.exists()) {
        SDKLog.i("FlightRecord", "merge file  :  last file is not exists  = $lastFlightLogFile")
        return null
    }
    // Times come from the file names, not from file dates; a name that cannot be parsed gives 0
    // and stops the merge.
    val lastTime = getTimeFromFileName(lastFile.nameWithoutExtension)
    if (lastTime == 0L) {
        SDKLog.i("FlightRecord", "merge file  :  last file time is error  = $lastFlightLogFile")
        return null
    }

    val curFile = File(filePath)
    val curTime = getTimeFromFileName(curFile.nameWithoutExtension)
    SDKLog.i(
        "FlightRecord",
        "merge file  :  current time = $curTime , last time = $lastTime"
    )
    // A current record older than the pending one is never merged. Example: pending named at
    // 10:00:00.000 and current at 10:14:59.999 gives 899999 ms and merges; one millisecond later
    // is over 900000 ms and does not.
    if ((curTime < lastTime)) {
        SDKLog.i(
            "FlightRecord",
            "merge file  :  current time < last time , cur :$curTime , last : $lastTime"
        )
        return null
    }

    // 两次记录间隔超过15分钟不合并
    if ((curTime - lastTime) > 900000L) {
        SDKLog.i(
            "FlightRecord",
            "merge file  :  current time - last time > MERGE_TIME , cur :$curTime , last : $lastTime"
        )
        return null
    }
    SDKLog.i(
        "FlightRecord",
        "merge file  :  开始合并文件  = last : $lastFlightLogFile  cur : ${curFile.absolutePath}"
    )

    SDKLog.i("FlightRecord", "merge file : 解析文件 : ${System.currentTimeMillis()}")
    // analyseRecordFile deletes any file it cannot parse, so a failed merge can remove the pending
    // record or the file that was just written.
    val lastRecordInfo = analyseRecordFile(lastFile)
    val curRecordInfo = analyseRecordFile(curFile)
    SDKLog.i("FlightRecord", "merge file : 解析文件完成 ${System.currentTimeMillis()}")

    if (lastRecordInfo == null || curRecordInfo == null) {
        SDKLog.i(
            "FlightRecord",
            "merge file  :  analyse file error  = last : $lastFlightLogFile  cur : ${curFile.absolutePath}"
        )
        return null
    }

    SDKLog.i(
        "FlightRecord",
        "merge file  :  analyse file success  = last : ${lastRecordInfo.second.size}  cur : ${curRecordInfo.second.size}"
    )

    // Both heads must parse, and the two files must share the aircraft serial and the file version
    // before anything is merged.
    val lastHeadData = lastRecordInfo.second.filterIsInstance<FlightRecordHeadData>().firstOrNull()
    val curHeadData = curRecordInfo.second.filterIsInstance<FlightRecordHeadData>().firstOrNull()

    if (lastHeadData == null || curHeadData == null) {
        SDKLog.i(
            "FlightRecord",
            "merge file  : analyse head data error  = last : $lastFlightLogFile  cur : ${curFile.absolutePath}"
        )
        return null
    }

    val lastSn = lastHeadData.aircraftSn
    val curSn = curHeadData.aircraftSn

    if (lastSn != curSn) {
        SDKLog.i(
            "FlightRecord",
            "merge file  :  sn is not equals  = last : $lastFlightLogFile  cur : ${curFile.absolutePath}"
        )
        return null
    }

    if (lastRecordInfo.first != curRecordInfo.first) {
        SDKLog.i(
            "FlightRecord",
            "两个文件版本不一致 ， ${lastRecordInfo.first} " +
                " " +
                " ${curRecordInfo.first}"
        )
        return null
    }

    // The copies hold the same record objects, so lastHead below is the same head as lastHeadData,
    // and the changes in apply go into the head that is later written and returned.
    val lastPair = lastRecordInfo.second.toMutableList()
    val curPair = curRecordInfo.second.toMutableList()

    val lastHead = lastPair.firstOrNull { it is FlightRecordHeadData } ?: run {
        SDKLog.i("FlightRecord", "解析异常记录头文件失败！")
        return null
    }
    SDKLog.i("FlightRecord", "历史数据head : $lastHead")
    val curHead = curPair.firstOrNull { it is FlightRecordHeadData } ?: run {
        SDKLog.i("FlightRecord", "解析新记录头文件失败！")
        return null
    }
    SDKLog.i("FlightRecord", "新生成的数据head : $curHead")
    if (lastHead !is FlightRecordHeadData || curHead !is FlightRecordHeadData) {
        SDKLog.i("FlightRecord", "合并头文件失败！！")
        return null
    }

    // Distance, flight time and video time are summed and altitude takes the maximum. Counts are
    // summed and narrowed to Short, which wraps above 32767; all other fields keep the pending
    // record's values.
    lastHead.apply {
        distance += curHead.distance
        flightTime += curHead.flightTime
        maxAltitude = maxOf(lastHead.maxAltitude, curHead.maxAltitude)
        videoTime += curHead.videoTime
        imageCount = (lastHead.imageCount + curHead.imageCount).toShort()
        videoCount = (lastHead.videoCount + curHead.videoCount).toShort()

        // The pending mission type is kept unless checkHeadDataMissionType rejects it and accepts
        // the new one. Example: a pending non-mission mode with a current WAYPOINT gives WAYPOINT.
        val lastMissionCorrect = checkHeadDataMissionType(lastHead.missionType.toInt())
        val curMissionCorrect = checkHeadDataMissionType(curHead.missionType.toInt())
        if (!lastMissionCorrect && curMissionCorrect) {
            missionType = curHead.missionType
        }
    }

    SDKLog.i("FlightRecord", "head 合并后 : $lastHead")

    // save key map
    val fieldMap = getFieldMap(FLIGHT_RECORD_FIELDS)
    val fieldsMap = mutableListOf<Byte>().also { result ->
        for (index in fieldMap.indices) {
            val item = fieldMap[index]
            result.add(item.nameLength.toByte())
            result.addAll(item.name.toByteArray().toList())
            result.add(item.dataType)
        }
    }

    ByteBuffer.allocate(fieldsMap.size + 5)
        .order(ByteOrder.LITTLE_ENDIAN)
        .apply {
            putInt(fieldsMap.size + 1)
            put(5.toByte())
            put(fieldsMap.toByteArray())
        }.array().apply {
            fieldsMap.clear()
            fieldsMap.addAll(toList())
        }

    val recordData = mutableListOf<IFlightRecordData>()

    // Head and expand records are dropped from the flight data. The pending flight's records come
    // first, then the current ones, each in file order.
    val lastRecordData = lastPair.filter { it !is FlightRecordHeadData && it !is FlightRecordExpandData }
    val curRecordData = curPair.filter { it !is FlightRecordHeadData && it !is FlightRecordExpandData }

    SDKLog.i("FlightRecord","合并飞行数据 : ${lastRecordData.size}  ,  ${curRecordData.size}")

    recordData.addAll(lastRecordData)
    recordData.addAll(curRecordData)

    SDKLog.i("FlightRecord", "合并后总数据 : ${recordData.size}")

    // save head
    val headData: MutableList<Byte> =
        ByteBuffer.allocate("IXTETO_FR".toByteArray().size + 4).order(ByteOrder.LITTLE_ENDIAN)
            .apply {
                put("IXTETO_FR".toByteArray())
                putInt(7)
            }.array().toMutableList()

    // Writing goes to a sibling _tmp file, and the pending file is replaced only after the write
    // has finished; append false empties any _tmp left by an earlier run.
    val mergeFilePath = lastFlightLogFile + "_tmp"
    val mergeFile = File(mergeFilePath)
    if (!mergeFile.exists() && !mergeFile.createNewFile()) {
        SDKLog.i("FlightRecord", "创建合并文件失败！${mergeFile.absolutePath}")
        return null
    }
    val mergeStartTime = System.currentTimeMillis()
    SDKLog.i("FlightRecord", "开始写入合并文件 $mergeStartTime")
    SDKLog.i("FlightRecord", "合并文件路径 : ${mergeFile.absolutePath}")

    FileOutputStream(mergeFile, false).use {
        it.write(headData.toByteArray())
        it.write(fieldsMap.toByteArray())
        it.write(lastHead.toByteList(fieldMap))
        // expand
        var expandData =
            lastPair.firstOrNull { item -> item is FlightRecordExpandData }
        if (expandData == null) {
            expandData = curPair.firstOrNull { item -> item is FlightRecordExpandData }
            if (expandData != null) {
                SDKLog.i("FlightRecord", "写入扩展数据.")
                it.write((expandData as FlightRecordExpandData).toByteList(fieldMap))
            }
        } else {
            SDKLog.i("FlightRecord", "写入扩展数据.")
            it.write((expandData as FlightRecordExpandData).toByteList(fieldMap))
        }
        if (expandData == null) {
            SDKLog.i("FlightRecord", "未找到扩展数据")
        }

        SDKLog.i("FlightRecord", "合并数据总个数 : ${recordData.size}")
        recordData.forEach { item ->
            it.write(item.toByteList(fieldMap))
        }
        it.flush()
    }

    // 删除原文件， 生成新文件
    lastFile.delete()
    mergeFile.renameTo(lastFile)
    File(mergeFilePath).delete()
    File(filePath).delete()

    IxtetoSharedPreferencesUtils.setSpValueForString(
        context,
        SP_KEY_FLIGHT_ABNORMAL + sn,
        ""
    )

    val mergeEndTime = System.currentTimeMillis()
    SDKLog.i(
        "FlightRecord",
        "合并文件写入完成 : ${System.currentTimeMillis()} , 耗时: ${mergeEndTime - mergeStartTime}"
    )

    // Returns the summed head and the pending path, which now holds both flights.
    return Pair(lastHead, lastFile.absolutePath)
}

/**
 * Stores which file is pending for this aircraft; when no path is stored yet, the new one is taken
 * as is.
 */
private fun saveLostSignalFile(sn: String, fileName: String) {
    SDKManager.get().sContext?.let { context ->
        val lastFlightLogFile =
            IxtetoSharedPreferencesUtils.getSpValueForString(context, SP_KEY_FLIGHT_ABNORMAL + sn, "")
        SDKLog.i("FlightRecord", "get save last name : $lastFlightLogFile")
        if (lastFlightLogFile.isNullOrEmpty()) {
            SDKLog.i("FlightRecord", "saveLostSignalFile : $fileName")
            IxtetoSharedPreferencesUtils.setSpValueForString(
                context,
                SP_KEY_FLIGHT_ABNORMAL + sn,
                fileName
            )
        } else {
            // The new path wins only if the stored file exists, both name times parse and the new
            // time is later, or if the stored file is gone. Example: stored at 10:00 and new at
            // 10:20 stores the new path; new at 09:50 keeps the stored one.
            var from = fileName
            File(lastFlightLogFile).run {
                if (exists()) {
                    val lastTime = getTimeFromFileName(nameWithoutExtension)
                    val currentFile = File(fileName)
                    val currentTime = getTimeFromFileName(currentFile.nameWithoutExtension)

                    SDKLog.i(
                        "FlightRecord",
                        "saveLostSignalFile : lastFile : $nameWithoutExtension , curFile : ${currentFile.nameWithoutExtension}"
                    )
                    SDKLog.i(
                        "FlightRecord",
                        "saveLostSignalFile : lastTime : $lastTime , currentTime : $currentTime"
                    )

                    // 时间无法解析或当前文件不比已保存的文件新时，保留已保存的文件
                    if (lastTime == 0L || currentTime == 0L || currentTime <= lastTime) {
                        from = lastFlightLogFile
                    }
                }
            }
            SDKLog.i("FlightRecord", "saveLostSignalFile from dif : $from")
            IxtetoSharedPreferencesUtils.setSpValueForString(
                context,
                SP_KEY_FLIGHT_ABNORMAL + sn,
                from
            )
        }
    }
}

/**
 * 清除信号丢失时保存的记录文件路径
 */
fun clearLostSignalFile(sn: String) {
    // An empty serial returns at once, so nothing stored under the bare key prefix is cleared.
    if (sn.isEmpty()) {
        return
    }
    SDKManager.get().sContext?.let { context ->
        IxtetoSharedPreferencesUtils.setSpValueForString(
            context,
            SP_KEY_FLIGHT_ABNORMAL + sn,
            ""
        )
    }
}

/**
 * Reverses getFlightRecordName by splitting on underscores and parsing the day and bracketed time
 * into epoch milliseconds in the device time zone. A parse failure or a null result gives 0, which
 * the callers treat as an unknown time.
 */
private fun getTimeFromFileName(fileName: String): Long {
    val nameArray = fileName.split("_")
    val timeStr = nameArray[1] + " " + nameArray[2]
    val format = SimpleDateFormat("yyyy-MM-dd [HH-mm-ss-SSS]", Locale.ENGLISH)
    return try {
        format.parse(timeStr)?.time ?: 0
    } catch (e: Exception) {
        SDKLog.i("FlightRecord", "get time from file name error : ${Log.getStackTraceString(e)}")
        0
    }
}

/**
 * use closes the reader even on failure. Any exception deletes the file and returns null, so
 * callers cannot count on the file still existing afterwards.
 */
fun analyseRecordFile(file: File): Pair<Int, List<IFlightRecordData>>? {
    return try {
        LittleEndianFileReader(file.absolutePath).use {
            analyseRecordBytes(it)
        }
    } catch (e: Exception) {
        file.delete()
        SDKLog.i(
            "FlightRecord",
            "analyse flight record error , file name :${file.name}  error : ${Log.getStackTraceString(
                e
            )}"
        )
        e.printStackTrace()
        null
    }

}

/**
 * Returns the version and every record after the key map in file order, including head and expand
 * records, which callers pick out by type.
 */
fun analyseRecordBytes(bytes: LittleEndianFileReader): Pair<Int, List<IFlightRecordData>> {
    SDKLog.i("FlightRecord", "analyse record file : ${bytes.length()}")
    val titleLength = "IXTETO_FR".toByteArray().size

    val dataTitle = ByteArray(titleLength)
    // Only the magic length is checked up front; shorter input is rejected with code 1, the same
    // code as a wrong magic.
    if (bytes.length() < titleLength) {
        SDKLog.i("FlightRecord", "file data is error!!!")
        throw FlightRecordException(
            1, "data size != title size"
        )
    }
    bytes.readString("IXTETO_FR".toByteArray().size).apply {
        if (this != "IXTETO_FR") {
            SDKLog.i("FlightRecord", "the file is not flight record file !!!!")
            throw FlightRecordException(1, "the file is not flight record file !!!!")
        }
    }
    val version = bytes.readInt()
    if (version < 6) {
        // 不兼容老版本
        SDKLog.i("FlightRecord", "file version is to low  :  $version")
        throw FlightRecordException(2, "file version is to low : $version")
    }
    // analyse
    val keyMapLength = bytes.readInt()

    val keyMapName = bytes.readByte()
    if (keyMapName != 5.toByte()) {
        SDKLog.i("FlightRecord", "analyse record data error : key map error!!!!")
        throw FlightRecordException(3, "this key is not key map !!!")
    }
    val keyMap = analyticalKeyMap(bytes.readBytes(keyMapLength - 1))

    val flightRecordDatas: MutableList<IFlightRecordData> = mutableListOf()

    val totalLength = bytes.length()

    // Each record is an int length followed by that many bytes, read until the reader's index
    // reaches the file length.
    while (bytes.getIndex() < totalLength) {
        val dataLength = bytes.readInt()
        analyticalRecordData(keyMap, bytes.readBytes(dataLength)).apply {
            flightRecordDatas.add(this)
        }
    }

    return version to flightRecordDatas
}

/**
 * 合并飞控异常记录
 */
fun mergeFlightRecord(files: Array<File>) {
    // Files are handled oldest modification first, so earlier flights are finished and made
    // pending before later ones can merge into them. Every passed file is deleted afterwards,
    // whether or not it was used.
    if (files.isNotEmpty()) {
        _mergeFlightRecord(files.sortedBy { it.lastModified() }.toMutableList())
        files.forEach {
            it.delete()
        }
    }
}

/**
 * Takes the first file, finds the head and data files with the same base name, finishes that set,
 * then recurses on the rest. Every group adds one level of recursion.
 */
private fun _mergeFlightRecord(files: MutableList<File>) {
    val first = files.removeFirst()
    if (first != null) {
        SDKLog.i("FlightRecord", "merge file :first file name :${first.name}")
        // Only head, data and expand files form a set; any other file is deleted and skipped.
        if (first.extension == "head" || first.extension == "data" || first.extension == "expand") {
            val fileName = first.nameWithoutExtension
            // If the first file is an expand file, its head or data partner is found by base name.
            // The second lookup then finds the other partner among the files still in the list.
            val headFileItem =
                if (first.extension == "head" || first.extension == "data") first else files.firstOrNull {
                    it.nameWithoutExtension == fileName && (it.extension == "head" || it.extension == "data")
                }
            headFileItem?.let { files.remove(it) }
            val dataFileItem =
                files.firstOrNull {
                    it.nameWithoutExtension == fileName && (it.extension == "head" || it.extension == "data")
                }
            dataFileItem?.let { files.remove(it) }
            if (dataFileItem != null && headFileItem != null) {
                try {
                    // The head and data roles come from the extensions. writeRecordDataOver looks
                    // these names up in the temp directory, so the set must sit there to be
                    // finished.
                    val headFile =
                        if (headFileItem.extension == "head") headFileItem else dataFileItem
                    val dataFile =
                        if (dataFileItem.extension == "data") dataFileItem else headFileItem
                    analyzeRecordFile(headFile, dataFile)?.let { info ->
                        val headData = info.second.first
                        // Passing true stores the finished record as pending for its aircraft, so
                        // a later record inside the merge window is joined to it; it may also
                        // merge into an older pending record first.
                        writeRecordDataOver(
                            headData.aircraftSn,
                            info.first,
                            headFile.name,
                            dataFile.name,
                            getFieldMap(FLIGHT_RECORD_FIELDS),
                            headData,
                            true
                        )

                    }
                    if (files.isNotEmpty()) {
                        _mergeFlightRecord(files)
                    }
                } catch (e: Exception) {
                    SDKLog.i(
                        "FlightRecord",
                        "merge record error  :  ${Log.getStackTraceString(e)}"
                    )
                    e.printStackTrace()
                    if (files.isNotEmpty()) {
                        _mergeFlightRecord(files)
                    }
                } finally {
                    // 无论合并是否成功，都删除对应的临时文件
                    SDKLog.i(
                        "FlightRecord",
                        "merge record  delete file ${headFileItem.name}; ${dataFileItem.name}"
                    )
                    // Deleting by base name in the temp directory also covers the expand file of
                    // the set.
                    val fileName = headFileItem.nameWithoutExtension
                    File(getRecordTempFile(), "$fileName.head").delete()
                    File(getRecordTempFile(), "$fileName.data").delete()
                    File(getRecordTempFile(), "$fileName.expand").delete()
                }
            } else {
                // A set without both head and data is not written, but the rest is still processed
                // and the temp files of any partner found are removed.
                try {
                    if (files.isNotEmpty()) {
                        _mergeFlightRecord(files)
                    }
                    SDKLog.i("FlightRecord", "no file head or record file !!")
                } catch (e: Exception) {
                    SDKLog.i(
                        "FlightRecord",
                        "merge record error  :  ${Log.getStackTraceString(e)}"
                    )
                    e.printStackTrace()
                    if (files.isNotEmpty()) {
                        _mergeFlightRecord(files)
                    }
                } finally {
                    SDKLog.i(
                        "FlightRecord",
                        "merge record  delete file ${headFileItem?.name}; ${dataFileItem?.name}"
                    )
                    headFileItem?.let {
                        val fileName = headFileItem.nameWithoutExtension
                        File(getRecordTempFile(), "$fileName.head").delete()
                        File(getRecordTempFile(), "$fileName.data").delete()
                        File(getRecordTempFile(), "$fileName.expand").delete()
                    }
                }
            }
        } else {
            SDKLog.i("FlightRecord", "file is error !!  ${first.name} delete!!")
            first.delete()
            if (files.isNotEmpty()) {
                _mergeFlightRecord(files)
            }
        }
    }
}


/**
 * Location.distanceBetween stores the distance in meters in results[0] and bearings in the other
 * two slots, so three slots are allocated but only the distance is returned.
 */
fun getDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float {
    val results = FloatArray(3)
    Location.distanceBetween(lat1, lng1, lat2, lng2, results)
    return results[0]
}

/**
 * Reads a temp head and data pair, which have no header or key map, using the current
 * FLIGHT_RECORD_FIELDS order as the key map; that order must not change between writing and
 * reading the temps.
 */
private fun analyzeRecordFile(
    head: File,
    data: File
): Pair<String, Pair<FlightRecordHeadData, List<IFlightRecordData>>>? {
    return try {
        // head
        val map = mutableListOf<FieldMap>()
        getFieldMap(FLIGHT_RECORD_FIELDS).forEach {
            if (!map.contains(it)) {
                map.add(it)
            }
        }
        if (head.exists() && data.exists()) {
            val headBytes = head.readBytes()
            val headBuffer = ByteBuffer.wrap(headBytes)
                .order(ByteOrder.LITTLE_ENDIAN)
            // The head file starts with an int length and one head record; any bytes after that
            // record are ignored.
            val headLength = headBuffer.int
            val headArray = ByteArray(headLength)
            headBuffer.get(headArray)
            // If the first record is not a head, the cast throws ClassCastException, which the
            // catch turns into null.
            val headData = analyticalRecordData(map, headArray) as FlightRecordHeadData

            // data
            val flightDatas = mutableListOf<IFlightRecordData>()
            val dataBytes = data.readBytes()
            val buffer = ByteBuffer.wrap(dataBytes)
                .order(ByteOrder.LITTLE_ENDIAN)
            val length = buffer.limit()

            // Data records are length-prefixed with an int and read up to the buffer limit; a
            // length past the end throws, and the whole pair is rejected.
            while (buffer.position() < length) {
                val dataLength = buffer.int
                val dataArray = ByteArray(dataLength)
                buffer.get(dataArray)
                analyticalRecordData(map, dataArray).apply {
                    flightDatas.add(this)
                }
            }
            head.nameWithoutExtension to (headData to flightDatas)
        } else {
            SDKLog.i("FlightRecord", "record file is not exists!!!!!")
            null
        }
    } catch (e: Exception) {
        SDKLog.i("FlightRecord", "analytical record file error : ${Log.getStackTraceString(e)}")
        e.printStackTrace()
        null
    }

}

/**
 * Returns true for eight work modes; mergeLastRecord uses it to decide which head's mission type
 * to keep.
 */
fun checkHeadDataMissionType(missionType: Int): Boolean {
    return (missionType == DroneWorkModeEnum.WAYPOINT.value
            || missionType == DroneWorkModeEnum.RECTANGLE.value
            || missionType == DroneWorkModeEnum.POLYGON.value
            || missionType == DroneWorkModeEnum.PTHOTOGRAPHY.value
            || missionType == DroneWorkModeEnum.AIR_STRIP.value
            || missionType == DroneWorkModeEnum.POLYGONAL_IMITATION.value
            || missionType == DroneWorkModeEnum.SMART_MODE_ORBIT_MODELING.value
            || missionType == DroneWorkModeEnum.SMART_MODE_KML.value)
}
