package lordera.std.license

import com.squareup.moshi.JsonClass

/**
 * The "meta" object of a keygen error response.
 */
@JsonClass(generateAdapter = true)
data class Meta(val id: String)
