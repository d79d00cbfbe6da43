/*
 * A Boolean LiveData set through postValue, so any thread may update it.
 */
package lordera.std.messaging

import androidx.lifecycle.LiveData

class TcpConnectedLiveData : LiveData<Boolean>() {
	fun setTcpConnected(connected: Boolean) {
		postValue(connected)
	}
}
