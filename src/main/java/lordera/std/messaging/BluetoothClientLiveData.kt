/*
 * Publishes a Bluetooth device to observers, and postValue allows calls from any thread.
 */
package lordera.std.messaging

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData

class BluetoothClientLiveData : LiveData<BluetoothDevice>() {
    fun setBluetoothClient(client: BluetoothDevice) {
        postValue(client)
    }


}
