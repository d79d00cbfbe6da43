/*
 * A response body holding a list of LicenseData under data.
 */
package lordera.std.license

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LicenseResult(val data: List<LicenseData>)
