/*
 * Mutable progress counters for a tile download, as counts and byte sizes, each starting at zero.
 */
package com.ixteto.map.offline.bean

data class TileLoadBean(
    var completedResourceCount: Long = 0,
    var completedResourceSize: Long = 0,
    var erroredResourceCount: Long = 0,
    var requiredResourceCount: Long = 0,
    var loadedResourceCount: Long = 0,
    var loadedResourceSize: Long = 0
)
