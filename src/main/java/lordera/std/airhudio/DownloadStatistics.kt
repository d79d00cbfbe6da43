/*
 * Download progress: bytes written so far and the reported total length.
 */
package lordera.std.airhudio

data class DownloadStatistics(
    val downloadedBytes: Long,
    val totalBytes : Long
)
