/*
 * Lists removable storage volumes, such as attached USB drives, with a description and a mount
 * path for each, read from StorageManager.
 */
package com.ixteto.common.utils

import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList

object USBStorageUtils {

    /**
     * 获取连接的USB的存储器信息
     * Android  N 版本以上才有效
     */
    @JvmStatic
    fun getUSBStorage(context: Context?): List<USBStorage>? {
        // A null context yields null, while a context on a device below Android N yields an empty
        // list, so callers can tell the two apart.
        if (context == null) return null
        val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val storageInfoList: MutableList<USBStorage> = ArrayList<USBStorage>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val volumes: List<StorageVolume>? = storageManager.getStorageVolumes()
            //获得StrageList
            for (volume in volumes!!) {
                // Volumes that are not removable are skipped.
                if (volume != null && volume.isRemovable()) {
                    val description = volume.getDescription(context)
                    val state = volume.getState()
                    val emulated = volume.isEmulated()
                    val removable = volume.isRemovable()
                    try {
                        // getPath is reached by reflection on the volume's runtime class; if the
                        // lookup or the call fails, the exception is printed and only that volume
                        // is left out, while the loop continues with the rest.
                        val className: String = volume.javaClass.getName()
                        val aClass = Class.forName(className)
                        val pathMethod: Method = aClass.getDeclaredMethod("getPath")
                        pathMethod.setAccessible(true)
                        val path: String = pathMethod.invoke(volume) as String
                        val storageInfo = USBStorage(description!!, path)
                        storageInfoList.add(storageInfo)
                        pathMethod.setAccessible(false)
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return storageInfoList
    }
}
