/*
 * Sealed base, so a when over its subclasses, such as PeerEvent, can be exhaustive.
 */
package lordera.std.events

sealed class CoreEvent
