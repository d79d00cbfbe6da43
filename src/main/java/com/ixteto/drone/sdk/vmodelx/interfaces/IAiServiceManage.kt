/*
 * Declares the AI service contract: querying local modules, paging through a cloud model list,
 * moving module files by model ID and MD5, logging in, syncing offline modules, importing module
 * files and uploading detection files and images. Results come back through suspend returns or
 * progress callbacks. The class also holds shared state about extended detection that
 * AiReportInfoCallback reports: the detection list, whether it has been initialised, and the
 * current model ID.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.bean.LoginInfo
import com.ixteto.cloud.aiservice.bean.CloudApiBean
import com.ixteto.cloud.aiservice.bean.ModelListResponse
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.bean.OfflineAiModule
import com.ixteto.drone.sdk.vmodelx.enum_.CopyFileEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.ExtendedDetectBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.ImportFileStatus
import java.io.File

abstract class IAiServiceManage {

    /**
     * Its three arguments carry the same values that the fields at the end of the class hold.
     */
    interface AiReportInfoCallback {
        fun onUpdateAiServiceInfo(extendedDetectList: MutableList<ExtendedDetectBean>?, hasInitExtended: Boolean, currentModuleId: String?)
    }

    abstract fun registerAiServiceCallBack(mAiReportInfoCallback: AiReportInfoCallback)


    abstract fun unRegisterAiServiceCallBack(mAiReportInfoCallback: AiReportInfoCallback)

    /**
     * The flag picks which kind of local module is queried. The result pairs a nullable String
     * with the modules found.
     */
    abstract suspend fun queryLocalModuleByType(isOffline: Boolean): Pair<String?, List<OfflineAiModule>>

    /**
     * page and size page through the cloud list, and droneType may be null.
     */
    abstract suspend fun searchAiModelList(
        page: Int,
        size: Int,
        droneType: String?
    ): CloudApiBean<ModelListResponse>

    /**
     * A module is identified by modelID together with fileMd5, and the listener may be null when
     * no progress is wanted.
     */
    abstract fun downloadModule(
        sourcePath: String, modelID: String,
        fileMd5: String,
        listener: CommonCallbacks.CompletionCallbackWithProgress<Int>?
    )

    abstract fun uploadModule(
        modelID: String,
        fileMd5: String,
        listener: CommonCallbacks.UpLoadCallbackWithProgress<Int>?
    )

    /**
     * Uses the same modelID and fileMd5 pair as downloadModule and uploadModule.
     */
    abstract suspend fun queryModuleIsExist(modelID: String, fileMd5: String): Boolean
    abstract suspend fun loginByPassWord(userId: String, password: String): LoginInfo?
    abstract fun loginAiService(userID: String, userToken: String)
    /**
     * Progress here is a Double, unlike the Int progress of the module transfers. copyFileEnum
     * defaults to CopyFileEnum.UNKONOWN.
     */
    abstract suspend fun synOfflineModules(
        offLineFiles: List<File>,
        callback: CompletionFilesCallbackWithProgress<Double>,
        copyFileEnum: CopyFileEnum = CopyFileEnum.UNKONOWN
    )
    abstract suspend fun uploadOffLineExtendedDetectFile(
        file: File,
        callback: CompletionFilesCallbackWithProgress<Double>,
        copyFileEnum: CopyFileEnum = CopyFileEnum.UNKONOWN
    )

    abstract fun initObtainExtendDetect()
    /** Imports one module file; the callback gets (status, success, progress, errorCode, errorMsg). */
    abstract fun importAiModuleFile(file: File, isReplace: Boolean, callback: (ImportFileStatus, Boolean, Int, Int, String?) -> Unit)
    abstract fun uploadExtendedDetectFile(
        file: File,
        callback: CommonCallbacks.UpLoadCallbackWithProgress<Int>
    )

    abstract suspend fun uploadImageList(
        imageList: List<String>,
        callback: CommonCallbacks.CompletionCallbackWithProgress<Int>
    )

    /**
     * Besides progress, success and failure, onFileExisted reports files that already exist, and
     * the list may hold nulls.
     */
    interface CompletionFilesCallbackWithProgress<T> {
        fun onProgressUpdate(progress: T)
        fun onSuccess(result: List<String>?)
        fun onFailure(error: IIxtetoCode)
        fun onFileExisted(files: List<File?>?)
    }

    /**
     * The list is created once per instance and its reference never changes, but its contents do.
     */
    val extendedDetectList: MutableList<ExtendedDetectBean> = ArrayList()
    var hasInitExtended = false
    /**
     * This starts as an empty string until a model is set.
     */
    var currentModelId = ""
}
