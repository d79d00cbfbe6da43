/*
 * androidx counterpart of ActivityResultExecuteFragment. A subscribe records the emitter under its
 * request code before the activity starts, so the result can always find it. The result then
 * triggers onBefore and exactly one outcome callback.
 */
package com.ixteto.common.feature.activityresult

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

internal class ActivityResultSupportExecuteFragment : Fragment() {

    init {
        retainInstance = true
    }

    internal fun startActivityForResult(
        requestCode: Int,
        intent: Intent,
        options: Bundle? = null
    ): ActivityResultObservable<Intent> {
        return ActivityResultObservable.create {
            resultHolder[requestCode] = this
            startActivityForResult(intent, requestCode, options)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for codes this helper never stored are skipped, and removing the entry stops the
        // same emitter from firing again.
        resultHolder.remove(requestCode)?.run {
            onBefore()
            when (resultCode) {
                Activity.RESULT_OK -> onSuccess(data ?: Intent())
                Activity.RESULT_CANCELED -> onCanceled()
                // 自定义结果码时data可能为null，原样交给onDefined
                else -> (this as ActivityResultCreateEmitter<Intent?>).onDefined(resultCode, data)
            }
        }
    }
}
