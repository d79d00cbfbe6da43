/*
 * Uploads a local file to the dock over the USB data channel as JSON messages: a start pack
 * (common 1) with size, name, MD5 and pack count, data packs (common 2) of up to 1024 bytes, then
 * an end pack (common 3). After each send the coroutine waits on the lock's condition, and
 * onParamRecv copies the dock's ack into the shared packAck and signals it. A pack counts as
 * delivered only when the ack's common, msgIndex and, for data packs, index match.
 */
package com.ixteto.drone.sdk.vmodelx.module.dock

import com.ixteto.IxtetoNet.core.connection.ILiveDeckParamsListener
import com.ixteto.IxtetoNet.core.connection.LiveDeckDataInfo
import com.ixteto.common.manager.USBDeviceConnectManager
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileUtils
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadDataToDockManager: ILiveDeckParamsListener {//文件服务 上传数据给机场
    private val scope = CoroutineScope(Dispatchers.IO + CoroutineName(TAG))
    private var msgIndex = 0L
    /**
     * Last ack from the dock, read and written only while holding lock; the -1 values match no
     * pack.
     */
    private val packAck = MutablePackAck(-1,-1L,-1)
    private val gson = Gson()
    private val lock = ReentrantLock()
    private val condition = lock.newCondition();

    init {
        //注册数据通道
        USBDeviceConnectManager.instance.addDataCallback(this)
    }

    /**
     * Returns at once; the upload runs on the IO scope and failures are only logged, so the caller
     * gets no result.
     */
    fun startUploadFile(path:String, sn: String?) {
        SDKLog.i(TAG, "start upload file to dock :$path")
        scope.launch(Dispatchers.IO + CoroutineName(TAG) + CoroutineExceptionHandler { _, throwable ->
            SDKLog.i(TAG, "startUploadFile error:${throwable.message}")
        }) {
            val file = File(path)
            if (!file.exists() || !file.isFile) {
                SDKLog.i(TAG, "文件不存在或者不是文件。。。")
                return@launch
            }
            val inputStream = FileInputStream(file)
            val fileMd5 = FileUtils.getFileMD5String(inputStream)
            val fileSize = file.length()
            // Ceiling division: 2500 bytes gives 2.44 > 2, so 3 packs; 2048 bytes gives 2.0, so 2
            // packs.
            val packCount = (if (fileSize / PACK_SIZE.toFloat() > fileSize / PACK_SIZE ) fileSize / PACK_SIZE + 1 else fileSize / PACK_SIZE).toInt()

            //开始multiparts
            var mutablePack = MutablePack(1,getPackIndex(), length = fileSize, name = file.name, md5 = fileMd5, totalPack = packCount, sn = sn)
            val start = startSendPack(mutablePack)
            if (!start) {
                SDKLog.i(TAG, "开始上传数据失败。。。")
                return@launch
            }
            FileInputStream(file).use { 
                val bytes = ByteArray(PACK_SIZE)
                var len = it.read(bytes)
                var index = 0
                while (len > 0) {
                    // Trims the buffer to the bytes read, so the last pack of a 2500-byte file
                    // carries 452 bytes.
                    val newBytes = bytes.copyOf(len)
                    //发送
                    var sent = false
                    lock.withLock {
                        for (i in 0 until MAX_TIME) {
                            // Each retry takes a fresh msgIndex, so only an ack for the latest
                            // attempt matches.
                            mutablePack = MutablePack(2, getPackIndex(),index = index, length = fileSize, name = file.name,sn = sn, byte = newBytes, totalPack = packCount)
                            SendPacketUtil.sendPacket(createPack(mutablePack))
                            // await releases lock so onParamRecv can update packAck; it returns on
                            // signal or after MAX_TIME seconds, and the ack is checked either way.
                            condition.await(MAX_TIME, TimeUnit.SECONDS)
                            if (packAck.common == 2 && packAck.msgIndex == mutablePack.msgIndex && packAck.index == mutablePack.index) {
                                sent = true
                                break
                            }
                        }
                    }
                    // After three unmatched attempts the upload stops and no end pack is sent.
                    if (!sent) {
                        SDKLog.i(TAG, "数据发送失败!!!!!!!!")
                        return@launch
                    }
                    index++
                    len = it.read(bytes)
                }
                //发送结尾
                mutablePack = MutablePack(3, getPackIndex(),length = fileSize, name = file.name,sn = sn, totalPack = packCount)
                // Sent once, with no ack awaited.
                SendPacketUtil.sendPacket(createPack(mutablePack))
            }
        }
    }

    private fun startSendPack(part: MutablePack): Boolean {
        var result = false
        lock.withLock {
            // The range is inclusive, so the start pack gets four attempts, all with the same
            // msgIndex.
            for (i in 0..MAX_TIME) {
                SendPacketUtil.sendPacket(createPack(part))
                condition.await(MAX_TIME, TimeUnit.SECONDS)
                if (packAck.common == 1 && packAck.msgIndex == part.msgIndex) {
                    result = true
                    break
                }
            }
        }
        return result
    }

    override fun onParamSet(dataInfo: LiveDeckDataInfo?) {
    }

    override fun onParamRecv(msg: String?) {
        if (msg.isNullOrEmpty()) return
        try { val dataInfo = gson.fromJson(msg, LiveDeckDataInfo::class.java)

            if (dataInfo.msgType == "SEND_MUTABLE_PACK") {
                if (dataInfo.objectParam != null) {
                    // objectParam is typed Any, so Gson yields a generic structure; it is
                    // re-serialized and parsed as MutablePackAck.
                    val ackJson = gson.toJson(dataInfo.objectParam)
                    val receivedAck = gson.fromJson(ackJson, MutablePackAck::class.java)
                    lock.withLock {
                        packAck.common = receivedAck.common
                        packAck.index = receivedAck.index
                        packAck.msgIndex = receivedAck.msgIndex
                        // Fields are set before signal, so the woken sender sees the new ack.
                        condition.signal()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            SDKLog.i(TAG, "onParamRecv error:${e.message}")
        }
    }

    override fun onParamRequest() {
    }

    /**
     * Returns the current number, then increments it, restarting from 0 at Int.MAX_VALUE.
     */
    private fun getPackIndex(): Long {
        if (msgIndex >= Int.MAX_VALUE) {
            msgIndex = 0L
        }
        return msgIndex++
    }

    /**
     * Uses the same SEND_MUTABLE_PACK type that onParamRecv filters acks on.
     */
    private fun createPack(objectParam: Any?): String {
        val liveDeckDataInfo = LiveDeckDataInfo()
        liveDeckDataInfo.msgType = "SEND_MUTABLE_PACK"
        liveDeckDataInfo.command = "SEND_MUTABLE_PACK"
        liveDeckDataInfo.objectParam = objectParam
        return gson.toJson(liveDeckDataInfo)
    }

    companion object {
        private const val TAG = "UploadDataToDockManager"
        /**
         * Serves both as the attempt count and as the wait per attempt in seconds.
         */
        private const val MAX_TIME = 3L
        private const val PACK_SIZE = 1024
    }
}
