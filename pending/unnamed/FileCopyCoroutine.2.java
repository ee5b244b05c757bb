package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

/**
 * Kinds of FileCopyCoroutine that nothing live constructs (0 only SwitchingPointerHandler, which nothing constructs; 1
 * nothing) and whose missing names exist nowhere (Source2, GestureTask, FileExporter, Closing), moved out of that file
 * unchanged: their create and invokeSuspend arms. They wait here; FileCopyCoroutine returns null (create) and Unit
 * (invokeSuspend) for those numbers.
 */
public final class FileCopyCoroutinePart2 {
    public final int kind;
    public Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;

    public FileCopyCoroutinePart2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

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
                return null;
        }
    }

    public final Object invokeSuspend(Object result) {
        String prefix;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (this.kind) {
            case 0: {
                AppHelpers.throwOnFailure(result);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                ScopedLayout layout = (ScopedLayout) this.first;
                // Both tasks are launched into the same scope and run side by side.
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
                    // Mode "wt" truncates the target, so a shorter file leaves none of the old
                    // content behind.
                    OutputStream output = exporter.context.getContentResolver().openOutputStream(uri, "wt");
                    // Throws NullPointerException when the resolver returns no stream. The outer
                    // catch turns that into a failure.
                    output.getClass();
                    long copied;
                    try {
                        FileInputStream input = new FileInputStream(file);
                        try {
                            copied = n71.copy(input, output, 8192);
                        } catch (Throwable e) {
                            // The input is closed with the error and the error is rethrown. The
                            // outer catch then closes the output, so input always closes before
                            // output.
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
                    // Failures in open, copy or close all become FailureResult, so this method
                    // reports false rather than throwing.
                    outcome = new ResultFailure(e);
                }
                return !(outcome instanceof ResultFailure);
            }
            default:
                return unit;
        }
    }
}
