/*
 * Tracks one AI model download by copying each callback result onto its list bean and redrawing
 * that bean's row through the fragment's adapter on the main thread. A progress value that differs
 * from the stored one is saved and redrawn. Success moves the bean to UPLOAD_WAIT and shows a
 * success toast. Failure moves it back to DOWNLOAD_WAIT and shows a failure toast.
 */
package com.ixteto.setting.view

import androidx.lifecycle.lifecycleScope
import com.ixteto.common.bean.AiModelBean
import com.ixteto.common.bean.AiModelState
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.log.IxtetoLog
import com.ixteto.setting.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DealDownloadWaitCallback(private val bean: AiModelBean, private val fragment: SettingChooseTargetFragment): CommonCallbacks.CompletionCallbackWithProgress<Int> {
    override fun onProgressUpdate(value: Int) {
        // Repeated values are dropped, so 40 followed by 40 logs and redraws only once.
        if(bean.progress == value) return
        IxtetoLog.i(fragment.TAG,"dealDownloadExecute -> onProgressUpdate name=${bean.projectName} progress=${value}")
        bean.progress = value
        // Adapter work is switched to Dispatchers.Main, and bean.index must match the bean's row
        // position in the adapter.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.aiAdapter?.notifyItemChanged(bean.index)
        }
    }

    override fun onSuccess(result: String?) {
        IxtetoLog.i(fragment.TAG,"dealDownloadExecute -> onSuccess name=${bean.projectName} result=${result}")
        bean.state = AiModelState.UPLOAD_WAIT
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.showToast(R.string.common_text_download_success)
            fragment.aiAdapter?.notifyItemChanged(bean.index)
        }
    }

    override fun onFailure(error: IIxtetoCode) {
        IxtetoLog.i(fragment.TAG,"dealDownloadExecute -> onFailure name=${bean.projectName} error=${error}")
        // Resetting to DOWNLOAD_WAIT lets the row offer the download again.
        bean.state = AiModelState.DOWNLOAD_WAIT
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.aiAdapter?.notifyItemChanged(bean.index)
            fragment.showToast(R.string.common_text_firmware_download_fail)
        }
    }

}
