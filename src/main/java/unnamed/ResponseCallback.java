/*
 * Bridges one HTTP call's callback into a suspended coroutine, resuming listener only while it is
 * still active. kind selects the mode. Kind 0 downloads the body and resumes with a
 * ResponsePayload or a classified failure. Any other kind resumes with a TimedItem that holds a
 * reason, an optional message and the elapsed time. startTime therefore means either the body size
 * limit or an elapsedRealtime start mark, depending on kind.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.util.List;

import kotlinx.coroutines.CancellableContinuation;

public final class ResponseCallback implements iw {
    public final int kind;
    public final CancellableContinuation listener;
    /**
     * For any kind other than 0, this must come from SystemClock.elapsedRealtime, because elapsed
     * time is found by subtracting it from that clock.
     */
    public final long startTime;

    public ResponseCallback(CancellableContinuation listener, long startTime, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.startTime = startTime;
    }

    @Override
    public final void onFailure(HttpCall call, IOException e) {
        switch(this.kind) {
            case 0: {
                // A result is sent only while the listener is active; otherwise it is
                // dropped.
                if(this.listener.isActive()) {
                    this.listener.resumeWith(ResultFactory.createFailure(NetworkErrors.classify(e)));
                }

                return;
            }
            default: {
                // When the call was canceled the failure is not reported at all.
                if(call.canceled) {
                    return;
                }

                // The classifier returns a reason and message pair, which becomes the TimedItem
                // together with the time since startTime.
                ColorStop classified = ProbeErrors.classifyError(e);
                FailureReason reason = (FailureReason)classified.f;
                String message = (String)classified.g;
                if(this.listener.isActive()) {
                    CancellableContinuation listener = this.listener;
                    List order = RouteProber.ORDER;
                    long elapsed = SystemClock.elapsedRealtime() - this.startTime;
                    listener.resumeWith(new TimedItem(reason, message, elapsed));
                }
            }
        }
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) {
        long startTime = this.startTime;
        CancellableContinuation listener = this.listener;
        switch(this.kind) {
            case 0: {
                // In this mode the stored long is the largest accepted body size
                try {
                    try {
                        ResponseBody body = response.body;
                        long contentLength = body == null ? -1 : body.contentLength();
                        ConnectionErrorKind errorKind = ConnectionErrorKind.Server;
                        // The declared length is checked first, so an oversized body is rejected
                        // without being read. An unknown length of -1 never exceeds a non-negative
                        // limit, so the byte count is checked again after reading. For example, a
                        // limit of 1000 with an unknown length and 1500 bytes still fails with
                        // 413.
                        if(contentLength > startTime) {
                            throw new ApiException(errorKind, 413, "too_large", null, null, null, 56);
                        }

                        byte[] bytes = body != null ? body.bytes() : new byte[0];
                        if(((long)bytes.length) > startTime) {
                            throw new ApiException(errorKind, 413, "too_large", null, null, null, 56);
                        }

                        if(listener.isActive()) {
                            int code = response.code;
                            String contentType = null;
                            if(body != null) {
                                MediaType mediaType = body.contentType();
                                if(mediaType != null) {
                                    // Only type and subtype are kept, so parameters such as
                                    // charset are dropped.
                                    contentType = mediaType.type + "/" + mediaType.subtype;
                                }
                            }

                            listener.resumeWith(new ResponsePayload(code, contentType, bytes));
                        }
                    }
                    catch(Throwable error) {
                        // The response is closed and the error rethrown; the outer catch turns
                        // every failure, too_large included, into a failed result, so nothing
                        // escapes this mode.
                        CloseUtil.closeFinally(response, error);
                        throw error;
                    }

                    // The response is closed on success too, after the result has been sent.
                    response.close();
                    return;
                }
                catch(Throwable failure) {
                    if(listener.isActive()) {
                        listener.resumeWith(ResultFactory.createFailure(NetworkErrors.classify(failure)));
                    }

                    return;
                }
            }
            default: {
                int code;
                try {
                    code = response.code;
                }
                catch(Throwable error) {
                    CloseUtil.closeFinally(response, error);
                    throw error;
                }

                response.close();
                // Any 2xx code counts as success. 204 gives Ok with no message, while 404 gives
                // Http with a message built from the code and the HTTP prefix.
                boolean success = 200 <= code && code < 300;
                if(listener.isActive()) {
                    FailureReason reason;
                    if(success) {
                        reason = FailureReason.Ok;
                    }
                    else {
                        reason = FailureReason.Http;
                    }

                    String message = null;
                    if(!success) {
                        message = Helpers.concatIntPrefix(code, "HTTP ");
                    }

                    List order = RouteProber.ORDER;
                    // Elapsed time is measured after the response has been closed.
                    long elapsed = SystemClock.elapsedRealtime() - startTime;
                    listener.resumeWith(new TimedItem(reason, message, elapsed));
                }

                return;
            }
        }
    }
}
