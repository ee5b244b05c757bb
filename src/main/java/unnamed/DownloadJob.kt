package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// A WebView's download (FileDownloadListener): the page's file fetched into the app's cache file, in scope, through a
// DownloadController and FileDownloader; state is where it stands, and pending (a file action, a Mapper2) runs with
// the file once it is there, unless it was cleared before.
class DownloadJob(
    private val scope: CoroutineScope,
    val fileName: String,
    val mimeType: String?,
    @JvmField val file: File,
    private val request: DownloadRequest,
) {
    @JvmField var job: Job? = null
    @JvmField var pending: Mapper2? = null
    var state: DownloadState = DownloadState.IDLE
        private set

    fun reset(state: DownloadState) {
        this.state = state
    }

    fun start(action: Mapper2?) {
        pending = action
        val controller = DownloadController(request.client!!, file) { state = it }
        controller.onDownloadComplete = { downloaded -> pending?.let { pending = null; it.map(downloaded) } }
        job = scope.launch { FileDownloader(controller, request).download() }
    }
}
