/*
 * Download lifecycle states carried by DownloadStatusLiveData and handled by AutoUpdater.
 */
package lordera.std.airhudio

enum class DownloadStatus {
    Started,
    Aborted,
    Completed
}
