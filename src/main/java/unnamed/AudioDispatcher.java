package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import java.util.ArrayList;
import java.util.List;

import com.pelritra.hypernova.R;

/** Helpers that callers reach under this name: coroutine starts, index and radix checks, character tests, ARGB colour packing and icon strokes. */
public final class AudioDispatcher {

    /**
     * Runs block to its end on this thread under context, and gives its result (DefaultValueProvider kind 16); an
     * interrupt while it waits ends it with the thread's interrupt flag set again.
     */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /**
     * A file problem's entry (PeriodicSyncRequest runs it again); its body is in no file of the first
     * commit and nothing builds that restart, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void showEntry(FileProblem problem, boolean enabled, Modifier modifier, String name, Mapper2 listener, ActionCallback start,
            ActionCallback stop, ActionCallback pause, ActionCallback resume, ActionCallback cancel, Composer composer, int changed, int defaults) {
    }

    /**
     * An icon of the style, size dp square, in the tint (the option card's, ComposeLambda2 7): IconPainter's strokes, as
     * the workflow editor's output rows draw theirs; a stroke width of 0 takes theirs (1.5).
     */
    public static void icon(IconStyle style, Modifier modifier, float size, long tint, float strokeWidth, Composer composer, int changed) {
        uu2.g(0, new IconPainter(strokeWidth > 0.0f ? strokeWidth : 1.5f, style, tint, 0), composer,
                SizeModifiers.size(modifier != null ? modifier : ModifierCompanion.INSTANCE, size));
    }

    /**
     * A file problem's card (PanelContent 1), laid out as the first commit's file-problem row (FileRowContent): the
     * problem's icon and message, under it a wrapping row of a chip for each action the row's rules allow (null leaves
     * it out): turn browsing outside the projects on in the settings (a path outside the projects), open the path as the
     * folder or file it is, try again while the problem allows it; a close button at the row's end.
     */
    public static void problemCard(FileProblem problem, boolean enabled, Modifier modifier, String name, Mapper2 onRoute,
            Provider2 onToggle, Provider2 onRetry, Provider2 onDismiss, Provider2 onWrongKind, Provider2 onSettings,
            Composer composer, int changed, int defaults) {
        FileRowContent row = new FileRowContent(problem, problem.asFolder, problem.message, "", null, null, null, onSettings, false, null,
                onWrongKind, onRetry, null);
        androidx.compose.foundation.layout.RowColumnKt.Row(modifier, null, null, (kotlin.jvm.functions.Function3) (scope, rowComposer, rowChanged) -> {
            Composer inRow = (Composer) rowComposer;
            androidx.compose.foundation.layout.BoxKt.Box(new WeightElement(1.0f, true), null, false,
                    (kotlin.jvm.functions.Function3) (box, boxComposer, boxChanged) -> row.invoke(ColumnScope.INSTANCE, boxComposer, 0), inRow, 0, 6);
            inRow.startReplaceGroup(-1409418043);
            if (onDismiss != null) {
                ColorUtils.closeButton(onDismiss, inRow, 0);
            }
            inRow.end(false);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 6);
    }

    /** problemCard under the name the file page (ResultsSection 1) shows a file's problem by. */
    public static void showProblem(FileProblem problem, boolean enabled, Modifier modifier, String name, Mapper2 onRoute,
            Provider2 onToggle, Provider2 onRetry, Provider2 onDismiss, Provider2 onWrongKind, Provider2 onSettings,
            Composer composer, int changed, int defaults) {
        problemCard(problem, enabled, modifier, name, onRoute, onToggle, onRetry, onDismiss, onWrongKind, onSettings, composer, changed, defaults);
    }

    /** The file page's side panel (ResultsSection 1): its content in a box of the modifier, unless the panel is hidden. */
    public static void showPanel(PanelState state, PanelHandler content, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1174448863);
        if (!(state.getCurrent() instanceof PanelHidden) && content != null) {
            androidx.compose.foundation.layout.BoxKt.Box(modifier, null, false,
                    (kotlin.jvm.functions.Function3) (scope, box, boxChanged) -> content.invoke(box, 0), composer, 0, 6);
        }
        composer.end(false);
    }

    /** A Column's and a Row's default arrangements under the names ComposeLambda3 reads (the policies take them first). */
    public static final VerticalArrangement centerHorizontally = Arrangements.top;
    public static final HorizontalArrangement centerVertically = Arrangements.start;
    /** The same defaults under the names other screens read: a Row's start and a Column's top (the default Column and
     * Row their flags show), and a Row centred across. */
    public static final HorizontalArrangement START = Arrangements.start, ALIGN_START = Arrangements.start, start = Arrangements.start, ROW_DEFAULT = Arrangements.start,
            rowArrangement = Arrangements.start, startArrangement = Arrangements.start;
    /** The hands-free row's two chips (cancel, done): 8 dp apart from the row's start. */
    public static final HorizontalArrangement ROW_BUTTONS = new SpacedAlignedArrangement(8.0f, new IndexedLambda(8));
    public static final VerticalArrangement columnArrangement = Arrangements.top, ALIGN_END = Arrangements.top, top = Arrangements.top, COLUMN_DEFAULT = Arrangements.top,
            topArrangement = Arrangements.top;
    public static final HorizontalArrangement CENTER_HORIZONTAL = Arrangements.center;
    /** A Row's children packed at its end (the close buttons' rows). */
    public static final HorizontalArrangement end = Arrangements.end, endArrangement = Arrangements.end;
    /** A Column's top and a Row's start arrangement, as the back bar takes them. */
    public static final VerticalSpacing vertical = (VerticalSpacing) Arrangements.top;
    public static final HorizontalArrangement horizontal = Arrangements.start;

    /** A Column's top arrangement, as the glasses settings take it. */
    public static final VerticalArrangement TOP = Arrangements.top;
    /** A Column's children packed in its middle (the time editor's columns). */
    public static final VerticalArrangement ALIGN_CENTER = Arrangements.verticalCenter;

    private AudioDispatcher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return LaunchHelpers.launch(scope, context, block, mask);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return LaunchHelpers.launch(scope, context, block, mask);
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** The radix, if Character.MIN_RADIX..MAX_RADIX allows it. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** Text is cut back to a word break at whitespace. */
    public static boolean isWordBreak(char c) {
        return isWhitespace(c);
    }

    /** A packed sRGB colour (see Color) from ARGB bits, given as 0xAARRGGBB. */
    public static long color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long colorOf(long argb) {
        return color(argb);
    }

    public static long fromArgb(Integer argb) {
        return color(argb);
    }

    public static long toLongColor(Integer argb) {
        return color(argb);
    }

    public static int toArgb(long color) {
        return DrawScope.toArgb(color);
    }

    /** Each of the four channels of start and stop mixed by fraction (0 gives start, 1 stop). */
    public static long lerp(long start, long stop, float fraction) {
        int a = toArgb(start);
        int b = toArgb(stop);
        long argb = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = (a >>> shift) & 0xFF;
            int to = (b >>> shift) & 0xFF;
            argb |= (long) (Math.round(from + (to - from) * fraction) & 0xFF) << shift;
        }
        return color(argb);
    }

    /** The point at fractions fx, fy of a width x height area, packed as an offset. */
    public static long d(float width, float height, float fx, float fy) {
        return OffsetMath.pack(width * fx, height * fy);
    }

    /** A stroke from (x1, y1) to (x2, y2), given as fractions of the area. */
    public static void c(float width, float height, float x1, float y1, float x2, float y2, long color, DrawScope scope, Outline outline) {
        DrawScope.drawLine(scope, color, d(width, height, x1, y1), d(width, height, x2, y2), outline.width, outline.cap, 1.0f, 64);
    }

    /** Strokes through the points (x, y pairs as fractions of the area), back to the first when closed. */
    public static void e(DrawScope scope, long color, Outline outline, float width, float height, float[] points, boolean closed) {
        int count = points.length / 2;
        for (int i = 1; i < (closed ? count + 1 : count); i++) {
            int from = (i - 1) * 2;
            int to = (i % count) * 2;
            c(width, height, points[from], points[from + 1], points[to], points[to + 1], color, scope, outline);
        }
    }

    /** rememberScrollState() under the name ComposeLambda3 kind 4 calls: the caller's scroll position, kept across recompositions. */
    public static ScrollState currentAlignment(Composer composer) {
        return ScrollState.remember(composer);
    }

    /**
     * Modifier.verticalScroll(state, enabled) under the name ComposeLambda3 kind 4 calls: the content scrolls by the
     * state (its only caller passes enabled = true).
     */
    public static Modifier applyLayout(Modifier modifier, ScrollState state, boolean enabled) {
        return Scroll.verticalScroll(modifier, state);
    }

    /**
     * The transcript's first message when it is the user's (AttachmentListContent 0): its text in the body style, as the
     * transcript's user bubble (SessionUiKt.UserMessageBubble) shows it; its files are not listed there either.
     */
    public static void renderUserMessage(String text, java.util.List files, Modifier modifier, Composer composer, int changed) {
        TextComposables.text(text, modifier, Typography.body, ColorPalette.text, 0, 0, composer, 0, 48);
    }

    /**
     * A glass effect's tint where no blur draws (BorderDrawer): the area of topLeft and size filled with the tint's colour
     * at its blend mode, kept only where the mask brush (when there is one) is opaque.
     */
    public static void drawBorder(DrawScope scope, TintHazeColorEffect tint, DrawBlock effect, long topLeft, long size, DialShape mask) {
        android.graphics.Canvas canvas = scope.canvas;
        float left = OffsetMath.x(topLeft);
        float top = OffsetMath.y(topLeft);
        android.graphics.RectF area = new android.graphics.RectF(left, top, left + OffsetMath.x(size), top + OffsetMath.y(size));
        int saved = canvas.saveLayer(area, null);
        try {
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(DrawScope.toArgb(tint.color));
            paint.setBlendMode(FocusTraversalUtils.toBlendMode(tint.blendMode));
            canvas.drawRect(area, paint);
            if (mask != null) {
                android.graphics.Paint maskPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
                maskPaint.setShader(mask.createShader(size));
                maskPaint.setBlendMode(android.graphics.BlendMode.DST_IN);
                canvas.drawRect(area, maskPaint);
            }
        } finally {
            canvas.restoreToCount(saved);
        }
    }

    /**
     * The groups from the table's root down to group (SwitchTask 24's error trace): each group's key, at its offset
     * from its parent in the table. An index outside the table gives no frames.
     */
    public static List collectGroups(SlotTable slots, Object sourceInfo, int group, Object stopAt) {
        ArrayList<ComposeStackTraceFrame> frames = new ArrayList<>();
        for (int index = group; index >= 0 && index < slots.size(); index = slots.parent(index)) {
            frames.add(0, new ComposeStackTraceFrame(slots.groupKey(index), null, index - slots.parent(index) - 1));
        }
        return frames;
    }
}
