/*
 * JSON model holding one required TypedId under the key data.
 */
package lordera.std.license

import com.squareup.moshi.JsonClass

@ExperimentalUnsignedTypes
@JsonClass(generateAdapter = true)
data class Bearer(val data : TypedId) {}
