/*
 * Holds four result callbacks, each defaulting to a no-op.
 */
package com.ixteto.common.feature.activityresult

class ActivityResultObserver<T>(
    val onBefore: (() -> Unit) = {},
    val onSuccess: (T.() -> Unit) = {},
    val onCanceled: (() -> Unit) = {},
    val onDefined: (Int.(T) -> Unit) = { _ -> }
)
