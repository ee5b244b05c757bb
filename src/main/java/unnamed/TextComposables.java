package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import java.util.Collections;
import java.util.Objects;

import kotlin.Unit;

public abstract class TextComposables {

    /**
     * The motion preferences the screens read (a MotionPrefs, which the stats screen calls
     * ThermalUiState), under each name they take it by; with none provided, nothing is held back.
     */
    public static final FlowSource LocalMotion = new FlowSource(() -> new ThermalUiState(0, false, false));
    public static final FlowSource localMotion = LocalMotion, LocalMotionPrefs = LocalMotion, localMotionPrefs = LocalMotion,
            LocalReducedMotion = LocalMotion, MOTION_PREFS = LocalMotion;

    /**
     * The app's theme around its screens (MainActivity's content lambda, NotificationPermissionContent 0): the colours, type
     * and insets the screens read are their locals' defaults, so the content composes as it is. It provides the motion
     * preferences (LocalMotion) that the motion watch (Continuation2 kind 7: the battery saver and the animator duration
     * scale) and the phone's thermal status (ThermalStatusListener) keep, read as they stand when the theme starts.
     */
    public static void content(ComposableBlock content, Composer composer, int changed) {
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        PowerManager power = context.getSystemService(PowerManager.class);
        Object motion = composer.rememberedValue();
        if (motion == EmptyMarker.EMPTY) {
            boolean reduced = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f;
            motion = StateFactory.mutableStateOf(new ThermalUiState(power.getCurrentThermalStatus(), reduced, power.isPowerSaveMode()));
            composer.updateRememberedValue(motion);
        }
        MutableState state = (MutableState) motion;
        Effects.disposableEffect(context, new Continuation2(7, context, state), composer);
        Effects.disposableEffect(power, scope -> {
            ThermalStatusListener listener = new ThermalStatusListener(new IntHolder(), new ResultHolder(), state);
            power.addThermalStatusListener(listener);
            return (CleanupAction) () -> power.removeThermalStatusListener(listener);
        }, composer);
        Composer.provide(LocalMotion.createFlow(state.getValue()), content, composer, (changed & 14) << 3);
    }

    /**
     * The app's text: one layout node that lays the text out in the style and colour given, in at
     * most maxLines lines, cut as overflow says (1 clip, 2 ellipsis at the end, 4 at the start, 5
     * in the middle). Bits of defaults leave arguments at their defaults: 2 modifier, 16 maxLines
     * (unlimited), 32 overflow (clip).
     */
    /** The text as RouteChip calls it, its style typed b83 (a TextStyle2). */
    public static void text(String text, Modifier modifier, b83 style, long color, int maxLines, int overflow,
            Composer composer, int changed, int defaults) {
        text(text, modifier, (TextStyle2) style, color, maxLines, overflow, composer, changed, defaults);
    }

    public static void text(String text, Modifier modifier, TextStyle2 style, long color, int maxLines, int overflow,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1870413462);
        Modifier nodeModifier = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        int lines = (defaults & 16) != 0 ? Integer.MAX_VALUE : maxLines;
        int cut = (defaults & 32) != 0 ? 1 : overflow;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeConstants.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Applier.set(ComposeConstants.SET_MODIFIER, composer, nodeModifier.andThen(new TextElement(text, style, color, lines, cut)));
        composer.endNode();
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (next, ignored) -> {
                text(text, modifier, style, color, maxLines, overflow, (Composer) next, changed | 1, defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * A one-line label (SessionRowContent's model id) in the label style, muted when dim; bit 4 of defaults
     * leaves it bright, bit 2 the modifier empty.
     */
    public static void label(String text, Modifier modifier, boolean dim, Composer composer, int changed, int defaults) {
        long color = (defaults & 4) == 0 && dim ? ColorPalette.muted : ColorPalette.primaryText;
        text(text, modifier, Typography.label, color, 1, 2, composer, changed, defaults & 2);
    }

    /** Text in as many lines as it takes (SessionRowContent's task line); a colour of 0 is none given. */
    public static void text(String text, Modifier modifier, TextStyle2 style, long color, Composer composer, int changed) {
        text(text, modifier, style, color == 0L ? Color.UNSPECIFIED : color, Integer.MAX_VALUE, 1, composer, changed, 0);
    }

    /** text with its style taken as a TextStyle (the back bar's title): TextStyle2 is the one. */
    public static void text(String text, Modifier modifier, TextStyle style, long color, int maxLines, int overflow,
            Composer composer, int changed, int defaults) {
        text(text, modifier, (TextStyle2) style, color, maxLines, overflow, composer, changed, defaults);
    }

    /** text under the name EmphasizedLabelLambda and UsagePanel call it by. */
    public static void styledText(String text, Modifier modifier, TextStyle2 style, long color, int maxLines, int overflow,
            Composer composer, int changed, int defaults) {
        text(text, modifier, style, color, maxLines, overflow, composer, changed, defaults);
    }

    /** annotatedText under the name a rich text's restart calls (TaggedLambda 9). */
    public static void richText(AnnotatedString text, Modifier modifier, TextStyle2 style, long color, int maxLines, int overflow,
            Composer composer, int changed, int defaults) {
        annotatedText(text, modifier, style, color, maxLines, overflow, composer, changed, defaults);
    }

    /** annotatedText under the name the link rows call for an annotated title. */
    public static void text(AnnotatedString text, Modifier modifier, TextStyle2 style, long color, int maxLines, int overflow,
            Composer composer, int changed, int defaults) {
        annotatedText(text, modifier, style, color, maxLines, overflow, composer, changed, defaults);
    }

    /**
     * Annotated text: as text(...), with each range whose item is a span style drawn in that style's
     * colour, size and weight over the style given.
     */
    public static void annotatedText(AnnotatedString text, Modifier modifier, TextStyle2 style, long color, int maxLines,
            int overflow, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1870413461);
        Modifier nodeModifier = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        int lines = (defaults & 16) != 0 ? Integer.MAX_VALUE : maxLines;
        int cut = (defaults & 32) != 0 ? 1 : overflow;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeConstants.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Applier.set(ComposeConstants.SET_MODIFIER, composer, nodeModifier.andThen(links(text)
                ? new LinkTextElement(text, style, color, lines, cut) : new TextElement(text, style, color, lines, cut)));
        composer.endNode();
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (next, ignored) -> {
                annotatedText(text, modifier, style, color, maxLines, overflow, (Composer) next, changed | 1, defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** Whether the text has links (LinkSpan ranges, which pa3 reads from markdown). */
    static boolean links(AnnotatedString text) {
        for (int i = 0; text.spans != null && i < text.spans.size(); i++) {
            if (((Span) text.spans.get(i)).item instanceof LinkSpan) {
                return true;
            }
        }
        return false;
    }

    /** The text of a text with links, whose node takes the taps on them. */
    static final class LinkTextElement extends TextElement {
        LinkTextElement(CharSequence text, TextStyle2 style, long color, int maxLines, int overflow) {
            super(text, style, color, maxLines, overflow);
        }

        @Override
        public ModifierNode create() {
            LinkTextNode node = new LinkTextNode();
            node.element = this;
            return node;
        }
    }

    /** A text node whose links open on a tap (ActionTask 6, with the node's context); other taps go on past it. */
    static final class LinkTextNode extends TextNode implements PointerInputConsumer {
        @Override
        public void onPointerEvent(androidx.compose.ui.input.pointer.PointerEvent event, androidx.compose.ui.input.pointer.PointerEventPass pass,
                long bounds) {
            PointerChange change = (PointerChange) event.changes.get(0);
            if (pass != androidx.compose.ui.input.pointer.PointerEventPass.Main || layout == null || !NodeUtils.changedToUp(change)) {
                return;
            }
            float x = Float.intBitsToFloat((int) (change.position >> 32));
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical((int) Float.intBitsToFloat((int) change.position)), x);
            for (Object span : ((AnnotatedString) element.text).spans) {
                Span range = (Span) span;
                if (range.item instanceof LinkSpan && range.start <= offset && offset < range.end) {
                    change.consume();
                    new ActionTask(null, (LinkSpan) range.item, new LinkContext(layoutNode.owner.getContext())).invoke();
                    return;
                }
            }
        }
    }

    static class TextElement extends ModifierNodeElement {
        final CharSequence text;
        final TextStyle2 style;
        final long color;
        final int maxLines;
        final int overflow;

        TextElement(CharSequence text, TextStyle2 style, long color, int maxLines, int overflow) {
            this.text = text;
            this.style = style;
            this.color = color;
            this.maxLines = maxLines;
            this.overflow = overflow;
        }

        @Override
        public ModifierNode create() {
            TextNode node = new TextNode();
            node.element = this;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((TextNode) node).element = this;
            ((TextNode) node).layout = null;
            node.invalidateMeasure();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof TextElement)) {
                return false;
            }
            TextElement that = (TextElement) other;
            return that.text.equals(text) && Objects.equals(that.style, style) && that.color == color
                    && that.maxLines == maxLines && that.overflow == overflow;
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, style, color, maxLines, overflow);
        }
    }

    /** Lays the text out with Android's StaticLayout for the width allowed, and draws that layout. */
    static class TextNode extends ModifierNode implements LayoutModifierNode, DrawNode {
        TextElement element;
        StaticLayout layout;

        StaticLayout layout(Density density, int maxWidth) {
            TextStyleSpec span = element.style != null ? element.style.spanStyle : null;
            long color = element.color != Color.UNSPECIFIED ? element.color
                    : span != null && span.color != Color.UNSPECIFIED ? span.color : Color.BLACK;
            TextPaint paint = textPaint(this, span, color, density);
            int align = element.style != null ? element.style.paragraphStyle.textAlign : 0;
            TextUtils.TruncateAt truncate = element.overflow == 2 ? TextUtils.TruncateAt.END
                    : element.overflow == 4 ? TextUtils.TruncateAt.START
                    : element.overflow == 5 ? TextUtils.TruncateAt.MIDDLE : null;
            CharSequence text = spanned(element.text, density);
            int width = maxWidth == Integer.MAX_VALUE
                    ? (int) Math.ceil(Layout.getDesiredWidth(text, paint)) : maxWidth;
            return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width))
                    .setAlignment(align == 3 ? Layout.Alignment.ALIGN_CENTER
                            : align == 2 || align == 6 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL)
                    .setMaxLines(element.maxLines)
                    .setEllipsize(truncate)
                    .build();
        }

        /** An annotated text as Android spans: each span style range's colour, size and weight. */
        static CharSequence spanned(CharSequence text, Density density) {
            if (!(text instanceof AnnotatedString) || ((AnnotatedString) text).spans == null) {
                return text.toString();
            }
            SpannableString spanned = new SpannableString(text.toString());
            for (Object span : ((AnnotatedString) text).spans) {
                Span range = (Span) span;
                if (!(range.item instanceof TextStyleSpec) || range.start >= range.end) {
                    continue;
                }
                TextStyleSpec item = (TextStyleSpec) range.item;
                int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
                if (item.color != Color.UNSPECIFIED) {
                    spanned.setSpan(new ForegroundColorSpan(DrawScope.toArgb(item.color)), range.start, range.end, flags);
                }
                float size = TextUnit.toPx(item.fontSize, density, 0.0f);
                if (!Float.isNaN(size) && size > 0) {
                    spanned.setSpan(new AbsoluteSizeSpan(Math.round(size)), range.start, range.end, flags);
                }
                if (item.fontWeight != null) {
                    spanned.setSpan(new TypefaceSpan(Typeface.create(Typeface.DEFAULT, item.fontWeight.weight, false)), range.start, range.end, flags);
                }
            }
            return spanned;
        }

        /** The family's font nearest the weight, from the app's font resources; the platform's default for any other family. */
        /**
         * The paint of a text style: its size (14 sp when unset), the colour given, its weight in its
         * font family (a FontSet's font from the node's resources) and its letter spacing in em. The
         * text field (TextInputField) draws with it too.
         */
        static TextPaint textPaint(ModifierNode node, TextStyleSpec span, long color, Density density) {
            TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            float size = span != null ? TextUnit.toPx(span.fontSize, density, 0.0f) : Float.NaN;
            paint.setTextSize(Float.isNaN(size) ? 14.0f * density.getFontScale() * density.getDensity() : size);
            paint.setColor(DrawScope.toArgb(color));
            if (span != null && (span.fontWeight != null || span.fontFeatures instanceof FontSet)) {
                int weight = span.fontWeight != null ? span.fontWeight.weight : FontWeight.NORMAL.weight;
                paint.setTypeface(Typeface.create(typeface(node, span.fontFeatures, weight), weight, false));
            }
            if (span != null && TextUnit.type(span.lineHeight) == TextUnit.EM) {
                paint.setLetterSpacing(TextUnit.value(span.lineHeight));
            }
            return paint;
        }

        static Typeface typeface(ModifierNode node, Object family, int weight) {
            ComposeConstants layoutNode = node.layoutNode;
            if (family instanceof FontSet && layoutNode != null && layoutNode.owner != null) {
                FontDescriptor font = ((FontSet) family).fontFor(weight);
                if (font != null) {
                    return layoutNode.owner.getContext().getResources().getFont(font.resId);
                }
            }
            return Typeface.DEFAULT;
        }

        /** The lines measured and drawn: StaticLayout keeps maxLines only when it ellipsizes (below 1 it sets none). */
        int shownLines() {
            return element.maxLines > 0 ? Math.min(layout.getLineCount(), element.maxLines) : layout.getLineCount();
        }

        @Override
        public TextSource measure(LayoutFactory scope, MeasurableChild measurable, long constraints) {
            layout = layout(scope, DensityUtils.maxWidth(constraints));
            int lines = shownLines();
            int lineWidth = 0;
            for (int i = 0; i < lines; i++) {
                lineWidth = Math.max(lineWidth, (int) Math.ceil(layout.getLineWidth(i)));
            }
            int width = SizeUtil.constrainWidth(lineWidth, constraints);
            int height = SizeUtil.constrainHeight(layout.getLineBottom(lines - 1), constraints);
            PointOffset placeable = measurable.measure(SizeUtil.fixed(width, height));
            return scope.createLayoutWithoutOverride(width, height, Collections.emptyMap(), block -> {
                OffsetWriter.place(block, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void draw(DrawScope scope) {
            if (layout != null) {
                scope.canvas.save();
                if (shownLines() < layout.getLineCount()) {
                    scope.canvas.clipRect(0, 0, layout.getWidth(), layout.getLineBottom(shownLines() - 1));
                }
                layout.draw(scope.canvas);
                scope.canvas.restore();
            }
            scope.drawContent();
        }
    }
}
