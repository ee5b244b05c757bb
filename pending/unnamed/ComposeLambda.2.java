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
 * 19:38, 19:40 and 20:20), with the measure body of the old default (kind 22, built only by kind 21); in ComposeLambda
 * their numbers fall to the switch's default. The class is named ComposeLambdaPart2 because ComposeLambda2 is another
 * first-commit class. Re-checked (s3, Dec 16): kinds 6 (the
 * carried text field's set-selection action: the text field is written once, AgentComposables.textInputField), 7 (a
 * drag's velocity, which Scroll's drag measures itself) and 21 and 22 (a text field's minimum
 * size: textInputField's minLines) are second copies; 15 and 20 (the selection magnifier over PopupState and
 * SelectionManager) are built by no file, and the build has no magnifier. Kinds 1, 2, 3, 4, 8, 13, 14 and 19 are back
 * in ComposeLambda.
 */
final class ComposeLambdaPart2 {
    /**
     * Kinds 0 to 21 pick a body; any other value runs the measure body, which the kind-21 body
     * builds with kind 22.
     */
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
            case 21:
                {
                    TextStyleSpec style = (TextStyleSpec) captured;
                    Modifier base = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    composer.startReplaceGroup(1582736677);
                    DensityInfo density = (DensityInfo) composer.consume(Locals.DENSITY);
                    FontResolver fontResolver = (FontResolver) composer.consume(Locals.FONT_RESOLVER);
                    Direction direction = (Direction) composer.consume(Locals.LAYOUT_DIRECTION);
                    // The resolved style depends only on style and layout direction; direction is
                    // keyed by ordinal, so an equal direction keeps the remembered result.
                    boolean styleChanged = composer.changed(style) | composer.changed(direction.ordinal());
                    Object rememberedStyle = composer.rememberedValue();
                    if (styleChanged || rememberedStyle == empty) {
                        rememberedStyle = Visuals.resolve(style, direction);
                        composer.updateRememberedValue(rememberedStyle);
                    }
                    TextStyleSpec resolved = (TextStyleSpec) rememberedStyle;
                    boolean fontChanged = composer.changed(fontResolver) | composer.changed(resolved);
                    Object rememberedTypeface = composer.rememberedValue();
                    if (fontChanged || rememberedTypeface == empty) {
                        SpanSpec span = resolved.span;
                        FontFamilyRef family = span.fontFamily;
                        FontWeightValue weight = span.fontWeight;
                        // Missing span fields fall back to FontWeightValue.NORMAL, style value 0
                        // and synthesis value 65535 before the resolver is asked.
                        FontWeightValue effectiveWeight = weight == null ? FontWeightValue.NORMAL : weight;
                        FontStyleValue fontStyle = span.fontStyle;
                        int styleValue = fontStyle != null ? fontStyle.value : 0;
                        FontSynthesisValue synthesis = span.fontSynthesis;
                        int synthesisValue = synthesis != null ? synthesis.value : 65535;
                        rememberedTypeface = ((FontLoaderImpl) fontResolver).resolve(family, effectiveWeight,
                                styleValue, synthesisValue);
                        composer.updateRememberedValue(rememberedTypeface);
                    }
                    State typefaceState = (State) rememberedTypeface;
                    Object rememberedCache = composer.rememberedValue();
                    // The cache is built once per slot with the typeface current at that moment;
                    // later passes update its fields in place instead of replacing it.
                    if (rememberedCache == empty) {
                        Object initialTypeface = typefaceState.getValue();
                        StyleCache newCache = new StyleCache();
                        rememberedCache = newCache;
                        newCache.direction = direction;
                        newCache.density = density;
                        newCache.resolver = fontResolver;
                        newCache.style = style;
                        newCache.typeface = initialTypeface;
                        newCache.minSize = TextMeasure.measureMin(style, density, fontResolver);
                        composer.updateRememberedValue(rememberedCache);
                    }
                    StyleCache cache = (StyleCache) rememberedCache;
                    // The typeface is read from its state on every pass, so a new value in that
                    // state triggers the recompute below.
                    Object typeface = typefaceState.getValue();
                    // minSize is recomputed only when direction, density, font resolver, resolved
                    // style or current typeface differ from what the cache last saw; direction is
                    // compared by identity, the rest with Equality.same.
                    if (direction != cache.direction || !Equality.same(density, cache.density)
                            || !Equality.same(fontResolver, cache.resolver) || !Equality.same(resolved, cache.style)
                            || !Equality.same(typeface, cache.typeface)) {
                        cache.direction = direction;
                        cache.density = density;
                        cache.resolver = fontResolver;
                        cache.style = resolved;
                        cache.typeface = typeface;
                        cache.minSize = TextMeasure.measureMin(resolved, density, fontResolver);
                    }
                    // cache is the same remembered instance on every pass and is updated in place
                    // above, so the layout lambda is kept rather than rebuilt; it still sees a
                    // fresh minSize because it reads the shared object when measuring.
                    boolean cacheChanged = composer.changedInstance(cache);
                    Object rememberedLayout = composer.rememberedValue();
                    if (cacheChanged || rememberedLayout == empty) {
                        rememberedLayout = new ComposeLambda(22, cache);
                        composer.updateRememberedValue(rememberedLayout);
                    }
                    Modifier result = ModifierOps.layout(modifier, (ComposableLambda) rememberedLayout);
                    composer.end(false);
                    return result;
                }
            default:
                {
                    StyleCache cache = (StyleCache) captured;
                    MeasureContext scope = (MeasureContext) first;
                    MeasurableItem measurable = (MeasurableItem) second;
                    ConstraintSet constraints = (ConstraintSet) third;
                    // minSize holds width in its high 32 bits and height in its low 32. Each is
                    // clamped into the incoming min..max range of its axis: a cached width of 120
                    // under 0..100 gives min width 100, and a cached width of 40 under 60..200
                    // keeps 60.
                    long minSize = cache.minSize;
                    long value = constraints.value;
                    int minWidth = ConstraintSet.minWidth(value);
                    long bounds = constraints.value;
                    // raise the minimum constraints to the cached minimum size
                    PlacedItem placed = measurable.measure(ConstraintSet.copy(value,
                            MathUtil.clamp((int) (minSize >> 32), minWidth, ConstraintSet.maxWidth(bounds)), 0,
                            MathUtil.clamp((int) (minSize & 0xffffffffL), ConstraintSet.minHeight(bounds),
                                    ConstraintSet.maxHeight(bounds)),
                            0, 10));
                    int width = placed.width;
                    int height = placed.height;
                    PlaceLambda placement = new PlaceLambda(placed, 9);
                    return scope.layout(width, height, EmptyMaps.EMPTY, placement);
                }
        }
    }
}
