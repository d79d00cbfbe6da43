/*
 * Persists drone device logs in a local SQLite database as a three-level tree: one device row per
 * serial number, session rows keyed by sn and indexSave, and module rows keyed by sn, indexSave
 * and type. The insert methods read the tree first and switch to the matching update method when a
 * row already exists. The update methods switch back to insert when nothing matches, so callers
 * can use either side as an upsert. The readers rebuild DeviceLog, DeviceOncePowerLog and
 * DeviceLogModule objects by querying each level in turn, and the device and session deletes also
 * remove the rows beneath them. The schema has no foreign keys or unique constraints; every link
 * between levels rests on matching sn and indexSave values.
 */
package com.ixteto.drone.sdk.vmodelx.module.droneLog.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceLog
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceLogModule
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceOncePowerLog
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogEnum
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogTypeEnum

/**
 * Opens DeviceLogs.db through SQLiteOpenHelper. The helper creates the file on first access to
 * readableDatabase or writableDatabase, and it runs onCreate or onUpgrade against the stored
 * version before any method below sees the database. Every public method fetches the database on
 * each call instead of holding it in a field.
 */
class DeviceLogDatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        /**
         * File name passed to SQLiteOpenHelper; a different name makes the helper open a separate,
         * empty database file instead of the existing logs.
         */
        const val DATABASE_NAME = "DeviceLogs.db"
        /**
         * Version recorded in the database file. SQLiteOpenHelper calls onUpgrade when the file
         * holds a lower number, and onUpgrade acts only when newVersion is 2, so any other value
         * here runs no upgrade statements at all.
         */
        const val DATABASE_VERSION = 2
    }

    /**
     * Builds the version-2 schema directly, typestr columns included, for a database that has no
     * file yet. SQLiteOpenHelper then records DATABASE_VERSION, so onUpgrade does not run for that
     * file. _id is an INTEGER PRIMARY KEY, so SQLite assigns it whenever the insert methods leave
     * it out.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // sn is the only column any method uses to find a device row; type holds the
        // DeviceLogTypeEnum value string and typestr holds the deviceType string.
        val createDeviceLogTable = """
            CREATE TABLE logDeviceInfo (
                _id INTEGER PRIMARY KEY,
                 type TEXT,
                sn TEXT,
                 typestr TEXT
            )
        """.trimIndent()

        // A session row is identified by the pair (sn, indexSave). Nothing in the table makes that
        // pair unique, so the pair stays unique only if callers check with getPowerLog before they
        // insert.
        val createOncePowerLogTable = """
            CREATE TABLE logOncePowerInfo (
                _id INTEGER PRIMARY KEY,
                sn TEXT,
                indexSave INTEGER,
                time INTEGER,
                imageID TEXT,
                  type TEXT,
                  typestr TEXT
            )
        """.trimIndent()

        // Module rows carry their session's sn and indexSave plus type, and together these three
        // form the lookup key. The mode column holds a DeviceLogTypeEnum value and the type column
        // a DeviceLogEnum value; the readers map them back crosswise into the mode and type
        // properties. isDown and isUpload are stored as integers.
        val createDeviceLogModuleTable = """
            CREATE TABLE logModuleInfo (
                _id INTEGER PRIMARY KEY,
                mode TEXT,
                sn TEXT,
                indexSave INTEGER,
                type TEXT,
                typestr TEXT,
                time INTEGER,
                size INTEGER,
                downPath TEXT,
                localPath TEXT,
                isDown INTEGER,
                isUpload INTEGER
            )
        """.trimIndent()

        // All three tables are created in one onCreate call. SQLiteOpenHelper runs onCreate inside
        // a transaction, so a failing statement leaves no partial schema behind.
        db.execSQL(createDeviceLogTable)
        db.execSQL(createOncePowerLogTable)
        db.execSQL(createDeviceLogModuleTable)
    }

    /**
     * Runs when the stored version is below DATABASE_VERSION. The branch tests newVersion alone,
     * not oldVersion, so any upgrade whose target is 2 adds typestr to all three tables; other
     * targets change nothing. Columns added this way are NULL in existing rows, and the readers
     * leave deviceType unset for those rows.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

        if (newVersion==2){
            // 添加新的typestr列
            db.execSQL("alter table logDeviceInfo add column typestr TEXT")
            db.execSQL("alter table logOncePowerInfo add column typestr TEXT")
            db.execSQL("alter table logModuleInfo add column typestr TEXT")
        }

    }



    /**
     * Stores a whole device tree. getDeviceLog serves only as an existence test here, even though
     * it also loads every session and module for the serial number. With no device row, the method
     * inserts one logDeviceInfo row, one logOncePowerInfo row per session and one logModuleInfo
     * row per module, with no further checks. For example, a device with 2 sessions of 3 modules
     * each adds 1 + 2 + 6 = 9 rows.
     */
    fun insertDeviceLog(deviceLog: DeviceLog) {
        // Opened before the existence check but used only in the insert branch; the update branch
        // opens its own database inside updateDeviceLog.
        val db = this.writableDatabase

        // 检查是否已存在具有相同sn的日志记录
        val existingDeviceLog = getDeviceLog(deviceLog.sn)

        // insertDeviceLog and updateDeviceLog each fall back to the other only when their own
        // existence check comes out the opposite way, so they do not loop while the row state
        // stays the same. When the device already exists, the whole log goes through the update
        // path, which rewrites rows that already match and adds sessions or modules that are not
        // yet stored.
        if (existingDeviceLog != null) {
            // 如果存在具有相同sn的记录，插入新数据可能导致重复
            // 在这种情况下，可以选择进行更新或其他处理
            // 这里选择更新现有记录
            updateDeviceLog(deviceLog)
        } else {
            // 插入日志信息
            val contentValues = ContentValues().apply {
                // Device row fields come straight from the DeviceLog; _id is left for SQLite to
                // assign.
                put("sn", deviceLog.sn)
                put("type", deviceLog.type.value)
                put("typestr", deviceLog.deviceType)
            }

            // The device row goes in first, but nothing ties the child rows to it except the
            // shared sn value.
            db.insert("logDeviceInfo", null, contentValues)

            // 插入电源日志信息
            deviceLog.powerLogList.forEach { powerLog ->
                val powerLogValues = ContentValues().apply {
                    // Each session is stored under its own sn, which is not checked against
                    // deviceLog.sn; getDeviceLog later finds sessions by the device's sn only.
                    put("sn", powerLog.sn)
                    put("indexSave", powerLog.index)
                    put("time", powerLog.time)
                    // imageID is stored as given; insertModuleLog is the one path that writes an
                    // empty string here instead.
                    put("imageID", powerLog.imageId)
                    put("type", powerLog.type.value)
                    put("typestr", powerLog.deviceType)
                }

                // Sessions are inserted without a getPowerLog check; this branch runs only when
                // getDeviceLog returned null for deviceLog.sn.
                db.insert("logOncePowerInfo", null, powerLogValues)

                // 插入设备日志模块信息
                powerLog.moduleList.forEach { module ->
                    val moduleValues = ContentValues().apply {
                        // mode, sn and indexSave come from the enclosing session rather than from
                        // the module. Every module row written here is therefore filed under that
                        // session's key and carries the session's type in mode.
                        put("mode", powerLog.type.value)
                        put("sn", powerLog.sn)
                        put("indexSave", powerLog.index)
                        // The type column takes the module's DeviceLogEnum value. Together with sn
                        // and indexSave, it is the key that getModuleLog and the update methods
                        // match on.
                        put("type", module.type.value)
                        put("time", module.time)
                        put("size", module.size)
                        put("downPath", module.downPath)
                        put("localPath", module.localPath)
                        // Stored as the given integers; the readers read them back with getInt.
                        put("isDown", module.isDown)
                        put("isUpload", module.isUpload)
                        put("typestr", module.deviceType)
                    }

                    db.insert("logModuleInfo", null, moduleValues)
                }
            }
        }
    }

    /**
     * Stores one session and its modules under an existing or newly created device row. If no
     * device row exists for powerLog.sn, a minimal one is made from the session's type and
     * deviceType. The session then stays reachable through getDeviceLog and getAllDeviceLog, which
     * both start from logDeviceInfo.
     */
    fun insertPowerLog(powerLog: DeviceOncePowerLog){
        val db = this.writableDatabase
        // Only null versus non-null matters here; the loaded tree is discarded.
        val deviceLog =getDeviceLog(powerLog.sn)
        if (deviceLog == null){
            // 插入日志信息
            val contentValues = ContentValues().apply {
                put("sn", powerLog.sn)
                put("type", powerLog.type.value)
                put("typestr", powerLog.deviceType)
            }

            // Created before the session check, so a parent row exists whichever branch follows.
            db.insert("logDeviceInfo", null, contentValues)
        }
        // An existing (sn, index) session goes through updatePowerLog. That path rewrites the
        // module rows already stored for this session and adds modules new to the session.
        val existingPowerLog =getPowerLog(powerLog.sn,powerLog.index)

        if (existingPowerLog != null) {
            updatePowerLog(powerLog)
        }else{

            // 插入电源日志信息

            val powerLogValues = ContentValues().apply {
                // Same column set as the session insert in insertDeviceLog, so rows from either
                // path read back alike.
                put("sn", powerLog.sn)
                put("indexSave", powerLog.index)
                put("time", powerLog.time)
                put("imageID", powerLog.imageId)
                put("type", powerLog.type.value)
                put("typestr", powerLog.deviceType)
            }

            // Reached only when getPowerLog returned null for (sn, index).
            db.insert("logOncePowerInfo", null, powerLogValues)

            // 插入设备日志模块信息
            powerLog.moduleList.forEach { module ->
                val moduleValues = ContentValues().apply {
                    // As in insertDeviceLog, mode, sn and indexSave are taken from powerLog, so
                    // the modules are stored under this session's key whatever their own sn and
                    // index hold.
                    put("mode", powerLog.type.value)
                    put("sn", powerLog.sn)
                    put("indexSave", powerLog.index)
                    put("type", module.type.value)
                    put("time", module.time)
                    put("size", module.size)
                    put("downPath", module.downPath)
                    put("localPath", module.localPath)
                    put("isDown", module.isDown)
                    put("isUpload", module.isUpload)
                    put("typestr", module.deviceType)
                }

                // Modules are not checked with getModuleLog on this path, so two entries in
                // moduleList with the same type both become rows, and getModuleLog reads only the
                // first row its query returns.
                db.insert("logModuleInfo", null, moduleValues)
            }
        }

    }

    /**
     * Stores a single module and first creates its device row and session row if they are missing,
     * so a module can be stored before the session that owns it. Unlike the two insert methods
     * above, this path uses the module's own mode, sn and index for every row it writes. An
     * existing (sn, index, type) row sends the call to updateModuleLog instead.
     */
    fun insertModuleLog(module: DeviceLogModule) {
        val db = this.writableDatabase
        // Parent check by sn. A new device row takes its type from module.mode, which is read back
        // as a DeviceLogTypeEnum just like a device's type.
        val deviceLog =getDeviceLog(module.sn)
        if (deviceLog == null){
        // 插入日志信息
        val contentValues = ContentValues().apply {
            put("sn", module.sn)
            put("type", module.mode.value)
            put("typestr", module.deviceType)
        }

        db.insert("logDeviceInfo", null, contentValues)
        }
        val powerInfo =getPowerLog(module.sn,module.index)
        // A session created here is a placeholder: its time is the module's time and its imageID
        // is an empty string. A later insertPowerLog for the same pair finds this row through
        // getPowerLog and overwrites those values via updatePowerLog.
        if (powerInfo == null){
            // 插入电源日志信息
            val powerLogValues = ContentValues().apply {
                put("sn", module.sn)
                put("indexSave", module.index)
                put("time", module.time)
                put("imageID", "")
                put("type", module.mode.value)
                put("typestr", module.deviceType)
            }

            db.insert("logOncePowerInfo", null, powerLogValues)
        }
        // Checked after both parents exist. For example, two calls with the same sn, index 3 and
        // type give one insert and then one updateModuleLog, leaving a single row.
        val moduleLog =getModuleLog(module.sn, module.index,module.type)
        if (moduleLog != null) {

                // updateModuleLog repeats the same getModuleLog lookup before it writes.
                updateModuleLog(module)

        }else{
            // 插入设备日志模块信息
            val moduleValues = ContentValues().apply {
                put("mode", module.mode.value)
                put("sn", module.sn)
                put("indexSave", module.index)
                put("type", module.type.value)
                put("time", module.time)
                put("size", module.size)
                put("downPath", module.downPath)
                put("localPath", module.localPath)
                put("isDown", module.isDown)
                put("isUpload", module.isUpload)
                put("typestr", module.deviceType)
            }

            // Only reached when getModuleLog returns null, which covers both an absent key and a
            // missing required column.
            db.insert("logModuleInfo", null, moduleValues)
        }
    }



    /**
     * Rebuilds every stored device with its sessions and their modules. It issues one session
     * query per device and one module query per session, so 2 devices with 5 sessions each take 1
     * + 2 + 10 = 13 queries. It returns an empty list when the table is empty. If a required
     * column is missing at any level, it stops and returns only the devices it completed before
     * that row.
     */
    fun getAllDeviceLog(): List<DeviceLog> {
        val db = this.readableDatabase

        // A device is appended only after all of its sessions and modules have been read.
        val deviceLogList = mutableListOf<DeviceLog>()

        // 查询设备日志信息
        db.rawQuery("SELECT * FROM logDeviceInfo", null).use { deviceCursor ->
            while (deviceCursor.moveToNext()) {
                // 获取设备日志字段索引
                val snIndex = deviceCursor.getColumnIndex("sn")
                // Values are read by column name rather than position, so it does not matter that
                // onCreate puts typestr in the middle of a table while ALTER TABLE adds it at the
                // end.
                val typeIndex = deviceCursor.getColumnIndex("type")
                // typestr is left out of the required check below, so a table without that column
                // still loads; deviceType then keeps the value it had after construction.
                val typestrIndex = deviceCursor.getColumnIndex("typestr")

                // 检查字段索引的有效性
                if (snIndex < 0 || typeIndex < 0) {
                    // getColumnIndex returns -1 for an absent column. With sn or type missing, no
                    // device can be built, so the devices gathered so far are returned.
                    deviceCursor.close()
                    return deviceLogList
                }

                val type = DeviceLogTypeEnum.findEnum(deviceCursor.getString(typeIndex))
                // powerLogList starts empty and is replaced once the session query below has been
                // read.
                val deviceLog = DeviceLog(
                    type = type,
                    sn = deviceCursor.getString(snIndex),
                    powerLogList = mutableListOf()
                )

                // 检查typestr是否存在并设置字段
                if (typestrIndex >= 0 && deviceCursor.getString(typestrIndex) != null) {
                    // A NULL typestr, as in rows that existed before the column was added, fails
                    // the test above and leaves deviceType unchanged.
                    deviceLog.deviceType = deviceCursor.getString(typestrIndex)
                }

                // 查询与当前设备日志相关的电源日志信息
                val powerCursor = db.rawQuery(
                    """
                SELECT *
                FROM logOncePowerInfo
                WHERE sn = ?
            """,
                    arrayOf(deviceLog.sn)
                )

                // Sessions are collected in the order SQLite returns them, since the query has no
                // ORDER BY.
                val powerLogList = mutableListOf<DeviceOncePowerLog>()

                powerCursor.use {
                    while (powerCursor.moveToNext()) {
                        // 获取电源日志字段索引
                        val powerTypeIndex = powerCursor.getColumnIndex("type")
                        val powerSnIndex = powerCursor.getColumnIndex("sn")
                        val powerIndexIndex = powerCursor.getColumnIndex("indexSave")
                        val powerTimeIndex = powerCursor.getColumnIndex("time")
                        val powerImageIdIndex = powerCursor.getColumnIndex("imageID")
                        val powertypestrIndex = powerCursor.getColumnIndex("typestr")

                        // 检查字段索引的有效性
                        if (powerTypeIndex < 0 || powerSnIndex < 0 || powerIndexIndex < 0 ||
                            powerTimeIndex < 0 || powerImageIdIndex < 0
                        ) {
                            // A missing session column abandons the whole read: the current device
                            // is not added, and only earlier devices are returned.
                            powerCursor.close()
                            deviceCursor.close()
                            return deviceLogList
                        }

                        val powertype =
                            DeviceLogTypeEnum.findEnum(powerCursor.getString(powerTypeIndex))
                        val powerSn = powerCursor.getString(powerSnIndex)
                        // indexSave is read with getInt and passed back as text in the module
                        // query. SQLite applies numeric affinity from the INTEGER column to the
                        // bound value, so "3" matches a stored 3.
                        val powerIndex = powerCursor.getInt(powerIndexIndex)
                        // time is read as a Long, matching the INTEGER column it was written to.
                        val powerTime = powerCursor.getLong(powerTimeIndex)
                        val powerImageId = powerCursor.getString(powerImageIdIndex)

                        // moduleList starts empty here and is replaced once the module query has
                        // been read.
                        val deviceOncePowerLog = DeviceOncePowerLog(
                            type = powertype,
                            sn = powerSn,
                            index = powerIndex,
                            time = powerTime,
                            moduleList = mutableListOf(),
                            imageId = powerImageId
                        )
                        // 检查typestr是否存在并设置字段
                        if (powertypestrIndex >= 0 && powerCursor.getString(powertypestrIndex) != null) {
                            deviceOncePowerLog.deviceType = powerCursor.getString(powertypestrIndex)
                        }

                        // 查询与当前电源日志相关的设备日志模块信息
                        val moduleCursor = db.rawQuery(
                            """
                    SELECT *
                    FROM logModuleInfo
                    WHERE sn = ? AND indexSave = ?
                    """,
                            arrayOf(deviceOncePowerLog.sn, deviceOncePowerLog.index.toString())
                        )

                        // Modules are matched on sn and indexSave only, so every type stored for
                        // the session is collected.
                        val moduleList = mutableListOf<DeviceLogModule>()

                        moduleCursor.use {
                            while (moduleCursor.moveToNext()) {
                                // 获取设备日志模块字段索引
                                val moduleTypeIndex = moduleCursor.getColumnIndex("mode")
                                val moduleSnIndex = moduleCursor.getColumnIndex("sn")
                                val moduleIndexIndex = moduleCursor.getColumnIndex("indexSave")
                                // moduleModeIndex points at the type column and moduleTypeIndex at
                                // mode. The local names are crossed, but each value is parsed with
                                // the enum whose value was written to that column.
                                val moduleModeIndex = moduleCursor.getColumnIndex("type")
                                val moduleTimeIndex = moduleCursor.getColumnIndex("time")
                                val moduleSizeIndex = moduleCursor.getColumnIndex("size")
                                val moduleDownPathIndex = moduleCursor.getColumnIndex("downPath")
                                val moduleLocalPathIndex = moduleCursor.getColumnIndex("localPath")
                                val moduleIsDownIndex = moduleCursor.getColumnIndex("isDown")
                                val moduleIsUploadIndex = moduleCursor.getColumnIndex("isUpload")
                                // typestr stays out of the required list here as well.
                                val moduletypestrIndex = moduleCursor.getColumnIndex("typestr")

                                // 检查字段索引的有效性
                                if (moduleTypeIndex < 0 || moduleSnIndex < 0 || moduleIndexIndex < 0 ||
                                    moduleModeIndex < 0 || moduleTimeIndex < 0 || moduleSizeIndex < 0 ||
                                    moduleDownPathIndex < 0 || moduleLocalPathIndex < 0 ||
                                    moduleIsDownIndex < 0 || moduleIsUploadIndex < 0
                                ) {
                                    // Three cursors are open at this point; all are closed, and
                                    // only devices finished before this one are returned. A
                                    // missing module column therefore drops the current device and
                                    // every later one.
                                    moduleCursor.close()
                                    powerCursor.close()
                                    deviceCursor.close()
                                    return deviceLogList
                                }

                                val moduleType =
                                    DeviceLogTypeEnum.findEnum(moduleCursor.getString(moduleTypeIndex))
                                val moduleSn = moduleCursor.getString(moduleSnIndex)
                                val moduleIndex = moduleCursor.getInt(moduleIndexIndex)
                                val moduleMode =
                                    DeviceLogEnum.findEnum(moduleCursor.getString(moduleModeIndex))
                                val moduleTime = moduleCursor.getLong(moduleTimeIndex)
                                val moduleSize = moduleCursor.getInt(moduleSizeIndex)
                                val moduleDownPath = moduleCursor.getString(moduleDownPathIndex)
                                val moduleLocalPath = moduleCursor.getString(moduleLocalPathIndex)
                                // The stored integers are returned unchanged; no conversion to
                                // booleans is made.
                                val moduleIsDown = moduleCursor.getInt(moduleIsDownIndex)
                                val moduleIsUpload = moduleCursor.getInt(moduleIsUploadIndex)

                                // Passing the crossed locals restores the properties as the
                                // inserts stored them: the mode column back into mode and the type
                                // column back into type.
                                val moduleInfo = DeviceLogModule(
                                    mode = moduleType,
                                    sn = moduleSn,
                                    index = moduleIndex,
                                    type = moduleMode,
                                    time = moduleTime,
                                    size = moduleSize,
                                    downPath = moduleDownPath,
                                    localPath = moduleLocalPath,
                                    isDown = moduleIsDown,
                                    isUpload = moduleIsUpload
                                )
                                // 检查typestr是否存在并设置字段
                                if (moduletypestrIndex >= 0 && moduleCursor.getString(moduletypestrIndex) != null) {
                                    moduleInfo.deviceType = moduleCursor.getString(moduletypestrIndex)
                                }

                                moduleList.add(moduleInfo)
                            }
                            // Assigned after the loop, so a session with no module rows ends up
                            // with an empty list.
                            deviceOncePowerLog.moduleList = moduleList
                        }
                        moduleCursor.close()

                        // The session is added to the device only after its modules are attached.
                        powerLogList.add(deviceOncePowerLog)
                    }

                    // 设置电源日志列表
                    deviceLog.powerLogList = powerLogList
                }
                powerCursor.close()

                // 将设备日志添加到列表
                deviceLogList.add(deviceLog)
            }
        }

        // Reached after the device cursor is exhausted.
        return deviceLogList
    }
    /**
     * Loads one device and its full session and module tree by sn. It returns null when no device
     * row exists or when a required column is missing at any level. Only the first matching device
     * row is read. The insert and update methods call it only to test whether the device exists,
     * and that test still runs the nested session and module queries.
     */
    fun getDeviceLog(sn: String): DeviceLog? {
        val db = this.readableDatabase

        // 查询满足条件的设备日志
        val query = """
            SELECT *
            FROM logDeviceInfo
            WHERE sn = ?
        """

        val selectionArgs = arrayOf(sn)

        // sn is bound as a parameter rather than placed into the query text.
        db.rawQuery(query, selectionArgs).use { cursor ->
            if (cursor.moveToFirst()) {
                val snIndex = cursor.getColumnIndex("sn")
                val typeIndex = cursor.getColumnIndex("type")
                val typestrIndex = cursor.getColumnIndex("typestr")

                // 检查字段索引的有效性
                if (snIndex < 0 || typeIndex < 0) {
                    // Callers cannot tell this null apart from a missing device; insertDeviceLog,
                    // updateDeviceLog, insertPowerLog and insertModuleLog all treat it as absent.
                    cursor.close()
                    return null
                }

                // 初始化日志
                val deviceLog = DeviceLog(
                    type = DeviceLogTypeEnum.findEnum(cursor.getString(typeIndex)),
                    sn = cursor.getString(snIndex),
                    powerLogList = mutableListOf()
                )

                // 检查typestr是否存在并设置字段
                if (typestrIndex >= 0 && cursor.getString(typestrIndex) != null) {
                    deviceLog.deviceType = cursor.getString(typestrIndex)
                }


                // 查询与当前设备日志相关的电源日志信息
                val powerCursor = db.rawQuery(
                    """
                SELECT *
                FROM logOncePowerInfo
                WHERE sn = ?
            """,
                    arrayOf(deviceLog.sn)
                )

                // The session and module reading below repeats getAllDeviceLog's loop step for
                // step, including the crossed mode and type mapping.
                val powerLogList = mutableListOf<DeviceOncePowerLog>()

                powerCursor.use {
                    while (powerCursor.moveToNext()) {
                        // 获取电源日志字段索引
                        val powerTypeIndex = powerCursor.getColumnIndex("type")
                        val powerSnIndex = powerCursor.getColumnIndex("sn")
                        val powerIndexIndex = powerCursor.getColumnIndex("indexSave")
                        val powerTimeIndex = powerCursor.getColumnIndex("time")
                        val powerImageIdIndex = powerCursor.getColumnIndex("imageID")
                        val powertypestrIndex = powerCursor.getColumnIndex("typestr")

                        // 检查字段索引的有效性
                        if (powerTypeIndex < 0 || powerSnIndex < 0 || powerIndexIndex < 0 ||
                            powerTimeIndex < 0 || powerImageIdIndex < 0
                        ) {
                            // Returns null rather than a partly built device when a session column
                            // is missing.
                            powerCursor.close()
                            cursor.close()
                            return null
                        }

                        val powertype =
                            DeviceLogTypeEnum.findEnum(powerCursor.getString(powerTypeIndex))
                        val powerSn = powerCursor.getString(powerSnIndex)
                        val powerIndex = powerCursor.getInt(powerIndexIndex)
                        val powerTime = powerCursor.getLong(powerTimeIndex)
                        val powerImageId = powerCursor.getString(powerImageIdIndex)

                        val deviceOncePowerLog = DeviceOncePowerLog(
                            type = powertype,
                            sn = powerSn,
                            index = powerIndex,
                            time = powerTime,
                            moduleList = mutableListOf(),
                            imageId = powerImageId
                        )
                        // 检查typestr是否存在并设置字段
                        if (powertypestrIndex >= 0 && powerCursor.getString(powertypestrIndex) != null) {
                            deviceOncePowerLog.deviceType = powerCursor.getString(powertypestrIndex)
                        }

                        // 查询与当前电源日志相关的设备日志模块信息
                        val moduleCursor = db.rawQuery(
                            """
                    SELECT *
                    FROM logModuleInfo
                    WHERE sn = ? AND indexSave = ?
                    """,
                            arrayOf(deviceOncePowerLog.sn, deviceOncePowerLog.index.toString())
                        )

                        val moduleList = mutableListOf<DeviceLogModule>()

                        moduleCursor.use {
                            while (moduleCursor.moveToNext()) {
                                // 获取设备日志模块字段索引
                                val moduleTypeIndex = moduleCursor.getColumnIndex("mode")
                                val moduleSnIndex = moduleCursor.getColumnIndex("sn")
                                val moduleIndexIndex = moduleCursor.getColumnIndex("indexSave")
                                val moduleModeIndex = moduleCursor.getColumnIndex("type")
                                val moduleTimeIndex = moduleCursor.getColumnIndex("time")
                                val moduleSizeIndex = moduleCursor.getColumnIndex("size")
                                val moduleDownPathIndex = moduleCursor.getColumnIndex("downPath")
                                val moduleLocalPathIndex = moduleCursor.getColumnIndex("localPath")
                                val moduleIsDownIndex = moduleCursor.getColumnIndex("isDown")
                                val moduleIsUploadIndex = moduleCursor.getColumnIndex("isUpload")
                                val moduletypestrIndex = moduleCursor.getColumnIndex("typestr")

                                // 检查字段索引的有效性
                                if (moduleTypeIndex < 0 || moduleSnIndex < 0 || moduleIndexIndex < 0 ||
                                    moduleModeIndex < 0 || moduleTimeIndex < 0 || moduleSizeIndex < 0 ||
                                    moduleDownPathIndex < 0 || moduleLocalPathIndex < 0 ||
                                    moduleIsDownIndex < 0 || moduleIsUploadIndex < 0
                                ) {
                                    // A missing module column also yields null for the whole
                                    // device.
                                    moduleCursor.close()
                                    powerCursor.close()
                                    cursor.close()
                                    return null
                                }

                                val moduleType =
                                    DeviceLogTypeEnum.findEnum(moduleCursor.getString(moduleTypeIndex))
                                val moduleSn = moduleCursor.getString(moduleSnIndex)
                                val moduleIndex = moduleCursor.getInt(moduleIndexIndex)
                                val moduleMode =
                                    DeviceLogEnum.findEnum(moduleCursor.getString(moduleModeIndex))
                                val moduleTime = moduleCursor.getLong(moduleTimeIndex)
                                val moduleSize = moduleCursor.getInt(moduleSizeIndex)
                                val moduleDownPath = moduleCursor.getString(moduleDownPathIndex)
                                val moduleLocalPath = moduleCursor.getString(moduleLocalPathIndex)
                                val moduleIsDown = moduleCursor.getInt(moduleIsDownIndex)
                                val moduleIsUpload = moduleCursor.getInt(moduleIsUploadIndex)

                                val moduleInfo = DeviceLogModule(
                                    mode = moduleType,
                                    sn = moduleSn,
                                    index = moduleIndex,
                                    type = moduleMode,
                                    time = moduleTime,
                                    size = moduleSize,
                                    downPath = moduleDownPath,
                                    localPath = moduleLocalPath,
                                    isDown = moduleIsDown,
                                    isUpload = moduleIsUpload
                                )
                                // 检查typestr是否存在并设置字段
                                if (moduletypestrIndex >= 0 && moduleCursor.getString(moduletypestrIndex) != null) {
                                    moduleInfo.deviceType = moduleCursor.getString(moduletypestrIndex)
                                }

                                moduleList.add(moduleInfo)
                            }
                            deviceOncePowerLog.moduleList = moduleList
                        }
                        moduleCursor.close()

                        powerLogList.add(deviceOncePowerLog)
                    }

                    // 设置电源日志列表
                    deviceLog.powerLogList = powerLogList
                }
                powerCursor.close()
                cursor.close()

                // Returned from inside use, which closes the device cursor on the way out.
                return deviceLog
            }
            cursor.close()
        }
        // No row exists for sn.
        return null

    }

    /**
     * Loads the first session stored for the pair (sn, index) together with all of its modules. It
     * returns null when the pair is absent or a required column is missing. insertPowerLog,
     * insertModuleLog and updatePowerLog use only whether the result is null.
     */
    fun getPowerLog(sn: String, index: Int): DeviceOncePowerLog? {
        val db = this.readableDatabase
        // 查询电源日志信息
        val powerJudgeQuery = """
                SELECT *
                FROM logOncePowerInfo
                WHERE sn = ? AND indexSave = ?
            """

        // index is bound as text; numeric affinity on the indexSave column makes index 7 match a
        // stored 7.
        db.rawQuery(powerJudgeQuery, arrayOf(sn, index.toString())).use { powerCursor ->

            if (powerCursor.moveToFirst()) {
                // 获取电源日志字段索引
                val powerTypeIndex = powerCursor.getColumnIndex("type")
                val powerSnIndex = powerCursor.getColumnIndex("sn")
                val powerIndexIndex = powerCursor.getColumnIndex("indexSave")
                val powerTimeIndex = powerCursor.getColumnIndex("time")
                val powerImageIdIndex = powerCursor.getColumnIndex("imageID")
                val powertypestrIndex = powerCursor.getColumnIndex("typestr")

                // 检查字段索引的有效性
                if (powerTypeIndex < 0 || powerSnIndex < 0 || powerIndexIndex < 0 ||
                    powerTimeIndex < 0 || powerImageIdIndex < 0
                ) {
                    // Unlike the device readers, only one cursor is open at this point.
                    powerCursor.close()
                    return null
                }

                val powertype = DeviceLogTypeEnum.findEnum(powerCursor.getString(powerTypeIndex))
                val powerSn = powerCursor.getString(powerSnIndex)
                val powerIndex = powerCursor.getInt(powerIndexIndex)
                val powerTime = powerCursor.getLong(powerTimeIndex)
                val powerImageId = powerCursor.getString(powerImageIdIndex)

                val deviceOncePowerLog = DeviceOncePowerLog(
                    type = powertype,
                    sn = powerSn,
                    index = powerIndex,
                    time = powerTime,
                    moduleList = mutableListOf(),
                    imageId = powerImageId
                )
                // 检查typestr是否存在并设置字段
                if (powertypestrIndex >= 0 && powerCursor.getString(powertypestrIndex) != null) {
                    deviceOncePowerLog.deviceType = powerCursor.getString(powertypestrIndex)
                }


                // The module query binds the caller's index rather than the stored indexSave; the
                // two are equal for any row the session query matched.
                val moduleCursor = db.rawQuery(
                    """
                    SELECT *
                    FROM logModuleInfo
                    WHERE sn = ? AND indexSave = ?
                    """,
                    arrayOf(deviceOncePowerLog.sn, index.toString())
                )

                val moduleList = mutableListOf<DeviceLogModule>()

                moduleCursor.use {
                    while (moduleCursor.moveToNext()) {
                        // 获取设备日志模块字段索引
                        val moduleTypeIndex = moduleCursor.getColumnIndex("mode")
                        val moduleSnIndex = moduleCursor.getColumnIndex("sn")
                        val moduleIndexIndex = moduleCursor.getColumnIndex("indexSave")
                        val moduleModeIndex = moduleCursor.getColumnIndex("type")
                        val moduleTimeIndex = moduleCursor.getColumnIndex("time")
                        val moduleSizeIndex = moduleCursor.getColumnIndex("size")
                        val moduleDownPathIndex = moduleCursor.getColumnIndex("downPath")
                        val moduleLocalPathIndex = moduleCursor.getColumnIndex("localPath")
                        val moduleIsDownIndex = moduleCursor.getColumnIndex("isDown")
                        val moduleIsUploadIndex = moduleCursor.getColumnIndex("isUpload")
                        val moduletypestrIndex = moduleCursor.getColumnIndex("typestr")

                        // 检查字段索引的有效性
                        if (moduleTypeIndex < 0 || moduleSnIndex < 0 || moduleIndexIndex < 0 ||
                            moduleModeIndex < 0 || moduleTimeIndex < 0 || moduleSizeIndex < 0 ||
                            moduleDownPathIndex < 0 || moduleLocalPathIndex < 0 ||
                            moduleIsDownIndex < 0 || moduleIsUploadIndex < 0
                        ) {
                            // A missing module column discards the session as well and returns
                            // null, which the calling insert and update methods read as no
                            // session.
                            moduleCursor.close()
                            powerCursor.close()
                            return null
                        }

                        val moduleType =
                            DeviceLogTypeEnum.findEnum(moduleCursor.getString(moduleTypeIndex))
                        val moduleSn = moduleCursor.getString(moduleSnIndex)
                        val moduleIndex = moduleCursor.getInt(moduleIndexIndex)
                        val moduleMode = DeviceLogEnum.findEnum(moduleCursor.getString(moduleModeIndex))
                        val moduleTime = moduleCursor.getLong(moduleTimeIndex)
                        val moduleSize = moduleCursor.getInt(moduleSizeIndex)
                        val moduleDownPath = moduleCursor.getString(moduleDownPathIndex)
                        val moduleLocalPath = moduleCursor.getString(moduleLocalPathIndex)
                        val moduleIsDown = moduleCursor.getInt(moduleIsDownIndex)
                        val moduleIsUpload = moduleCursor.getInt(moduleIsUploadIndex)

                        val moduleInfo = DeviceLogModule(
                            mode = moduleType,
                            sn = moduleSn,
                            index = moduleIndex,
                            type = moduleMode,
                            time = moduleTime,
                            size = moduleSize,
                            downPath = moduleDownPath,
                            localPath = moduleLocalPath,
                            isDown = moduleIsDown,
                            isUpload = moduleIsUpload
                        )
                        // 检查typestr是否存在并设置字段
                        if (moduletypestrIndex >= 0 && moduleCursor.getString(moduletypestrIndex) != null) {
                            moduleInfo.deviceType = moduleCursor.getString(moduletypestrIndex)

                        }

                        moduleList.add(moduleInfo)
                    }

                    deviceOncePowerLog.moduleList = moduleList
                }
                moduleCursor.close()
                powerCursor.close()

                // Carries every module of the session, whatever its type.
                return deviceOncePowerLog
            }
            powerCursor.close()
        }

        return null

    }

    /**
     * Finds a single module by its full key (sn, index, type) and returns the first matching row.
     * It returns null when no row matches or a required column is missing. type is bound through
     * its value string, the same string the inserts write to the type column.
     */
    fun getModuleLog(sn: String, index: Int, type: DeviceLogEnum): DeviceLogModule? {
        val db = this.readableDatabase
        // 查询设备日志模块信息
        val query = " \n" +
                "            SELECT *\n" +
                "            FROM logModuleInfo\n" +
                "            WHERE sn = ? AND indexSave = ? AND type = ?\n" +
                "            "
        // sn, index as text and type.value are bound in the order of the three placeholders; the
        // extra spaces and line breaks in the query text do not affect SQLite.
        db.rawQuery(query, arrayOf(sn, index.toString(), type.value)).use { judgeCursor ->

            if (judgeCursor.moveToFirst()) {

                // 获取设备日志模块字段索引
                val moduleTypeIndex = judgeCursor.getColumnIndex("mode")
                val moduleSnIndex = judgeCursor.getColumnIndex("sn")
                val moduleIndexIndex = judgeCursor.getColumnIndex("indexSave")
                val moduleModeIndex = judgeCursor.getColumnIndex("type")
                val moduleTimeIndex = judgeCursor.getColumnIndex("time")
                val moduleSizeIndex = judgeCursor.getColumnIndex("size")
                val moduleDownPathIndex = judgeCursor.getColumnIndex("downPath")
                val moduleLocalPathIndex = judgeCursor.getColumnIndex("localPath")
                val moduleIsDownIndex = judgeCursor.getColumnIndex("isDown")
                val moduleIsUploadIndex = judgeCursor.getColumnIndex("isUpload")
                val moduletypestrIndex = judgeCursor.getColumnIndex("typestr")

                // 检查字段索引的有效性
                if (moduleTypeIndex < 0 || moduleSnIndex < 0 || moduleIndexIndex < 0 ||
                    moduleModeIndex < 0 || moduleTimeIndex < 0 || moduleSizeIndex < 0 ||
                    moduleDownPathIndex < 0 || moduleLocalPathIndex < 0 ||
                    moduleIsDownIndex < 0 || moduleIsUploadIndex < 0
                ) {
                    // Same required-column rule as the other readers; typestr may be absent.
                    judgeCursor.close()
                    return null
                }

                val moduleType =
                    DeviceLogTypeEnum.findEnum(judgeCursor.getString(moduleTypeIndex))
                val moduleSn = judgeCursor.getString(moduleSnIndex)
                val moduleIndex = judgeCursor.getInt(moduleIndexIndex)
                val moduleMode = DeviceLogEnum.findEnum(judgeCursor.getString(moduleModeIndex))
                val moduleTime = judgeCursor.getLong(moduleTimeIndex)
                val moduleSize = judgeCursor.getInt(moduleSizeIndex)
                val moduleDownPath = judgeCursor.getString(moduleDownPathIndex)
                val moduleLocalPath = judgeCursor.getString(moduleLocalPathIndex)
                val moduleIsDown = judgeCursor.getInt(moduleIsDownIndex)
                val moduleIsUpload = judgeCursor.getInt(moduleIsUploadIndex)

                val moduleInfo = DeviceLogModule(
                    mode = moduleType,
                    sn = moduleSn,
                    index = moduleIndex,
                    type = moduleMode,
                    time = moduleTime,
                    size = moduleSize,
                    downPath = moduleDownPath,
                    localPath = moduleLocalPath,
                    isDown = moduleIsDown,
                    isUpload = moduleIsUpload
                )

                // 检查typestr是否存在并设置字段
                if (moduletypestrIndex >= 0 && judgeCursor.getString(moduletypestrIndex) != null) {
                    moduleInfo.deviceType = judgeCursor.getString(moduletypestrIndex)

                }

                judgeCursor.close()
                // Only the first row is read, so any later rows with the same key are ignored.
                return moduleInfo
            }
            judgeCursor.close()
        }

        return null

    }

    /**
     * Lists every module stored for a serial number across all of its sessions, without checking
     * that a device or session row exists. It returns an empty list when nothing matches and null
     * when a required column is missing. The cursor is closed by explicit calls rather than with
     * use.
     */
    fun getAllModuleLogs(sn: String): List<DeviceLogModule>? {
        val db = this.readableDatabase
        // 查询该设备的所有日志模块信息
        val query = " \n" +
                "            SELECT *\n" +
                "            FROM logModuleInfo\n" +
                "            WHERE sn = ? \n" +
                "            "
        val judgeCursor = db.rawQuery(query, arrayOf(sn))

        val moduleList = mutableListOf<DeviceLogModule>()
        // moveToFirst guards the do-while, so an empty result skips the loop and the empty list is
        // returned.
        if (judgeCursor.moveToFirst()) {

            do {
                // 获取设备日志模块字段索引
                val moduleTypeIndex = judgeCursor.getColumnIndex("mode")
                val moduleSnIndex = judgeCursor.getColumnIndex("sn")
                val moduleIndexIndex = judgeCursor.getColumnIndex("indexSave")
                val moduleModeIndex = judgeCursor.getColumnIndex("type")
                val moduleTimeIndex = judgeCursor.getColumnIndex("time")
                val moduleSizeIndex = judgeCursor.getColumnIndex("size")
                val moduleDownPathIndex = judgeCursor.getColumnIndex("downPath")
                val moduleLocalPathIndex = judgeCursor.getColumnIndex("localPath")
                val moduleIsDownIndex = judgeCursor.getColumnIndex("isDown")
                val moduleIsUploadIndex = judgeCursor.getColumnIndex("isUpload")
                val moduletypestrIndex = judgeCursor.getColumnIndex("typestr")

                // 检查字段索引的有效性
                if (moduleTypeIndex < 0 || moduleSnIndex < 0 || moduleIndexIndex < 0 ||
                    moduleModeIndex < 0 || moduleTimeIndex < 0 || moduleSizeIndex < 0 ||
                    moduleDownPathIndex < 0 || moduleLocalPathIndex < 0 ||
                    moduleIsDownIndex < 0 || moduleIsUploadIndex < 0
                ) {
                    // Returns null even when earlier rows were read; the list built so far is
                    // dropped.
                    judgeCursor.close()
                    return null
                }

                val moduleType =
                    DeviceLogTypeEnum.findEnum(judgeCursor.getString(moduleTypeIndex))
                val moduleSn = judgeCursor.getString(moduleSnIndex)
                val moduleIndex = judgeCursor.getInt(moduleIndexIndex)
                // Crossed mapping again: the type column becomes the module's type through
                // DeviceLogEnum.
                val moduleMode = DeviceLogEnum.findEnum(judgeCursor.getString(moduleModeIndex))
                val moduleTime = judgeCursor.getLong(moduleTimeIndex)
                val moduleSize = judgeCursor.getInt(moduleSizeIndex)
                val moduleDownPath = judgeCursor.getString(moduleDownPathIndex)
                val moduleLocalPath = judgeCursor.getString(moduleLocalPathIndex)
                val moduleIsDown = judgeCursor.getInt(moduleIsDownIndex)
                val moduleIsUpload = judgeCursor.getInt(moduleIsUploadIndex)

                val moduleInfo = DeviceLogModule(
                    mode = moduleType,
                    sn = moduleSn,
                    index = moduleIndex,
                    type = moduleMode,
                    time = moduleTime,
                    size = moduleSize,
                    downPath = moduleDownPath,
                    localPath = moduleLocalPath,
                    isDown = moduleIsDown,
                    isUpload = moduleIsUpload
                )

                // 检查typestr是否存在并设置字段
                if (moduletypestrIndex >= 0 && judgeCursor.getString(moduletypestrIndex) != null) {
                    moduleInfo.deviceType = judgeCursor.getString(moduletypestrIndex)

                }

                // Modules of different sessions are mixed in one list; each keeps its own index,
                // which shows the session it belongs to.
                moduleList.add(moduleInfo)
            } while (judgeCursor.moveToNext())

        }
        judgeCursor.close()
        return moduleList

    }

    // 更新设备日志
    fun updateDeviceLog(deviceLog: DeviceLog) {
        // Rewrites a device row and its sessions from deviceLog, falling back to insertDeviceLog
        // when getDeviceLog finds no device. Sessions and modules that the database holds but
        // deviceLog lacks are left untouched, so this merges rather than replaces.
        val existingDeviceLog = getDeviceLog(deviceLog.sn)
        if (existingDeviceLog == null) {
            insertDeviceLog(deviceLog)
        } else {
            // Opened only in the update branch; the insert branch gets its database through
            // insertDeviceLog.
            val db = this.writableDatabase

            // 更新设备信息
            val contentValues = ContentValues().apply {
                // sn is rewritten with the value it was matched on, so the device keeps its key.
                put("sn", deviceLog.sn)
                put("type", deviceLog.type.value)
                put("typestr", deviceLog.deviceType)
            }

            // Matched by sn, so every logDeviceInfo row with this sn receives the same values.
            db.update("logDeviceInfo", contentValues, "sn = ?", arrayOf(deviceLog.sn))

            // 更新OncePowerLog信息
            deviceLog.powerLogList.forEach { deviceOncePowerLog ->
                val powerContentValues = ContentValues().apply {
                    // These values also serve as the insert values when the update below matches
                    // nothing.
                    put("sn", deviceOncePowerLog.sn)
                    put("indexSave", deviceOncePowerLog.index)
                    put("time", deviceOncePowerLog.time)
                    put("imageID", deviceOncePowerLog.imageId)
                    put("type", deviceOncePowerLog.type.value)
                    put("typestr", deviceOncePowerLog.deviceType)
                }

                // If this session is not stored yet, the update matches zero rows and the session
                // is inserted instead.
                if (db.update(
                    "logOncePowerInfo",
                    powerContentValues,
                    "sn = ? AND indexSave = ?",
                    arrayOf(deviceOncePowerLog.sn, deviceOncePowerLog.index.toString())
                ) == 0) {
                    db.insert("logOncePowerInfo", null, powerContentValues)
                }
                // Modules are handled after their session's update or insert. When a module shares
                // the session's sn and index, insertModuleLog therefore finds the session row
                // already present.
                deviceOncePowerLog.moduleList.forEach { moduleLog ->
                    val moduledeleteContentValues = ContentValues().apply {
                        // Unlike the insert paths, mode, sn and indexSave here come from the
                        // module itself.
                        put("mode", moduleLog.mode.value)
                        put("sn", moduleLog.sn)
                        put("indexSave", moduleLog.index)
                        put("type", moduleLog.type.value)
                        put("time", moduleLog.time)
                        put("size", moduleLog.size)
                        put("downPath", moduleLog.downPath)
                        put("localPath", moduleLog.localPath)
                        put("isDown", moduleLog.isDown)
                        put("isUpload", moduleLog.isUpload)
                        put("typestr", moduleLog.deviceType)

                    }

                    // The row is matched by the enclosing session's index, while indexSave is
                    // written from the module's own index. If the two differ, the matched row is
                    // given the module's value. A module with no matching row goes through
                    // insertModuleLog.
                    if (db.update(
                        "logModuleInfo",
                        moduledeleteContentValues,
                        "sn = ? AND indexSave = ? AND type = ?",
                        arrayOf(moduleLog.sn, deviceOncePowerLog.index.toString(), moduleLog.type.value)
                    ) == 0) {
                        // insertModuleLog checks the device and session under the module's own sn
                        // and index and creates placeholder rows if none exist there. It then
                        // inserts or updates by its own key.
                        insertModuleLog(moduleLog)
                    }
                }

            }
        }


    }

    /**
     * Falls back to insertPowerLog only when no session exists for (sn, index); otherwise the
     * session and its already-stored modules are rewritten and new modules are added.
     */
    fun updatePowerLog(powerLog: DeviceOncePowerLog) {
        // The device row is not checked or touched on this path; only the session and its modules
        // are written.
        val existingDeviceLog = getPowerLog(powerLog.sn, powerLog.index)
        if (existingDeviceLog == null) {
            insertPowerLog(powerLog)
        } else {
            val db = this.writableDatabase

            val powerContentValues = ContentValues().apply {
                put("sn", powerLog.sn)
                put("indexSave", powerLog.index)
                put("time", powerLog.time)
                put("imageID", powerLog.imageId)
                put("type", powerLog.type.value)
                put("typestr", powerLog.deviceType)
            }

            // Only rows with this (sn, indexSave) change. The returned count is not checked,
            // because getPowerLog has just found at least one such row.
            db.update(
                "logOncePowerInfo",
                powerContentValues,
                "sn = ? AND indexSave = ?",
                arrayOf(powerLog.sn, powerLog.index.toString())
            )
            // Modules stored for the session but missing from moduleList are kept as they are.
            powerLog.moduleList.forEach { moduleLog ->
                val moduledeleteContentValues = ContentValues().apply {
                    put("mode", moduleLog.mode.value)
                    put("sn", moduleLog.sn)
                    put("indexSave", moduleLog.index)
                    put("type", moduleLog.type.value)
                    put("time", moduleLog.time)
                    put("size", moduleLog.size)
                    put("downPath", moduleLog.downPath)
                    put("localPath", moduleLog.localPath)
                    put("isDown", moduleLog.isDown)
                    put("isUpload", moduleLog.isUpload)
                    put("typestr", moduleLog.deviceType)
                }

                // The row is matched by powerLog.index, while indexSave is written from
                // moduleLog.index. A module whose row is not already present matches nothing and
                // goes through insertModuleLog.
                if (db.update(
                    "logModuleInfo",
                    moduledeleteContentValues,
                    "sn = ? AND indexSave = ? AND type = ?",
                    arrayOf(moduleLog.sn, powerLog.index.toString(), moduleLog.type.value)
                ) == 0) {
                    insertModuleLog(moduleLog)
                }

            }
        }


    }

    /**
     * Rewrites one module row found by (sn, index, type), or hands the module to insertModuleLog
     * when none exists. insertModuleLog and updateModuleLog call each other only on opposite
     * outcomes of the same getModuleLog lookup, so while the rows stay unchanged a call ends after
     * at most one switch.
     */
    fun updateModuleLog(module: DeviceLogModule) {
        val existingDeviceLog = getModuleLog(module.sn, module.index, module.type)
        if (existingDeviceLog == null) {
            insertModuleLog(module)
        } else {
            val db = this.writableDatabase

            // Every column is overwritten, including the key columns, which receive the values
            // they were matched on.
            val moduledeleteContentValues = ContentValues().apply {
                put("mode", module.mode.value)
                put("sn", module.sn)
                put("indexSave", module.index)
                put("type", module.type.value)
                put("time", module.time)
                put("size", module.size)
                put("downPath", module.downPath)
                put("localPath", module.localPath)
                put("isDown", module.isDown)
                put("isUpload", module.isUpload)
                put("typestr", module.deviceType)
            }

            // index is joined into the clause text as an integer literal, while sn and type stay
            // bound. The rows matched are the ones getModuleLog just found.
            db.update(
                "logModuleInfo",
                moduledeleteContentValues,
                "sn = ? AND indexSave = " + module.index + " AND type = ?",
                arrayOf(module.sn, module.type.value)
            )

        }


    }

    /**
     * Removes everything stored under deviceLog.sn: the device row, every session and every module
     * with that sn. Only the argument's sn is used, so its session and module lists do not limit
     * what is deleted. The three deletes run as separate statements in this order.
     */
    fun deleteDeviceLog(deviceLog: DeviceLog) {
        val db = this.writableDatabase

        db.delete(
            "logDeviceInfo",
            "sn = ?",
            arrayOf(deviceLog.sn)
        )
        db.delete("logOncePowerInfo", "sn = ?", arrayOf(deviceLog.sn))
        // Module rows share the sn value with their device, so this clears them even when their
        // session row is already gone.
        db.delete("logModuleInfo", "sn = ?", arrayOf(deviceLog.sn))
    }

    /**
     * Removes one session and all of its modules by (sn, index). The device row stays even when
     * this was its last session, so getDeviceLog still returns the device with an empty session
     * list.
     */
    fun deletePowerLog(powerLog: DeviceOncePowerLog) {
        val db = this.writableDatabase

        db.delete(
            "logOncePowerInfo",
            "sn = ? AND indexSave = ?",
            arrayOf(powerLog.sn, powerLog.index.toString())
        )
        // Modules of every type under the pair are removed, not only those listed in
        // powerLog.moduleList.
        db.delete(
            "logModuleInfo",
            "sn = ? AND indexSave = ?",
            arrayOf(powerLog.sn, powerLog.index.toString())
        )
    }

    /**
     * Removes the module rows matching (sn, index, type). The session and device rows are kept, so
     * an emptied session still reads back with an empty module list.
     */
    fun deleteModuleLog(module: DeviceLogModule) {
        val db = this.writableDatabase

        db.delete(
            "logModuleInfo",
            "sn = ? AND indexSave = ? AND type = ?",
            arrayOf(module.sn, module.index.toString(), module.type.value)
        )
    }

}
