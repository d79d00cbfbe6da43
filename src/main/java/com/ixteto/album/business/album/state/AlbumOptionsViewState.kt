/*
 * Current option choices as mutable Ints; sortOrder defaults to 1, the others to 0.
 */
package com.ixteto.album.business.album.state

data class AlbumOptionsViewState(
   var mediaType:Int = 0,
   var sourceType:Int = 0,
   var sortOrder:Int = 1,
)
