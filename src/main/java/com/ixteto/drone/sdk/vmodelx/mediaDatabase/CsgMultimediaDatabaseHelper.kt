/*
 * Stores drone mission tasks and the media files captured during them in a local SQLite database
 * with two tables: one task row per mission id, and any number of file rows that point back to a
 * task through their mission id column. Each query or write method takes this helper's monitor,
 * opens a connection through the SQLiteOpenHelper, runs its statement and closes the connection
 * via use before returning. Readers rebuild CsgMultimediaLocal objects column by column, turning
 * 1/0 flags into booleans and integer codes into CsgMultimediaEnum and CsgMultimediaStatusEnum
 * values, and they drop rows whose media type code matches no enum entry.
 */
package com.ixteto.drone.sdk.vmodelx.mediaDatabase

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.mediaDatabase.enums.CsgMultimediaEnum
import com.ixteto.drone.sdk.vmodelx.mediaDatabase.enums.CsgMultimediaStatusEnum

/**
 * The framework calls onCreate the first time the database file is opened and onUpgrade when the
 * stored version is lower than DATABASE_VERSION. Data access is wrapped in synchronized(this),
 * which only serializes callers that share this one helper object; a second helper instance on the
 * same file takes a different lock.
 */
class CsgMultimediaDatabaseHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Table and column names shared by the schema in onCreate and by every query, so a rename here
     * changes both at once; on an existing install a rename also needs a version bump, because
     * onCreate does not run again for a file that already exists.
     */
    companion object {
        /**
         * File name of the database in the app's database directory; changing it makes the helper
         * create a new, empty database, and nothing here removes the old file.
         */
        private const val DATABASE_NAME = "media_photo.db"
        /**
         * Raising this number makes the helper call onUpgrade on the next open, which drops and
         * recreates both tables, so every stored task and file record is lost.
         */
        private const val DATABASE_VERSION = 1
        // Table names
        private const val TABLE_TASKS = "mission_tasks"
        /**
         * Holds one row per media file; a file row is tied to a task only by the mission id text,
         * with no foreign key, so file rows can exist without any task row.
         */
        private const val TABLE_LOCALS = "locals"

        // Common column names
        private const val COLUMN_TASK_ID = "task_id"
        /**
         * Stored as INTEGER and read back with getLong; apart from addTask replacing the whole
         * row, updateTask is the only method that changes it.
         */
        private const val COLUMN_TASK_END_TIME = "task_end_time"
        /**
         * Creation time copied from task.timeCreated on insert; no update method here changes it.
         */
        private const val COLUMN_TASK_CREATED_TIME = "task_created_time"
        /**
         * Task guid column; it carries no unique constraint, so getTaskByGUID returns whichever
         * matching row the cursor yields first.
         */
        private const val COLUMN_GUID = "task_guid"

        /**
         * Autoincrement row key that no method here sets or fetches by name; every insert into
         * locals gets a fresh value, so no row is ever replaced through this key.
         */
        private const val COLUMN_LOCAL_ID = "id"
        /**
         * Holds a task's task_id value and links the file row to it; most list queries and
         * deleteTask filter on this column.
         */
        private const val COLUMN_LOCAL_TASK_ID = "execMissionID"

        /**
         * Per-file guid written from local.guid; no query in this class filters on it.
         */
        private const val COLUMN_LOCAL_FILE_GUID = "guid"
        /**
         * Lookup key for getMultimediaByID, isMediaFileExistById, updateMultimediaByFileId and
         * deleteMultimedia; the schema does not make it unique, so several rows may share one
         * value.
         */
        private const val COLUMN_LOCAL_FILE_ID = "fileId"
        /**
         * Match key used by updateMutiMediaLocalByDownloadPath to pick the rows it overwrites.
         */
        private const val COLUMN_LOCAL_FILE_DOWN_PATH = "fileDownPath"
        private const val COLUMN_LOCAL_WAYPOINT_INDEX = "waypointIndex"
        private const val COLUMN_LOCAL_LATITUDE = "latitude"
        private const val COLUMN_LOCAL_LONGITUDE = "longitude"
        private const val COLUMN_LOCAL_ALTITUDE = "altitude"
        /**
         * Despite its name, this REAL column carries local.failTimes in every write and is read
         * back into failTimes; queryMultimediaFailState compares it against 10.
         */
        private const val COLUMN_LOCAL_HEIGHT = "height"
        private const val COLUMN_LOCAL_FILE_NAME = "fileName"
        private const val COLUMN_LOCAL_FILE_SIZE = "fileSize"
        /**
         * Declared TEXT, yet every reader fetches it with getInt and compares the result against
         * each CsgMultimediaEnum value.
         */
        private const val COLUMN_LOCAL_MEDIA_TYPE = "mediaType"
        private const val COLUMN_LOCAL_TIME_CREATED = "timeCreated"
        /**
         * Stored as 1 or 0; every reader treats only a stored 1 as true.
         */
        private const val COLUMN_LOCAL_FILE_DATA_DOWNLOADED = "fileDataDownloaded"
        private const val COLUMN_LOCAL_FILE_PATH = "filePath"
        /**
         * Same 1/0 encoding as the file data flag, decoded with == 1.
         */
        private const val COLUMN_LOCAL_THUMBNAIL_DOWNLOADED = "thumbnailDownloaded"
        private const val COLUMN_LOCAL_THUMBNAIL_PATH = "thumbnailPath"
        /**
         * Integer code of CsgMultimediaStatusEnum; queryDownloadMedia matches the literal code 1,
         * queryMultimediaFailState the two fail codes, and the two-argument list reader excludes
         * one given code.
         */
        private const val COLUMN_LOCAL_FILE_STATUS = "fileStatus"
        /**
         * Duration and the two photo size columns are written only by addMultimediaLocal; both
         * update methods leave them as they are.
         */
        private const val COLUMN_LOCAL_DURATION = "duration"
        private const val COLUMN_LOCAL_PHOTO_HEIGHT = "photoHeight"
        private const val COLUMN_LOCAL_PHOTO_WIDTH = "photoWidth"
    }

    /**
     * Runs once, when the database file does not yet exist, inside the helper's open transaction,
     * so both CREATE statements take effect together or the open fails.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // Create tasks table
        val CREATE_TASKS_TABLE = "CREATE TABLE " + TABLE_TASKS + " (" +
                COLUMN_TASK_ID + " TEXT PRIMARY KEY, " +
                COLUMN_GUID + " TEXT, " +
                COLUMN_TASK_CREATED_TIME + " INTEGER, " +
                COLUMN_TASK_END_TIME + " INTEGER" +
                ")"
        // Tasks are keyed by the mission id text, so a second insert with the same id conflicts,
        // and addTask's CONFLICT_REPLACE then overwrites the old row.
        db.execSQL(CREATE_TASKS_TABLE)

        // Create locals table
        val CREATE_LOCALS_TABLE = "CREATE TABLE " + TABLE_LOCALS + " (" +
                COLUMN_LOCAL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                COLUMN_LOCAL_TASK_ID + " TEXT," +
                COLUMN_LOCAL_FILE_GUID + " TEXT," +
                COLUMN_LOCAL_FILE_ID + " TEXT," +
                COLUMN_LOCAL_FILE_DOWN_PATH + " TEXT," +
                COLUMN_LOCAL_WAYPOINT_INDEX + " INTEGER," +
                COLUMN_LOCAL_LATITUDE + " REAL," +
                COLUMN_LOCAL_LONGITUDE + " REAL," +
                COLUMN_LOCAL_ALTITUDE + " REAL," +
                COLUMN_LOCAL_HEIGHT + " REAL," +
                COLUMN_LOCAL_FILE_NAME + " TEXT," +
                COLUMN_LOCAL_FILE_SIZE + " INTEGER," +
                COLUMN_LOCAL_MEDIA_TYPE + " TEXT," +
                COLUMN_LOCAL_TIME_CREATED + " INTEGER," +
                COLUMN_LOCAL_FILE_DATA_DOWNLOADED + " INTEGER," +
                COLUMN_LOCAL_FILE_PATH + " TEXT," +
                COLUMN_LOCAL_THUMBNAIL_DOWNLOADED + " INTEGER," +
                COLUMN_LOCAL_THUMBNAIL_PATH + " TEXT," +
                COLUMN_LOCAL_FILE_STATUS + " INTEGER," +
                COLUMN_LOCAL_DURATION + " INTEGER," +
                COLUMN_LOCAL_PHOTO_HEIGHT + " INTEGER," +
                COLUMN_LOCAL_PHOTO_WIDTH + " INTEGER" +
                ")"
        // The column order in this statement does not matter to the readers, which look every
        // column up by name.
        db.execSQL(CREATE_LOCALS_TABLE)
    }

    /**
     * Discards all data on any version change: both tables are dropped, IF EXISTS avoiding an
     * error when one is missing, and then recreated empty. The old and new version numbers are not
     * consulted.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE_TASKS")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_LOCALS")
        // Recreates the schema so the helper hands back a usable, empty database after the drop.
        onCreate(db)
    }

    // Task CRUD operations
    fun addTask(task: CsgMultimediaTask) {
        // Inserts the task, or replaces an existing row with the same execMissionID, in which case
        // the old guid and times are lost. The row id or -1 returned by insertWithOnConflict is
        // discarded, so a failed insert is not reported to the caller.
        synchronized(this) {
            // use closes the database when the block ends; the next call to writableDatabase or
            // readableDatabase reopens it through the helper.
            writableDatabase.use { db ->
                val values = ContentValues().apply {
                    // The mission id becomes the primary key, so it decides which row a later
                    // addTask replaces and which row updateTask and deleteTask address.
                    put(COLUMN_TASK_ID, task.execMissionID)
                    put(COLUMN_GUID, task.guid)
                    put(COLUMN_TASK_CREATED_TIME, task.timeCreated)
                    // timeEnd is the one task field that updateTask can change later.
                    put(COLUMN_TASK_END_TIME, task.timeEnd)
                }
                db.insertWithOnConflict(TABLE_TASKS, null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }
    }

    /**
     * Empties the locals table only; task rows remain, so getAllTasks still lists them afterwards,
     * each with no file rows left.
     */
    fun deleteAllData() {
        synchronized(this) {
            writableDatabase.use { db ->
                db.delete(TABLE_LOCALS, null, null) // 删除locals表中的所有数据
            }
        }
    }

    // Local CRUD operations
    fun addMultimediaLocal(local: CsgMultimediaLocal) {
        // Inserts a new file row. The only key is the autoincrement id, which is not set here, so
        // CONFLICT_REPLACE has nothing to conflict on; adding the same fileId twice leaves two
        // rows, and later lookups by fileId can then see either one.
        synchronized(this) {
            writableDatabase.use { db ->
                val values = ContentValues().apply {
                    // Ties the file to its task; deleteTask removes file rows by this value and
                    // the list readers select by it.
                    put(COLUMN_LOCAL_TASK_ID, local.execMissionID)
                    put(COLUMN_LOCAL_FILE_GUID, local.guid)
                    put(COLUMN_LOCAL_FILE_ID, local.fileId)
                    put(COLUMN_LOCAL_FILE_DOWN_PATH, local.fileDownPath)
                    put(COLUMN_LOCAL_WAYPOINT_INDEX, local.waypointIndex)
                    put(COLUMN_LOCAL_LATITUDE, local.latitude)
                    put(COLUMN_LOCAL_LONGITUDE, local.longitude)
                    put(COLUMN_LOCAL_ALTITUDE, local.altitude)
                    // failTimes goes into the column named height; every reader takes it back out
                    // with getDouble.
                    put(COLUMN_LOCAL_HEIGHT, local.failTimes)
                    put(COLUMN_LOCAL_FILE_NAME, local.fileName)
                    put(COLUMN_LOCAL_FILE_SIZE, local.fileSize)
                    // Stores the enum's value code; readers map it back by comparing the stored
                    // code against each CsgMultimediaEnum.value.
                    put(COLUMN_LOCAL_MEDIA_TYPE, local.mediaType.value)
                    put(COLUMN_LOCAL_TIME_CREATED, local.timeCreated)
                    // Booleans become 1 or 0 here and are decoded with == 1 by the readers.
                    put(COLUMN_LOCAL_FILE_DATA_DOWNLOADED, if (local.fileDataDownloaded) 1 else 0)
                    put(COLUMN_LOCAL_FILE_PATH, local.filePath)
                    put(COLUMN_LOCAL_THUMBNAIL_DOWNLOADED, if (local.thumbnailDownloaded) 1 else 0)
                    put(COLUMN_LOCAL_THUMBNAIL_PATH, local.thumbnailPath)
                    // Status is stored as its numeric code; CsgMultimediaStatusEnum.findEnum turns
                    // it back when rows are read.
                    put(COLUMN_LOCAL_FILE_STATUS, local.fileStatus.value)
                    // Photo size and duration are written only on insert; neither update method
                    // includes them in its values.
                    put(COLUMN_LOCAL_PHOTO_HEIGHT, local.photoHeight)
                    put(COLUMN_LOCAL_PHOTO_WIDTH, local.photoWidth)
                    put(COLUMN_LOCAL_DURATION, local.duration)
                }
                // The new row id returned here is not kept, so callers cannot address the row by
                // id afterwards.
                db.insertWithOnConflict(TABLE_LOCALS, null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
        }
    }

    /**
     * Returns the first row whose fileId equals the argument, or null when none matches or when
     * that row's media type code maps to no CsgMultimediaEnum. With duplicate fileIds the row
     * chosen follows SQLite's scan order, since no ORDER BY is given.
     */
    fun getMultimediaByID(fileId: String): CsgMultimediaLocal? {
        synchronized(this) {
            // The read holds the same lock as every write, so no other method of this helper runs
            // while the cursor is read.
            readableDatabase.use { db ->
                val cursor = db.query(
                    TABLE_LOCALS, null, "$COLUMN_LOCAL_FILE_ID = ?", arrayOf(fileId), null, null, null
                )
                var local: CsgMultimediaLocal? = null
                // moveToFirst returns false on an empty result, which leaves local null.
                if (cursor.moveToFirst()) {
                    val execMissionId = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_TASK_ID))
                    val guid = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_GUID))
                    // Shadows the fileId parameter with the stored value; both are equal because
                    // the query matched on it.
                    val fileId = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_ID))
                    val fileDownPath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_DOWN_PATH))
                    val waypointIndex = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_WAYPOINT_INDEX))
                    val latitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_LATITUDE))
                    val longitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_LONGITUDE))
                    val altitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_ALTITUDE))
                    // The height column is read back as failTimes, mirroring how
                    // addMultimediaLocal and the update methods store it.
                    val failTimes = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_HEIGHT))
                    val fileName = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_NAME))
                    val fileSize = cursor.getLong(cursor.getColumnIndex(COLUMN_LOCAL_FILE_SIZE))
                    // TEXT affinity keeps a numeric code as text; getInt converts it back to an
                    // integer for the enum comparison.
                    val mediaTypeValue = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_MEDIA_TYPE))
                    val timeCreated = cursor.getLong(cursor.getColumnIndex(COLUMN_LOCAL_TIME_CREATED))
                    // Only a stored 1 yields true; 0 or any other value reads as false.
                    val fileDataDownloaded = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_FILE_DATA_DOWNLOADED)) == 1
                    val filePath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_PATH))
                    val thumbnailDownloaded = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_THUMBNAIL_DOWNLOADED)) == 1
                    val thumbnailPath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_THUMBNAIL_PATH))
                    // Linear search over the enum constants; an unknown code gives null, and the
                    // row is then not returned.
                    val mediaType = CsgMultimediaEnum.values().find { it.value == mediaTypeValue }
                    val fileStatusValue = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_FILE_STATUS))
                    // Height and width are read in this order but passed to the constructor in the
                    // reverse order below.
                    val photoHeight = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_PHOTO_HEIGHT))
                    val photoWidth = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_PHOTO_WIDTH))
                    val duration = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_DURATION))

                    // Status decoding is left to findEnum; unlike the media type, its result does
                    // not decide whether a row is returned.
                    val fileStatus = CsgMultimediaStatusEnum.findEnum(fileStatusValue)
                    if (mediaType != null) {
                        // Constructor arguments are positional, with photoWidth before
                        // photoHeight, and all six readers in this class use the same order, so a
                        // change to CsgMultimediaLocal's parameter order has to be repeated in
                        // each of them.
                        local = CsgMultimediaLocal(
                            execMissionId,
                            guid,
                            fileId,
                            fileDownPath,
                            waypointIndex,
                            latitude,
                            longitude,
                            altitude,
                            failTimes,
                            fileName,
                            fileSize,
                            mediaType,
                            timeCreated,
                            fileDataDownloaded,
                            filePath,
                            thumbnailDownloaded,
                            thumbnailPath,
                            photoWidth,
                            photoHeight,
                            duration,
                            fileStatus
                        )
                    }
                }
                // The cursor is closed before returning; the database is closed by use as the
                // return leaves the block.
                cursor.close()
                return local
            }
        }
    }

    /**
     * Finds the file row that matches both mission id and fileId, limited to one row, and returns
     * it decoded; null comes back when nothing matches, when the media type code is unknown, or
     * when any exception is thrown inside the try.
     */
    fun isMediaFileExistById(id: String, fileId: String): CsgMultimediaLocal? {
        try {
            synchronized(this) {
                writableDatabase.use { db ->
                    val cursor = db.query(
                        TABLE_LOCALS,
                        null, "$COLUMN_LOCAL_TASK_ID =? AND $COLUMN_LOCAL_FILE_ID =?", arrayOf(id, fileId),
                        null, null, null, "1"
                    )
                    var multimediaLocal: CsgMultimediaLocal? = null
                    // With LIMIT 1 the cursor holds at most one row, so no moveToNext loop is
                    // needed.
                    if (cursor.moveToFirst()) {
                        // Same by-name column decoding as getMultimediaByID; if the schema
                        // changes, both blocks have to change together.
                        val execMissionId = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_TASK_ID))
                        val guid = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_GUID))
                        val fileId = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_ID))
                        val fileDownPath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_DOWN_PATH))
                        val waypointIndex = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_WAYPOINT_INDEX))
                        val latitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_LATITUDE))
                        val longitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_LONGITUDE))
                        val altitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_ALTITUDE))
                        // failTimes again comes from the height column.
                        val failTimes = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_HEIGHT))
                        val fileName = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_NAME))
                        val fileSize = cursor.getLong(cursor.getColumnIndex(COLUMN_LOCAL_FILE_SIZE))
                        val mediaTypeValue = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_MEDIA_TYPE))
                        val timeCreated = cursor.getLong(cursor.getColumnIndex(COLUMN_LOCAL_TIME_CREATED))
                        val fileDataDownloaded = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_FILE_DATA_DOWNLOADED)) == 1
                        val filePath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_PATH))
                        val thumbnailDownloaded = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_THUMBNAIL_DOWNLOADED)) == 1
                        val thumbnailPath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_THUMBNAIL_PATH))
                        // Unknown media type codes give null here, just as in getMultimediaByID.
                        val mediaType = CsgMultimediaEnum.values().find { it.value == mediaTypeValue }
                        val rawStatus = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_FILE_STATUS))
                        val photoHeight = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_PHOTO_HEIGHT))
                        val photoWidth = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_PHOTO_WIDTH))
                        val duration = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_DURATION))

                        val fileStatus = CsgMultimediaStatusEnum.findEnum(rawStatus)

                        // An unknown media type makes the method return null even though a
                        // matching row exists, so a null result does not prove the file is absent.
                        if (mediaType != null) {
                            multimediaLocal = CsgMultimediaLocal(
                                execMissionId,
                                guid,
                                fileId,
                                fileDownPath,
                                waypointIndex,
                                latitude,
                                longitude,
                                altitude,
                                failTimes,
                                fileName,
                                fileSize,
                                mediaType,
                                timeCreated,
                                fileDataDownloaded,
                                filePath,
                                thumbnailDownloaded,
                                thumbnailPath,
                                photoWidth,
                                photoHeight,
                                duration,
                                fileStatus
                            )
                        }
                    }
                    cursor.close()
                    return multimediaLocal
                }
            }
        } catch (e: Exception) {
            // Any failure inside the try, including opening the database, ends here and returns
            // null, the same value a missing row produces.
            SDKLog.e("媒体文件管理", "数据库访问异常")
            return null
        }
    }

    /**
     * task_id is the primary key, so at most one row can match; null is returned when none does.
     * The execMissionID argument is reused in the result instead of being read back from the row.
     */
    fun getTaskByExecMissionID(execMissionID: String): CsgMultimediaTask? {
        synchronized(this) {
            // Because of the lock, no write from this helper runs while this cursor is read.
            readableDatabase.use { db ->
                val cursor = db.query(
                    TABLE_TASKS, null, "$COLUMN_TASK_ID = ?", arrayOf(execMissionID), null, null, null
                )
                var task: CsgMultimediaTask? = null
                if (cursor.moveToFirst()) {
                    val guid = cursor.getString(cursor.getColumnIndex(COLUMN_GUID))
                    val timeCreated = cursor.getLong(cursor.getColumnIndex(COLUMN_TASK_CREATED_TIME))
                    val timeEnd = cursor.getLong(cursor.getColumnIndex(COLUMN_TASK_END_TIME))
                    // The argument serves as the id, since the query matched it exactly.
                    task = CsgMultimediaTask(execMissionID, guid, timeCreated, timeEnd)
                }
                cursor.close()
                return task
            }
        }
    }

    /**
     * guid has no unique constraint; when several tasks share it, the first row the cursor returns
     * is used. Null is returned when none matches.
     */
    fun getTaskByGUID(guid: String): CsgMultimediaTask? {
        synchronized(this) {
            readableDatabase.use { db ->
                val cursor = db.query(
                    TABLE_TASKS, null, "$COLUMN_GUID = ?", arrayOf(guid), null, null, null
                )
                var task: CsgMultimediaTask? = null
                if (cursor.moveToFirst()) {
                    val execMissionId = cursor.getString(cursor.getColumnIndex(COLUMN_TASK_ID))
                    val timeCreated = cursor.getLong(cursor.getColumnIndex(COLUMN_TASK_CREATED_TIME))
                    val timeEnd = cursor.getLong(cursor.getColumnIndex(COLUMN_TASK_END_TIME))
                    // The guid argument is reused; the mission id and both times come from the
                    // row.
                    task = CsgMultimediaTask(execMissionId, guid, timeCreated, timeEnd)
                }
                cursor.close()
                return task
            }
        }
    }

    /**
     * Returns every file row of the mission in SQLite's scan order, leaving out rows with an
     * unknown media type; a mission with no rows yields an empty list.
     */
    fun getMultimediaLocalsByExecMissionID(execMissionID: String): MutableList<CsgMultimediaLocal> {
        // The list is created outside the lock, filled inside it and returned after the lock is
        // released.
        val localList = mutableListOf<CsgMultimediaLocal>()
        synchronized(this) {
            writableDatabase.use { db ->
                val cursor = db.query(
                    TABLE_LOCALS, null, "$COLUMN_LOCAL_TASK_ID=?", arrayOf(execMissionID), null, null, null, null
                )
                // The do/while handles the row moveToFirst landed on before calling moveToNext, so
                // each row is processed exactly once.
                if (cursor.moveToFirst()) {
                    do {
                        val execId = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_TASK_ID))
                        val guid = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_GUID))
                        val fileId = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_ID))
                        val fileDownPath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_DOWN_PATH))
                        val waypointIndex = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_WAYPOINT_INDEX))
                        val latitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_LATITUDE))
                        val longitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_LONGITUDE))
                        val altitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_ALTITUDE))
                        // Height column, decoded as failTimes.
                        val failTimes = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_HEIGHT))
                        val fileName = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_NAME))
                        val fileSize = cursor.getLong(cursor.getColumnIndex(COLUMN_LOCAL_FILE_SIZE))
                        // Kept here as the raw int code; it becomes an enum at the type line
                        // below.
                        val mediaType = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_MEDIA_TYPE))
                        val timeCreated = cursor.getLong(cursor.getColumnIndex(COLUMN_LOCAL_TIME_CREATED))
                        val fileDataDownloaded =
                            cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_FILE_DATA_DOWNLOADED)) == 1
                        val filePath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_PATH))
                        val thumbnailDownloaded =
                            cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_THUMBNAIL_DOWNLOADED)) == 1
                        val thumbnailPath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_THUMBNAIL_PATH))
                        val fileStatus = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_FILE_STATUS))

                        // Same linear search over CsgMultimediaEnum as in the single-row readers.
                        val type = CsgMultimediaEnum.values().find { it.value == mediaType }
                        val photoHeight = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_PHOTO_HEIGHT))
                        val photoWidth = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_PHOTO_WIDTH))
                        val duration = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_DURATION))

                        // status!! throws NullPointerException when status is null, which ends the
                        // whole call; the other list readers pass the status on without this
                        // assertion.
                        val status = CsgMultimediaStatusEnum.findEnum(fileStatus)
                        // Rows whose media type code matches no enum are skipped, so the list can
                        // be shorter than the number of matching rows.
                        if (type != null) {
                            localList.add(
                                CsgMultimediaLocal(
                                    execId,
                                    guid,
                                    fileId,
                                    fileDownPath,
                                    waypointIndex,
                                    latitude,
                                    longitude,
                                    altitude,
                                    failTimes,
                                    fileName,
                                    fileSize,
                                    type,
                                    timeCreated,
                                    fileDataDownloaded,
                                    filePath,
                                    thumbnailDownloaded,
                                    thumbnailPath,
                                    photoWidth,
                                    photoHeight,
                                    duration,
                                    status!!
                                )
                            )
                        }
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
        }
        return localList
    }

    /**
     * Same mapping as the one-argument version, but rows whose status equals the given status are
     * excluded. Example: if status.value is 3, a row storing 3 is left out and a row storing 2 is
     * kept. Rows with a NULL status are excluded as well, because NULL != ? is not true in SQL.
     */
    fun getMultimediaLocalsByExecMissionID(
        execMissionID: String,
        status: CsgMultimediaStatusEnum,
    ): MutableList<CsgMultimediaLocal> {
        val localList = mutableListOf<CsgMultimediaLocal>()
        synchronized(this) {
            writableDatabase.use { db ->
                val cursor = db.query(
                    TABLE_LOCALS, null,
                    "$COLUMN_LOCAL_TASK_ID=? AND $COLUMN_LOCAL_FILE_STATUS!=?",
                    arrayOf(execMissionID, status.value.toString()),
                    null, null, null, null
                )
                if (cursor.moveToFirst()) {
                    do {
                        val execId = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_TASK_ID))
                        val guid = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_GUID))
                        val fileId = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_ID))
                        val fileDownPath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_DOWN_PATH))
                        val waypointIndex = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_WAYPOINT_INDEX))
                        val latitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_LATITUDE))
                        val longitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_LONGITUDE))
                        val altitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_ALTITUDE))
                        // failTimes read from the height column, as in the other readers.
                        val failTimes = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_HEIGHT))
                        val fileName = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_NAME))
                        val fileSize = cursor.getLong(cursor.getColumnIndex(COLUMN_LOCAL_FILE_SIZE))
                        val mediaType = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_MEDIA_TYPE))
                        val timeCreated = cursor.getLong(cursor.getColumnIndex(COLUMN_LOCAL_TIME_CREATED))
                        val fileDataDownloaded =
                            cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_FILE_DATA_DOWNLOADED)) == 1
                        val filePath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_PATH))
                        val thumbnailDownloaded =
                            cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_THUMBNAIL_DOWNLOADED)) == 1
                        val thumbnailPath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_THUMBNAIL_PATH))
                        val fileStatusInt = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_FILE_STATUS))

                        // An unknown code yields null and the row is skipped below.
                        val type = CsgMultimediaEnum.values().find { it.value == mediaType }
                        val photoHeight = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_PHOTO_HEIGHT))
                        val photoWidth = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_PHOTO_WIDTH))
                        val duration = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_DURATION))

                        // Unlike the one-argument overload, the status is passed on without a
                        // non-null assertion.
                        val rowStatus = CsgMultimediaStatusEnum.findEnum(fileStatusInt)
                        if (type != null) {
                            localList.add(
                                CsgMultimediaLocal(
                                    execId,
                                    guid,
                                    fileId,
                                    fileDownPath,
                                    waypointIndex,
                                    latitude,
                                    longitude,
                                    altitude,
                                    failTimes,
                                    fileName,
                                    fileSize,
                                    type,
                                    timeCreated,
                                    fileDataDownloaded,
                                    filePath,
                                    thumbnailDownloaded,
                                    thumbnailPath,
                                    photoWidth,
                                    photoHeight,
                                    duration,
                                    rowStatus
                                )
                            )
                        }
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
        }
        return localList
    }

    /**
     * Returns file rows of the mission whose status is DOWNLOAD_FAIL or UPLOAD_FAIL and whose
     * failTimes, kept in the height column, is above 10. Example: a row with failTimes 11.0 is
     * included, one with 10.0 is not.
     */
    fun queryMultimediaFailState(execMissionID: String): MutableList<CsgMultimediaLocal> {
        val localList = mutableListOf<CsgMultimediaLocal>()
        synchronized(this) {
            readableDatabase.use { db ->
                val cursor = db.query(
                    TABLE_LOCALS, null,
                    "$COLUMN_LOCAL_TASK_ID=? AND ($COLUMN_LOCAL_FILE_STATUS=? OR $COLUMN_LOCAL_FILE_STATUS=?) AND $COLUMN_LOCAL_HEIGHT>?",
                    arrayOf(
                        execMissionID,
                        CsgMultimediaStatusEnum.DOWNLOAD_FAIL.value.toString(),
                        CsgMultimediaStatusEnum.UPLOAD_FAIL.value.toString(),
                        "10"
                    ),
                    null, null, null, null
                )
                if (cursor.moveToFirst()) {
                    do {
                        val execId = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_TASK_ID))
                        val guid = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_GUID))
                        val fileId = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_ID))
                        val fileDownPath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_DOWN_PATH))
                        val waypointIndex = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_WAYPOINT_INDEX))
                        val latitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_LATITUDE))
                        val longitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_LONGITUDE))
                        val altitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_ALTITUDE))
                        // This is the value the > 10 filter tested, so every returned object has
                        // failTimes above 10.
                        val failTimes = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_HEIGHT))
                        val fileName = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_NAME))
                        val fileSize = cursor.getLong(cursor.getColumnIndex(COLUMN_LOCAL_FILE_SIZE))
                        val mediaType = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_MEDIA_TYPE))
                        val timeCreated = cursor.getLong(cursor.getColumnIndex(COLUMN_LOCAL_TIME_CREATED))
                        val fileDataDownloaded =
                            cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_FILE_DATA_DOWNLOADED)) == 1
                        val filePath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_PATH))
                        val thumbnailDownloaded =
                            cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_THUMBNAIL_DOWNLOADED)) == 1
                        val thumbnailPath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_THUMBNAIL_PATH))
                        val fileStatus = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_FILE_STATUS))

                        // Rows with an unknown media type are dropped even when their status and
                        // failTimes match.
                        val type = CsgMultimediaEnum.values().find { it.value == mediaType }
                        val photoHeight = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_PHOTO_HEIGHT))
                        val photoWidth = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_PHOTO_WIDTH))
                        val duration = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_DURATION))
                        val status = CsgMultimediaStatusEnum.findEnum(fileStatus)
                        if (type != null) {
                            localList.add(
                                CsgMultimediaLocal(
                                    execId,
                                    guid,
                                    fileId,
                                    fileDownPath,
                                    waypointIndex,
                                    latitude,
                                    longitude,
                                    altitude,
                                    failTimes,
                                    fileName,
                                    fileSize,
                                    type,
                                    timeCreated,
                                    fileDataDownloaded,
                                    filePath,
                                    thumbnailDownloaded,
                                    thumbnailPath,
                                    photoWidth,
                                    photoHeight,
                                    duration,
                                    status
                                )
                            )
                        }
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
        }
        return localList
    }

    /**
     * Exact match on file name within the mission; = uses SQLite's default BINARY collation, so
     * the comparison is case-sensitive. Several rows can come back when names repeat, and an empty
     * list when none match.
     */
    fun queryMediaByExecMissionIdAndFileName(execMissionID: String, name: String): List<CsgMultimediaLocal> {
        val localList = mutableListOf<CsgMultimediaLocal>()
        synchronized(this) {
            readableDatabase.use { db ->
                val cursor = db.query(
                    TABLE_LOCALS,
                    null, "$COLUMN_LOCAL_TASK_ID=? AND $COLUMN_LOCAL_FILE_NAME=?",
                    arrayOf(execMissionID, name),
                    null, null, null, null
                )
                if (cursor.moveToFirst()) {
                    do {
                        val execId = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_TASK_ID))
                        val guid = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_GUID))
                        val fileId = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_ID))
                        val fileDownPath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_DOWN_PATH))
                        val waypointIndex = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_WAYPOINT_INDEX))
                        val latitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_LATITUDE))
                        val longitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_LONGITUDE))
                        val altitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_ALTITUDE))
                        // failTimes from the height column.
                        val failTimes = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_HEIGHT))
                        val fileName = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_NAME))
                        val fileSize = cursor.getLong(cursor.getColumnIndex(COLUMN_LOCAL_FILE_SIZE))
                        val mediaType = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_MEDIA_TYPE))
                        val timeCreated = cursor.getLong(cursor.getColumnIndex(COLUMN_LOCAL_TIME_CREATED))
                        val fileDataDownloaded =
                            cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_FILE_DATA_DOWNLOADED)) == 1
                        val filePath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_PATH))
                        val thumbnailDownloaded =
                            cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_THUMBNAIL_DOWNLOADED)) == 1
                        val thumbnailPath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_THUMBNAIL_PATH))
                        val fileStatus = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_FILE_STATUS))

                        val type = CsgMultimediaEnum.values().find { it.value == mediaType }
                        val photoHeight = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_PHOTO_HEIGHT))
                        val photoWidth = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_PHOTO_WIDTH))
                        val duration = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_DURATION))
                        val status = CsgMultimediaStatusEnum.findEnum(fileStatus)
                        // Only rows with a known media type are added.
                        if (type != null) {
                            localList.add(
                                CsgMultimediaLocal(
                                    execId,
                                    guid,
                                    fileId,
                                    fileDownPath,
                                    waypointIndex,
                                    latitude,
                                    longitude,
                                    altitude,
                                    failTimes,
                                    fileName,
                                    fileSize,
                                    type,
                                    timeCreated,
                                    fileDataDownloaded,
                                    filePath,
                                    thumbnailDownloaded,
                                    thumbnailPath,
                                    photoWidth,
                                    photoHeight,
                                    duration,
                                    status
                                )
                            )
                        }
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
        }
        return localList
    }

    /**
     * Returns file rows of the mission whose stored status code is exactly 1. The code is a
     * literal here rather than a CsgMultimediaStatusEnum constant, so a change to the enum's codes
     * does not reach this query.
     */
    fun queryDownloadMedia(execMissionID: String): MutableList<CsgMultimediaLocal> {
        val localList = mutableListOf<CsgMultimediaLocal>()
        synchronized(this) {
            readableDatabase.use { db ->
                val cursor = db.query(
                    TABLE_LOCALS, null,
                    "$COLUMN_LOCAL_TASK_ID=? AND $COLUMN_LOCAL_FILE_STATUS=?",
                    arrayOf(execMissionID, "1"),
                    null, null, null, null
                )
                if (cursor.moveToFirst()) {
                    do {
                        val execId = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_TASK_ID))
                        val guid = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_GUID))
                        val fileId = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_ID))
                        val fileDownPath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_DOWN_PATH))
                        val waypointIndex = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_WAYPOINT_INDEX))
                        val latitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_LATITUDE))
                        val longitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_LONGITUDE))
                        val altitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_ALTITUDE))
                        // failTimes from the height column.
                        val failTimes = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_HEIGHT))
                        val fileName = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_NAME))
                        val fileSize = cursor.getLong(cursor.getColumnIndex(COLUMN_LOCAL_FILE_SIZE))
                        val mediaType = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_MEDIA_TYPE))
                        val timeCreated = cursor.getLong(cursor.getColumnIndex(COLUMN_LOCAL_TIME_CREATED))
                        val fileDataDownloaded =
                            cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_FILE_DATA_DOWNLOADED)) == 1
                        val filePath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_PATH))
                        val thumbnailDownloaded =
                            cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_THUMBNAIL_DOWNLOADED)) == 1
                        val thumbnailPath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_THUMBNAIL_PATH))
                        val fileStatus = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_FILE_STATUS))

                        val type = CsgMultimediaEnum.values().find { it.value == mediaType }
                        val photoHeight = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_PHOTO_HEIGHT))
                        val photoWidth = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_PHOTO_WIDTH))
                        val duration = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_DURATION))
                        val status = CsgMultimediaStatusEnum.findEnum(fileStatus)
                        // Rows with an unknown media type are left out.
                        if (type != null) {
                            localList.add(
                                CsgMultimediaLocal(
                                    execId,
                                    guid,
                                    fileId,
                                    fileDownPath,
                                    waypointIndex,
                                    latitude,
                                    longitude,
                                    altitude,
                                    failTimes,
                                    fileName,
                                    fileSize,
                                    type,
                                    timeCreated,
                                    fileDataDownloaded,
                                    filePath,
                                    thumbnailDownloaded,
                                    thumbnailPath,
                                    photoWidth,
                                    photoHeight,
                                    duration,
                                    status
                                )
                            )
                        }
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
        }
        return localList
    }

    /**
     * Lists every task row in scan order; the projection names the four columns explicitly, so a
     * column added to the tasks table is not read here. An empty table yields an empty list.
     */
    fun getAllTasks(): MutableList<CsgMultimediaTask> {
        val tasks = mutableListOf<CsgMultimediaTask>()
        synchronized(this) {
            readableDatabase.use { db ->
                val cursor = db.query(
                    TABLE_TASKS,
                    arrayOf(COLUMN_TASK_ID, COLUMN_GUID, COLUMN_TASK_CREATED_TIME, COLUMN_TASK_END_TIME),
                    null, null, null, null, null
                )
                if (cursor.moveToFirst()) {
                    do {
                        // Read by name from the projected columns.
                        val execMissionId = cursor.getString(cursor.getColumnIndex(COLUMN_TASK_ID))
                        val guid = cursor.getString(cursor.getColumnIndex(COLUMN_GUID))
                        val timeCreated = cursor.getLong(cursor.getColumnIndex(COLUMN_TASK_CREATED_TIME))
                        val timeEnd = cursor.getLong(cursor.getColumnIndex(COLUMN_TASK_END_TIME))
                        tasks.add(CsgMultimediaTask(execMissionId, guid, timeCreated, timeEnd))
                    } while (cursor.moveToNext())
                }
                cursor.close()
            }
        }
        return tasks
    }

    /**
     * Changes only the end time of the task whose id equals task.execMissionID; guid and creation
     * time in task are ignored. When no row has that id nothing changes and no error is raised,
     * because the update count is discarded.
     */
    fun updateTask(task: CsgMultimediaTask) {
        synchronized(this) {
            writableDatabase.use { db ->
                val values = ContentValues().apply {
                    // Only the end time goes into the values, so every other task column keeps its
                    // stored content.
                    put(COLUMN_TASK_END_TIME, task.timeEnd)
                }
                // Matching by primary key means at most one row is changed.
                db.update(TABLE_TASKS, values, "$COLUMN_TASK_ID=?", arrayOf(task.execMissionID))
            }
        }
    }

    /**
     * The affected-row count is discarded; a download path that matches no row changes nothing and
     * the caller is not told.
     */
    fun updateMutiMediaLocalByDownloadPath(local: CsgMultimediaLocal) {
        synchronized(this) {
            writableDatabase.use { db ->
                val values = ContentValues().apply {
                    put(COLUMN_LOCAL_TASK_ID, local.execMissionID)
                    put(COLUMN_LOCAL_FILE_GUID, local.guid)
                    put(COLUMN_LOCAL_FILE_ID, local.fileId)
                    put(COLUMN_LOCAL_FILE_DOWN_PATH, local.fileDownPath)
                    put(COLUMN_LOCAL_WAYPOINT_INDEX, local.waypointIndex)
                    put(COLUMN_LOCAL_LATITUDE, local.latitude)
                    put(COLUMN_LOCAL_LONGITUDE, local.longitude)
                    put(COLUMN_LOCAL_ALTITUDE, local.altitude)
                    // failTimes again goes into the height column.
                    put(COLUMN_LOCAL_HEIGHT, local.failTimes)
                    put(COLUMN_LOCAL_FILE_NAME, local.fileName)
                    put(COLUMN_LOCAL_FILE_SIZE, local.fileSize)
                    put(COLUMN_LOCAL_MEDIA_TYPE, local.mediaType.value)
                    put(COLUMN_LOCAL_TIME_CREATED, local.timeCreated)
                    put(COLUMN_LOCAL_FILE_DATA_DOWNLOADED, if (local.fileDataDownloaded) 1 else 0)
                    put(COLUMN_LOCAL_FILE_PATH, local.filePath)
                    put(COLUMN_LOCAL_THUMBNAIL_DOWNLOADED, if (local.thumbnailDownloaded) 1 else 0)
                    put(COLUMN_LOCAL_THUMBNAIL_PATH, local.thumbnailPath)
                    put(COLUMN_LOCAL_FILE_STATUS, local.fileStatus.value)
                }
                // Rows are matched by download path. Every row sharing that path is overwritten
                // with these values, including its mission id and fileId. Photo height, photo
                // width and duration are not written, so they keep their stored values.
                db.update(TABLE_LOCALS, values, "$COLUMN_LOCAL_FILE_DOWN_PATH=?", arrayOf(local.fileDownPath))
            }
        }
    }

    /**
     * Overwrites every row whose fileId equals local.fileId with the object's fields and returns
     * how many rows changed, 0 when none matched. Photo height, photo width and duration are not
     * in the values, so those columns keep their stored content.
     */
    fun updateMultimediaByFileId(local: CsgMultimediaLocal): Int {
        synchronized(this) {
            writableDatabase.use { db ->
                val values = ContentValues().apply {
                    // The mission id is overwritten too, so this call can move matching rows to
                    // another mission.
                    put(COLUMN_LOCAL_TASK_ID, local.execMissionID)
                    put(COLUMN_LOCAL_FILE_GUID, local.guid)
                    // fileId is written as well as matched on, so it stays the same on every
                    // updated row.
                    put(COLUMN_LOCAL_FILE_ID, local.fileId)
                    put(COLUMN_LOCAL_FILE_DOWN_PATH, local.fileDownPath)
                    put(COLUMN_LOCAL_WAYPOINT_INDEX, local.waypointIndex)
                    put(COLUMN_LOCAL_LATITUDE, local.latitude)
                    put(COLUMN_LOCAL_LONGITUDE, local.longitude)
                    put(COLUMN_LOCAL_ALTITUDE, local.altitude)
                    // failTimes is stored in the height column, where queryMultimediaFailState
                    // reads it back.
                    put(COLUMN_LOCAL_HEIGHT, local.failTimes)
                    put(COLUMN_LOCAL_FILE_NAME, local.fileName)
                    put(COLUMN_LOCAL_FILE_SIZE, local.fileSize)
                    put(COLUMN_LOCAL_MEDIA_TYPE, local.mediaType.value)
                    put(COLUMN_LOCAL_TIME_CREATED, local.timeCreated)
                    put(COLUMN_LOCAL_FILE_DATA_DOWNLOADED, if (local.fileDataDownloaded) 1 else 0)
                    put(COLUMN_LOCAL_FILE_PATH, local.filePath)
                    put(COLUMN_LOCAL_THUMBNAIL_DOWNLOADED, if (local.thumbnailDownloaded) 1 else 0)
                    put(COLUMN_LOCAL_THUMBNAIL_PATH, local.thumbnailPath)
                    // Status code, which queryDownloadMedia, queryMultimediaFailState and the
                    // two-argument list reader filter on.
                    put(COLUMN_LOCAL_FILE_STATUS, local.fileStatus.value)
                }
                return db.update(TABLE_LOCALS, values, "$COLUMN_LOCAL_FILE_ID=?", arrayOf(local.fileId))
            }
        }
    }

    /**
     * Removes the task row and then every file row with the same mission id. The two deletes run
     * as separate statements with no transaction around them, so if the second one throws, the
     * task row is already gone while its file rows remain.
     */
    fun deleteTask(taskId: String) {
        synchronized(this) {
            writableDatabase.use { db ->
                db.delete(TABLE_TASKS, "$COLUMN_TASK_ID=?", arrayOf(taskId))
                db.delete(TABLE_LOCALS, "$COLUMN_LOCAL_TASK_ID=?", arrayOf(taskId))
            }
        }
    }

    /**
     * Deletes every row carrying that fileId, duplicates included; task rows are not touched.
     */
    fun deleteMultimedia(fileId: String) {
        synchronized(this) {
            writableDatabase.use { db ->
                db.delete(TABLE_LOCALS, "$COLUMN_LOCAL_FILE_ID=?", arrayOf(fileId))
            }
        }
    }

    /**
     * Reads every file row of every mission. Exceptions are caught and printed, and the list is
     * returned as filled up to that point, so a failure midway yields a partial list, while an
     * empty table or a failure while opening yields an empty one.
     */
    fun getAllMultimedia(): MutableList<CsgMultimediaLocal> {
        val localMediaList = mutableListOf<CsgMultimediaLocal>()
        synchronized(this) {
            try {
                // The cursor sits in its own use block, so it is closed even when decoding a row
                // throws.
                readableDatabase.use { db ->
                    db.query(
                        TABLE_LOCALS,
                        null, null, null, null, null, null, null
                    ).use { cursor ->
                        if (cursor.moveToFirst()) {
                            do {
                                val execId = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_TASK_ID))
                                val guid = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_GUID))
                                val fileId = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_ID))
                                val fileDownPath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_DOWN_PATH))
                                val waypointIndex = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_WAYPOINT_INDEX))
                                val latitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_LATITUDE))
                                val longitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_LONGITUDE))
                                val altitude = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_ALTITUDE))
                                // failTimes from the height column.
                                val failTimes = cursor.getDouble(cursor.getColumnIndex(COLUMN_LOCAL_HEIGHT))
                                val fileName = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_NAME))
                                val fileSize = cursor.getLong(cursor.getColumnIndex(COLUMN_LOCAL_FILE_SIZE))
                                val mediaType = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_MEDIA_TYPE))
                                val timeCreated = cursor.getLong(cursor.getColumnIndex(COLUMN_LOCAL_TIME_CREATED))
                                val fileDataDownloaded =
                                    cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_FILE_DATA_DOWNLOADED)) == 1
                                val filePath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_FILE_PATH))
                                val thumbnailDownloaded =
                                    cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_THUMBNAIL_DOWNLOADED)) == 1
                                val thumbnailPath = cursor.getString(cursor.getColumnIndex(COLUMN_LOCAL_THUMBNAIL_PATH))
                                val fileStatus = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_FILE_STATUS))

                                // Rows with an unknown media type are skipped here as well.
                                val type = CsgMultimediaEnum.values().find { it.value == mediaType }
                                val photoHeight = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_PHOTO_HEIGHT))
                                val photoWidth = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_PHOTO_WIDTH))
                                val duration = cursor.getInt(cursor.getColumnIndex(COLUMN_LOCAL_DURATION))
                                val status = CsgMultimediaStatusEnum.findEnum(fileStatus)
                                if (type != null) {
                                    localMediaList.add(
                                        CsgMultimediaLocal(
                                            execId,
                                            guid,
                                            fileId,
                                            fileDownPath,
                                            waypointIndex,
                                            latitude,
                                            longitude,
                                            altitude,
                                            failTimes,
                                            fileName,
                                            fileSize,
                                            type,
                                            timeCreated,
                                            fileDataDownloaded,
                                            filePath,
                                            thumbnailDownloaded,
                                            thumbnailPath,
                                            photoWidth,
                                            photoHeight,
                                            duration,
                                            status
                                        )
                                    )
                                }
                            } while (cursor.moveToNext())
                            cursor.close()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returned after the lock is released; the caller owns this new list.
        return localMediaList
    }
}
