/*
 * Provides helpers for time formatting, random order IDs, a float-to-tenths conversion and reading
 * two registration strings from the first drone device. An order ID joins the drone serial number,
 * today's date and an eight-character random code. The two suspend functions wrap the key
 * manager's callback API with suspendCoroutine, and every failure path returns a fixed fallback
 * string instead of throwing.
 */
package com.ixteto.drone.sdk.vmodelx.utm.utils

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.UtmissPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random

object UtmUtils {
    var TAG = "UtmUtils"

    /**
     * The output is 14 digits in the default time zone; a new formatter per call means no
     * SimpleDateFormat instance is shared between threads.
     */
    fun getTimeyyyyMMddHHmmss(time:Long): String {
        return  SimpleDateFormat("yyyyMMddHHmmss").format(time).toString()
    }

     fun getDateYYYYmmDD(time:Long): String {
        return  SimpleDateFormat("yyyyMMdd").format(time).toString()
    }


    // Function to generate a new order ID
    fun getRandomString(): String {
        return generateOrderID()
    }

    // Function to generate the orderid
    private fun generateOrderID(): String {
        // With no drone device, sn is null and the template renders it as the text null.
        val sn = DeviceManager.getFirstDroneDevice()?.droneSn
        val creatDate = getFormattedDate()
        // Eight symbols from a 62-character pool give 62^8, about 2.2e14, codes; uniqueness is not
        // checked.
        val orderNum = getRandomCode(8)

        //sn-createdate-orderum
        return "$sn-$creatDate-$orderNum"
    }

    // Helper function to generate a random string of alphanumeric and symbol characters
    private fun getRandomString(length: Int): String {
        // The pool has 68 characters: 26 lower case, 26 upper case, 10 digits and 6 symbols.
        val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9') + listOf('_', '-', '@', '#', '$', '&')
        return (1..length).map { charPool[Random.nextInt(0, charPool.size)] }.joinToString("")
    }

    // Function to get the current date in "yyyyMMdd" format
    private fun getFormattedDate(): String {
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        return dateFormat.format(Date())
    }

    // Helper function to generate a random code using alphanumeric characters
    private fun getRandomCode(length: Int): String {
        val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        return (1..length).map { charPool[Random.nextInt(0, charPool.size)] }.joinToString("")
    }

    /**
     * Null counts as 0. Non-negative input is scaled by 10 and truncated, e.g. 45.37 gives 453;
     * negative input is first shifted by 360, e.g. -90.5 gives 269.5 and then 2695.
     */
    fun getYam(yam : Float?): Int {
        val yamtemp : Float = yam ?: 0F
        if(yamtemp >= 0F) {
            return (yamtemp * 10).toInt()
        } else {
            return ((yamtemp + 360F) * 10).toInt()
        }
    }

    suspend fun getManufactureID():String {
        // The coroutine stays suspended until one of the callbacks resumes it; each path resumes
        // exactly once.
        return suspendCoroutine { continuation ->
            val keyManager = DeviceManager.getDeviceManager().getFirstDroneDevice()?.keyManager
            if (keyManager == null) {
                // Same fixed fallback as for empty results and failures below.
                continuation.resume("91440300306077254B")
                return@suspendCoroutine
            }
            keyManager.let {
                val key = KeyTools.createKey(UtmissPropertyKey.KeyManufacturerCode)
                it.getValue(key, object :
                    CommonCallbacks.CompletionCallbackWithParam<String> {
                    override fun onSuccess(t: String?) {
                        (t ?: "").let {
                            SDKLog.i(TAG, "get manufacture ID success, $it")
                           // A null or empty reported value is replaced by the fallback, so
                           // callers never get an empty ID.
                           continuation.resume(
                               if(it=="") "91440300306077254B" else it)
                        }
                    }

                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                        SDKLog.i(TAG, " get manufacture ID failure, error: $error, msg: $msg")
                        continuation.resume("91440300306077254B")
                    }
                })
            }
        }
    }

    suspend fun getRealNameNum():String {
        return suspendCoroutine { continuation ->
            val keyManager = DeviceManager.getDeviceManager().getFirstDroneDevice()?.keyManager
            if (keyManager == null) {
                // Fallback when no drone is available, matching the null and failure cases below.
                continuation.resume("UAS-DEFAULT")
                return@suspendCoroutine
            }
            keyManager.let {
                val key = KeyTools.createKey(UtmissPropertyKey.KeyRealNameRegistartionNum)
                it.getValue(key, object :
                    CommonCallbacks.CompletionCallbackWithParam<String> {
                    override fun onSuccess(t: String?) {
                        (t ?: "UAS-DEFAULT").let {
                            SDKLog.i(TAG, "get real name num registartion num success: $it")
                            continuation.resume(it)
                        }
                    }

                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                        SDKLog.i(TAG, "get real name num onFailure, error: $error, msg: $msg")
                        continuation.resume("UAS-DEFAULT")
                    }
                })
            }
        }
    }
}
