/*
 * Keeps the last known top, bottom and horizontal warning distances as LiveData and refreshes each
 * from the first drone's key manager. Each getter launches a coroutine on the shared main scope
 * that reads the key, passes the float to the callback and stores it truncated to an Int. With no
 * drone, nothing runs and the callback is never called.
 */
package com.ixteto.common.sdk.responsity

import androidx.lifecycle.MutableLiveData
import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.VisionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object VersionRepository {

    /**
     * SupervisorJob stops one failed read from cancelling the others, and Dispatchers.Main lets
     * the LiveData values be set directly.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * All three stay at DISTANCE_DEFAULT until a read succeeds.
     */
    val topRadarDistance = MutableLiveData(DISTANCE_DEFAULT)

    val bottomRadarDistance = MutableLiveData(DISTANCE_DEFAULT)

    val horizontalRadarDistance = MutableLiveData(DISTANCE_DEFAULT)

    fun getTopWarningDistance(onSuccess: (Float) -> Unit) {
        getKeyManager()?.let { keyManager ->
            // Failures are ignored
            scope.launch(CoroutineExceptionHandler { _, _ -> }) {
                val key = KeyTools.createKey(VisionKey.keyTopWarningDistance)
                KeyManagerCoroutineWrapper.getValue(keyManager, key).also {
                    onSuccess.invoke(it)
                    // The value is set after the callback, so code in the callback still sees the
                    // old value; for example, 7.8 is stored as 7.
                    topRadarDistance.value = it.toInt()
                }
            }
        }
    }

    fun getBottomWarningDistance(onSuccess: (Float) -> Unit) {
        getKeyManager()?.let { keyManager ->
            scope.launch(CoroutineExceptionHandler { _, _ -> }) {
                val key = KeyTools.createKey(VisionKey.keyBottomWarningDistance)
                KeyManagerCoroutineWrapper.getValue(keyManager, key).also {
                    onSuccess.invoke(it)
                    bottomRadarDistance.value = it.toInt()
                }
            }
        }
    }

    fun getHorizontalWarningDistance(onSuccess: (Float) -> Unit) {
        getKeyManager()?.let { keyManager ->
            scope.launch(CoroutineExceptionHandler { _, _ -> }) {
                val key = KeyTools.createKey(VisionKey.keyHorizontalWarningDistance)
                KeyManagerCoroutineWrapper.getValue(keyManager, key).also {
                    onSuccess.invoke(it)
                    horizontalRadarDistance.value = it.toInt()
                }
            }
        }
    }

    private fun getKeyManager(): IKeyManager? {
        // Returns null when there is no first drone device, which makes each getter do nothing.
        return DeviceManager.getDeviceManager().getFirstDroneDevice()?.keyManager
    }

    const val DISTANCE_DEFAULT: Int = 10
}
