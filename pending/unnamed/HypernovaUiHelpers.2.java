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
 * Carried helpers of HypernovaUiHelpers that nothing calls and that stand only on names found nowhere else, moved out of
 * that file unchanged (lead decision, Dec 15 12:03): the snapshot observer registration over a focus checker, a layer's intrinsic size by mode and its matrix, a bitmap
 * made in a named colour space, the semantics modifier node search and an alignment line's offset
 * over the carried node coordinator, and a lazy list line's average item size (over its carried
 * TextSegment items). They wait here, as the carried composer internals do.
 * So do the carried coroutine start steps (chainInterceptor, getOrCreateDelegate, invokeWith over the carried
 * continuation stubs): Kotlin's own intrinsics start the app's coroutines, and HypernovaUiHelpers' members of those
 * names hand on to them (lead decision, Dec 15 16:00).
 * So does the text selection handle (SelectionHandle: nothing calls it, and the names it stands on, the selection
 * manager Source2, ToggleStyle, SelectionHandler, Scrollable, IndexedMeasurement, PointerHandlerFactory, exist nowhere;
 * the text field is written without selection handles, lead decision, Dec 15 16:00).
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

    /**
     * The FocusChecker is created once per node and stored on it, so repeated registrations
     * observe through the same checker.
     */
    public static final void registerSnapshotObserver(ModifierNode candidate, Provider2 action) {
        FocusChecker checker = candidate.focusChecker;
        if (checker == null) {
            checker = new FocusChecker((Refreshable) candidate);
            candidate.focusChecker = checker;
        }

        // The owner must be an OwnerView, or the cast below fails.
        Object owner = Equality.getOwner(candidate);
        ((OwnerView) owner).getSnapshotObserver().handler.observe(checker, FocusChecker.DEFAULT, action);
    }

    /**
     * Ordinals 0 and 2 measure the minimum size and ordinal 1 the maximum; any other ordinal is
     * treated as unreachable.
     */
    public static final long measureByMode(Layer receiver, LoadScope mode) {
        receiver.getClass();
        mode.getClass();

        int selectedMode = mode.ordinal();
        if (selectedMode != 0) {
            if (selectedMode == 1) {
                try {
                    return receiver.getMaxSize(0L);
                } catch (Exception e) {
                    // A failing max-size query returns this fixed packed value instead of
                    // throwing.
                    return 9205357640488583168L;
                }
            } else if (selectedMode != 2) {
                Unreachable.unreachable();
                return 0L;
            }
        }

        return receiver.getMinSize(0L);
    }

    /**
     * Returns null if obtaining or filling the array throws, so callers must handle null.
     */
    public static final float[] getMatrixValues(Layer receiver) {
        receiver.getClass();

        try {
            float[] values = MatrixPool.obtain();
            receiver.getMatrix(values);
            return values;
        } catch (Exception e) {
            return null;
        }
    }

    public static BitmapWrapper createImageBitmap(int width, int height, int configId) {
        ColorSpaceSpec spec = ColorSpaces.srgb;
        NodeApplier.toBitmapConfig(configId);
        Bitmap.Config bitmapConfig = NodeApplier.toBitmapConfig(configId);
        ColorSpace colorSpace = null;
        if (Equality.equal(spec, spec)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (Equality.equal(spec, ColorSpaces.aces)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
        } else if (Equality.equal(spec, ColorSpaces.acescg)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (Equality.equal(spec, ColorSpaces.adobeRgb)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (Equality.equal(spec, ColorSpaces.bt2020)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (Equality.equal(spec, ColorSpaces.bt709)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
        } else if (Equality.equal(spec, ColorSpaces.cieLab)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (Equality.equal(spec, ColorSpaces.cieXyz)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (Equality.equal(spec, ColorSpaces.dciP3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (Equality.equal(spec, ColorSpaces.displayP3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (Equality.equal(spec, ColorSpaces.extendedSrgb)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (Equality.equal(spec, ColorSpaces.linearExtendedSrgb)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (Equality.equal(spec, ColorSpaces.linearSrgb)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (Equality.equal(spec, ColorSpaces.ntsc1953)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (Equality.equal(spec, ColorSpaces.proPhotoRgb)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (Equality.equal(spec, ColorSpaces.smpteC)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 34) {
                if (Equality.equal(spec, ColorSpaces.bt2020Hlg)) {
                    colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                } else if (Equality.equal(spec, ColorSpaces.bt2020Pq)) {
                    colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                }
            }
            if (colorSpace == null && sdkInt >= 36) {
                colorSpace = Equality.equal(spec, ColorSpaces.okLab)
                        ? ColorSpace.get(ColorSpace.Named.OK_LAB)
                        : null;
            }
            if (colorSpace == null) {
                if (spec != null) {
                    String name = spec.name;
                    float[] whitePoint = spec.whitePointSource.toArray();
                    ColorSpace.Rgb.TransferParameters parameters = null;
                    TransferFunction transfer = spec.transfer;
                    if (transfer != null) {
                        parameters = new ColorSpace.Rgb.TransferParameters(
                                transfer.a,
                                transfer.b,
                                transfer.c,
                                transfer.d,
                                transfer.e,
                                transfer.f,
                                transfer.gamma
                        );
                    }
                    float[] transform = spec.transform;
                    if (parameters != null) {
                        ColorSpace.Rgb transferParameters = new ColorSpace.Rgb(
                                name,
                                spec.primaries,
                                whitePoint,
                                parameters
                        );
                        colorSpace = (!Float.isNaN(transform[0]) && !Arrays.equals(transferParameters.getTransform(), transform))
                                ? new ColorSpace.Rgb(name, transform, parameters)
                                : transferParameters;
                    } else {
                        colorSpace = new ColorSpace.Rgb(
                                name,
                                spec.primaries,
                                whitePoint,
                                new RangeFunction(spec.eotf, 0),
                                new RangeFunction(spec.oetf, 1),
                                spec.min,
                                spec.max
                        );
                    }
                } else {
                    colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }
        // No DisplayMetrics are passed, and hasAlpha is always true.
        Bitmap createdBitmap = Bitmap.createBitmap(
                null,
                width,
                height,
                bitmapConfig,
                true,
                colorSpace
        );
        return new BitmapWrapper(createdBitmap);
    }

    /**
     * Searches the modifier chain depth-first for the first SemanticsHolderNode among nodes with
     * kind bit 8. If none exists, found stays null and found.getClass() throws
     * NullPointerException.
     */
    public static final ItemNode findModifierNode(ComposeConstants layoutNode, boolean mergingEnabled) {
        ModifierNode current = layoutNode.nodes.head;
        int aggregate = current.aggregateMask & 8;
        ModifierNode found = null;

        // The loop treats aggregateMask as covering this node and those after it. Once bit 8 is
        // clear there, the remaining nodes are skipped.
        if (aggregate != 0) {
            search:
            for (; current != null; current = current.next) {
                if ((current.kindMask & 8) != 0) {
                    ModifierNode node = current;
                    ObjectArrayList pending = null;

                    while (node != null) {
                        if (node instanceof SemanticsHolderNode) {
                            found = node;
                            break search;
                        }

                        if ((node.kindMask & 8) != 0 && node instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) node).delegate;
                            int countDelegates = 0;

                            for (; delegate != null; delegate = delegate.next) {
                                if ((delegate.kindMask & 8) != 0) {
                                    // The first matching delegate is followed directly. From the
                                    // second one on, the current node and each further delegate go
                                    // onto the pending stack, which is allocated on first use with
                                    // room for 16.
                                    if (++countDelegates == 1) {
                                        node = delegate;
                                    } else {
                                        if (pending == null) {
                                            pending = new ObjectArrayList(new ModifierNode[16]);
                                        }

                                        if (node != null) {
                                            pending.add(node);
                                            node = null;
                                        }

                                        pending.add(delegate);
                                    }
                                }
                            }

                            if (countDelegates == 1) {
                                continue;
                            }
                        }

                        // Takes the next pending node, if any, once this branch has no single
                        // delegate to follow.
                        node = Equality.pop(pending);
                    }
                }

                if ((current.aggregateMask & 8) == 0) {
                    break;
                }
            }
        }

        found.getClass();
        ModifierNode target = found.node;
        ItemSource semantics = layoutNode.getSemanticsSource();
        ItemSource source = semantics == null ? new ItemSource() : semantics;
        return new ItemNode(target, mergingEnabled, layoutNode, source);
    }

    /**
     * Returns Integer.MIN_VALUE when the line is not known.
     */
    public static final int calculateAlignmentLine(NodeCoordinator coordinator, MeasureSpec alignmentLine) {
        NodeCoordinator parent = coordinator.getParent();
        if (parent == null) {
            AssertionHelper.fail("Child of " + coordinator + " cannot be null when calculating alignment line");
        }
        // A cached entry wins. A key mapped to null also yields MIN_VALUE, without asking the
        // parent.
        if (coordinator.getAlignmentLines().getLines().containsKey(alignmentLine)) {
            Integer resolvedOffset = (Integer) coordinator.getAlignmentLines().getLines().get(alignmentLine);
            if (resolvedOffset != null) {
                return resolvedOffset;
            }
        } else {
            int offset = parent.getLineOffset(alignmentLine);
            // MIN_VALUE from the parent means it has no such line either.
            if (offset != Integer.MIN_VALUE) {
                boolean wasMeasuring = coordinator.isMeasuring;
                boolean wasPlacing = coordinator.isPlacing;
                parent.isMeasuring = true;
                coordinator.isPlacing = true;
                coordinator.remeasure();
                parent.isMeasuring = wasMeasuring;
                coordinator.isPlacing = wasPlacing;
                return offset + (int) (alignmentLine instanceof MeasureSpec ? parent.getPackedPosition() & 0xFFFFFFFFL : parent.getPackedPosition() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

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

    /**
     * Returns the integer mean of the segment widths plus lineCount. Widths 10, 20 and 31 with
     * lineCount 2 give 61 / 3 = 20, then 22. An empty list returns 0 before any division.
     */
    public static final int averageItemSize(TextLayoutLine receiver) {
        List segments = receiver.segments;
        if (segments.isEmpty()) {
            return 0;
        }

        int size = segments.size();
        int total = 0;
        for (int index = 0; index < size; index++) {
            total += ((TextSegment) segments.get(index)).width;
        }

        return total / segments.size() + receiver.lineCount;
    }
}
