package unnamed;

/**
 * The changed flags a restart block passes when it runs its group again.
 */
public final class ComposeConstants2 {
    // Each parameter has three bits above bit 0: 0b01 "same", 0b10 "different", 0b11 "static".
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;

    /** The layout node's constructor, setters and default alignments under the names some screens read here. */
    public static final NodeFactory NODE_CONSTRUCTOR = ComposeConstants.CONSTRUCTOR, nodeFactory = ComposeConstants.CONSTRUCTOR;
    public static final NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY, setModifier = ComposeConstants.SET_MODIFIER,
            setLocalMap = ComposeConstants.SET_COMPOSITION_LOCALS;
    public static final HorizontalBias start = ComposeConstants.start;
    public static final VerticalBiasAlignment centerVertically = Alignment.centerVertically;

    private ComposeConstants2() {
    }

    /**
     * The composable that SemanticsMerger kind 18 runs again; its body is in no file of the first commit,
     * so it emits nothing (13:20 decision: its plainest form).
     */
    public static void setOrRemoveFlag(int changed, Composer composer) {
    }

    /**
     * The arguments a restart passes are the ones of the last run, so a parameter that was
     * "different" then is "same" now; "same" and "static" stay, and unknown stays unknown.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | low | (high >>> 1) | ((low << 1) & high);
    }

    /** updateChangedFlags under the name StaticSlotHandler calls. */
    public static int spreadBits(int flags) {
        return updateChangedFlags(flags);
    }

    /** StringResources.stringResource, as AppUiHelpers calls it here. */
    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    /** AppHelpers.UppercaseLabel under the name the trigger editors call it by. */
    public static void UppercaseLabel(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        AppHelpers.UppercaseLabel(text, modifier, composer, changed, defaults);
    }

    /** What went wrong with the link, as the waiting screen shows it (AppHelpers.getProblemMessage of its problem). */
    public static String statusText(android.content.res.Resources resources, Link link) {
        return AppHelpers.getProblemMessage(resources, link.problem);
    }

    /** A modifier the panel leaves out (null) is the empty one, as AppHelpers' rows take it. */
    private static Modifier orEmpty(Modifier modifier) {
        return modifier != null ? modifier : ModifierCompanion.INSTANCE;
    }

    /** The trigger panel's rows (UsagePanelContent) under their names here: AppHelpers' time pill. */
    public static void TimeRow(String text, Provider2 onClick, Modifier modifier, String clickLabel, boolean enabled, Composer composer,
            int changed, int defaults) {
        AppHelpers.PillButton(text, onClick, orEmpty(modifier), clickLabel, enabled, composer, changed, defaults);
    }

    /** AppHelpers' week day toggles. */
    public static void WeekdayPicker(java.util.List days, Mapper2 onToggle, Modifier modifier, Composer composer, int changed) {
        AppHelpers.WeekdaySelector(days, onToggle, orEmpty(modifier), composer, changed);
    }

    /** AppHelpers' label and value row. */
    public static void TitleWithSubtitle(String label, String value, Provider2 onClick, String caption, Composer composer, int changed,
            int defaults) {
        AppHelpers.TitleWithSubtitle(label, value, onClick, caption, composer, changed, defaults);
    }

    /** AppHelpers' searchable choice sheet. */
    public static void PickerDialog(String title, java.util.List items, Object selected, Mapper2 onSelect, Provider2 onDismiss,
            String caption, String hint, Composer composer, int changed, int defaults) {
        AppHelpers.ChoiceSheet(title, items, selected, onSelect, onDismiss, caption, hint, composer, changed, defaults);
    }

    /** AppHelpers' step slider (the battery trigger's threshold), over the range's whole numbers. */
    public static void BatteryThresholdSlider(int value, IndexRange range, Mapper2 onChange, String label, Modifier modifier, Composer composer,
            int changed) {
        AppHelpers.StepSlider(value, new kotlin.ranges.IntRange(range.first, range.last), onChange, label, orEmpty(modifier), composer, changed);
    }

    /**
     * A text with an action (DispatchingLambda 4 runs it again): its body is in no file of the first commit. The title,
     * the text, then a chip of the action's label that runs it.
     */
    public static void renderTextAction(String title, String text, Provider2 action, String actionLabel,
            Composer composer, int changed, int defaults) {
        TextComposables.text(title, null, Typography.label, ColorPalette.primaryText, 1, 2, composer, 0, 0);
        TextComposables.text(text, null, Typography.body, ColorPalette.secondaryText, 0, 0, composer, 0, 48);
        LinkComposablesKt.chip(actionLabel, action, null, ButtonStyle.Outline, 40.0f, null, false, composer, 27648, 100);
    }
}
