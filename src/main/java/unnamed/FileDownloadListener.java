/*
 * Handles WebView download requests by turning each one into a DownloadJob against the paired
 * server. It reads the current pairing from ConnectionController, builds an ApiClient for its base
 * URL, and guesses a file name from the URL, content disposition and MIME type. The job is also
 * given a cache file chosen by URL and a request for the URL. The shared pendingDownload state
 * holds at most one job: any earlier job is cancelled and cleaned up before the new one is stored
 * and started.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import java.io.File;

public final class FileDownloadListener implements DownloadListener {
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState pendingDownload;

    public FileDownloadListener(CoroutineScope scope, Context context,
            MutableState pendingDownload) {
        this.scope = scope;
        this.context = context;
        this.pendingDownload = pendingDownload;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
            long contentLength) {
        ConnectionController controller = ConnectionController.INSTANCE;
        Pairing config = ConnectionController.getConfig();
        // With no pairing, the request is dropped without any download or state change.
        if (config == null)
            return;

        String baseUrl = config.baseUrl;
        ApiClient client = new ApiClient(baseUrl, null, null);

        // The guessed name is the display or save name; the bytes go to the cache file chosen from
        // the URL.
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);

        File file = ByteStreamsKt.getCacheFile(this.context, url);
        DownloadRequest request = new DownloadRequest(client, url, null, 1);

        DownloadJob download = new DownloadJob(this.scope, fileName, mimeType, file, request);
        DownloadJob previous = (DownloadJob) this.pendingDownload.getValue();

        // Cancel and clean up the download that is being replaced
        if (previous != null) {
            Job job = previous.job;
            if (job != null) {
                job.cancel(null);
            }

            // The old job's cache file is deleted and its pending reference cleared, then it is
            // reset to IDLE, so the old job keeps no partial file.
            previous.file.delete();
            previous.pending = null;
            previous.reset(DownloadState.IDLE);
        }

        // The new job is stored before start, so the state already points at it while it starts.
        this.pendingDownload.setValue(download);
        download.start(null);
    }
}
