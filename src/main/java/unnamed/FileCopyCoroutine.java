/*
 * Suspend lambda whose kind field selects one of three bodies. Kind 0 launches two child tasks for
 * a layout's gestures, kind 1 copies a file into a content Uri and reports whether it worked, and
 * any other kind reports a failed WebSocket to its session repository. invoke builds a fresh
 * instance through create, which gets the scope as receiver, and then runs invokeSuspend with
 * Unit. The three Object fields carry each kind's arguments; for the socket kind, receiver holds
 * the repository.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public final class FileCopyCoroutine extends IndexedItem implements ContentLambda9 {
    /**
     * Kinds 0 and 1 come from the general constructor; the socket constructor fixes the kind at 2.
     */
    public final int kind;
    /**
     * For kinds 0 and 1 this is the coroutine scope passed to create; for the socket kind it is
     * the repository.
     */
    public Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;

    public FileCopyCoroutine(Object first, Object second, Object third, Continuation continuation, int kind) {
        // Arity 2 matches the (scope, continuation) form of invoke.
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public FileCopyCoroutine(AgentSessionRepository repository, WebSocket token, Exception exception, Integer code, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.receiver = repository;
        this.first = token;
        this.second = exception;
        this.third = code;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // Only kind 1 returns what invokeSuspend produced, a Boolean; the other kinds drop it and
        // return Unit.
        switch (this.kind) {
            case 0:
                ((FileCopyCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((FileCopyCoroutine) create(continuation, scope)).invokeSuspend(unit);
            default:
                ((FileCopyCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        switch (this.kind) {
            case 0:
                FileCopyCoroutine gestures = new FileCopyCoroutine((ScopedLayout) this.first, (CancelableCallback) this.second, (Source2) this.third, continuation, 0);
                gestures.receiver = receiver;
                return gestures;
            case 1:
                FileCopyCoroutine copy = new FileCopyCoroutine((FileExporter) this.first, (Uri) this.second, (File) this.third, continuation, 1);
                copy.receiver = receiver;
                return copy;
            default:
                // The socket kind carries the repository over from this.receiver, so the scope
                // argument is not stored.
                return new FileCopyCoroutine((AgentSessionRepository) this.receiver, (WebSocket) this.first, (Exception) this.second, (Integer) this.third, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String prefix;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (this.kind) {
            case 0: {
                AppHelpers.throwOnFailure(result);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                ScopedLayout layout = (ScopedLayout) this.first;
                // Both tasks are launched on the receiver scope; the first gets the callback and
                // the second the Source2 state.
                ur.launch(coroutineScope2, null, new GestureTask(layout, (CancelableCallback) this.second, null, 0), 1);
                ur.launch(coroutineScope2, null, new SuspendTaskContinuation(layout, (Source2) this.third, null, 16), 1);
                return unit;
            }
            case 1: {
                AppHelpers.throwOnFailure(result);
                FileExporter exporter = (FileExporter) this.first;
                Uri uri = (Uri) this.second;
                File file = (File) this.third;
                Object outcome;
                try {
                    // Mode "wt" opens the target for writing and truncates it, so a shorter file
                    // leaves no old bytes behind.
                    OutputStream output = exporter.context.getContentResolver().openOutputStream(uri, "wt");
                    // getClass() throws NullPointerException if the resolver returned null, and
                    // the outer catch records that as a failure.
                    output.getClass();
                    long copied;
                    try {
                        FileInputStream input = new FileInputStream(file);
                        try {
                            // Copies with an 8192-byte buffer.
                            copied = n71.copy(input, output, 8192);
                        } catch (Throwable e) {
                            // The input is closed with the error attached before it is rethrown,
                            // so the next handler still closes the output and the outermost one
                            // records the failure.
                            Closing.closeFinally(input, e);
                            throw e;
                        }
                        input.close();
                    } catch (Throwable e) {
                        Closing.closeFinally(output, e);
                        throw e;
                    }
                    output.close();
                    outcome = Long.valueOf(copied);
                } catch (Throwable e) {
                    // Any error from opening, copying or closing becomes a ResultFailure instead
                    // of escaping the coroutine.
                    outcome = new ResultFailure(e);
                }
                // The result is true only when the copy and both closes completed.
                return !(outcome instanceof ResultFailure);
            }
            default: {
                Integer code = (Integer) this.third;
                Exception exception = (Exception) this.second;
                AppHelpers.throwOnFailure(result);
                AgentSessionRepository agentSessionRepository = (AgentSessionRepository) this.receiver;
                // Only the socket this coroutine was created for is handled; if the repository has
                // since moved on to another socket, the old failure is ignored.
                if (agentSessionRepository.socket == ((WebSocket) this.first)) {
                    ColorStop classifyError = TailscaleHelpers.classifyError(exception);
                    FailureReason failureReason = (FailureReason) classifyError.first;
                    String detail = (String) classifyError.second;
                    IndexedDeque logEntry = EventLog.buffer;
                    // An HTTP status code overrides the classified reason with Http.
                    if (code != null) {
                        failureReason = FailureReason.Http;
                    }
                    RouteType routeType = agentSessionRepository.route;
                    if (code != null) {
                        prefix = Helpers.concatIntPrefix(code.intValue(), "HTTP ");
                    } else {
                        prefix = null;
                    }
                    // listOfNonNull drops null parts, so without a status code the message is "the
                    // socket failed" joined by ": " to the detail.
                    EventLog.enqueueWithDefaults(NetEventType.Socket, failureReason, routeType, null, CollectionUtils.join(ListFactory.listOfNonNull(new String[]{"the socket failed", prefix, detail}), ": ", null, null, null, 62), 40);
                    // Status 401 goes to reportDeviceCertError; any other code, or no code, takes
                    // the general failure path with the classified exception.
                    if (code == null || code.intValue() != 401) {
                        AgentSessionRepository.handleConnectionFailure(agentSessionRepository, NetworkErrors.classify(exception));
                    } else {
                        agentSessionRepository.reportDeviceCertError();
                    }
                }
                return unit;
            }
        }
    }
}
