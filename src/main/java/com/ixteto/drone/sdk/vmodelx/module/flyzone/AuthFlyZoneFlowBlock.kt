/*
 * Reads the whole authorization file, decrypts it and emits the text once; read or decryption
 * errors propagate through the flow.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.module.flyzone.utils.FlyZoneFileUtils
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

internal class AuthFlyZoneFlowBlock(private val authFile: File) {

    // 读取并解密授权文件内容
    suspend operator fun invoke(collector: FlowCollector<String>) {
        collector.emit(FlyZoneFileUtils.decrypt(authFile.readBytes()))
    }
}
