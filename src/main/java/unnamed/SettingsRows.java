package unnamed;

/**
 * The About section's rows (AboutScreen: the app, the computer's program, Claude Code and Codex, each a
 * label and its version) under the holder name it calls: a figure on one line, StatRows.StatRow. Bits of
 * defaults: 4 the modifier, 8 the value's colour (the text colour).
 */
public final class SettingsRows {
    private SettingsRows() {
    }

    public static void TitleWithSubtitle(String title, String subtitle, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        StatRows.StatRow(title, subtitle, modifier, color, composer, changed, defaults);
    }

    /** A list of options to choose one from (AppUiKt.OptionRows; RenderLambda2 1 runs it again); bit 8 of defaults leaves the modifier out. */
    public static void OptionList(java.util.List options, Object selected, Mapper2 onSelect, Modifier modifier, Mapper2 label, Composer composer,
            int changed, int defaults) {
        AppUiKt.OptionRows(options, selected, onSelect, (defaults & 8) != 0 ? ModifierCompanion.INSTANCE : modifier, label, composer, 0);
    }
}
