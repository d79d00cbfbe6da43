/*
 * JSON model with two required strings, name and code.
 */
package lordera.std.license

import com.squareup.moshi.JsonClass

@ExperimentalUnsignedTypes
@JsonClass(generateAdapter = true)
data class EntitlementAttributes(val name : String,
                    val code : String) {}
