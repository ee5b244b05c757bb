/*
 * Runs one HTTP call on the current thread and reports the outcome exactly once, and only while
 * the continuation is active. The status is checked first, then ByteRange.resolve fixes the start
 * offset and total. The ETag goes to etagSink before any byte is written. onProgress receives
 * (written, total) before the copy, at most every 80 ms during it, and once after it. A failure is
 * classified by NetworkErrors.classify unless the call was canceled.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Streams a response body into file, resuming at resumePoint's offset. The continuation is resumed
 * with a DownloadResult or a failure.
 */
public final class DownloadTask implements Runnable {
    public final HttpCall call;
    public final CancellableContinuation continuation;
    public final File file;
    public final ResumePoint resumePoint;
    public final Mapper2 etagSink;
    public final ContentLambda9 onProgress;

    public DownloadTask(HttpCall call, CancellableContinuation continuation, File file, ResumePoint resumePoint, ApiClient apiClient, Mapper2 etagSink, ContentLambda9 onProgress) {
        this.call = call;
        this.continuation = continuation;
        this.file = file;
        this.resumePoint = resumePoint;
        this.etagSink = etagSink;
        this.onProgress = onProgress;
    }

    @Override
    public final void run() {
        ConnectionErrorKind unreachable = ConnectionErrorKind.Unreachable;
        Throwable failure;
        try {
            HttpResponse response = this.call.execute();
            File file = this.file;
            ResumePoint resumePoint = this.resumePoint;
            Mapper2 etagSink = this.etagSink;
            ContentLambda9 onProgress = this.onProgress;
            DownloadResult result;
            try {
                int code = response.code;
                // 416 is HTTP Range Not Satisfiable. The local file is deleted before failing with
                // an ApiException tagged "range".
                if (code == 416) {
                    file.delete();
                    throw new ApiException(unreachable, 416, "range", null, null, null, 56);
                }
                // Any status outside 200 to 299 fails through NodeApplier.httpError with the body
                // text, or with an empty string when there is no body.
                if (200 > code || code >= 300) {
                    ResponseBody errorBody = response.body;
                    String text;
                    if (errorBody != null) {
                        text = errorBody.string();
                    } else {
                        text = null;
                    }
                    throw NodeApplier.httpError(code, text == null ? "" : text);
                }
                ResponseBody body = response.body;
                // -1 marks an unknown length when the response has no body.
                long contentLength = body != null ? body.contentLength() : -1L;
                // resolve gets the status, the requested offset (0 without a resumePoint), the
                // Content-Range header and the length. A null result deletes the file and fails
                // with "bad_range".
                ByteRange range = ByteRange.resolve(response.code, resumePoint != null ? resumePoint.offset : 0L, HttpResponse.header(response, "Content-Range"), contentLength);
                if (range == null) {
                    file.delete();
                    throw new ApiException(unreachable, response.code, "bad_range", null, null, null, 56);
                }
                long total = range.total;
                // A non-positive total becomes -1, which turns off the short-body check after the
                // loop.
                if (total <= 0L) {
                    total = -1L;
                }
                // written starts at range.start, so progress and the final count include bytes
                // already on disk.
                long written = range.start;
                etagSink.map(HttpResponse.header(response, "ETag"));
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // Appends only when the range starts past zero. From zero, the channel is also
                // truncated before writing.
                FileOutputStream stream = new FileOutputStream(file, range.start > 0L);
                try {
                    if (range.start == 0L) {
                        stream.getChannel().truncate(0L);
                    }
                    java.io.InputStream source = response.body.stream;
                    // 64 KiB read buffer.
                    byte[] buffer = new byte[0x10000];
                    onProgress.invoke(written, total);
                    long lastReport = 0L;
                    while (true) {
                        int read = source.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        stream.write(buffer, 0, read);
                        written += (long) read;
                        long now = System.nanoTime();
                        // report progress at most every 80 ms
                        if (now - lastReport > 80_000_000L) {
                            onProgress.invoke(written, total);
                            lastReport = now;
                        }
                    }
                } catch (Throwable readError) {
                    // On a read or write error the stream goes to closeSuppressing with the error,
                    // and the rethrow reaches the handler that does the same for the response.
                    CloseUtil.closeSuppressing(stream, readError);
                    throw readError;
                }
                stream.close();
                onProgress.invoke(written, total);
                // With a known total, a short body is an EOFException. Example: start 1000, total
                // 5000, 3000 bytes read gives written 4000 < 5000, so it throws.
                if (total > 0L && written < total) {
                    throw new EOFException("The connection dropped.");
                }
                // The result carries the ETag and the final written count.
                result = new DownloadResult(HttpResponse.header(response, "ETag"), written);
            } catch (Throwable error) {
                CloseUtil.closeSuppressing(response, error);
                throw error;
            }
            response.close();
            if (this.continuation.isActive()) {
                this.continuation.resumeWith(result);
            }
            return;
        } catch (Throwable error) {
            failure = error;
        }
        if (this.continuation.isActive()) {
            CancellableContinuation continuation = this.continuation;
            // Errors from a canceled call are passed on unchanged; other errors are mapped by
            // classify first.
            Throwable reported = !this.call.canceled ? NetworkErrors.classify(failure) : failure;
            continuation.resumeWith(ResultFactory.createFailure(reported));
        }
    }
}
