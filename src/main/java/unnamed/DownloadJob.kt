package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// A WebView's download (FileDownloadListener): the page's file (a FileInfo: its name and MIME type) fetched into the
// app's cache file, in scope, through a DownloadController and FileDownloader; state is where it stands, and pending (a
// file action, a Mapper2) runs with the file once it is there, unless it was cleared before. Its state is a snapshot
// state, so that the download bar that shows it follows it.
class DownloadJob(
    private val scope: CoroutineScope,
    fileName: String,
    mimeType: String?,
    @JvmField val file: File,
    private val request: DownloadRequest,
) : FileTarget(fileName, mimeType) {
    @JvmField var job: Job? = null
    @JvmField var pending: Mapper2? = null
    private val shown = MutableState<Any?>(DownloadState.IDLE)
    var state: DownloadState
        get() = shown.value as DownloadState
        private set(value) {
            shown.value = value
        }

    fun reset(state: DownloadState) {
        this.state = state
    }

    // The download bar's Cancel (as a replaced download is cleaned up), OK after a failure, and Try again.
    override fun cancel() {
        job?.cancel()
        file.delete()
        pending = null
        reset(DownloadState.IDLE)
    }

    override fun dismiss() = reset(DownloadState.IDLE)

    override fun retry() = start(pending)

    fun start(action: Mapper2?) {
        pending = action
        val controller = DownloadController(request.client!!, file) { state = it }
        controller.onDownloadComplete = { downloaded -> pending?.let { pending = null; it.map(downloaded) } }
        job = scope.launch { FileDownloader(controller, request).download() }
    }

    // A file action (FileActionLambda, which ActionRunner hands on): at once with the downloaded file, else once the
    // download under way ends, else with a new download.
    fun dispatch(action: Mapper2) {
        when {
            state is DownloadState.Success -> action.map(file)
            job?.isActive == true -> pending = action
            else -> start(action)
        }
    }
}
