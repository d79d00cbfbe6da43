/*
 * The three kinds of change a PeerEvent can report about a peer.
 */
package lordera.std.events

enum class PeerEventState { CONNECT, ALIVE_PING, DISCONNECT }
