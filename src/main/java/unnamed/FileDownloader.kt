/*
 * Downloads into partialFile off the main thread. On success it moves the file to cacheFile,
 * publishes a Success state and fires the one-shot completion callback. On failure it converts the
 * exception into a DownloadError and deletes the partial file unless the error allows resuming.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FileDownloader(private val downloader: DownloadController, private val request: DownloadRequest) {
    suspend fun fetch(): Result<DownloadResult> {
        // Any cached copy is removed before fetching, so a stale file does not remain if the
        // download fails.
        downloader.cacheFile.delete()
        return downloader.client.download(downloader.partialFile, request, downloader::onProgress, downloader::onStatus)
    }

    suspend fun download() {
        val result = withContext(Dispatchers.IO) { fetch() }
        result.onSuccess { downloaded ->
            val cacheFile = downloader.cacheFile
            cacheFile.delete()
            // If renameTo returns false, the state becomes a Failure with canResume false.
            if (downloader.partialFile.renameTo(cacheFile)) {
                downloader.updateState(DownloadState.Success(downloaded.metadata))
                val callback = downloader.onDownloadComplete
                // The callback is cleared before it is invoked, so one assignment runs at most
                // once.
                downloader.onDownloadComplete = null
                callback?.invoke(cacheFile)
            } else {
                downloader.updateState(DownloadState.Failure(DownloadError(false, "")))
            }
        }
        result.exceptionOrNull()?.let { e ->
            val error = toDownloadError(e)
            // Keep the partial file only if the download can be resumed
            if (!error.canResume) {
                downloader.partialFile.delete()
            }
            downloader.updateState(DownloadState.Failure(error))
        }
    }
}
