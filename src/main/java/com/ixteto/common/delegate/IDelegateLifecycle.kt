package com.ixteto.common.delegate

/**
 * The lifecycle calls that the main screen forwards, in order, to each delegate it hosts
 * (see AbsDelegateActivity).
 */
interface IDelegateLifecycle {
    fun onCreate()
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
}
