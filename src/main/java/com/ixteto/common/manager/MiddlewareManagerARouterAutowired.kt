/*
 * Fills MiddlewareManager's module fields by resolving each route path through ARouter and casting
 * the result to its interface. It writes straight to the singleton, so the target argument does
 * not change the outcome. The paths match those in the @Autowired annotations. If navigation
 * returns null or an object of another type, the non-null cast throws, and the fields after it
 * stay unset.
 */
package com.ixteto.common.manager

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixteto.common.manager.module.IAlbumModule
import com.ixteto.common.manager.module.ICameraModule
import com.ixteto.common.manager.module.ICodecModule
import com.ixteto.common.manager.module.INetmeshModule
import com.ixteto.common.manager.module.ISettingModule

class `MiddlewareManager$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        MiddlewareManager.settingModule = ARouter.getInstance().build("/module_setting/SettingModule").navigation() as ISettingModule

        MiddlewareManager.codecModule = ARouter.getInstance().build("/module_codec/CodecModule").navigation() as ICodecModule

        MiddlewareManager.netmeshModule = ARouter.getInstance().build("/module_netmesh/NetmeshModule").navigation() as INetmeshModule

        MiddlewareManager.albumModule = ARouter.getInstance().build("/module_album/AlbumModule").navigation() as IAlbumModule

        MiddlewareManager.cameraModule = ARouter.getInstance().build("/module_camera/CameraModule").navigation() as ICameraModule

    }
}
