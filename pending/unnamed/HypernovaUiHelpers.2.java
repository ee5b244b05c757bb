package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.PersistableBundle;
import android.util.Log;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.pelritra.hypernova.R;

import java.net.ProtocolException;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

import org.json.JSONObject;

/**
 * Carried helpers of HypernovaUiHelpers, moved out of that file unchanged, that stay out as second copies of what the
 * build has (s3, Dec 16; the layer's position and matrix, the bitmap in a named colour space, the lazy list's average
 * item size, registerSnapshotObserver, findModifierNode and calculateAlignmentLine are back in HypernovaUiHelpers):
 * - the coroutine start steps (chainInterceptor, getOrCreateDelegate, invokeWith over the carried continuation stubs):
 *   Kotlin's own intrinsics, which HypernovaUiHelpers' members of those names hand on to (lead decision, Dec 15 16:00).
 */
public abstract class HypernovaUiHelpers2 {

    /**
     * An IntrinsicLambda builds its own interception. Any other block gets a stub chosen by its
     * dispatcher.
     */
    public static Continuation chainInterceptor(Continuation continuation, Continuation realContinuation, ContentLambda9 block) {
        block.getClass();
        if (block instanceof IntrinsicLambda) {
            return ((IntrinsicLambda) block).intercepted(realContinuation, continuation);
        }
        CoroutineContext context = realContinuation.getContext();
        Continuation stub;
        // This is an identity comparison: only the UNCONFINED singleton itself selects DirectStub.
        if (context == DispatcherHolder.UNCONFINED) {
            stub = new DirectStub(realContinuation, continuation, block);
        } else {
            stub = new ScopedStub(realContinuation, context, block, continuation);
        }
        return stub;
    }

    /**
     * For a Continuation, the wrapper is built once and cached in its intercepted field, so later
     * calls return the same object. Any other Continuation comes back unchanged.
     */
    public static Continuation getOrCreateDelegate(Continuation continuation) {
        continuation.getClass();
        Continuation continuation1;
        if (continuation instanceof Continuation) {
            continuation1 = (Continuation) continuation;
        } else {
            continuation1 = null;
        }
        if (continuation1 != null) {
            Continuation cachedContinuation = continuation1.intercepted;
            if (cachedContinuation == null) {
                UpdateScope job = (UpdateScope) continuation1.getContext().get(ChatRepository.jobKey);
                if (job != null) {
                    // The continuation is wrapped only when its context carries a job under
                    // jobKey; otherwise it caches itself.
                    cachedContinuation = new ContinuationWrapper(job, continuation1);
                } else {
                    cachedContinuation = continuation1;
                }
                continuation1.intercepted = cachedContinuation;
            }
            return cachedContinuation;
        }
        return continuation;
    }

    /**
     * Uses the same dispatcher split as chainInterceptor, but invokes block at once with any and
     * the stub and returns the block's result.
     */
    public static Object invokeWith(ContentLambda9 block, Object any, Continuation completion) {
        block.getClass();
        CoroutineContext context = completion.getContext();
        IntrinsicLambda stub;
        if (context == DispatcherHolder.UNCONFINED) {
            stub = new UnconfinedStub(completion);
        } else {
            stub = new ContinuationStub(completion, context);
        }

        AppUiHelpers.checkFunctionType(2, block);
        return block.invoke(any, stub);
    }
}
