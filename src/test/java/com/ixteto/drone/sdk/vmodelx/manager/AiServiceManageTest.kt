package com.ixteto.drone.sdk.vmodelx.manager

import android.app.Application
import com.ixteto.cloud.provider.IniStartCloudContentProvider
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.enum_.CopyFileEnum
import com.ixteto.drone.sdk.vmodelx.interfaces.IAiServiceManage
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig

/** Offline AI modules copied into the app's offline_aiservice folder. */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class AiServiceManageTest {

    @Test
    fun replacingAModuleRemovesTheOldCopyAndKeepsThePickedFile() {
        val app = RuntimeEnvironment.getApplication()
        IniStartCloudContentProvider.application = app
        val copy = File(app.filesDir, "offline_aiservice/model.tar.gz")
        copy.parentFile!!.mkdirs()
        copy.writeText("old model")
        val removals = mutableListOf<String>()
        // The module the user picked, which notes any removal asked of it.
        val picked = object : File(File(app.cacheDir, "picked").apply { mkdirs() }, "model.tar.gz") {
            override fun delete(): Boolean = removals.add("delete") && super.delete()
            override fun deleteOnExit() { removals.add("deleteOnExit") }
        }
        picked.writeText("new model")
        var result: List<String>? = null
        runBlocking {
            AiServiceManage().synOfflineModules(listOf(picked), object : IAiServiceManage.CompletionFilesCallbackWithProgress<Double> {
                override fun onProgressUpdate(progress: Double) {}
                override fun onSuccess(files: List<String>?) { result = files }
                override fun onFailure(error: IIxtetoCode) { result = listOf("failed: $error") }
                override fun onFileExisted(files: List<File?>?) {}
            }, CopyFileEnum.REPLACEMENT)
        }
        assertEquals(listOf(copy.absolutePath), result)
        assertEquals("new model", copy.readText())
        assertEquals(emptyList<String>(), removals)
        assertTrue(picked.exists())
    }
}
