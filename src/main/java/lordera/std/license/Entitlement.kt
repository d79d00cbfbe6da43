package lordera.std.license

/**
 * An entitlement of a licence, by its name and code.
 */
data class Entitlement(val name: String, val code: String)
