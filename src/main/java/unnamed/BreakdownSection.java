package unnamed;

import java.util.List;

/** The stats screen's breakdown card and label block under the holder name some screens call them by (StatsScreenKt's own). */
public final class BreakdownSection {
    private BreakdownSection() {
    }

    public static void BreakdownCard(String title, String subtitle, String footer, Modifier modifier, List list, Composer composer, int flags, int defaults) {
        StatsScreenKt.BreakdownSection(title, subtitle, footer, modifier, list, composer, flags, defaults);
    }

    public static void LabelBlock(String value, String label, Modifier modifier, Composer composer, int flags) {
        StatsScreenKt.LabelBlock(value, label, modifier, composer, flags);
    }
}
