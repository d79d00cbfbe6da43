/*
 * Publishes the Bluetooth connected flag through postValue from any thread.
 */
package lordera.std.messaging

import androidx.lifecycle.LiveData

class BluetoothConnectedLiveData : LiveData<Boolean>() {
    fun setBluetoothConnected(connected: Boolean) {
        postValue(connected)
    }

}
