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
 * The text selection handle (SelectionHandle) waits for its caller, ColorUtils.2.kt's selection handles (Handles), and
 * the names it stands on (ToggleStyle, a concrete SelectionHandler, Source2.getMetrics/bounds, Scrollable,
 * IndexedMeasurement, PointerHandlerFactory).
 */
public abstract class HypernovaUiHelpers2 {

    public static final void SelectionHandle(boolean enabled, ToggleStyle mode, Source2 source, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1344558920);
        int $dirty;
        // A slot is computed here only when the caller left it at 0; otherwise the caller's bits
        // are kept.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(enabled) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(mode.ordinal()) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(source) ? 256 : 128;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            int enabledBits = $dirty & 0xe;
            boolean handlerChanged = enabledBits == 4 | $composer.changed(source);
            Object remembered = $composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (handlerChanged || remembered == empty) {
                remembered = new SelectionHandler(source, enabled);
                $composer.updateRememberedValue(remembered);
            }
            CancelableCallback dragHandler = (CancelableCallback) remembered;
            boolean positionChanged = $composer.changedInstance(source) | enabledBits == 4;
            Object rememberedPosition = $composer.rememberedValue();
            if (positionChanged || rememberedPosition == empty) {
                rememberedPosition = new BoundedSource(source, enabled);
                $composer.updateRememberedValue(rememberedPosition);
            }
            TimeSource positionProvider = (TimeSource) rememberedPosition;
            boolean isReversed = TextRange.isReversed(source.getMetrics().rangeBits);
            // rangeBits packs the start offset in the high 32 bits and the end in the low 32;
            // enabled picks the start.
            int targetPosition = (int) (enabled ? source.getMetrics().rangeBits >> 32 : source.getMetrics().rangeBits & 0xffffffffL);
            Scrollable bounds = source.bounds;
            IndexedMeasurement measurement;
            float availableSpace;
            // Without bounds or a measured state, the available space is 0.
            if (bounds != null && (measurement = bounds.getState()) != null) {
                availableSpace = FloatMath.fractionOf(measurement.value, targetPosition);
            } else {
                availableSpace = 0.0F;
            }
            boolean pointerChanged = $composer.changedInstance(dragHandler);
            Object rememberedHandler = $composer.rememberedValue();
            if (pointerChanged || rememberedHandler == empty) {
                rememberedHandler = new PointerHandlerFactory(dragHandler, 1);
                $composer.updateRememberedValue(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            // Shifting left by 3 moves enabled and mode to bits 4-9, the second and third
            // parameters of LayoutDirectionBox.
            AppUiHelpers.LayoutDirectionBox(positionProvider, enabled, mode, isReversed, 0L, availableSpace, PointerInputKt.pointerInput(ModifierCompanion.INSTANCE, dragHandler, handler), $composer, $dirty << 3 & 0x3f0);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StyledTextLambda(enabled, mode, source, $changed);
        }
    }
}
