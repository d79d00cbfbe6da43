/*
 * Room DAO for downloaded media rows, where the name column is used as the lookup key for reads,
 * duration queries and deletes.
 */
package com.ixteto.data.album.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixteto.data.album.entity.DownloadedMediaModel

@Dao
interface DownloadedMediaDao {
    /**
     * REPLACE acts on a conflict over the primary key id. Name is not unique, so several rows can
     * share a name. getMedia then returns only one of them, while delete removes all of them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: DownloadedMediaModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserts(list: List<DownloadedMediaModel>)

    @Query("SELECT * FROM downloaded_media_model WHERE name = :name")
    fun getMedia(name: String): DownloadedMediaModel?

    @Query("SELECT * FROM downloaded_media_model")
    fun getAllMedias(): List<DownloadedMediaModel>

    @Query("SELECT duration FROM downloaded_media_model WHERE name = :name")
    fun getDuration(name: String): Int

    @Query("DELETE FROM downloaded_media_model WHERE name = :name")
    fun delete(name: String)

}
