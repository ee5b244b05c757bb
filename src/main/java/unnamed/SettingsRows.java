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
}
