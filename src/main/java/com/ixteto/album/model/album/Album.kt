/*
 * Holds an album's name, thumbnail URI, position and item count, along with selection, locality,
 * id, size and timestamp fields. The secondary constructors delegate to the primary one and then
 * fill the body fields.
 */
package com.ixteto.album.model.album

import com.ixteto.album.model.albummedia.Media
import java.io.Serializable

data class Album(var name: String, var thumbnailUri: String, var index: Int = 0, var count: Int = 0): Serializable {

    /**
     * Properties declared in the body are left out of the data-class equals, hashCode, copy and
     * toString, so two albums that differ only in these fields compare equal.
     */
    var isSelected: Boolean = false
    var timestamp: Long = 0
    var isLocal: Boolean = false
    var albumId: Int = 0
    var size: Int = 0

    constructor(): this("", "")

    /**
     * This constructor starts index and count at 0.
     */
    constructor(albumId: Int, name: String, thumbnailUri: String, isLocal: Boolean, timestamp: Long, size: Int): this(name, thumbnailUri, 0, 0) {
        this.timestamp = timestamp
        this.isLocal = isLocal
        this.albumId = albumId
        this.size = size
    }


    constructor(name: String, thumbnailUri: String, media: List<Media>, timestamp: Long, count: Int, isLocal: Boolean, albumId: Int, size: Int): this(name, thumbnailUri, 0, count) {
        this.timestamp = timestamp
        this.isLocal = isLocal
        this.albumId = albumId
        this.size = size
    }

}
