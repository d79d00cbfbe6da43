/*
 * Pairs an account ID with an access token; Moshi generates its JSON adapter.
 */
package lordera.std.airhudio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResult(
    val account_id: String,
    val access_token: String)
