/*
 * Describes one AI model file. Only filePath, moduleId and moduleName are primary-constructor
 * properties, so only they take part in equals, hashCode, toString and copy. The other fields are
 * mutable body properties that start as false, empty or zero.
 */
package com.ixteto.drone.sdk.vmodelx.bean

data class OfflineAiModule(
    val filePath: String,
    var moduleId: String,
    var moduleName: String,
) {
    /** What a model folder tells of the file (AiServiceManage.queryLocalModuleByType). */
    var isOffline: Boolean = false
    var fileName: String = ""
    var fileSize: Long = 0L
    var downloadUrl: String = ""
    var lastModified: Long = 0L
    var version: String = ""

    /**
     * Secondary constructor sets every field in one call. Omitting version leaves it empty, as the
     * primary constructor does.
     */
    constructor(
        isOffline: Boolean, fileName: String, fileSize: Long, filePath: String, downloadUrl: String,
        lastModified: Long, moduleName: String, moduleId: String, version: String = "",
    ) : this(filePath, moduleId, moduleName) {
        this.isOffline = isOffline
        this.fileName = fileName
        this.fileSize = fileSize
        this.downloadUrl = downloadUrl
        this.lastModified = lastModified
        this.version = version
    }
}
