package com.ixteto.common.sdk.business

/**
 * The SDK answered without a value (or with a failed result); the message is the SDK's error text.
 */
class BusinessNullException(message: String?) : Exception(message)

/** Wraps this text as the Throwable handed to a view model's onError. */
fun String.toThrowable(): Throwable = Throwable(this)
