/*
 * Exercises AiServiceManage.synOfflineModules, which copies picked files into
 * filesDir/offline_aiservice under the REPLACEMENT and JUMP_OVER modes. Every call first sets
 * IniStartCloudContentProvider.application and runs inside runBlocking. The sync helper records
 * every callback argument in call order. Tests can therefore assert that exactly one outcome
 * (success, failure or already-existing files) came back, and which one.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.app.Application
import com.ixteto.cloud.provider.IniStartCloudContentProvider
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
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
        // Set before synOfflineModules runs, as sync does at 111.
        IniStartCloudContentProvider.application = app
        // The target where a picked file of the same name is expected to land. It is seeded with
        // old content so that replacement can be seen.
        val copy = File(app.filesDir, "offline_aiservice/model.tar.gz")
        copy.parentFile!!.mkdirs()
        copy.writeText("old model")
        val removals = mutableListOf<String>()
        // The module the user picked, which notes any removal asked of it.
        val picked = object : File(File(app.cacheDir, "picked").apply { mkdirs() }, "model.tar.gz") {
            // add on a list returns true, so super.delete() still runs and every delete request is
            // recorded.
            override fun delete(): Boolean = removals.add("delete") && super.delete()
            // The request is only recorded; nothing is scheduled for deletion.
            override fun deleteOnExit() { removals.add("deleteOnExit") }
        }
        picked.writeText("new model")
        var result: List<String>? = null
        // runBlocking returns only after the suspending sync, so result is set before the
        // assertions read it.
        runBlocking {
            AiServiceManage().synOfflineModules(listOf(picked), object : IAiServiceManage.CompletionFilesCallbackWithProgress<Double> {
                override fun onProgressUpdate(progress: Double) {}
                override fun onSuccess(files: List<String>?) { result = files }
                // A failure becomes a one-element list holding the error text, so the assertion at
                // 104 shows which error occurred.
                override fun onFailure(error: IIxtetoCode) { result = listOf("failed: $error") }
                override fun onFileExisted(files: List<File?>?) {}
            }, CopyFileEnum.REPLACEMENT)
        }
        // Success reports the absolute path of the copy in offline_aiservice, not the picked
        // file's path.
        assertEquals(listOf(copy.absolutePath), result)
        assertEquals("new model", copy.readText())
        // An empty list means the picked file was neither deleted nor marked for deletion; 107
        // confirms that it still exists.
        assertEquals(emptyList<String>(), removals)
        assertTrue(picked.exists())
    }

    /**
     * Runs one sync and returns every callback argument in the order the callbacks arrived;
     * progress updates are ignored.
     */
    private fun sync(files: List<File>, mode: CopyFileEnum): List<Any?> {
        IniStartCloudContentProvider.application = RuntimeEnvironment.getApplication()
        val outcomes = mutableListOf<Any?>()
        runBlocking {
            AiServiceManage().synOfflineModules(files, object : IAiServiceManage.CompletionFilesCallbackWithProgress<Double> {
                override fun onProgressUpdate(progress: Double) {}
                // A success adds its path list, a failure its code and a conflict its file list. A
                // single outcome therefore shows up as a one-element list.
                override fun onSuccess(result: List<String>?) { outcomes.add(result) }
                override fun onFailure(error: IIxtetoCode) { outcomes.add(error) }
                override fun onFileExisted(files: List<File?>?) { outcomes.add(files) }
            }, mode)
        }
        return outcomes
    }

    @Test
    fun skippingKeepsTheModuleThereAndCopiesTheNewOne() {
        val app = RuntimeEnvironment.getApplication()
        // An existing module with the same name as one of the picked files.
        val there = File(app.filesDir, "offline_aiservice/old.tar.gz").apply { parentFile!!.mkdirs(); writeText("kept") }
        val picked = File(app.cacheDir, "picked").apply { mkdirs() }
        val old = File(picked, "old.tar.gz").apply { writeText("other") }
        val new = File(picked, "new.tar.gz").apply { writeText("new model") }
        // Under JUMP_OVER, old.tar.gz is skipped and only new.tar.gz is copied. The single outcome
        // is a success listing just the new target path.
        assertEquals(listOf(listOf(File(there.parentFile, "new.tar.gz").absolutePath)), sync(listOf(old, new), CopyFileEnum.JUMP_OVER))
        // With only the clashing file picked, the single outcome is onFileExisted carrying the
        // picked file itself, not the target.
        assertEquals(listOf(listOf(old)), sync(listOf(old), CopyFileEnum.JUMP_OVER))
        // Neither skip overwrote the existing module.
        assertEquals("kept", there.readText())
    }

    @Test
    fun aFailedCopyIsReportedOnlyAsAFailure() {
        // This file is never created.
        val gone = File(RuntimeEnvironment.getApplication().cacheDir, "gone.tar.gz")
        // The only outcome is the status code, with no success callback after it.
        assertEquals(listOf(IxtetoStatusCode.DEVICE_LOG_FILE_NOT_EXIST), sync(listOf(gone), CopyFileEnum.REPLACEMENT))
    }

    @Test
    fun sixModulesAtOnceAreAllCopied() {
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "six").apply { mkdirs() }
        // Each file is 4 shl 20 = 4,194,304 bytes (4 MiB), 24 MiB in all.
        val files = (1..6).map { File(picked, "m$it.tar.gz").apply { writeBytes(ByteArray(4 shl 20)) } }
        // single() throws if more than one callback arrived. The one success must list all six
        // paths.
        assertEquals(6, (sync(files, CopyFileEnum.REPLACEMENT).single() as List<*>).size)
    }
}
