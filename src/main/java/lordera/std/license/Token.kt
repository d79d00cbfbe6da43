/*
 * Value pair of a token string and a user id, compared by value.
 */
package lordera.std.license

data class Token(val token: String, val userId: String)
