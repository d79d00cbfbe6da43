/*
 * Holds a token's kind, token string and expiry, all required non-null strings.
 */
package lordera.std.license

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
data class TokenAttributes(
        val kind: String,
        val token: String,
        val expiry: String,
    )
