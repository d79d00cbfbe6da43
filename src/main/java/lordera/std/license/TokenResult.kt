/*
 * Top-level token response whose single required field is a TokenData under data.
 */
package lordera.std.license

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
data class TokenResult(
        val data: TokenData
    )
