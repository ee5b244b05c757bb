package unnamed;

import android.content.Context;

/** Static helpers that the files call on this holder; each member serves its callers. */
public final class LineMeasurement {
    /** The strings in the app's current locale (LocaleComposables.rememberLocalizedContext), as ComposeLambda4 reads them. */
    public static LocalizedContext localizedContext(Composer composer) {
        return LocaleComposables.rememberLocalizedContext(composer);
    }

    private LineMeasurement() {
    }

    /** The computer's time zone by its id (AutomationsState.tz), the phone's while it is unknown (a run's history row). */
    public static java.time.ZoneId resolveZone(String tz) {
        return tz != null ? java.time.ZoneId.of(tz) : java.time.ZoneId.systemDefault();
    }

    /** A background in the shape (Modifiers.background), as the share sheet's thumbnails have it. */
    public static Modifier background(Modifier modifier, long color, ShapeSpec shape) {
        return Modifiers.background(modifier, color, shape);
    }

    /** The nearest long (Kotlin's roundToLong): a frame clock's scaled play time. */
    public static long roundToLong(double value) {
        return Math.round(value);
    }

    /**
     * The composable LayoutLambda runs again; its body is in no file of the first
     * commit and nothing builds that restart, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void render(ServiceRepository repository, float paddingH, float paddingV, long texts, TextTarget view, vs0 translation, Composer composer, int changed) {
    }

    /**
     * The history's folder chips (ComposeLambda3 kind 6): one chip a folder, the one that filters the history marked; a
     * tap hands its folder to onPick (HomePartsKt.FolderChips).
     */
    public static void ItemList(java.util.List folders, String filter, Mapper2 onPick, Composer composer, int changed) {
        HomePartsKt.FolderChips(folders, filter, onPick, composer, changed);
    }

    /**
     * The settings' update card (ComposeLambda3 kind 14): the new build's heading and version, then what the
     * self-updater is doing with it (ComposeLambdaHolder body 13, over SelfUpdater's state), with the download link
     * for the browser when the computer can be reached over https; a card like the settings' others.
     */
    public static void UpdateNotice(UpdateInfo info, String downloadUrl, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1534416129);
        int dirty = changed | (composer.changed(info) ? 4 : 2) | (composer.changed(downloadUrl) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            UpdateState state = SelfUpdater.state.getValue();
            LinkComposablesKt.badge(modifier != null ? modifier : ModifierCompanion.INSTANCE, null, null, null, null, null,
                    FocusTraversalUtils.composableLambda(-1218064447, new ComposeLambdaHolder(info, state, context, downloadUrl, 13), composer),
                    composer, 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestart(changed, (c, f) -> UpdateNotice(info, downloadUrl, modifier, c, f));
        }
    }

    /**
     * Whether pairing with link would replace the current pairing with another computer
     * (MainViewModel asks first then): the computers differ by their pinned certificate when both
     * sides know one, else by their address.
     */
    public static boolean wouldReplace(Pairing current, PairLink link) {
        if (current.fingerprint != null && link.fingerprint != null) {
            return !current.fingerprint.equalsIgnoreCase(link.fingerprint);
        }
        return !StringUtils.trimEnd(current.baseUrl, '/').equalsIgnoreCase(StringUtils.trimEnd(link.baseUrl, '/'));
    }

    /** A pixel amount rounded to whole pixels. */
    public static int roundToPx(float px) {
        return Math.round(px);
    }

    /** ModifierMaterializer.background (a fill of color in shape) under the name the voice controls call. */
    public static Modifier withPadding(Modifier modifier, long color, ShapeSpec shape) {
        return ModifierMaterializer.background(modifier, color, shape);
    }

    /**
     * The voice transcript's annotated text (TextComposables.text) in style; bits 4 to 7 of defaults leave overflow,
     * soft wrap, max and min lines at their defaults. The inline contents' keys stay as the characters they annotate,
     * and the text node reports no layout to onTextLayout.
     */
    public static void measureLine(AnnotatedString text, Modifier modifier, TextStyle2 style, Mapper2 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, Composer composer, int changed, int defaults) {
        TextComposables.text(text, modifier, style, 0L, (defaults & 64) != 0 ? Integer.MAX_VALUE : maxLines,
                (defaults & 16) != 0 ? 1 : overflow, composer, 0, 0);
    }

    /** Borders.border under the name some screens call here. */
    public static Modifier border(Modifier modifier, long color, ShapeSpec shape) {
        return Borders.border(modifier, color, shape);
    }

    /**
     * A live label's text (HypernovaUiHelpers.AnimatedLabel) in the colour its ColorCycler gives now, laid out as the app's
     * text (TextComposables.text: overflow, maxLines); the label recomposes as the cycler's clock moves.
     */
    public static void renderLine(String text, Modifier modifier, TextStyle2 style, Object onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, ColorCycler color, Composer composer, int changed, int defaults) {
        TextComposables.text(text, modifier, style, color.currentColor(), maxLines, overflow, composer, 0, 0);
    }

    /**
     * The children that lay out a text range (MultiMeasurePolicy's default kind, those whose parent data is a node):
     * none unless shouldMeasure gives true; then each is measured at no size, as the build has no range measure, and
     * paired with no position (Continuation2 kind 6 places it at the top left).
     */
    public static java.util.ArrayList applyProvider(java.util.List measurables, Provider2 shouldMeasure) {
        if (!Boolean.TRUE.equals(shouldMeasure.invoke())) {
            return null;
        }
        java.util.ArrayList placeables = new java.util.ArrayList(measurables.size());
        for (Object measurable : measurables) {
            placeables.add(new k32(((Measurable) measurable).measure(SizeUtil.constraints(0, 0, 0, 0)), null));
        }
        return placeables;
    }

    /** A value rounded to the nearest whole step (Kotlin's roundToInt; DeferredComputation's slider drag). */
    public static int scaleToIndex(float value) {
        return Math.round(value);
    }
}
