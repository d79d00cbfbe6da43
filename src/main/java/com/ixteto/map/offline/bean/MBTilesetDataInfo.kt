/*
 * A serializable record of one stored offline tileset, holding its identity, expiry, metadata,
 * download progress counters and a nullable loading flag.
 */
package com.ixteto.map.offline.bean

import java.io.Serializable
import java.util.Date

class MBTilesetDataInfo: Serializable {
    var id: String = ""    //自定义离线地图ID
    var name: String = ""  //自定义离线地图名称
    var expires: Date? = null
    var tilesMetadata: String? = null
    var requiredResourceCount = 0L //需要下载的瓦片数
    var completedResourceCount = 0L //已经下载完成的瓦片数
    var completedResourceSize = 0L  //已经下载完成的瓦片的byte数
    var isLoading: Boolean? = false
    var loadTime = 0L
}
