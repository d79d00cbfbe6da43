/*
 * Lists the .tar.gz archives under the app's files directory, in offline_aiservice when isOffline
 * is set and in aiservice otherwise, and returns them as OfflineAiModule entries paired with the
 * manager's current model id. Both flag values build the entries the same way; only the folder
 * differs.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.cloud.provider.IniStartCloudContentProvider
import com.ixteto.cloud.utils.FileUtils
import com.ixteto.drone.sdk.vmodelx.bean.OfflineAiModule
import java.io.File

class LocalModuleQuery(private val isOffline: Boolean, private val manager: AiServiceManage) {
    operator fun invoke(): Pair<String, List<OfflineAiModule>> {
        val localModuleList =  ArrayList<OfflineAiModule>()
        // The application must already be set, since the !! throws a NullPointerException
        // otherwise.
        val modulePath = if(isOffline) IniStartCloudContentProvider.application!!.filesDir.absolutePath + "/offline_aiservice/" else IniStartCloudContentProvider.application!!.filesDir.absolutePath + "/aiservice/"
        val fileNames = FileUtils.getFileList(
            modulePath,
            ".tar.gz"
        )
        if(!isOffline) {
            fileNames.forEach {
                // The file name up to its last ".tar.gz" fills both later fields, e.g.
                // model_a.tar.gz gives model_a.
                val nameOnly = File(it).name.substring(0, File(it).name.lastIndexOf(".tar.gz"))
                localModuleList.add(OfflineAiModule(it, nameOnly, nameOnly))
            }
        } else  fileNames.forEach {
            val nameOnly = File(it).name.substring(0, File(it).name.lastIndexOf(".tar.gz"))
            localModuleList.add(OfflineAiModule(it, nameOnly, nameOnly))
        }

        return manager.currentModelId to localModuleList
    }
}
