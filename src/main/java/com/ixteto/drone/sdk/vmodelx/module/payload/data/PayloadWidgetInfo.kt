/*
 * Groups the widgets for the main screen and the config screen, the single text-input,
 * floating-window and speaker widgets, and the icon files. It also resolves an icon file name to
 * an absolute path.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload.data

import com.ixteto.drone.sdk.vmodelx.module.payload.widget.FloatingWindowWidget
import com.ixteto.drone.sdk.vmodelx.module.payload.widget.PayloadWidget
import com.ixteto.drone.sdk.vmodelx.module.payload.widget.SpeakerWidget
import com.ixteto.drone.sdk.vmodelx.module.payload.widget.TextInputBoxWidget

import java.io.File

/**
 * 负载组件信息
 */
class PayloadWidgetInfo {

    //主页面
    var mainInterfaceWidgetList: List<PayloadWidget>? = listOf()
    //输入框组件
    var textInputBoxWidget: TextInputBoxWidget? = null
    //飞窗开关组件
    var floatingWindowWidget: FloatingWindowWidget? = null
    //播音器开关组件
    var speakerWidget: SpeakerWidget? = null
    //二级页面
    var configInterfaceWidgetList: List<PayloadWidget>? = listOf()
    //图标列表
    var fileList: List<File> = emptyList()

    /**
     * Searches the fileList argument, not the fileList property. The first file whose name equals
     * fileName exactly, case-sensitive and without a directory, gives its absolute path; an empty
     * list or no match returns null.
     */
    fun getFilePathByName(fileList: List<File>, fileName: String): String? {
        fileList.firstOrNull { it.name == fileName }?.let {
            return it.absolutePath
        }
        return null
    }

    override fun toString(): String {
        // Leaves fileList out of the text, so icon files do not appear in logs.
        return "PayloadWidgetInfo(mainInterfaceWidgetList=$mainInterfaceWidgetList, textInputBoxWidget=$textInputBoxWidget, floatingWindowWidget=$floatingWindowWidget, speakerWidget=$speakerWidget, configInterfaceWidgetList=$configInterfaceWidgetList)"
    }

}
