/*
 * Login result pairing an account id with a JWT; toString prints short prefixes only.
 */
package lordera.std.airhudio

data class AirhudIoToken(val accountId: String, val jwt: String) {
    @Suppress("MagicNumber")
    override fun toString(): String {
        return "AirhudIoToken(accountId=${accountId.take(5)}..., jwt=${jwt.take(12)}...)"
    }
}
