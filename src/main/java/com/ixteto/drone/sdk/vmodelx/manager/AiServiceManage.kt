/*
 * Connects the app to a cloud AI service and to the first drone's AI key interface. Login stores
 * the token, sets the login flag and restarts a timer that asks the drone for its extended-detect
 * capability until a report arrives; the report is sent to weakly held callbacks. Image upload
 * creates a dataset and gets one presigned URL per image, uploads the images in parallel and then
 * confirms the dataset, reporting progress from 10 to 95. Model archives live under the app's
 * files directory, and offline models are listed from a fixed workspace folder. Call
 * loginAiService or loginByPassWord before uploadImageList, because the dataset request checks the
 * login flag.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.ixteto.bean.LoginInfo
import com.ixteto.cloud.aiservice.AiServiceApi
import com.ixteto.cloud.aiservice.bean.CloudApiBean
import com.ixteto.cloud.aiservice.bean.DataSetIdResponse
import com.ixteto.cloud.aiservice.bean.ModelListResponse
import com.ixteto.cloud.aiservice.bean.request.DataSetRequest
import com.ixteto.cloud.aiservice.bean.request.Imagebean
import com.ixteto.cloud.aiservice.bean.request.LoginRequest
import com.ixteto.cloud.aiservice.bean.request.UploadImgFinishedRequest
import com.ixteto.cloud.aiservice.bean.request.UploadImgRequest
import com.ixteto.cloud.http.base.ResultApiBean
import com.ixteto.cloud.http.retrofit.RetrofitManager
import com.ixteto.cloud.http.retrofit.result.ApiResult
import com.ixteto.cloud.provider.IniStartCloudContentProvider
import com.ixteto.cloud.utils.FileUtils
import com.ixteto.drone.sdk.http.BaseRequest
import com.ixteto.drone.sdk.http.Headers
import com.ixteto.drone.sdk.http.OkHttpManager
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.bean.OfflineAiModule
import com.ixteto.drone.sdk.vmodelx.enum_.CopyFileEnum
import com.ixteto.drone.sdk.vmodelx.interfaces.IAiServiceManage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.CompletionCallbackWithParam
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.CompletionCallbackWithProgress
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.UpLoadCallbackWithProgress
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AIServiceKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean.ExtendedDetectCapBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.ImportFileStatus
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum
import com.ixteto.drone.sdk.vmodelx.utils.MicroFtpUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class AiServiceManage : IAiServiceManage() {
    companion object {
        const val TAG = "AiServiceManage"
        private const val CLASS_NAME = "[$TAG]"
    }

    /**
     * Set only by loginAiService, so it stays empty until a login happens.
     */
    var userId=""

    /**
     * True only when the last loginAiService call got a non-empty user id and a non-empty token.
     * requestDataSetId refuses to run while it is false.
     */
    private var isLogin = false

    fun isLogin() = isLogin

    /**
     * Changes only the flag; the token source in RetrofitManager is left as it was.
     */
    fun setLogin(isLogin: Boolean) {
        this.isLogin = isLogin
    }

    internal var mainScope = MainScope()
    /**
     * Bound to the main looper, so progress updates and the delayed success callback of the upload
     * flow reach callers on the main thread.
     */
    internal val handler = Handler(Looper.getMainLooper())
    /**
     * Always returns a CloudApiBean and reports failures through ret_code and ret_msg instead of
     * throwing. For example, page = 0 returns CLOUD_NETWORK_ERROR at once, without any request.
     */
    override suspend fun searchAiModelList(page: Int, size: Int, droneType: String?): CloudApiBean<ModelListResponse> {
        if (page < 1 || size < 1) {
            val cloudApiBean = CloudApiBean<ModelListResponse>()
            cloudApiBean.ret_code = IxtetoStatusCode.CLOUD_NETWORK_ERROR.code
            cloudApiBean.ret_msg = "Due to parameter page or size errors, the dataset obtained is empty."
            return cloudApiBean
        }

        val service = RetrofitManager.instance.retrofit.create(AiServiceApi::class.java)
        val apiResult = service.queryModelsList(page, size, droneType)

        // An HTTP success copies the server's own ret_code, so the caller must still check that
        // code before using data.
        if (apiResult is ApiResult.Success) {
            val cloudApiBean = CloudApiBean<ModelListResponse>()
            cloudApiBean.ret_code = apiResult.data.ret_code
            cloudApiBean.data = apiResult.data.data
            cloudApiBean.ret_msg = apiResult.data.ret_msg
            return cloudApiBean
        } else if (apiResult is ApiResult.Error) {
            SDKLog.i("AiServiceManage", "searchAiModelList1," + "apiResult:" + apiResult.code)
            val cloudApiBean = CloudApiBean<ModelListResponse>()
            // HTTP 403 becomes TOKEN_HAS_EXPIRE so callers can ask for a new login; any other HTTP
            // code is passed through unchanged.
            if (apiResult.code == 403) {
                cloudApiBean.ret_code = IxtetoStatusCode.TOKEN_HAS_EXPIRE.code
                cloudApiBean.ret_msg = IxtetoStatusCode.TOKEN_HAS_EXPIRE.msg ?: "Token has expried"
            } else {
                cloudApiBean.ret_code = apiResult.code
                cloudApiBean.ret_msg = apiResult.message ?: "get dataSet failed"
            }
            return cloudApiBean
        } else {
            // Any ApiResult that is neither Success nor Error is reported as a network error.
            SDKLog.i("AiServiceManage", "searchAiModelList0," + "apiResult:$apiResult")
            val cloudApiBean = CloudApiBean<ModelListResponse>()
            cloudApiBean.ret_code = IxtetoStatusCode.CLOUD_NETWORK_ERROR.code
            cloudApiBean.ret_msg = "get dataSet failed"
            return cloudApiBean
        }
    }

    /**
     * Updates the token source before anything else, so later Retrofit calls use the new
     * credentials; then restarts capability polling.
     */
    override fun loginAiService(userID: String, userToken: String) {
        RetrofitManager.instance.updateAITokenSource(userToken,userID)
        userId = userID
        // For example, userID "u1" with token "" gives isLogin false, but the token source is
        // still updated with those values.
        isLogin = !(userID.isEmpty() || userToken.isEmpty())
        queryExtentDetect()
    }

    /**
     * Replaced as a pair by queryExtentDetect and cancelled as a pair by extendsTrackListener;
     * null means no polling is running.
     */
    internal var timer: Timer? = null
    internal var timerTask: TimerTask? = null

    /**
     * Registers the report listener on the first drone's key manager and then starts polling. With
     * no drone device, the safe-call chain skips registration, but the timer is still scheduled
     * and each tick does nothing.
     */
    override fun initObtainExtendDetect() {
        DeviceManager.getFirstDroneDevice()?.keyManager?.listen(KeyTools.createKey(AIServiceKey.KeyExtendedDetectReport),extendsTrackListener)
        queryExtentDetect()
    }

    // Polls the extended detect capability every 5 s until a report arrives
    private fun queryExtentDetect() {
        // Cancels any earlier timer first, so repeated calls from login and init never leave two
        // polling loops running.
        timer?.cancel()
        timerTask?.cancel()
        timer=null
        timerTask=null
        timer = Timer()
        timerTask = object:TimerTask(){
            override fun run() {
                // Runs on the Timer's own background thread, not on the main thread.
                DeviceManager.getFirstDroneDevice()?.keyManager?.performAction(
                    KeyTools.createKey(AIServiceKey.KeyExtendedDetect),
                    null,
                    ExtendDetectCallback(this@AiServiceManage)
                )
            }
        }
        // Delay 0 and period 5*1000 mean the first query goes out at once and the next ones every
        // 5000 ms.
        timer?.schedule(timerTask!!,0,5*1000)
    }


    /**
     * Weak references mean that registering does not keep a callback alive. Cleared entries are
     * removed during register and unregister. Every access locks on the list itself.
     */
    internal val aiReportInfoCallback = ArrayList<WeakReference<AiReportInfoCallback>>()

    /**
     * Each report replaces the cached capability list, records the model id, stops polling and
     * then notifies every live callback.
     */
    private var extendsTrackListener = object : CommonCallbacks.KeyListener<ExtendedDetectCapBean> {
        override fun onValueChange(oldValue: ExtendedDetectCapBean?, newValue: ExtendedDetectCapBean) {
            hasInitExtended = true
            // Clearing before adding makes the list match only the latest report; a null or empty
            // capList leaves it empty.
            extendedDetectList.clear()
            if (!newValue.capList.isNullOrEmpty()) {
                newValue.capList?.let { extendedDetectList.addAll(it) }
            }
            currentModelId = newValue.modelId.toString()
            // Getting a report ends the polling loop that queryExtentDetect started.
            timer?.cancel()
            timerTask?.cancel()
            timer = null
            timerTask = null
            SDKLog.i("AiServiceManage", "extendsTrackListener:$newValue")
            // Callbacks run on a copy taken under the lock, so a callback that registers or
            // unregisters while being notified does not change the list being iterated. Collected
            // references give null and are skipped.
            synchronized(aiReportInfoCallback) { aiReportInfoCallback.toList() }.forEach {
                it.get()?.onUpdateAiServiceInfo(extendedDetectList, hasInitExtended, currentModelId)
            }
        }
    }

    /**
     * A single pass removes cleared references and checks whether the callback is already present,
     * compared with ==. The callback is added only when it is absent, so registering twice keeps
     * one entry.
     */
    override fun registerAiServiceCallBack(mAiReportInfoCallback: AiReportInfoCallback) {
        synchronized(aiReportInfoCallback) {
            //清除弱引用的对象
            var checkHasListener = true
            val iterator = aiReportInfoCallback.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next().get()
                // A cleared entry is removed here; its null value cannot then match the non-null
                // argument in the check below.
                listener ?: iterator.remove()
                if (listener == mAiReportInfoCallback) {
                    checkHasListener = false
                }
            }
            if (checkHasListener) {
                aiReportInfoCallback.add(WeakReference(mAiReportInfoCallback))
            }
        }
    }

    /**
     * Removes every entry that equals the argument and every cleared entry; an unknown callback
     * leaves the list unchanged.
     */
    override fun unRegisterAiServiceCallBack(mAiReportInfoCallback: AiReportInfoCallback) {
        synchronized(aiReportInfoCallback) {
            val iterator = aiReportInfoCallback.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next().get()
                if (listener == null) {
                    iterator.remove()
                } else if (listener == mAiReportInfoCallback) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Works in two steps: the password login returns an access token, which is installed with an
     * empty user id; then the user-info call returns the real user id. loginAiService finishes the
     * login and restarts polling. Returns null if either step fails.
     */
    override suspend fun loginByPassWord(userId: String, password: String): LoginInfo? {
        val service = RetrofitManager.instance.retrofit.create(AiServiceApi::class.java)
        val result = service.loginByPassWord(LoginRequest(userId, password, "1"))
        if (result !is ApiResult.Success) return null
        val loginResult = result.data
        // A missing body code becomes 0, which is treated like any other code that is not 200.
        val mCode = loginResult?.code ?: 0
        if (mCode != 200) {
            return null
        }
        // Installed before getUserInfo is called, so the user-info request that follows can use
        // the new token.
        RetrofitManager.instance.updateAITokenSource(loginResult?.data?.accessToken ?: "","")
        val userInfo = RetrofitManager.instance.retrofit.create(AiServiceApi::class.java).getUserInfo()
        if (userInfo !is ApiResult.Success) return null
        val userInfoResult = userInfo.data
        if (userInfoResult.code != 200) {
            return null
        }
        val user = userInfoResult.data?.userId ?: ""
        val token = loginResult?.data?.accessToken ?: ""
        loginAiService(user,token)
        // Returns the same token and user id that were passed to loginAiService; a missing field
        // becomes an empty string.
        return LoginInfo(loginResult?.data?.accessToken ?: "", userInfoResult.data?.userId ?: "")
    }

    /**
     * Existence depends only on the archive path built from modelID by getModelFileById.
     */
    override suspend fun queryModuleIsExist(modelID: String, fileMd5: String): Boolean {
        return getModelFileById(modelID).exists()
    }

    override fun uploadExtendedDetectFile(file: File, callback: UpLoadCallbackWithProgress<Int>) {
        // Sends the file through MicroFtpUtil to the root directory "/" with the AI_SERVICE file
        // type; the progress callback is wrapped in a listener that also receives the file.
        MicroFtpUtil.uploadFtpFile(file, "/", FileTypeEnum.AI_SERVICE, UploadExtendedDetectFileListener(callback, file))
    }

    override suspend fun queryLocalModuleByType(isOffline: Boolean): Pair<String?, List<OfflineAiModule>> {
        // Scans the folder on the IO dispatcher. The Pair holds the folder that was listed and the
        // modules found there, or (null, empty) when there is nothing to list.
        return withContext(Dispatchers.IO) {
            val folderPath = "/WorkSpace/AVAL/aiModel"
            val folder = File(folderPath)
            if (!folder.exists()) {
                return@withContext Pair(null, emptyList<OfflineAiModule>())
            }
            // listFiles returns null when the path is not a readable directory, and the code then
            // falls through to the final (null, empty) result.
            folder.listFiles()?.let {
                if (isOffline) {
                    val modelFolder = File("$folderPath/custom_model")
                    // Offline mode lists the custom_model subfolder and keeps every entry, even
                    // those whose parsed name parts are empty. A missing subfolder gives its path
                    // with an empty list.
                    return@withContext Pair(modelFolder.absolutePath, modelFolder.listFiles()?.map {
                        val (first, second) = analysisFileName(it.name)
                        // The version comes from a file named like "TD-1.2.3.onnx", which gives
                        // "1.2.3". The search only happens when the entry's parsed first part is
                        // SeaDetect or ctrack_pilot; every other entry gets version "".
                        val version = modelFolder.listFiles()?.firstOrNull {
                            (first == "SeaDetect" || first == "ctrack_pilot") && it.name.matches(
                                Regex("^TD-([0-9]+\\.?)+\\.onnx$")
                            )
                        }?.name?.removePrefix("TD-")?.removeSuffix(".onnx")
                        OfflineAiModule(
                            true,
                            it.name,
                            it.length(),
                            it.name,
                            "https://models.example",
                            it.lastModified(),
                            first,
                            second,
                            version ?: ""
                        )
                    } ?: emptyList())
                } else {
                    // Online mode lists the top model folder itself and returns that folder's
                    // path.
                    return@withContext Pair(folderPath, it.mapNotNull {
                        val (first, second) = analysisFileName(it.name)
                        // Drops entries whose name does not split into two non-empty parts through
                        // analysisFileName.
                        if (first.isEmpty() || second.isEmpty()) return@mapNotNull null
                        OfflineAiModule(
                            false,
                            it.name,
                            it.length(),
                            it.name,
                            "https://models.example",
                            it.lastModified(),
                            first,
                            second
                        )
                    })
                }
            }
            return@withContext Pair(null, emptyList<OfflineAiModule>())
        }
    }

    override suspend fun synOfflineModules(
        offLineFiles: List<File>,
        callback: CompletionFilesCallbackWithProgress<Double>
    , copyFileEnum: CopyFileEnum){
        // An empty list fails right away on the caller's context, without switching to IO or
        // calling the copy overload.
        if (offLineFiles.isEmpty()) {
            callback.onFailure(IxtetoStatusCode.CLOUD_MODEL_NO_FILE_TO_UPLOAD)
            return
        }
        return withContext(Dispatchers.IO) {
            // Hands the work to the overload that takes the copy mode second, with a callback that
            // passes every event on to the caller.
            synOfflineModules(offLineFiles, copyFileEnum, object :CompletionFilesCallbackWithProgress<Double>{
                override fun onSuccess(v: List<String>?) {
                    // Blocks the thread that delivers success for about 1000 ms before the
                    // caller's onSuccess runs.
                    Thread.sleep(1000)
                    callback.onSuccess(v)
                }

                override fun onFailure(code: IIxtetoCode) {
                    callback.onFailure(code)
                }

                override fun onProgressUpdate(pro: Double) {
                    callback.onProgressUpdate(pro)
                }

                override fun onFileExisted(files: List<File?>?) {
                    callback.onFileExisted(files)
                }
            })
        }
    }

    // One file through synOfflineModules; a file already there (not replaced) counts as imported.
    override fun importAiModuleFile(file: File, isReplace: Boolean, callback: (ImportFileStatus, Boolean, Int, Int, String?) -> Unit) {
        // Starts a new IO coroutine that nothing cancels, so the method returns at once. Progress
        // updates are dropped, so the lambda gets only final results: (IMPORT_SUCCESS, true, 100,
        // 0, null) or (IMPORT_FAIL, false, 0, code, text).
        CoroutineScope(Dispatchers.IO).launch {
            synOfflineModules(listOf(file), object : CompletionFilesCallbackWithProgress<Double> {
                override fun onSuccess(result: List<String>?) = callback(ImportFileStatus.IMPORT_SUCCESS, true, 100, 0, null)
                override fun onFailure(error: IIxtetoCode) = callback(ImportFileStatus.IMPORT_FAIL, false, 0, error.code, error.toString())
                override fun onProgressUpdate(progress: Double) {}
                override fun onFileExisted(files: List<File?>?) = callback(ImportFileStatus.IMPORT_SUCCESS, true, 100, 0, null)
            }, if (isReplace) CopyFileEnum.REPLACEMENT else CopyFileEnum.JUMP_OVER)
        }
    }

    /**
     * Runs OfflineExtendedDetectFileUploader on IO with this manager and the given copy mode. Its
     * callback passes every event on unchanged, except that success is held back about 1000 ms.
     */
    override suspend fun uploadOffLineExtendedDetectFile(file: File, callback: CompletionFilesCallbackWithProgress<Double>, copyFileEnum: CopyFileEnum){
        return withContext(Dispatchers.IO) {
            OfflineExtendedDetectFileUploader(file, object :CompletionFilesCallbackWithProgress<Double>{
                override fun onSuccess(v: List<String>?) {
                    Thread.sleep(1000)
                    callback.onSuccess(v)
                }

                override fun onFailure(code: IIxtetoCode) {
                    callback.onFailure(code)
                }

                override fun onProgressUpdate(pro: Double) {
                    callback.onProgressUpdate(pro)
                }

                override fun onFileExisted(files: List<File?>?) {
                    callback.onFileExisted(files)
                }
            }, copyFileEnum, this@AiServiceManage).execute()
        }
    }


    /**
     * When the user is not logged in, it returns a 403 result without a network call, so
     * uploadImageList reports TOKEN_HAS_EXPIRE. The dataset is named with the current time in
     * milliseconds. An HTTP error keeps its code, and any other failure becomes -1.
     */
    private suspend fun requestDataSetId(): ResultApiBean<DataSetIdResponse> {
        if (!isLogin) {
            val resultApiBean = ResultApiBean<DataSetIdResponse>()
            resultApiBean.ret_code = 403
            resultApiBean.ret_msg = " authenticated failed"
            return resultApiBean
        }
        SDKLog.d("AiServiceManage", "requestDataSetId")
        val service = RetrofitManager.instance.retrofit.create(AiServiceApi::class.java)
        val dataSetRequest = DataSetRequest(System.currentTimeMillis().toString())
        val apiResult = service.requestDataSet(dataSetRequest)


        if (apiResult is ApiResult.Success) {
            SDKLog.d("AiServiceManage", "requestDataSet data=" + apiResult.data)
            return apiResult.data
        } else if (apiResult is ApiResult.Error) {
            val cloudApiBean = ResultApiBean<DataSetIdResponse>()
            cloudApiBean.ret_code = apiResult.code
            cloudApiBean.ret_msg = apiResult.message ?: "get dataSet failed"
            return cloudApiBean
        } else {
            val cloudApiBean = ResultApiBean<DataSetIdResponse>()
            cloudApiBean.ret_code = -1
            cloudApiBean.ret_msg = "get dataSet failed"
            return cloudApiBean
        }
    }

    /**
     * shutdown stops new submissions, and the loop keeps the calling thread busy until every
     * submitted upload task has finished.
     */
    private fun isCompleted(threadPool: ExecutorService) {
        threadPool.shutdown()
        //判断任务是否结束
        while (!threadPool.isTerminated) {
        }
    }

    /**
     * Progress counters for the whole instance, shared by all upload tasks of a batch. Each
     * uploadImageList call sets total to the list size and hasDownloaded to 0.
     */
    var total = AtomicInteger(1)
    var hasDownloaded = AtomicInteger(0)
    var lastTime = SystemClock.elapsedRealtime()
    /**
     * Returns as soon as it has launched its own IO coroutine. The steps are: dataset id, 10%,
     * presigned URLs, 20%, up to 15 parallel uploads that move progress toward 95, a wait for all
     * of them, then confirmReport. Failures are reported from the IO thread; progress goes through
     * handler.
     */
    override suspend fun uploadImageList(
        imageList: List<String>,
        callback: CompletionCallbackWithProgress<Int>
    ) {
        SDKLog.d("AiServiceManage", "uploadImageList,imageList:" + imageList.size)
        var imageProgress = 0
        CoroutineScope(Dispatchers.IO).launch {
            val dataSetBean = requestDataSetId()
            val dataSetId = dataSetBean.data?.id ?: ""
            SDKLog.d("AiServiceManage", "uploadImageList,dataSetId:$dataSetBean")
            // The condition is true when the id is null or empty, because null != false.
            if (dataSetBean.data?.id?.isEmpty() != false) {
                if (dataSetBean.ret_code == 403) {
                    callback.onFailure(IxtetoStatusCode.TOKEN_HAS_EXPIRE)
                } else {
                    callback.onFailure(IxtetoStatusCode.FILE_UPLOAD_FAILED)
                }
                return@launch
            }
            imageProgress = 10
            handler.post{callback.onProgressUpdate(imageProgress)}

            SDKLog.d("AiServiceManage", "imageList:" + imageList.size)
            total.set(imageList.size)
            hasDownloaded.set(0)

            val imageMap = HashMap<String, String>()

            // Each key is the MD5 hex of the path text (not of the file bytes) followed by
            // FileUtils.lastName of the file. The server returns URLs under these keys, and they
            // map back to local paths. Paths that repeat become one entry.
            for (image in imageList) {
                val fileName = FileUtils.lastName(File(image))
                val instance = MessageDigest.getInstance("MD5")
                imageMap[calculateMD5(instance, image) + fileName] = image
            }
            val imageBeanList : MutableList<Imagebean> = ArrayList()
            for (s in imageMap.keys){
                imageBeanList.add(Imagebean(s))
            }
            val service = RetrofitManager.instance.retrofit.create(
                AiServiceApi::class.java
            )
            val apiResult = service.uploadImages(UploadImgRequest(dataSetId, imageBeanList))

            if (apiResult !is ApiResult.Success ) {
                if (apiResult is ApiResult.Error) {
                    if (apiResult.code == 403) {
                        callback.onFailure(IxtetoStatusCode.TOKEN_HAS_EXPIRE)
                    } else {
                        callback.onFailure(IxtetoStatusCode.FILE_UPLOAD_FAILED)
                    }
                } else {
                    callback.onFailure(IxtetoStatusCode.FILE_UPLOAD_FAILED)
                }
                return@launch
            }
            // A transport success can still carry a failing ret_code; 403 gets the same
            // token-expired mapping as at the HTTP level.
            if (apiResult.data.ret_code != 0) {
                SDKLog.i("AiServiceManage", "create AWS Pre signature urls failed")

                if (apiResult.data.ret_code == 403) {
                    callback.onFailure(IxtetoStatusCode.TOKEN_HAS_EXPIRE)
                } else {
                    callback.onFailure(IxtetoStatusCode.FILE_UPLOAD_FAILED)
                }
                return@launch
            }

            imageProgress = 20
            handler.post {callback.onProgressUpdate(imageProgress)}
            // Failures move the counter forward just like successes, so progress still reaches 95
            // when some uploads fail. With total 4 and 3 finished: 20 + 3*75/4 = 20 + 56 = 76,
            // using integer division. A success with a null param does not count.
            val uploadCallback = object:CompletionCallbackWithParam<String> {
                override fun onSuccess(param: String?) {
                    param ?: return
                    hasDownloaded.addAndGet(1)
                    val progress = 20+ hasDownloaded.get()*75/total.get()
                    handler.post{callback.onProgressUpdate(progress)}
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    hasDownloaded.addAndGet(1)
                    val progress = 20+ hasDownloaded.get()*75/total.get()
                    handler.post{callback.onProgressUpdate(progress)}
                }
            }

            try {
                val threadPool = Executors.newFixedThreadPool(15) //线程池
                apiResult.data.data?.urls?.forEach{
                    // Each task calls uploadAwsFile, which blocks its pool thread until the PUT
                    // finishes.
                    threadPool.submit {
                        uploadAwsFile(
                            imageMap[it.k] ?: "",
                            it.v,
                            uploadCallback
                        )
                    }
                }

                // The confirmation starts only after isCompleted returns, when every submitted
                // upload has finished.
                isCompleted(threadPool)
                confirmReport(dataSetId, callback, 5)
            } catch (e: Exception) {
                callback.onFailure(IxtetoStatusCode.FILE_UPLOAD_FAILED)
            }
        }

    }

   /**
    * Success calls onSuccess(dataSetId) on the main thread 500 ms later. A 403 fails at once with
    * no retry. Other failures retry right away with the count lowered by one, so the default 5
    * allows 6 attempts; a null count is treated as 0 and allows a single attempt.
    */
   private suspend fun confirmReport(dataSetId: String, callback: CompletionCallbackWithProgress<Int>, retryCount:Int?=5 ){
        val service = RetrofitManager.instance.retrofit.create(AiServiceApi::class.java)

        val apiResult = service.uploadImagesFinished(UploadImgFinishedRequest(dataSetId))


        // retry 5
        if (apiResult is ApiResult.Success) {
            handler.postDelayed({callback.onSuccess(dataSetId)},500)
            SDKLog.i("AiServiceManage", "report0:" + apiResult.data)
        } else if (apiResult is ApiResult.Error){
            SDKLog.i("AiServiceManage", "report1:$apiResult")
            if (apiResult.code == 403) {
                callback.onFailure(IxtetoStatusCode.TOKEN_HAS_EXPIRE)
            } else {
                if ((retryCount?:0) <= 0) {
                    callback.onFailure(IxtetoStatusCode.CLOUD_IMAGE_UPLOAD_ERROR)
                } else {
                     confirmReport(dataSetId, callback, (retryCount?:0) - 1)
                }
            }
        } else {
            SDKLog.i("AiServiceManage", "report2:$apiResult")
            if ((retryCount?:0) <= 0) {
                callback.onFailure(IxtetoStatusCode.CLOUD_IMAGE_UPLOAD_ERROR)
            } else {
                confirmReport(dataSetId,callback, (retryCount?:0) - 1)
            }
        }

    }

    /**
     * Hashes the UTF-8 bytes of the path text. Each byte becomes two lowercase hex digits, with -1
     * printed as "ff", so the 16-byte MD5 digest gives 32 characters.
     */
    private fun calculateMD5(md: MessageDigest, imagePath: String): String {
        val digest = md.digest(imagePath.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder()
        for (b in digest) {
            sb.append(String.format("%02x", b))
        }
        return sb.toString()
    }
    
    /**
     * Runs on a pool thread and makes a blocking call. Only HTTP 200 counts as success; the body
     * is always sent as image/jpeg. Every exception is caught and reported through onFailure, so
     * each image calls its callback once.
     */
    private fun uploadAwsFile(
        localPath: String,
        awsUrl: String,
        callbacks: CompletionCallbackWithParam<String>
    ) {
        try {
            SDKLog.i("AiServiceManage", "localPath:$localPath")
            val file = File(localPath)
            val body: RequestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val service = RetrofitManager.instance.retrofit.create(AiServiceApi::class.java)
            val apiResult = service.updateImage(awsUrl,body).execute()
            if (apiResult.code() == 200) {
                callbacks.onSuccess(localPath)
            } else {
                SDKLog.i("AiServiceManage", "uploadAwsFile,failed:" + apiResult.code())
                callbacks.onFailure(IxtetoStatusCode.FILE_UPLOAD_FAILED)
            }
        } catch (e: Exception) {
            SDKLog.i("AiServiceManage", "uploadAwsFile,Exception:" + e.message)
            callbacks.onFailure(IxtetoStatusCode.FILE_UPLOAD_FAILED)
        }
    }

    /**
     * There are three cases. A missing archive gets its directory created and is downloaded. An
     * existing archive whose check fails against a non-empty fileMd5 is deleted and downloaded
     * again. Otherwise the existing path is returned through onSuccess, so an empty fileMd5
     * accepts any existing archive.
     */
    override fun downloadModule(
        sourcePath: String,
        modelID: String,
        fileMd5: String,
        listener: CompletionCallbackWithProgress<Int>?,
    ) {
        if (sourcePath.isEmpty() || modelID.isEmpty()) {
            listener?.onFailure(IxtetoStatusCode.FILE_DOWNLOAD_URL_EMPTY)
            return
        }
        val modelFile = getModelFileById(modelID)
        if (!modelFile.exists()) {
            // The condition is also true when parentFile is null, because a null ?.exists()
            // compares equal to null.
            if (modelFile.parentFile?.exists() == null || modelFile.parentFile?.exists() == false) {
                File(modelFile.parent).mkdirs()
            }
            addDownLoadModule(sourcePath, modelFile.absolutePath, "$modelID.tar.gz", listener)
        } else if (!FileUtils.verifyInstallPackage(modelFile.absolutePath, fileMd5) && fileMd5.isNotEmpty()) {
            modelFile.delete()
            addDownLoadModule(sourcePath, modelFile.absolutePath, "$modelID.tar.gz", listener)
        } else {
            listener?.onSuccess(modelFile.absolutePath)
        }
    }

    /**
     * Keyed by the final archive path and kept in insertion order; it holds each download's
     * BaseRequest handle.
     */
    var downLoadModuleList = LinkedHashMap<String, BaseRequest>()
    private fun addDownLoadModule(
        sourcePath: String,
        localPath: String,
        lastName: String,
        listener: CompletionCallbackWithProgress<Int>?,
    ) {
        // The download goes to "<path>.temp". DownLoadRequestListener gets the final path and
        // name, and a handle is stored only when a request was created.
        downloadModuleFile(sourcePath, "$localPath.temp",
            DownLoadRequestListener(lastName, listener, localPath, this))?.let {
            downLoadModuleList[localPath] = it
        }
    }

    override fun uploadModule(
        modelID: String,
        fileMd5: String,
        listener: UpLoadCallbackWithProgress<Int>?,
    ) {
        // Uploads the archive at the model's local path through the FTP uploader, wrapping the
        // listener in UploadModuleCallback together with this manager and modelID.
        uploadExtendedDetectFile(getModelFileById(modelID), UploadModuleCallback(listener, this, modelID))


    }

    /**
     * Gives <filesDir>/aiservice/<modelID>.tar.gz; the !! throws NullPointerException when no
     * application is available.
     */
    private fun getModelFileById(modelID: String) =
        File("${IniStartCloudContentProvider.getApplication()!!.filesDir.absolutePath}/aiservice/$modelID.tar.gz")

    private fun downloadModuleFile(sourcePath: String, desPath: String, listener: FileTransmitListener<File>?): BaseRequest? {
        // Empty paths call onFailed with an empty message and return null, so addDownLoadModule
        // stores nothing.
        if (sourcePath.isEmpty() || desPath.isEmpty()) {
            listener?.onFailed(IxtetoStatusCode.FILE_DOWNLOAD_URL_EMPTY, "")
            return null
        }
        // Uses OkHttpManager's long-timeout client to fetch sourcePath into desPath;
        // DownloadModuleFileCallBack forwards events to the listener.
        return OkHttpManager.getForLongTimeOut().get(
            sourcePath, Headers(), desPath, DownloadModuleFileCallBack(listener)
        )
    }

}
