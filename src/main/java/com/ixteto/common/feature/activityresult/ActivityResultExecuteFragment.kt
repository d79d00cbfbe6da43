/*
 * Platform-fragment helper that registers the subscriber's emitter in resultHolder under the
 * request code and starts the activity. When onActivityResult arrives, it removes that emitter and
 * calls onBefore, followed by one outcome callback chosen by resultCode.
 */
package com.ixteto.common.feature.activityresult

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Bundle

internal class ActivityResultExecuteFragment : Fragment() {

    init {
        // Retained so the same instance, and its pending launches, survive the host activity being
        // recreated.
        retainInstance = true
    }

    @Suppress("DEPRECATION")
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

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes that are not in the map give null and are ignored; removing the entry
        // means each emitter fires at most once.
        resultHolder.remove(requestCode)?.run {
            onBefore()
            when (resultCode) {
                // A null data on RESULT_OK is replaced by an empty Intent, because onSuccess takes
                // a non-null Intent.
                Activity.RESULT_OK -> onSuccess(data ?: Intent())
                Activity.RESULT_CANCELED -> onCanceled()
                // 自定义结果码时data可能为null，原样交给onDefined
                else -> (this as ActivityResultCreateEmitter<Intent?>).onDefined(resultCode, data)
            }
        }
    }
}
