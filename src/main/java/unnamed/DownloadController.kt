package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException

// A file's download as FileDownloader runs it (a file's Save): the computer's client, the file the download ends
// in (cacheFile) by way of its partial file, and where its states go (onState), in the forms the file viewer's download
// bar reads (DownloadInProgress, DownloadComplete, DownloadFailure with the bytes kept); onDownloadComplete runs once with
// the file.
class DownloadController(val client: ApiClient, val cacheFile: File, private val onState: (DownloadState) -> Unit) {
    val partialFile = File(cacheFile.path + ".part")
    var onDownloadComplete: ((File) -> Unit)? = null

    fun updateState(state: DownloadState) = onState(
        when (state) {
            is DownloadComplete, is DownloadFailure -> state
            is DownloadState.Success -> DownloadComplete(state.metadata)
            is DownloadState.Failure -> DownloadFailure(state.error, partialFile.length())
            else -> state
        }
    )

    fun onProgress(done: Long, total: Long) = updateState(DownloadInProgress(done, total))

    // The ETag the computer sends before the bytes: a whole download (no resume) has no use for it.
    fun onStatus(etag: String?) = Unit
}

// What to download: the computer's path of the file (a files call), whole; a WebView's download (FileDownloadListener)
// names the client it is fetched with, which DownloadJob hands its DownloadController.
class DownloadRequest(val path: String) {
    var client: ApiClient? = null

    constructor(client: ApiClient, path: String, @Suppress("UNUSED_PARAMETER") etag: String?, @Suppress("UNUSED_PARAMETER") kind: Int) : this(path) {
        this.client = client
    }
}

// Why a download failed, and whether its partial file can be resumed (the connection dropped, no answer refused it).
class DownloadError(val canResume: Boolean, val message: String)

fun toDownloadError(e: Throwable): DownloadError =
    DownloadError(e is IOException || (e is ApiException && e.status == 0), e.message ?: "")

// The client's download (ApiClient.download) in FileDownloader's form: into file, progress and the ETag handed on, its
// outcome a Result.
suspend fun ApiClient.download(file: File, request: DownloadRequest, onProgress: (Long, Long) -> Unit, onStatus: (String?) -> Unit): Result<DownloadResult> =
    try {
        Result.success(download(request.path, file, null, Mapper2 { onStatus(it as String?) },
            ContentLambda9 { done, total -> onProgress(done as Long, total as Long) }) as DownloadResult)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

// What the computer told of a finished download (its ETag and size), as the success state keeps it.
val DownloadResult.metadata: DownloadResult get() = this
