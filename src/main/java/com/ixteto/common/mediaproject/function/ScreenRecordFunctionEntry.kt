/*
 * Drives a screen-recording toggle through the shared MediaProjectionHelper singleton.
 * onFunctionCreate registers a MediaRecorderCallback whose events rewrite functionModel (label and
 * isOn) and push it through mainHandler.updateFunctionState, so the control shows elapsed time
 * while recording and its normal label afterwards. Start and stop taps both go to handleFunction,
 * which reads the helper's isMediaRecording flag. From that flag it either stops, or asks for
 * screen-capture permission, builds the virtual display and begins recording. A finished file is
 * stored in the database and handed to the media scanner, and the callback is removed again in
 * onFunctionDestroy.
 */
package com.ixteto.common.mediaproject.function

import android.app.Activity
import android.media.MediaScannerConnection
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ixteto.common.R
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.delegate.function.FunctionType
import com.ixteto.common.delegate.function.FunctionViewType
import com.ixteto.common.feature.activityresult.startActivityForResult
import com.ixteto.common.mediaproject.MediaProjectionHelper
import com.ixteto.common.mediaproject.MediaRecorderCallback
import com.ixteto.common.utils.DateFormatUtils
import com.ixteto.common.utils.HandlerUtils
import com.ixteto.common.utils.VideoUtils
import com.ixteto.data.album.entity.DownloadedMediaModel
import com.ixteto.data.database.DBManager
import com.ixteto.log.IxtetoLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScreenRecordFunctionEntry(mainProvider: IMainProvider) : AbsDelegateFunction(mainProvider) {

    /**
     * Assigned in onFunctionCreate and read in onFunctionDestroy, so destroy must not run before
     * create or the unset lateinit field throws.
     */
    private lateinit var mediaCallback: MediaRecorderCallback

    override fun onFunctionCreate() {
        super.onFunctionCreate()

        mediaCallback = object : MediaRecorderCallback() {
            override fun onStart() {
            }

            override fun onSuccess(file: File) {
                // Only the database insert runs on Dispatchers.IO in the main lifecycle scope; the
                // media scan and state reset below run straight away without waiting for it.
                mainProvider.mainLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val data = DownloadedMediaModel().apply {
                        this.name = file.name
                        // Duration falls back to 0 when the file URI yields no path.
                        this.duration = Uri.fromFile(file).path?.let { VideoUtils.getVideoDuration(it) } ?: 0
                    }
                    DBManager.insertDownloadedMedia(data)
                }
                MediaScannerConnection.scanFile(mainProvider.mainContext, arrayOf(file.toString()),
                    null, null)
                functionModel.functionName = mainProvider.mainContext.getString(R.string.common_text_screen_recording)
                functionModel.isOn = false
                mainProvider.mainHandler.updateFunctionState(functionModel)
            }

            override fun onFail() {
                IxtetoLog.e("ScreenRecord", "doMediaRecorderStart onFail")
                functionModel.functionName = mainProvider.mainContext.getString(R.string.common_text_screen_recording)
                functionModel.isOn = false
                mainProvider.mainHandler.updateFunctionState(functionModel)
            }

            // Called with elapsed seconds while recording; the label becomes the formatted time
            // and isOn is forced true, so the control shows a running timer instead of its name.
            override fun mediaRecorderProgress(timeSeconds: Long) {
                functionModel.functionName = DateFormatUtils.formatTimeStr(timeSeconds)
                functionModel.isOn = true
                mainProvider.mainHandler.updateFunctionState(functionModel)
            }
        }

        MediaProjectionHelper.getInstance().addMediaCallback(mediaCallback)
    }

    override fun onFunctionDestroy() {
        super.onFunctionDestroy()

        // Removes the same instance added in onFunctionCreate so the helper no longer calls into
        // this entry.
        MediaProjectionHelper.getInstance().removeMediaCallback(mediaCallback)
    }

    override fun getFunctionType(): FunctionType {
        return FunctionType.ScreenRecording
    }

    override fun getFunctionName(): String {
        return mainProvider.mainContext.getString(R.string.common_text_screen_recording)
    }

    override fun getFunctionIconRes(): Int {
        return R.drawable.common_selector_shortcuts_screen_recording
    }

    override fun getFunctionTextColorRes(): Int {
        return R.color.common_color_selector_enable_select_red_light
    }

    private fun handleFunction() {
        // Both onFunctionStart and onFunctionStop call here, so the helper's recording flag, not
        // which callback fired, decides between stopping and starting.
        if (MediaProjectionHelper.getInstance().isMediaRecording) {
            IxtetoLog.i("ScreenRecord", "doMediaRecorderStop")
            doMediaRecorderStop()
        } else {
            IxtetoLog.i("ScreenRecord", "doMediaRecorderStart")
            (mainProvider.mainContext as Activity).startActivityForResult(MediaProjectionHelper.getInstance().getScreenCaptureIntent(mainProvider.mainContext)).subscribe {
                MediaProjectionHelper.getInstance().createVirtualDisplay(
                    Activity.RESULT_OK,
                    this, true, true, true)

                IxtetoLog.i("ScreenRecord", "doMediaRecorderStart result success")
                // Recording begins 500 ms after createVirtualDisplay rather than in the same
                // callback; from then on the progress callback above drives the label.
                HandlerUtils.postDelayed({
                    // 延迟发送录制命令
                    MediaProjectionHelper.getInstance().startMediaRecorder()
                }, 500L)
            }
            MediaProjectionHelper.getInstance().startService(mainProvider.mainContext)
        }
    }

    override fun onFunctionStart(
        viewType: FunctionViewType,
        view: View,
    ) {
        super.onFunctionStart(viewType, view)

        handleFunction()
    }

    override fun onFunctionStop(
        viewType: FunctionViewType,
        view: View,
    ) {
        super.onFunctionStop(viewType, view)

        handleFunction()
    }

    /**
     * 停止录屏
     */
    private fun doMediaRecorderStop() {
        // Stops the recorder first, then the service that handleFunction started.
        MediaProjectionHelper.getInstance().stopMediaRecorder()

        MediaProjectionHelper.getInstance().stopService(mainProvider.mainContext)
    }
}
