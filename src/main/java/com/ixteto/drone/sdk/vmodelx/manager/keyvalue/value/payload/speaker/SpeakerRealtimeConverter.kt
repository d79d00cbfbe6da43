/*
 * Streams the asset H10.opus as loudspeaker real-time audio and converts
 * LightSpeakerRunTimeMessage to and from a bean. Each getJsonStr call reads the next chunk of up
 * to 400 bytes and returns it as JSON with a Base64 value. The open stream, the byte count and the
 * stop flag persist between calls, so calls must come in sequence on one instance. When the file
 * is used up, the stream is reopened, isStop turns true and an empty string is returned; the next
 * getJsonStr call clears the flag and starts the file over.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.speaker

import android.content.Context
import ixteto.lightspeaker.LightSpeakerMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.ByteStringAdapter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.speaker.LoudspeakerRealTimeMsgBean
import com.google.gson.GsonBuilder
import com.google.protobuf.Any
import com.google.protobuf.ByteString
import java.io.IOException
import java.io.InputStream
import java.util.Base64

class SpeakerRealtimeConverter : IIxtetoConverter<LoudspeakerRealTimeMsgBean, LightSpeakerMessage.LightSpeakerRunTimeMessage>() {

    /**
     * Kept open across getJsonStr calls so that each call continues where the previous one
     * stopped; getNextChunk opens it lazily.
     */
    private var inputStream: InputStream? = null
    private var totalBytesRead = 0
    /**
     * Set by getNextChunk at end of file and by the isStop setter, and cleared at the start of
     * each getJsonStr call.
     */
    private var mStop = false
    override fun getJsonStr(): String {
        if (mStop) {
            mStop = false
        }
        // When no context is available, or there is no chunk because opening failed or the file
        // ended, orEmpty turns the null into an empty string.
        return SDKManager.get().sContext?.let { context ->
            getNextChunk(context, 400)?.let { data ->
                val tempByteString =
                    ByteString.copyFrom(if (SDKManager.get().sContext == null) null else data)
                val bean = LoudspeakerRealTimeMsgBean(tempByteString)
                // The JSON is built by hand, which works because Base64 output holds only letters,
                // digits, '+', '/' and '=', so nothing in the string literal needs escaping.
                return@let (bean.value.toByteArray()
                    .let { Base64.getEncoder().encodeToString(it) }
                    ?.apply { SDKLog.e("Speaker", "jsonValue $this") }?.let { value ->
                        """{"seqNum":${bean.seq},"value":"$value"}""" })
            }
        }.orEmpty()
    }

    override var isStop: Boolean
        get() = mStop
        set(isStop) {
        mStop = isStop
    }

    /**
     * Example with a 1000-byte file and maxBytes 400: the first three calls return 400, 400 and
     * 200 bytes, and the fourth sees remaining 0, rewinds and returns null.
     */
    private fun getNextChunk(context: Context, maxBytes: Int): ByteArray? {
        if (inputStream == null) {
            try {
                inputStream = context.assets.open("H10.opus")
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        }

        val remaining = inputStream!!.available()

        // Opening a new stream after closing leaves it ready, so the next call starts again from
        // byte 0.
        if (remaining == 0) {
            // close file
            inputStream?.close()

            // reset file for read
            this.inputStream = context.assets.open("H10.opus")
            totalBytesRead = 0
            mStop = true
            return null
        }

        // calculate size of the buffer to be read
        val bufferSize = minOf(maxBytes, remaining)

        // read buffer from file
        val buffer = ByteArray(bufferSize)
        // read returns -1 at end of stream, and clamping it to 0 keeps totalBytesRead from
        // decreasing and copyOf from getting a negative size.
        val bytesRead = maxOf(inputStream!!.read(buffer), 0)
        SDKLog.e("Speaker", "buffer size is  $bufferSize")

        // update total bytes read
        totalBytesRead += bytesRead

        // A short read is trimmed so that no trailing zero bytes are returned.
        return if (bytesRead == bufferSize) buffer else buffer.copyOf(bytesRead)
    }

    /**
     * Reads the whole asset at once, with use closing the stream; an IOException yields null.
     */
    private fun readOpusFile(context: Context): ByteArray? {
        val assets = context.assets
        return try {
            assets.open("H10.opus").use { it.readBytes() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    override fun fromJsonStr(str: String): LoudspeakerRealTimeMsgBean {
        // ByteStringAdapter lets Gson fill the bean's ByteString field, and this Gson instance is
        // rebuilt on each call.
        val gsonPlayload = GsonBuilder()
            .registerTypeAdapter(ByteString::class.java, ByteStringAdapter())
            .create()

        val bean = gsonPlayload.fromJson(str, LoudspeakerRealTimeMsgBean::class.java)

        return bean;
    }

    override fun pack(bean: LoudspeakerRealTimeMsgBean): Any? {
        val message = LightSpeakerMessage.LightSpeakerRunTimeMessage.newBuilder()
            .setSeq(bean.seq)
            .setValue(bean.value)
            .build()
        return message?.let { AnyUtil.packMessage(it) }
    }

    /**
     * Null when message is null or unpacking yields null. seq is set after construction because
     * the constructor takes only the bytes.
     */
    override fun unpack(message: Any?): LoudspeakerRealTimeMsgBean? {
        val bean = message?.unpackMessage(LightSpeakerMessage.LightSpeakerRunTimeMessage::class.java)?.let { protoBean ->
            protoBean.value?.let{value->
                LoudspeakerRealTimeMsgBean(value).apply {
                    seq = protoBean.seq
                }
            }
        }
        return bean;
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
