/*
 * A String LiveData set through postValue, so any thread may update it.
 */
package lordera.std.messaging

import androidx.lifecycle.LiveData

class TcpClientLiveData : LiveData<String>() {
	fun setTcpClient(client: String) {
		postValue(client)
	}
}
