/*
 * Tracks USB storage attach and detach through a broadcast receiver and keeps a cached list of the
 * files at the mounted drive's root. init registers the receiver. An attach sets hasUsb and starts
 * scanFiles, which waits, polls for the mount path, lists the root files, then publishes the list
 * and tells the listener on the main thread. A detach clears the flag and the cache and tells the
 * listener at once. The receiver and the IO coroutine share hasUsb and fileList, so both are
 * volatile.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.text.TextUtils
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.utils.UDiskCheckUtils
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SdCardScanManager {
    private const val TAG = "SdCardScanManager"

    /**
     * The polling loop and the post-scan check both read this, so a detach during a scan ends the
     * polling and keeps a stale list from being stored.
     */
    @Volatile
    private var hasUsb = false

    private var usbCardListener: IUsbCardListener? = null

    private var usbReceiver: BroadcastReceiver? = null

    /**
     * Null means there is no scan result yet, or the device was detached; getFileList turns that
     * into an empty list.
     */
    @Volatile
    private var fileList: List<File>? = null

    /**
     * If SDKManager's context is still null, the safe call skips registration, and a later call
     * registers the receiver that was already built.
     */
    fun init(){
        registerUsbReceiver()

    }

    /**
     * SupervisorJob keeps one failed scan from cancelling later scans, and the handler only prints
     * the stack trace.
     */
    private val coroutineScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob() + object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
            }
        })

    fun setUsbCardListener(listener: IUsbCardListener) {
        usbCardListener = listener
    }

    /**
     * 获取U盘文件列表
     */
    fun getFileList(): List<File> {
        return fileList ?: emptyList()
    }

    private fun registerUsbReceiver() {
        // The receiver is built once and reused on every registration.
        if (usbReceiver == null) {
            usbReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val action = intent?.action
                    SDKLog.i(TAG, "onReceive: $action")
                    when (action) {
                        UsbManager.ACTION_USB_DEVICE_ATTACHED -> {
                            hasUsb = true
                            scanFiles()
                        }

                        UsbManager.ACTION_USB_DEVICE_DETACHED -> {
                            hasUsb = false
                            fileList = null
                            usbCardListener?.onUsbCardChange(false)
                        }
                    }
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)

        SDKManager.get().sContext?.registerReceiver(usbReceiver, filter)
    }

    /**
     * A device that never mounts costs 3 s plus 10 attempts with a 2 s wait after each, about 23 s
     * in all.
     */
    internal fun scanFiles() {
        coroutineScope.launch {
            delay(3000)
            var path: String? = null
            var loopIndex = 10
            // Poll for the mount path while the device stays attached
            while (path.isNullOrEmpty() && loopIndex > 0 && hasUsb) {
                path = getUsbPath()
                loopIndex--
                if (path.isNullOrEmpty()) {
                    delay(2000)
                }
            }
            path?.let {
                val rootDirFiles = getRootDirFiles(it)
                SDKLog.i(TAG, "getUsbPath: $it $rootDirFiles")
                withContext(Dispatchers.Main) {
                    // Checked again on the main thread so that a detach during the scan is not
                    // undone by a late result.
                    if (hasUsb) {
                        fileList = rootDirFiles
                    }
                }
            }
            // Runs even when no path was found, which can report true with an empty list; after a
            // mid-scan detach, the listener hears false a second time.
            withContext(Dispatchers.Main) {
                usbCardListener?.onUsbCardChange(hasUsb)
            }
        }
    }

    /**
     * Returns the drive name only while UDiskCheckUtils reports a mounted drive.
     */
    internal fun getUsbPath(): String? {
        if (UDiskCheckUtils.isMounted()) {
            return UDiskCheckUtils.uDiskName(SDKManager.get().sContext)
        }
        return null
    }

    /**
     * Returns only the regular files directly inside the folder, not subfolders; a missing,
     * unreadable or failing folder gives an empty list.
     */
    fun getRootDirFiles(directoryPath: String): List<File> {
        val directory = File(directoryPath)
        if (!directory.exists() || !directory.isDirectory) {
            return emptyList()
        }
        if (!directory.canRead()) {
            return emptyList()
        }
        return try {
            val listFiles = directory.listFiles()?.toList() ?: emptyList()
            listFiles.filter { it.isFile}
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * An empty keyword gives an empty list. Matching ignores case, so "CamA_v2.PLDBIN" matches the
     * keyword "cama".
     */
    fun searchFilesByKeyword(files: List<File>,keyword: String): List<File> {
        if (TextUtils.isEmpty(keyword)) {
            return emptyList()
        }
        val matchingFiles = mutableListOf<File>()
        for (file in files) {
            SDKLog.i(TAG,"searchFilesByKeyword: ${file.name}")
            if (file.name.contains(keyword, ignoreCase = true)
                && file.name.endsWith(".pldbin", ignoreCase = true)) {
                matchingFiles.add(file)
            }
        }
        return matchingFiles.toList()
    }

}
