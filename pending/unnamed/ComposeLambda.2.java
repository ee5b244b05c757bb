package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.content.Context;
import com.pelritra.hypernova.R;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ListIterator;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * ComposeLambda's kinds that nothing builds, moved out of ComposeLambda.invoke unchanged (lead decisions, Dec 15 12:03,
 * 19:38, 19:40 and 20:20); in ComposeLambda their numbers fall to the switch's default. The class is named
 * ComposeLambdaPart2 because ComposeLambda2 is another first-commit class. Left (s3, Dec 16): 15 and 20, the selection
 * magnifier over PopupState and SelectionManager: the build's magnifier element (ElementModifier) takes its size
 * callback typed ModelMapper, and what PopupState is and where a SelectionManager's magnifier centres is in no file.
 * All other kinds are back in ComposeLambda.
 */
final class ComposeLambdaPart2 {
    /** Kinds 15 and 20 (the selection magnifier). */
    static Object invoke(int kind, Object captured, Object first, Object second, Object third) {
        NodeConstructor nodeConstructor = UiNodes.CONSTRUCTOR;
        Modifier modifier = ModifierCompanion.INSTANCE;
        EmptyMarker empty = SlotDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 15:
                {
                    PopupState popup = (PopupState) captured;
                    Modifier base = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    composer.startReplaceGroup(-1914520728);
                    DensityInfo density = (DensityInfo) composer.consume(Locals.DENSITY);
                    // The size state is remembered with no key, so it survives changes of popup
                    // and density; it starts as SizeValue(0L).
                    Object rememberedSize = composer.rememberedValue();
                    if (rememberedSize == empty) {
                        rememberedSize = States.mutable(new SizeValue(0L));
                        composer.updateRememberedValue(rememberedSize);
                    }
                    MutableValue size = (MutableValue) rememberedSize;
                    // The position callback is rebuilt when popup is a different instance and the
                    // measure callback when density changes; both hold the same size state.
                    boolean changed = composer.changedInstance(popup);
                    Object rememberedPosition = composer.rememberedValue();
                    if (changed || rememberedPosition == empty) {
                        rememberedPosition = new CapturingLambda(27, popup, size);
                        composer.updateRememberedValue(rememberedPosition);
                    }
                    Callback0 positionCallback = (Callback0) rememberedPosition;
                    boolean densityChanged = composer.changed(density);
                    Object rememberedMeasure = composer.rememberedValue();
                    if (densityChanged || rememberedMeasure == empty) {
                        rememberedMeasure = new MeasureLambda(density, size, 0);
                        composer.updateRememberedValue(rememberedMeasure);
                    }
                    Callback1 sizeCallback = (Callback1) rememberedMeasure;
                    MarkerKey marker = ModifierMarkers.MARKER;
                    // Both callbacks go into one element appended after base; this body returns
                    // the modifier and emits no node.
                    Modifier result = ModifierOps.then(base, new PairLambda(15, positionCallback, sizeCallback));
                    composer.end(false);
                    return result;
                }
            case 20:
                {
                    SelectionManager manager = (SelectionManager) captured;
                    Modifier base = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    composer.startReplaceGroup(1980580247);
                    DensityInfo density = (DensityInfo) composer.consume(Locals.DENSITY);
                    // Same structure as the popup body, keyed on manager instead, with the measure
                    // callback built with 2 instead of 0.
                    Object rememberedSize = composer.rememberedValue();
                    if (rememberedSize == empty) {
                        rememberedSize = States.mutable(new SizeValue(0L));
                        composer.updateRememberedValue(rememberedSize);
                    }
                    MutableValue size = (MutableValue) rememberedSize;
                    boolean changed = composer.changedInstance(manager);
                    Object rememberedPosition = composer.rememberedValue();
                    if (changed || rememberedPosition == empty) {
                        rememberedPosition = new ManagerLambda(5, manager, size);
                        composer.updateRememberedValue(rememberedPosition);
                    }
                    Callback0 positionCallback = (Callback0) rememberedPosition;
                    boolean densityChanged = composer.changed(density);
                    Object rememberedMeasure = composer.rememberedValue();
                    if (densityChanged || rememberedMeasure == empty) {
                        rememberedMeasure = new MeasureLambda(density, size, 2);
                        composer.updateRememberedValue(rememberedMeasure);
                    }
                    Callback1 sizeCallback = (Callback1) rememberedMeasure;
                    MarkerKey marker = ModifierMarkers.MARKER;
                    Modifier result = ModifierOps.then(base, new PairLambda(15, positionCallback, sizeCallback));
                    composer.end(false);
                    return result;
                }
        }
    }
}
