/*
 * Host and port pair that prints as host:port, the form parseHostPort accepts.
 */
package lordera.std.tools

data class HostPort(val hostAddress : String, val port : Int) {
    override fun toString(): String {
        return "${hostAddress}:${port}"
    }
}
