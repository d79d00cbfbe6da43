package com.ixteto.map.offline.bean

/** 离线地图下载状态 */
enum class LoadStatus {
    /** 成功下载地图 */
    SUCCESS_ALL,
    /** 部分成功，有没下到的 */
    SUCCESS_PART,
    /** 下载失败 */
    FAIL,
    /** 下载被取消 */
    CANCELED,
    /** 不存在 */
    DOES_NOT_EXIST,
    /** 目录文件错误 */
    TILESET_DESCRIPTOR,
    /** 磁盘满 */
    DISK_FULL,
    /** 其他 */
    OTHER,
    /** 瓦片数量超出限制 */
    TILE_COUNT_EXCEEDED
}
