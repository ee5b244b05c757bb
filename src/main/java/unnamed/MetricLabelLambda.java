/*
 * Runs as a three-argument composable lambda whose kind selects one of two uses of first, second
 * and target. Kind 0 is a modifier transform that treats first and second as minimum and maximum
 * line counts. It measures a sample text at one and two lines under the captured style, derives
 * the height of one extra line, and bounds the height with heightIn. Any other kind draws a
 * "sessions" header whose tone and padding follow the two counts and whether the captured slot is
 * null.
 */
package unnamed;

import kotlin.Unit;
import com.pelritra.hypernova.R;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MetricLabelLambda implements ComposeFunction {
    public final int kind;
    public final int first;
    public final int second;
    public final Object target;

    public MetricLabelLambda(Object target, int first, int second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Modifier modifier = EmptyModifier.INSTANCE;
        Object captured = this.target;
        int second = this.second;
        int first = this.first;
        switch (kind) {
            case 0: {
                TextStyle2 style = (TextStyle2) captured;
                Modifier receiver = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                composer.startReplaceGroup(408240218);
                ComposeHelpers.checkLineRange(first, second);
                // The default range of 1 to Integer.MAX_VALUE adds no constraint, but the replace
                // group is still opened and closed. In both branches the returned modifier starts
                // from EmptyModifier, not from the receiver.
                if (first == 1 && second == Integer.MAX_VALUE) {
                    composer.end(false);
                } else {
                    ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.density);
                    FontResolver fontResolver = (FontResolver) composer.consume(UiLocals.fontResolver);
                    LayoutDirection direction = (LayoutDirection) composer.consume(UiLocals.layoutDirection);
                    // The remembered slots are read in a fixed order: resolved style, font state,
                    // one-line height, two-line height. Each is recomputed when its keys changed
                    // or the slot is EMPTY. Changing that order would mismatch the slots.
                    boolean styleChanged = composer.changed(style) | composer.changed(direction.ordinal());
                    Object resolvedSlot = composer.rememberedValue();
                    Object empty = EmptyMarker.EMPTY;
                    if (styleChanged || resolvedSlot == empty) {
                        resolvedSlot = TextStyleSupport.resolveForDirection(style, direction);
                        composer.updateRememberedValue(resolvedSlot);
                    }
                    TextStyle2 resolved = (TextStyle2) resolvedSlot;
                    boolean fontChanged = composer.changed(fontResolver) | composer.changed(resolved);
                    Object fontSlot = composer.rememberedValue();
                    if (fontChanged || fontSlot == empty) {
                        TextStyleSpec span = resolved.spanStyle;
                        Defaults4 family = span.fontFeatures;
                        FontWeight weightOrNull = span.fontWeight;
                        // Unset span fields fall back to FontWeight.NORMAL, style value 0 and
                        // synthesis value 65535 before the font lookup.
                        FontWeight weight = weightOrNull == null ? FontWeight.NORMAL : weightOrNull;
                        FontStyleValue fontStyle = span.fontStyle;
                        int styleValue = fontStyle != null ? fontStyle.value : 0;
                        FontSynthesisValue synthesis = span.fontSynthesis;
                        int synthesisValue = synthesis != null ? synthesis.value : 65535;
                        fontSlot = ((FontResolverImpl) fontResolver).resolve(family, weight, styleValue, synthesisValue);
                        composer.updateRememberedValue(fontSlot);
                    }
                    ReadableState fontState = (ReadableState) fontSlot;
                    Object font = fontState.getValue();
                    boolean inputsChanged = composer.changed(density) | composer.changed(fontResolver) | composer.changed(style) | composer.changed(direction.ordinal());
                    // The current font value is part of the key, so a font that finishes loading
                    // triggers a fresh measurement.
                    boolean oneLineChanged = composer.changed(font) | inputsChanged;
                    Object oneLineSlot = composer.rememberedValue();
                    if (oneLineChanged || oneLineSlot == empty) {
                        // Keeps the low 32 bits of the packed measurement and uses them as the
                        // one-line height in pixels.
                        oneLineSlot = (int) (TextMeasure.measure(resolved, density, fontResolver, TextMeasure.SAMPLE, 1) & 0xffffffffL);
                        composer.updateRememberedValue(oneLineSlot);
                    }
                    int oneLineHeight = ((Number) oneLineSlot).intValue();
                    Object currentFont = fontState.getValue();
                    boolean environmentChanged = composer.changed(density) | composer.changed(fontResolver);
                    boolean styleInputsChanged = composer.changed(style) | environmentChanged | composer.changed(direction.ordinal());
                    boolean twoLinesChanged = composer.changed(currentFont) | styleInputsChanged;
                    Object twoLineSlot = composer.rememberedValue();
                    if (twoLinesChanged || twoLineSlot == empty) {
                        String sample = TextMeasure.SAMPLE;
                        twoLineSlot = (int) (TextMeasure.measure(resolved, density, fontResolver, sample + "\n" + sample, 2) & 0xffffffffL);
                        composer.updateRememberedValue(twoLineSlot);
                    }
                    // Height of one additional line: two-line height minus one-line height.
                    int lineHeight = ((Number) twoLineSlot).intValue() - oneLineHeight;
                    // Example: a one-line height of 20 and a two-line height of 36 give a line
                    // height of 16. first = 3 gives a minimum of 2*16+20 = 52 px, and second = 5
                    // gives a maximum of 4*16+20 = 84 px. first == 1 leaves no minimum, and second
                    // == MAX_VALUE leaves no maximum; a missing bound is passed as Float.NaN.
                    Integer minHeight = first == 1 ? null : Integer.valueOf((first - 1) * lineHeight + oneLineHeight);
                    Integer maxHeight = second != Integer.MAX_VALUE ? Integer.valueOf((second - 1) * lineHeight + oneLineHeight) : null;
                    modifier = SizeModifiers.heightIn(modifier, minHeight != null ? density.toDp(minHeight.intValue()) : Float.NaN, maxHeight != null ? density.toDp(maxHeight.intValue()) : Float.NaN);
                    composer.end(false);
                }
                return modifier;
            }
            default: {
                SlotContent slot = (SlotContent) captured;
                ItemScope scope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int changedFlags = ((Number) obj3).intValue();
                scope.getClass();
                // When bits 1 and 2 of the flags are unset, the caller gave no stability
                // information. The scope is then checked here: 4 if it changed, 2 if not.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }
                // The header is skipped only when the masked flags equal 18 and the composer
                // allows skipping.
                if (!composer.shouldExecute(1 & changedFlags, (changedFlags & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    String label = StringResources.get(R.string.sessions, composer);
                    // Example: first = 2 gives Alert; first = 0 and second = 3 gives Live; both 0
                    // gives Rest.
                    ButtonTone tone = first > 0 ? ButtonTone.Alert : second > 0 ? ButtonTone.Live : ButtonTone.Rest;
                    Modifier scoped = ItemScope.scoped(scope, modifier);
                    // Horizontal padding is 20 and top padding 12. Bottom padding is 10 when a
                    // slot is captured and 16 when it is null.
                    Labels.header(label, Paddings.sidesWithMask(Paddings.axesWithMask(scoped, 20.0f, 0.0f, 2), 0.0f, 12.0f, 0.0f, slot != null ? 10.0f : 16.0f, 5), null, tone, 0L, null, false, false, false, ComposableLambdaKt.composableLambda(composer, 1392759831, true, new CountsLambda(first, second)), composer, 805306368, 500);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
