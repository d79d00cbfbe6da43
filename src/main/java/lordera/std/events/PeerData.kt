/*
 * Identifies a peer by ID together with a host name and port.
 */
package lordera.std.events

data class PeerData(val id: String,          // the peer's ID
                     val hostName: String,
                     val port: Int)
