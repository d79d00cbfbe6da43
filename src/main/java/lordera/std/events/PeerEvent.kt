/*
 * Pairs a peer with one PeerEventState, delivered as a CoreEvent.
 */
package lordera.std.events

data class PeerEvent(val peer: PeerData, val state: PeerEventState) : CoreEvent()
