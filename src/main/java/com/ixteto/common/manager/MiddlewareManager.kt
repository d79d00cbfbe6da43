/*
 * Gathers the screens and function entries that feature modules contribute into single lists for a
 * main provider. The five module fields are lateinit. ARouter fills them when the object is first
 * touched, through its init block, and both list methods rely on that. Each call builds a fresh
 * list in a fixed module order.
 */
package com.ixteto.common.manager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.manager.module.IAlbumModule
import com.ixteto.common.manager.module.ICameraModule
import com.ixteto.common.manager.module.ICodecModule
import com.ixteto.common.manager.module.INetmeshModule
import com.ixteto.common.manager.module.ISettingModule
import com.ixteto.common.mediaproject.function.ScreenRecordFunctionEntry
import com.ixteto.common.mediaproject.function.ScreenshotFunctionEntry
import com.ixteto.common.utils.DeviceUtils

object MiddlewareManager {

    @Autowired(name = "/module_setting/SettingModule")
    lateinit var settingModule: ISettingModule

    @Autowired(name = "/module_codec/CodecModule")
    lateinit var codecModule: ICodecModule

    @Autowired(name = "/module_netmesh/NetmeshModule")
    lateinit var netmeshModule: INetmeshModule

    @Autowired(name = "/module_album/AlbumModule")
    lateinit var albumModule: IAlbumModule

    @Autowired(name = "/module_camera/CameraModule")
    lateinit var cameraModule: ICameraModule

    /**
     * ARouter finds the matching Autowired class for this object and calls its inject, which sets
     * every module field. Reading a field before that throws.
     */
    init {
        ARouter.getInstance().inject(this)
    }

    fun getDelegateActivityList(mainProvider: IMainProvider): List<AbsDelegateActivity> {
        val absDelegateActivityList = mutableListOf<AbsDelegateActivity>()
        // Only the setting module's result may be null, and it is treated as empty. The album
        // module adds no activities here.
        absDelegateActivityList.addAll(settingModule.getDelegateActivityList(mainProvider) ?: emptyList())
        absDelegateActivityList.addAll(codecModule.getDelegateActivityList(mainProvider))
        absDelegateActivityList.addAll(netmeshModule.getDelegateActivityList(mainProvider))
        absDelegateActivityList.addAll(cameraModule.getDelegateActivityList(mainProvider))
        return absDelegateActivityList
    }

    fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction> {

        val absDelegateFunctionList = mutableListOf<AbsDelegateFunction>()
        // Screenshot and screen record always come first.
        absDelegateFunctionList.add(ScreenshotFunctionEntry(mainProvider))
        absDelegateFunctionList.add(ScreenRecordFunctionEntry(mainProvider))
        if(DeviceUtils.isMainRC()){
            // Album, codec and camera entries only on the main remote controller
            absDelegateFunctionList.addAll(
                    albumModule.getFunctionEntryList(
                            mainProvider
                    )
            )
            absDelegateFunctionList.addAll(
                    codecModule.getFunctionEntryList(
                            mainProvider
                    )
            )
            absDelegateFunctionList.addAll(
                    cameraModule.getFunctionEntryList(
                            mainProvider)
            )
        }
        // Setting and netmesh entries follow on every device. So a controller that is not the main
        // one gets screenshot, screen record, setting entries and then netmesh entries.
        absDelegateFunctionList.addAll(
                settingModule.getFunctionEntryList(
                        mainProvider
                )
        )
        absDelegateFunctionList.addAll(
                netmeshModule.getFunctionEntryList(
                mainProvider)
        )
        return absDelegateFunctionList

    }

}
