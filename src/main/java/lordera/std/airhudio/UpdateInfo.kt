/*
 * Describes an update: the running and offered versions, download URL and size.
 */
package lordera.std.airhudio

data class UpdateInfo (
    val currentVersion: String,
    val availableVersion: String,
    val url: String,
    val size: Long
    )
