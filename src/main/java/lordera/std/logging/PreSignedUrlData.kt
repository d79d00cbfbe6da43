/*
 * Holds the log server's upload-URL reply, parsed by the generated Moshi adapter.
 */
package lordera.std.logging

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreSignedUrlData(val uploadUrl: String, val fileName: String)
