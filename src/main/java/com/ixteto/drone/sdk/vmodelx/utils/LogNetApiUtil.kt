/*
 * Handles the server side of log uploads: it builds signed query strings, calls the log endpoints
 * over HTTP, and sends file bytes to an upload URL with PUT. A call sequence needs these steps in
 * order. First, init picks baseURL. Next, genSeqNo stores a sequence-number result. Then
 * logPrepare sends that result as msg_id and stores the prepare response that holds upload_id. The
 * file is then sent with uploadFile or putLogFile, which reports an ETag or the response body.
 * Last, logConfirm or logCancel reuse both stored results. The stored results, the last upload
 * Call and the salt and timestamp fields are shared mutable state across these calls.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import android.content.res.Resources
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64

import androidx.core.os.ConfigurationCompat

import com.ixteto.drone.sdk.http.FormParams
import com.ixteto.drone.sdk.http.Headers
import com.ixteto.drone.sdk.http.OkHttpManager
import com.ixteto.drone.sdk.http.RequestFactory
import com.ixteto.drone.sdk.http.ResponseCallBack
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileConstants
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.log.LogCancelRequestBean
import com.ixteto.drone.sdk.vmodelx.module.log.LogConfirmRequestBean
import com.ixteto.drone.sdk.vmodelx.module.log.LogPrepareRequestBean
import com.ixteto.drone.sdk.vmodelx.module.log.LogPrepareResponseBean
import com.ixteto.drone.sdk.vmodelx.module.log.LogResultBaseBean
import com.ixteto.drone.sdk.vmodelx.module.log.LogResultBean
import com.ixteto.drone.sdk.vmodelx.module.networkurl.NetWorkUrl
import com.google.gson.Gson

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionPool
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.BufferedSink

/**
 * Each instance keeps its own sequence result, prepare response and current upload Call, so every
 * step of one upload has to run on the same instance.
 */
class LogNetApiUtil {
    private val TAG = "SystemUpgrade"
    private val CLASS_NAME = "LogNetApiUtil"

    /**
     * The JCA algorithm name used for both SecretKeySpec and Mac.getInstance when signing.
     */
    private val HMAC_MD5A_LGORITHM = "HmacMD5"
    /**
     * Number of characters in each generated salt, which is sent as the noice query parameter.
     */
    private val SALT_LENGTH = 6

    /**
     * Prefix for every endpoint URL; it stays null until one of the init methods runs, and string
     * concatenation would then put the text "null" into the request URL.
     */
    var baseURL: String? = null

    /**
     * appId, salt and timestamp are concatenated and signed with sKey. generateQueryString
     * overwrites salt and timestamp on every call.
     */
    var appId = "YOUR_APP_ID"
    var salt = "YOUR_SALT"
    var timestamp = ""
    var sKey = "YOUR_SECRET_KEY"


    /**
     * Number of retries that logConfirm and logCancel pass when they build their own request
     * beans, allowing up to six attempts in total.
     */
    private val RETRY_MAX_COUNTS = 5

    /**
     * 初始化baseUrl
     */
    @Deprecated("no use, please use fun init(userCountryCode: String, registerCountryCode: String) instead")
    fun init() {
        // This method only assigns the address the first time; later calls keep the existing
        // baseURL.
        if (baseURL == null) {
            baseURL = NetWorkUrl.getLogAddress()
            SDKLog.i(TAG, "baseURL is $baseURL")
        }
    }

    /**
     * 初始化域名
     */
    fun init(userCountryCode: String, registerCountryCode: String) {
        // Both codes must be "cn" or "zh", ignoring case, to select the domestic address. For
        // example, ("CN", "cn") passes true, and ("CN", "US") passes false.
        val cnCountryCode = listOf("cn", "zh")
        baseURL = NetWorkUrl.getLogAddress(listOf(userCountryCode, registerCountryCode).all { cnCountryCode.contains(it.lowercase()) })
        SDKLog.i(TAG, "baseURL is $baseURL")
    }

    fun isBuildTypeRelease(): Boolean{
        return "release" == "release"
    }


    /**
     * Returns the first locale in the system configuration. The result is null when the locale
     * list is empty.
     */
    fun getSystemLocal(): Locale? {
        // 获取手机当前语言
        val list = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        return list.get(0)
    }

    fun isChina(currentCountry: Locale?): Boolean {
        // Returns true for country "CN", or for an empty country with language "zh". So zh_CN and
        // bare "zh" give true, while zh_TW gives false. A null argument throws
        // NullPointerException.
        return currentCountry!!.country == Locale.CHINA.country ||  (currentCountry.country.isEmpty() && currentCountry.language == Locale.CHINESE.language)
    }

    fun isLanguageChinese(locale: Locale): Boolean {
        // The conditional always resolves to "zh", so this is a case-insensitive check that the
        // locale's language equals "zh".
        return (if (Locale.CHINA.language == "zh") Locale.CHINA.language else "zh").equals(locale.language, true)
    }

    /**
     * Throws NullPointerException when getSystemLocal finds no locale.
     */
    fun getLanguage(): String {
        val currentCountry = getSystemLocal()
        return currentCountry!!.language
    }


    /**
     * Synchronized because each call rewrites the shared salt and timestamp fields before signing
     * them, and concurrent requests must not mix one call's salt with another call's timestamp.
     */
    @Synchronized
    fun generateQueryString(): String {
        salt = getSalt(SALT_LENGTH)
        SDKLog.d(TAG, "salt is $salt")
        // The timestamp is in whole seconds, for example 12345678 ms becomes "12345".
        timestamp = ((System.currentTimeMillis() / 1000)).toString()
        val sign = generateSignString(appId, salt, timestamp, sKey)
        SDKLog.d(TAG, "sign is $sign")
        // The sign value is already URL-encoded, so Base64 characters such as '+', '/' and '='
        // arrive as percent escapes.
        val queryString = "?appid=" + appId +
            "&noice=" + salt + "&timestamp=" + timestamp + "&sign=" + sign
        SDKLog.d(TAG, "queryString is $queryString")
        return queryString
    }

    /**
     * 获取签名值
     */
    fun generateSignString(
        appId: String,
        notice: String,
        timestamp: String,
        sKey: String
    ): String? {
        // The message is signed as HMAC-MD5, Base64-encoded, and then URL-encoded. If signing
        // fails, the inner call returns null, URLEncoder.encode then throws on that null, and the
        // string "null" would never be reached.
        val encodeString = generateSignString(joinParamString(appId, notice, timestamp), sKey)
        var encodeResult = encodeString
        try {
            encodeResult = URLEncoder.encode(encodeString, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return encodeResult
    }

    /**
     * 拼接有序待签名字符串
     */
    private fun joinParamString(appId: String?, notice: String, timestamp: String): String {
        // The parts are joined with no separators, so appId "A", salt "b3Xk9Q" and timestamp
        // "12345" give "Ab3Xk9Q12345".
        val content = StringBuffer()
        content.append(appId)
        content.append(notice)
        content.append(timestamp)

        val message = content.toString()
        SDKLog.d(TAG, "message is $message")
        return message
    }
    /**
     * HmacMD5签名
     */
    private fun generateSignString(message: String, appKey: String): String? {
        // A missing algorithm or a rejected key is printed and turned into a null return.
        try {
            return hMacWithJava(message, appKey)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        }
        return null
    }
    /**
     * java版签名方法
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class)
    private fun hMacWithJava(data: String, key: String): String? {
        val signingKey = SecretKeySpec(key.toByteArray(), HMAC_MD5A_LGORITHM)
        val mac = Mac.getInstance(HMAC_MD5A_LGORITHM)
        mac.init(signingKey)
        val rawHmac = mac.doFinal(data.toByteArray())
        // NO_WRAP keeps the 16-byte MAC as a single 24-character Base64 line with no trailing
        // newline.
        return Base64.encodeToString(rawHmac, Base64.NO_WRAP);
    }

    /**
     * 生成盐值
     */
    private fun getSalt(length: Int): String {
        // The 62 characters are all ASCII letters and digits, which URLEncoder leaves unchanged,
        // so the encoded salt keeps its length of SALT_LENGTH.
        val charArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray()
        val sb = StringBuilder()
        // A new Random is created for each character, and each draw picks an index from 0 to 61.
        for (i in 0 until length) {
            sb.append(charArray[Random().nextInt(charArray.size)])
        }
        var saltEncode = sb.toString()
        try {
            saltEncode = URLEncoder.encode(sb.toString(), "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return saltEncode
    }


    /**
     * Holds the most recent upload Call from uploadFile or uploadWithProgress, and cancelLogUpload
     * cancels it. Each new upload or retry replaces it.
     */
    private var mLogCall: Call? = null
    /**
     * Set by genSeqNo. Its result is reused as msg_id by logPrepare, logConfirm and logCancel.
     */
    private var mLogResult: LogResultBean? = null
    /**
     * Set by logPrepare on every parsed response, including one whose success() is not true. Its
     * result.upload_id feeds logConfirm and logCancel.
     */
    private var mLogPrepareResponseBean: LogPrepareResponseBean? = null

    fun genSeqNo(
        callback: CommonCallbacks.CompletionCallbackWithParam<LogResultBean>,
        retryCount: Int
    ) {
        val headers = Headers()
        // Each attempt, retries included, builds the URL again and so gets a fresh salt, timestamp
        // and signature.
        val reqUrl =  baseURL + FileConstants.IXTETO_LOG_GEN_SEQNO + generateQueryString()
        headers.put("'Content-Type", OkHttpManager.CONTENT_TYPE)
        SDKLog.i(TAG, "$CLASS_NAME [genSeqNo][reqUrl] $reqUrl")
        OkHttpManager.get()
            .get(reqUrl, headers, object : ResponseCallBack<String>() {
                override fun onFailure(code: Int, e: Throwable) {
                    SDKLog.e(
                        TAG,
                        "$CLASS_NAME[genSeqNo][onFailure]" + code + "[errorMsg]" + e.message + "[retryCount]" + retryCount
                    )
                    // On failure the callback thread sleeps 500 ms and calls this method again
                    // with retryCount - 1. With retryCount 2 there are up to three attempts, and
                    // only the last failure reaches the callback.
                    if (retryCount > 0) {
                        try {
                            SystemClock.sleep(500)
                        } catch (exception: java.lang.Exception) {
                            exception.printStackTrace()
                        }
                        genSeqNo(callback, retryCount - 1)
                    } else {
                        callback?.onFailure(IxtetoStatusCode.find(code), e.message + "code is $code")
                    }
                }

                override fun onSuccess(response: String) {
                    SDKLog.i(TAG, "$CLASS_NAME [genSeqNo][data]$response")
                    val gson = Gson()
                    // The parsed result is stored and passed on without a null or success check.
                    mLogResult = gson.fromJson(response, LogResultBean::class.java)
                    SDKLog.i(TAG, "$CLASS_NAME onSuccess$mLogResult")
                    callback?.onSuccess(mLogResult)
                }
            })
    }

    fun logPrepare(
        log_id: String?,
        fileSize: Long,
        chunk_size: Long,
        expire_ts: Int,
        md5: String,
        callback: CommonCallbacks.CompletionCallbackWithParam<LogPrepareResponseBean>,
        retryCount: Int
    ) {
        val seqNo: String
        // Needs a prior successful genSeqNo. Without a non-empty sequence result, this only logs,
        // and the callback is never invoked.
        if (mLogResult != null && !TextUtils.isEmpty(mLogResult!!.result)) {
            seqNo = mLogResult!!.result!!
            logPrepare(
                LogPrepareRequestBean(
                    seqNo,
                    log_id,
                    fileSize,
                    chunk_size,
                    expire_ts,
                    md5
                ), callback, retryCount
            )
        } else {
            SDKLog.i(TAG, "$CLASS_NAME" + "mLogResult.getResult() is empty or null ")
        }
    }

    fun logPrepare(
        bean: LogPrepareRequestBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<LogPrepareResponseBean>,
        retryCount: Int
    ) {
        val headers = Headers()
        // The bean stays fixed across retries, while the query string is regenerated for each
        // attempt.
        val reqUrl = baseURL + FileConstants.IXTETO_LOG_PREPARE + generateQueryString()
        headers.put("'Content-Type", OkHttpManager.CONTENT_TYPE)
        SDKLog.i(TAG, "$CLASS_NAME [logPrepare][reqUrl] $reqUrl")
        val params = FormParams()
        params.addForm("msg_id", bean.msg_id)
        params.addForm("log_id", bean.log_id)
        // log_type is always sent as "1" for this endpoint.
        params.addForm("log_type", "1")
        params.addForm("md5", bean.md5)
        params.addForm("size", bean.size.toString())
        params.addForm("chunk_size", bean.chunk_size.toString())
        params.addForm("expire_ts", bean.expire_ts.toString())

        SDKLog.i(TAG, "$CLASS_NAME [logPrepare] bean: $bean ")

        OkHttpManager.get()
            .post(reqUrl, headers, params, object : ResponseCallBack<String>() {
                override fun onFailure(code: Int, e: Throwable) {
                    SDKLog.e(
                        TAG,
                        "$CLASS_NAME [logPrepare][code]" + code + "[errorMsg]" + e.message + "code is " + code + "[retryCount]" + retryCount
                    )
                    if (retryCount > 0) {
                        try {
                            SystemClock.sleep(500)
                        } catch (exception: java.lang.Exception) {
                            exception.printStackTrace()
                        }
                        logPrepare(bean, callback, retryCount - 1)
                    } else {
                        callback?.onFailure(IxtetoStatusCode.find(code), e.message + "code is " + code)
                    }
                }

                override fun onSuccess(response: String) {
                    SDKLog.i(TAG, "$CLASS_NAME [logPrepare][data]$response")
                    val gson = Gson()
                    // The response is stored before it is validated, so a rejected prepare still
                    // replaces the upload_id that later confirm and cancel calls use.
                    mLogPrepareResponseBean = gson.fromJson(response, LogPrepareResponseBean::class.java)
                    SDKLog.i(
                        TAG, "$CLASS_NAME onSuccess:\n"
                                + mLogPrepareResponseBean.toString()
                    )
                    // Only a parsed response whose success() is exactly true counts as success. A
                    // null parse or a false result is reported with the code for -1 and the raw
                    // response text.
                    if (mLogPrepareResponseBean != null && mLogPrepareResponseBean!!.success() == true){
                        callback?.onSuccess(mLogPrepareResponseBean)
                    }else{
                        callback?.onFailure(IxtetoStatusCode.find(-1), response)
                    }
                }
            })
    }

    fun logConfirm(
        log_id: String?,
        etags: String?,
        workNo: String, callback: CommonCallbacks.CompletionCallbackWithParam<LogResultBaseBean>
    ) {

        val seqNo: String
        // If either stored response is missing, nothing is sent and the callback is never invoked.
        // A null result or upload_id throws from the !! operators here.
        if (mLogResult != null && mLogPrepareResponseBean != null) {
            seqNo = mLogResult!!.result!!
            val uploadId = mLogPrepareResponseBean!!.result.upload_id
            logConfirm(
                LogConfirmRequestBean(
                    seqNo,
                    log_id, uploadId!!, etags, workNo
                ), callback, RETRY_MAX_COUNTS
            )
        }
    }

    /**
     * Sends msg_id, log_id, upload_id, etags and index.workno as form fields. The same retry rule
     * as genSeqNo applies: a 500 ms sleep, then a recursive call with a lower count.
     */
    fun logConfirm(
        bean: LogConfirmRequestBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<LogResultBaseBean>,
        retryCount: Int
    ) {
        val headers = Headers()
        val reqUrl = baseURL + FileConstants.IXTETO_LOG_CONFIRM + generateQueryString()
        headers.put("'Content-Type", OkHttpManager.CONTENT_TYPE)
        SDKLog.i(TAG, "$CLASS_NAME [logConfirm][reqUrl] $reqUrl")
        val params = FormParams()
        params.addForm("msg_id", bean.msg_id)
        params.addForm("log_id", bean.log_id)
        // toString on a null value would send the literal text "null" in these fields.
        params.addForm("upload_id", bean.upload_id.toString())
        params.addForm("etags", bean.etags.toString())
        params.addForm("index.workno", bean.workNo)

        OkHttpManager.get()
            .post(reqUrl, headers, params, object : ResponseCallBack<String>() {
                override fun onFailure(code: Int, e: Throwable) {
                    SDKLog.e(
                        TAG,
                        "$CLASS_NAME" + "[logConfirm][code]" + code + "[errorMsg]" + e.message + "code is " + code + "[retryCount]" + retryCount
                    )
                    if (retryCount > 0) {
                        try {
                            SystemClock.sleep(500)
                        } catch (exception: java.lang.Exception) {
                            exception.printStackTrace()
                        }
                        logConfirm(bean, callback, retryCount - 1)
                    } else {
                        callback?.onFailure(IxtetoStatusCode.find(code), e.message + "code is " + code)
                    }
                }

                override fun onSuccess(response: String) {
                    SDKLog.i(TAG, "$CLASS_NAME [logConfirm][data]$response")
                    val gson = Gson()
                    // The parsed result is forwarded without a success check, so the caller has to
                    // inspect LogResultBaseBean itself.
                    val logResultBaseBean = gson.fromJson(response, LogResultBaseBean::class.java)
                    SDKLog.i(
                        TAG,
                        "$CLASS_NAME onSuccess:$logResultBaseBean"
                    )
                    callback?.onSuccess(logResultBaseBean)
                }
            })
    }

    /**
     * 取消上传
     */
    fun logCancel(logId: String?, callback: CommonCallbacks.CompletionCallbackWithParam<LogResultBaseBean>) {
        // Nothing is sent when either stored response is missing. Any exception thrown while
        // building the request is reported through callback.onFailure with UNKNOWN.
        try {
            if (mLogResult != null && mLogPrepareResponseBean != null) {
                logCancel(LogCancelRequestBean(mLogResult!!.result, logId, mLogPrepareResponseBean!!.result.upload_id), callback, RETRY_MAX_COUNTS)
            }
        }catch (e: Exception){
            SDKLog.e(TAG, "$CLASS_NAME [logCancel] ${e.message}")
            callback.onFailure(IxtetoStatusCode.UNKNOWN, e.message)
        }
    }

    /**
     * 取消上传
     * @param bean
     * @param callback
     * @param retryCount
     */
    fun logCancel(
        bean: LogCancelRequestBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<LogResultBaseBean>,
        retryCount: Int
    ) {
        val headers = Headers()
        // The cancel request carries the same msg_id, log_id and upload_id as the confirm request,
        // and the server's answer is passed to onSuccess unchecked.
        val reqUrl = baseURL + FileConstants.IXTETO_LOG_CANCEL + generateQueryString()
        headers.put("'Content-Type", OkHttpManager.CONTENT_TYPE)
        SDKLog.i(TAG, "$CLASS_NAME [logCancel][reqUrl] $reqUrl")
        val params = FormParams()
        params.addForm("msg_id", bean.msg_id)
        params.addForm("log_id", bean.log_id)
        params.addForm("upload_id", bean.upload_id.toString())

        OkHttpManager.get()
            .post(reqUrl, headers, params, object : ResponseCallBack<String>() {
                override fun onFailure(code: Int, e: Throwable) {
                    SDKLog.e(
                        TAG,
                        "$CLASS_NAME" + "[logCancel][code]" + code + "[errorMsg]" + e.message + "code is " + code + "[retryCount]" + retryCount
                    )
                    if (retryCount > 0) {
                        try {
                            SystemClock.sleep(500)
                        } catch (exception: java.lang.Exception) {
                            exception.printStackTrace()
                        }
                        logCancel(bean, callback, retryCount - 1)
                    } else {
                        callback?.onFailure(IxtetoStatusCode.find(code), e.message + "code is " + code)
                    }
                }

                override fun onSuccess(response: String) {
                    SDKLog.i(TAG, "$CLASS_NAME [logCancel][data]$response")
                    val gson = Gson()
                    val logResultBaseBean = gson.fromJson(response, LogResultBaseBean::class.java)
                    SDKLog.i(
                        TAG,
                        "$CLASS_NAME onSuccess$logResultBaseBean"
                    )
                    callback?.onSuccess(logResultBaseBean)
                }
            })
    }

    /**
     * Sends the whole file with a single PUT on a new client that has 120-second timeouts. The
     * listener gets the ETag response header on success. The returned Call is also kept in
     * mLogCall so that cancelLogUpload can stop it.
     */
    fun uploadFile(
        file: File, url: String,
        retryCount: Int,
        listener: FileTransmitListener<String?>?
    ): Call? {
        val client: OkHttpClient =
            OkHttpClient.Builder().connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()

        // Streams the file in 2048-byte chunks rather than loading it whole. For a 5000-byte file
        // the writes are 2048, 2048 and 904 bytes.
        val body = object : RequestBody() {
            override fun contentType(): MediaType? {
                return "application/octet-stream".toMediaTypeOrNull()
            }

            override fun contentLength(): Long {
                return file.length()
            }

            override fun writeTo(sink: BufferedSink) {
                val bytes = ByteArray(2048)
                file.inputStream().use {
                    var progress = 0L
                    var read = it.read(bytes)
                    while (read != -1) {
                        sink.write(bytes, 0, read)
                        progress += read
                        read = it.read(bytes)
                        // Progress is cumulative bytes written against the file length, with speed
                        // always 0. In the 5000-byte example it reports 2048, 4096 and 5000.
                        listener?.onProgress(
                            progress,
                            contentLength(),
                            0
                        )
                    }
                }
            }
        }
        mLogCall = client.newCall(
            Request.Builder()
                .url(url)
                .put(body)
                .header("Content-Length", file.length().toString()).build()
        )
        if (mLogCall != null) {
            mLogCall!!.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    SDKLog.i(TAG, "onFailure IOException:$e")
                    listener?.onFailed(
                        IxtetoStatusCode.FILE_UPLOAD_FAILED,
                        "onFailure IOException:$e"
                    )
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        SDKLog.i(
                            TAG,
                            "onResponse code:" + response.code + " ETag:" + response.headers["ETag"]
                        )
                        // The listener gets the ETag header value, which is null if the server
                        // sent none. That value is what logConfirm later sends as etags.
                        listener?.onSuccess(response.header("ETag"))
                    } else {
                        SDKLog.i(TAG, "onResponse " + response.code + " " + response.body)
                        listener?.onFailed(
                            IxtetoStatusCode.FILE_UPLOAD_FAILED,
                            "response:$response"
                        )
                    }
                    // The response is closed in both branches because its body is not read.
                    response.close()
                }
            })
        }
        return mLogCall
    }

    /**
     * Builds a client with a connection pool, 120-second read and write timeouts and a 30-second
     * connect timeout. It then starts a retrying upload from progress 0.
     */
    fun putLogFile(
        file: File,
        url: String,
        retryCount: Int,
        listener: FileTransmitListener<String?>?
    ) {
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectionPool(ConnectionPool(100, 20, TimeUnit.SECONDS)) //设置连接池（自动管理连接的获取和释放）
            .readTimeout(120000, TimeUnit.MILLISECONDS)
            .writeTimeout(120000, TimeUnit.MILLISECONDS)
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .build()

        // These headers are turned into OkHttp headers in uploadWithProgress and replace those of
        // the request builder.
        val headers = Headers()
        headers.put("Connection", "close")
        headers.put("Content-Type", "application/octet-stream")
        headers.put(FileConstants.CONTENT_LENGTH, file.length().toString())
        queryPostProgressWithRetry(
            file,
            url,
            listener,
            client,
            headers,
            retryCount
        )
    }

    /**
     * Starts the first attempt with a progress offset of 0 and the full retry budget.
     */
    private @Synchronized fun queryPostProgressWithRetry(
        file: File,
        url: String,
        listener: FileTransmitListener<String?>?,
        client: OkHttpClient,
        headers: Headers,
        retryCount: Int
    ) {
        uploadWithProgress(file, url, listener, client, headers, 0, retryCount)
    }

    /**
     * Runs one PUT attempt. On an I/O failure it calls itself again with the same progress value,
     * so every retry re-sends from that offset.
     */
    private @Synchronized fun uploadWithProgress(
        file: File,
        url: String,
        listener: FileTransmitListener<String?>?,
        client: OkHttpClient,
        headers: Headers,
        progress: Int,
        retryCount: Int
    ) {
        SDKLog.i(TAG, "uploadWithProgress url:$url")
        // The adapter forwards progress unchanged and maps body failures to FILE_UPLOAD_FAILED.
        // The progress offset goes in as the last argument.
        val fileBody = ProgressRequestBody(
            file,
            "application/octet-stream",
            object : ProgressRequestBody.ProgressListener {
                override fun onProgress(progress: Long, total: Long, speed: Long) {
                    listener?.onProgress(progress, total, speed)
                }

                override fun onFailed(message: String) {
                    listener?.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, message)
                }
            },
            progress.toLong()
        )
        val requestBuilder =
            Request.Builder().url(url)
                .addHeader("Content-Type", "application/octet-stream")
                .put(fileBody)
        // request heads, from Map
        val headerBuild = RequestFactory.generateHeaders(headers)
        // add to request
        val request = requestBuilder.headers(headerBuild).build()
        try {
            // Each attempt replaces mLogCall, so cancelLogUpload always targets the attempt
            // currently in flight.
            mLogCall = client.newCall(request)
            if (mLogCall != null) {
                mLogCall!!.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        SDKLog.i(
                            TAG,
                            "$CLASS_NAME [uploadFile][onFailure] " + e.message + " retryCount:" + retryCount
                        )
                        // A cancelled call is never retried. With retryCount 0, or after a cancel,
                        // the failure goes straight to the listener.
                        if (retryCount > 0 && !call.isCanceled()) {
                            SystemClock.sleep(500)
                            // The sleep and the retry both run on the OkHttp callback thread, and
                            // the return stops the failure from also being reported.
                            uploadWithProgress(file, url, listener, client, headers, progress, retryCount - 1)
                            return
                        }
                        listener?.onFailed(
                            IxtetoStatusCode.FILE_UPLOAD_FAILED,
                            e.message
                        )
                        e.printStackTrace()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // A non-2xx response is logged and reported to the listener's onFailed.
                        // Only a 2xx response goes to onSuccess with the body text.
                        if (!response.isSuccessful) {
                            SDKLog.i(
                                TAG,
                                "$CLASS_NAME" + "[uploadFile][response]Unexpected code $response"
                            )
                            listener?.onFailed(IxtetoStatusCode.FILE_UPLOAD_FAILED, "response:$response")
                            response.close()
                            return
                        }
                        SDKLog.i(
                            TAG,
                            "$CLASS_NAME" + "[uploadFile][onSuccess][FileType][data]$response"
                        )
                        // string() reads the whole body and closes the response, so no separate
                        // close is needed on this path.
                        listener?.onSuccess(response.body?.string())
                    }
                })
            }
        } catch (e: java.lang.Exception) {
            SDKLog.i(TAG, "$CLASS_NAME[uploadFile][Exception]  " + e.message)
            listener?.onFailed(
                IxtetoStatusCode.FILE_UPLOAD_FAILED,
                e.message
            )
            e.printStackTrace()
        }
    }

    /**
     * Cancels only the most recently started upload Call. The outer and inner null checks test the
     * same thing.
     */
    fun cancelLogUpload() {
        if (mLogCall != null) {
            if (mLogCall != null) {
                mLogCall!!.cancel()
            }
        }
    }

    /**
     * Copies the bytes in the range from start up to end into a new temporary file. For start 100
     * and end 300, 200 bytes are read. As a member extension, it can only be called within this
     * class's scope.
     */
    @Throws(IOException::class)
    fun File.slice(start: Long, end: Long): File {
        // The length is end - start converted to Int, so a slice must fit in one array.
        val byteArray = ByteArray((end - start).toInt())
        inputStream().use {
            // A single read call fills the array after skipping to the start offset.
            it.skip(start)
            it.read(byteArray)
        }
        // The prefix must have at least three characters or createTempFile throws
        // IllegalArgumentException. The extension goes in without a dot, so "log.txt" gives a name
        // ending in "txt".
        val file = File.createTempFile(this.nameWithoutExtension, this.extension)
        return file.apply {
            outputStream().use {
                it.write(byteArray)
            }
        }
    }

}
