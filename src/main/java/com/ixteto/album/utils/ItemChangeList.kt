package com.ixteto.album.utils

/**
 * The list of media selected in the album grid; adapter, fragment and result handlers share and
 * change the same instance.
 */
class ItemChangeList<T> : ArrayList<T>()
