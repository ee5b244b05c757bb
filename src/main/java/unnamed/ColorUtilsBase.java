package unnamed;

/**
 * ColorUtils' composables in the form its Java callers call them, with one changed argument (the compose plugin gives
 * a composable of more than ten parameters two). ColorUtils extends this class, so the calls find them on it.
 */
public abstract class ColorUtilsBase {

    /** The automation card (ListItemSlot runs it again, RuleListContent draws a row with it). */
    public static void AutoModeStatus(ServiceRepository repository, Automation automation, AutomationsState state, LocalizedContext text,
            SummaryContext time, long now, Provider2 onEdit, TextTarget onOpen, Mapper2 onRun, Modifier modifier, Mapper2 onStop,
            boolean mode, Composer composer, int changed) {
        ColorUtils.AutoModeStatus(repository, automation, state, text, time, now, onEdit, onOpen, onRun, modifier, onStop, mode,
                composer, changed, 0);
    }

    /** A catalog template's card among the automations list's suggestions (ProviderListContent2; DispatchLambda 0 runs it again): HomePartsKt.TemplateCard. */
    public static void providerItem(FontRequest item, Provider2 onClick, Reducer modifier, boolean needsProvider, Composer composer, int changed) {
        HomePartsKt.TemplateCard((ActionTemplate) item, onClick, (Modifier) modifier, needsProvider, composer, 0);
    }

    /**
     * The automations intro's text for the agents the computer has (HomeContentLambda 1): both when it has Claude and
     * Codex, codex when it has Codex alone, plain otherwise.
     */
    public static int pickIntroFlag(boolean hasClaude, boolean hasCodex, int plain, int codex, int both) {
        return hasClaude && hasCodex ? both : hasCodex ? codex : plain;
    }

    /**
     * A close button (ActionButton 7 runs it again); its body is in no file of the first commit and nothing builds that
     * kind, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void closeButton(Provider2 onClick, Composer composer, int changed) {
    }

    /**
     * A run of an automation (ContentComposable runs it again); its body is in no file of the first commit and nothing
     * builds ContentComposable, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void renderSession(ServiceRepository repository, RunRecord run, RunState state, LocalizedContext text,
            SummaryContext time, long now, TextTarget target, ConfigField config, ActionCallback callback, Composer composer, int changed) {
    }

    /**
     * A text field's selection handles (ScreenLambda 0 runs it again, the text field's core draws them when shown):
     * ColorUtils.SelectionOverlay is its body.
     */
    public static void drawRangeHandles(Source2 source, boolean shown, Composer composer, int changed) {
        ColorUtils.SelectionOverlay(source, shown, composer, changed);
    }

    /** A text field's cursor handle (ContentLambda7 kind 1 draws it when the cursor shows): ColorUtils.CursorHandle is its body. */
    public static void textSelectionHandle(Source2 source, Composer composer, int changed) {
        ColorUtils.CursorHandle(source, composer, changed);
    }

    /**
     * A rectangle in root coordinates, kept within the part of layer that shows and put in target's coordinates (a text
     * field's selection bounds, BoundsLambda).
     */
    public static RectF2 clipBounds(RectF2 bounds, Layer layer, Layer target) {
        long origin = layer.localToRoot(0L);
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        long size = layer.getSize();
        float right = Math.min(bounds.right, left + (int) (size >> 32));
        float bottom = Math.min(bounds.bottom, top + (int) size);
        left = Math.max(bounds.left, left);
        top = Math.max(bounds.top, top);
        long at = target.rootToLocal(((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL));
        float x = Float.intBitsToFloat((int) (at >> 32));
        float y = Float.intBitsToFloat((int) at);
        return new RectF2(x, y, x + Math.max(0.0f, right - left), y + Math.max(0.0f, bottom - top));
    }

    /** A tween (AnimSpecs.tween), under the name the agent's task card builds its size animation by (PanelContent2 0). */
    public static androidx.compose.animation.core.TweenSpec animationSpec(int durationMillis, int mask, EasingCurve easing) {
        return AnimSpecs.tween(durationMillis, mask, easing);
    }

    /** Content around a text field's selection (ComposableLambda2 6 runs it again): its body is in no file of the first commit; the content as it is. */
    public static void wrapContent(Modifier modifier, Source2 selection, ComposableBlock content, Composer composer, int changed) {
        content.render(composer, 0);
    }
}
