package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.SingleValueConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType

/**
 * Only the enable switch and the domain name declare canGet. The username, password, mount point
 * and port declare only canSet and canRetry, so whether they can be read depends on IxtetoKeyInfo's
 * default.
 */
object NtripAccountKey {

    /**
     * Kept private. NTRIP_MODULE_ENABLE and NTRIP_PORT use intConverter, and the rest use
     * stringConverter.
     */
    private val component = ComponentType.NtripProxy

    /**
     * NTRIP_PROXY功能开关
     * int
     */
    val NTRIP_MODULE_ENABLE =
        IxtetoKeyInfo(component.value, "NTRIP_MODULE_ENABLE", SingleValueConverter.intConverter)
            .canSet(true).canGet(true).canRetry(true)

    /**
     * ntrip服务器地址
     * String
     */
    val NTRIP_DOMAIN_NAME =
        IxtetoKeyInfo(component.value, "NTRIP_DOMAIN_NAME", SingleValueConverter.stringConverter)
            .canSet(true).canGet(true).canRetry(true)

    /**
     * ntrip服务器用户名
     * String
     */
    val NTRIP_USERNAME =
        IxtetoKeyInfo(component.value, "NTRIP_USERNAME", SingleValueConverter.stringConverter)
            .canSet(true).canRetry(true)

    /**
     * ntrip服务器密码
     * String
     */
    val NTRIP_PASSWORD =
        IxtetoKeyInfo(component.value, "NTRIP_PASSWORD", SingleValueConverter.stringConverter)
            .canSet(true).canRetry(true)

    /**
     * ntrip服务器mount_point
     * String
     */
    val NTRIP_MOUNT_POINT =
        IxtetoKeyInfo(component.value, "NTRIP_MOUNT_POINT", SingleValueConverter.stringConverter)
            .canSet(true).canRetry(true)

    /**
     * ntrip服务器port
     * int
     */
    val NTRIP_PORT = IxtetoKeyInfo(component.value, "NTRIP_PORT", SingleValueConverter.intConverter)
        .canSet(true).canRetry(true)
}
