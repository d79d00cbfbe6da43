/*
 * Holds one shared instance each of four LiveData holders for Bluetooth and TCP connection state
 * and client, kept in a companion object so every caller sees the same objects. Producers call the
 * update methods, which forward to each holder's setter. Observers fetch those same instances
 * through the accessor functions.
 */
package lordera.std.messaging

import android.bluetooth.BluetoothDevice

class LiveDataManager {

	companion object {
		/**
		 * Created once when the companion initialises and never replaced, so observers can keep
		 * their references.
		 */
		private val bluetoothConnectedLiveData: BluetoothConnectedLiveData = BluetoothConnectedLiveData()
		private val bluetoothClientLiveData: BluetoothClientLiveData = BluetoothClientLiveData()

		private val tcpConnectedLiveData: TcpConnectedLiveData = TcpConnectedLiveData()
		private val tcpClientLiveData: TcpClientLiveData = TcpClientLiveData()

		fun updateBluetoothConnected(connected: Boolean) {
			bluetoothConnectedLiveData.setBluetoothConnected(connected)
		}

		fun updateBluetoothClient(client: BluetoothDevice) {
			bluetoothClientLiveData.setBluetoothClient(client)
		}

		fun updateTcpConnected(connected: Boolean) {
			tcpConnectedLiveData.setTcpConnected(connected)
		}

		fun updateTcpClient(client: String) {
			tcpClientLiveData.setTcpClient(client)
		}

		fun bluetoothConnectedLiveData(): BluetoothConnectedLiveData = bluetoothConnectedLiveData

		fun bluetoothClientLiveData(): BluetoothClientLiveData = bluetoothClientLiveData

		fun tcpConnectedLiveData(): TcpConnectedLiveData = tcpConnectedLiveData

		fun tcpClientLiveData(): TcpClientLiveData = tcpClientLiveData
	}
}
