/*
 * Connects the device to an MQTT broker over mutual TLS and publishes JSON status and flight
 * records on topics keyed by a serial number. connectToMqtt reads the serial on an IO coroutine,
 * then on the main thread builds the client, loads the CA, client certificate and key from assets,
 * and connects asynchronously. The mSn and mqttClient values set there are read by
 * reportDeviceStatus, reportToServer and subscribe, which send nothing until a connection exists.
 * The isConnecting flag admits one connect attempt at a time. Flight records are converted to
 * DynamicFlightInfo, wrapped in BusinessData, serialized with Gson and published.
 */
package com.ixteto.drone.sdk.vmodelx.utm.slas

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.FlightDynamicDataManager
import com.ixteto.drone.sdk.vmodelx.utm.database.entity.FlightDynamicDataModel
import com.google.gson.Gson
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * Callers must call connectToMqtt and wait for the connection before reporting, because the
 * publish paths check isConnected and drop messages otherwise.
 */
class MqttClientHelper(private val context: Context) {

    // 客户端的ID，通常用设备的唯一标识符
    private var mSn: String? = null

    /**
     * Null until the first attempt passes the guard in connectToMqtt, and replaced by each later
     * attempt that passes it.
     */
    private var mqttClient: MqttAsyncClient? = null
    internal val TAG = "MqttClientHelper"

    // AWS IoT 服务端的 URI
    private val serverUri = "ssl://mqtt-broker.example:8883"

    // 用于标记是否正在连接中
    private var isConnecting = AtomicBoolean(false)


    /**
     * Does nothing below API 26. Otherwise the rest of the setup runs in the serial lookup's
     * callback, so this returns before any connection exists.
     */
    fun connectToMqtt() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getRemoteSn { remoteSn ->
                    try {
                    // Set before the guard below, so a skipped attempt still updates the serial
                    // used as topic and gateway ID.
                    mSn = remoteSn

                    // 如果 SN 为空或者正在连接中，直接返回
                    if (TextUtils.isEmpty(mSn) || !isConnecting.compareAndSet(false, true)) {
                        return@getRemoteSn
                    }

                    // 初始化 MQTT 客户端
                    mqttClient = MqttAsyncClient(serverUri, remoteSn, MemoryPersistence())

                    // 设置 MQTT 连接选项
                    val options = MqttConnectOptions()

                    // 加载 SSL/TLS 证书
                    val caCertInputStream: InputStream =
                        context.assets.open("AmazonRootCA1.pem")
                    // These three streams feed MqttSslUtils.getSocketFactory. A missing asset
                    // throws into the inner catch, which clears isConnecting.
                    val certInputStream: InputStream =
                        context.assets.open("445b15eabc203bade96e6925c2a2b8df562e843dd771ab0feff88b47e1dd180a-certificate.pem.crt")
                    val keyInputStream: InputStream =
                        context.assets.open("445b15eabc203bade96e6925c2a2b8df562e843dd771ab0feff88b47e1dd180a-private.pem.key")

                    // 设置 MQTT 服务端 URI 和保活时间
                    options.serverURIs = arrayOf(serverUri)
                    // MqttConnectOptions takes this keep-alive in seconds.
                    options.keepAliveInterval = 60

                    // 设置 SSL/TLS 配置
                    options.socketFactory = MqttSslUtils.getSocketFactory(
                        caCertInputStream,
                        certInputStream,
                        keyInputStream
                    )

                    // Registered before connect so that events from this connection reach it;
                    // connectComplete only logs.
                    mqttClient?.setCallback(object : MqttCallbackExtended {
                        override fun connectComplete(reconnect: Boolean, serverURI: String) {
                            if (reconnect) {
                                SDKLog.i(TAG, "Reconnected to " + serverURI)
                            } else {
                                SDKLog.i(TAG, "Connected to " + serverURI)
                            }

                        }

                        override fun connectionLost(cause: Throwable?) {
                            // 连接丢失时的回调
                            SDKLog.i(TAG, "Connection lost: " + cause?.message)
                            cause?.printStackTrace()
                            // These options do not enable automatic reconnect, so recovery needs
                            // another connectToMqtt call, which this reset permits.
                            isConnecting.set(false)

                        }

                        override fun messageArrived(topic: String?, message: MqttMessage?) {
                            // 收到消息时的回调，这里可以处理消息
                            if (topic != null && message != null) {
                                // The payload is decoded as UTF-8 only for logging; arriving
                                // messages get no other handling.
                                SDKLog.i(TAG, "Received message on topic $topic: ${String(message.payload, Charsets.UTF_8)}")
                            }
                        }

                        override fun deliveryComplete(token: IMqttDeliveryToken?) {
                            // 消息发送确认回调
                        }
                    })

                    // 连接到 MQTT Broker
                    mqttClient?.connect(options, null, object : IMqttActionListener {

                        // Success leaves isConnecting true. Only failure, connection loss, an
                        // exception or disconnect clears it.
                        override fun onSuccess(asyncActionToken: IMqttToken?) {
                            // 连接成功
                            SDKLog.i(TAG, "Connection onSuccess : " + asyncActionToken)
                        }

                        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                            // 连接失败
                            SDKLog.i(TAG, "Connection onFailure lost: " + asyncActionToken)
                            SDKLog.i(TAG, "Connection exception  " + exception?.message)
                            // Clearing the flag here lets a later connectToMqtt call retry.
                            isConnecting.set(false)
                        }
                    })
                    } catch (e: Exception) {
                        // Covers asset, socket factory and client construction errors, so a failed
                        // setup does not leave the guard stuck at true.
                        isConnecting.set(false)
                        e.printStackTrace()
                    }

                }

            }

        } catch (e: Exception) {
            // Only errors thrown before the coroutine launches reach here; errors inside the
            // callback go to the inner catch.
            e.printStackTrace()
        }
    }

    /**
     * 主机端上报设备状态
     */
    fun reportDeviceStatus(deviceType: String, isOnline: Boolean) {

        val status = if (isOnline){
            "online"
        }else{
            "offline"
        }
        // Does nothing until connectToMqtt's callback has set mSn.
        mSn?.let {
            val deviceStatus = DeviceStatus(it, deviceType, status)
            // The serial fills both gatewaySn and businessId, and the timestamp is epoch
            // milliseconds as a string.
            val businessData = BusinessData(
                gatewaySn = it,
                timestamp = System.currentTimeMillis().toString(),
                businessId = it,
                payload = deviceStatus)

            val gson = Gson()
            val deviceStatusJson = gson.toJson(businessData)
            SDKLog.i(TAG, "deviceStatusJson is $deviceStatusJson")
            // With serial ABC this gives "/things/drones/ABC/status".
            val topic = "/things/drones/$it/status"
            // publish drops the message silently when the client is absent or disconnected, so
            // status changes during that time are lost.
            publish(topic, deviceStatusJson)
        }

    }

    /**
     * 主机端上报航动态数据
     */
    private fun reportFlightData(dataType: String, flightDataList: List<DynamicFlightInfo>): Boolean {
        // The result is false when mSn is null, when the client is null or disconnected, or when
        // anything throws. It is true once a connected client's publish call returns a token.
        var isSuccess = false
        try {
            val flightFlightItemList = FlightItemList(
                dataType = dataType,
                data = flightDataList
            )

            mSn?.let {
                val gson = Gson()
                val businessData = BusinessData(
                    gatewaySn = it,
                    timestamp = System.currentTimeMillis().toString(),
                    businessId = it,
                    payload = flightFlightItemList)

                val flightInfoJson = gson.toJson(businessData)
                val topic = "/things/drones/$it/flight_data"
                val msg = flightInfoJson.toByteArray(Charsets.UTF_8) // 将 String 转换为 ByteArray

                // This message keeps MqttMessage's default QoS, unlike the one built by
                // createMessage, which sets 0.
                val message = MqttMessage(msg)
                isSuccess = mqttClient?.takeIf { it.isConnected }?.publish(topic, message, null, object :
                    IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        isSuccess = true
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        isSuccess = false
                    }
                }) != null
            }

        } catch (e: Exception) {
            e.printStackTrace()
            SDKLog.i(TAG, "reportFlightData exception  " + e.message)
            // Gson, encoding and publish errors all end here as false.
            return false
        }

        return isSuccess
    }



    /**
     * 将 FlightDynamicDataModel 转换为 DynamicFlightInfo
     * @param fdd FlightDynamicDataModel 对象
     * @return 转换后的 DynamicFlightInfo 对象
     */
    private fun convertToDynamicFlightInfo(fdd: FlightDynamicDataModel): DynamicFlightInfo {

        var dynamicFlightInfo = DynamicFlightInfo(
            orderID = fdd.randomStr,
            timeStamp = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(System.currentTimeMillis()),

            yaw = String.format(Locale.US, "%.2f", fdd.yaw).toDouble(),
            coordinate = fdd.coordinate,
            longitude = fdd.longitude / 1e7,
            latitude = fdd.latitude/ 1e7,

            flightTime = fdd.flightTime,
            vendor = fdd.manufactureID,
            model = "ixteto",
            sn = fdd.sn,
            type = 2, // 2: flown from a control terminal (this app)
            flightHeight = fdd.height.toDouble() / 100,
            speed = String.format(Locale.US, "%.2f", getSpeed(fdd.vs, fdd.hs)).toDouble(),
            VS = String.format(Locale.US, "%.2f", fdd.vs).toDouble(),
            GS = String.format(Locale.US, "%.2f", fdd.hs).toDouble(),
            remainingBatteryPower = String.format(Locale.US, "%.2f", FlightDynamicDataManager.instance.remainingBatteryPower).toDouble()
        )

        // 仅当 uasId 不为 "UAS-DEFAULT" 时使用该 uasId
        if (fdd.uasId != "UAS-DEFAULT") {
            // The result of copyWithUasId replaces the object built above.
            dynamicFlightInfo = dynamicFlightInfo.copyWithUasId(fdd.uasId)
        }

        return dynamicFlightInfo
    }


    /**
     * Gives the magnitude of the vertical and horizontal components, or null when either one is
     * missing.
     */
    private fun getSpeed(vs: Double?, hs: Double?): Double? {
        return if (vs != null && hs != null) {
            sqrt(vs * vs + hs * hs)
        } else {
            null
        }
    }

    /**
     * A null list, or one whose conversions all fail, still reaches reportFlightData as an empty
     * list, so an empty batch is published when connected.
     */
    fun reportToServer(fdds: List<FlightDynamicDataModel>?): Boolean {
        val dynamicFlightInfoList = mutableListOf<DynamicFlightInfo>()

        fdds?.forEach { flightDynamicDataModel ->
            try {
                val dynamicFlightInfo = convertToDynamicFlightInfo(flightDynamicDataModel)
                dynamicFlightInfoList.add(dynamicFlightInfo)
            } catch (e: Exception) {
                // A failed record is dropped and the remaining records are still sent.
                SDKLog.i(TAG, "Exception is ${e.message}")
            }
        }

        return reportFlightData("DynamicFlightInfo", dynamicFlightInfoList)
    }

    /**
     * 断开 MQTT 连接
     */
    fun disconnect() {
        try {
            // Disconnects only a connected client and ignores exceptions. The client reference is
            // kept until the next connectToMqtt replaces it.
            mqttClient.takeIf { it?.isConnected == true }?.disconnect()
            isConnecting.set(false)
        } catch (e: Exception) {

        }
    }


    /**
     * Tries the primary serial file, then the fallback file, then the device manager. The callback
     * runs on the main thread, so connectToMqtt's client setup runs there.
     */
    private fun getRemoteSn(onSuccess: (String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            var remoteSn = readFileToString(NEST_SN_FILE)
            if (TextUtils.isEmpty(remoteSn)) {
                remoteSn = readFileToString(LAST_NEST_SN_FILE)
            }
            if (TextUtils.isEmpty(remoteSn)) {
                // A fixed literal is the last fallback, so the callback always receives a string.
                remoteSn = DeviceManager.get().localRemoteDevice.snImmediately ?: "123456"
            }

            withContext(Dispatchers.Main) {
                onSuccess(remoteSn)
            }
        }
    }

    /**
     * Returns an empty string when the file is missing, and whatever was read before an error
     * otherwise; the stream is closed in finally.
     */
    private fun readFileToString(filePath: String): String {
        val stringBuilder = StringBuilder()
        val file = File(filePath)
        var fileInputStream: FileInputStream? = null

        try {
            if (!file.exists()) {
                return stringBuilder.toString()
            }

            fileInputStream = FileInputStream(file)
            val buffer = ByteArray(4096)
            var length: Int

            while (fileInputStream.read(buffer).also { length = it } != -1) {
                stringBuilder.append(String(buffer, 0, length, Charsets.UTF_8))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fileInputStream?.close()
            } catch (e: Exception) {

            }
        }

        return stringBuilder.toString()
    }



    /**
     * Uses QoS 0 via createMessage and does nothing while disconnected. Exceptions are ignored and
     * no delivery result is reported.
     */
    private fun publish(topic: String, payload: String) {

        val message = createMessage(payload)

        mqttClient?.takeIf { it.isConnected }?.let {
            try {
                it.publish(topic, message)
            } catch (e: Exception) {

            }
        }
    }


    /**
     * Subscribes at QoS 0 and does nothing before a client exists.
     */
    fun subscribe(topic: String, iMqttActionListener: IMqttActionListener) {
        mqttClient?.subscribe(topic, 0,null, iMqttActionListener)
    }

    private fun createMessage(content: String): MqttMessage {
        val msg = content.toByteArray(Charsets.UTF_8) // 将 String 转换为 ByteArray
        val message = MqttMessage(msg)
        // QoS 0 is at-most-once delivery with no broker acknowledgement.
        message.qos = 0 // 设置 QoS 为 0
        return message
    }

    // 获取 nest.snfile 的文件路径
    companion object{
        /**
         * Serial file read first.
         */
        const val NEST_SN_FILE = "/amt/.SnFile"
        /**
         * Read only when the first file is missing or empty.
         */
        const val LAST_NEST_SN_FILE = "/data/.SnFile"
    }


}
