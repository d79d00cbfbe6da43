/*
 * Named host address, shown by toString as displayName(name): hostAddress.
 */
package lordera.std.tools

data class ListenerAddress(
    val displayName: String,
    val name: String,
    val hostAddress: String
) {
    override fun toString(): String = "$displayName($name): $hostAddress"
}
