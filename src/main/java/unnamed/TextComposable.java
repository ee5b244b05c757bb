/*
 * Captures the arguments for HypernovaUiHelpers.AnimatedLabel and replays them when invoked as a
 * two-argument composable lambda. Text, single-line mode, modifier, style, color and overflow come
 * from the constructor, and the change flags are derived from the stored flags.
 */
package unnamed;

public final class TextComposable implements BinaryFunction {
    public final int flags;
    public final Modifier modifier;
    public final String text;
    public final boolean singleLine;
    public final long colorValue;
    public final int overflow;
    public final TextStyle2 textStyle;

    public TextComposable(String str, boolean z, Modifier uiModifier, TextStyle2 style, long j, int i, int i2) {
        this.text = str;
        this.singleLine = z;
        this.modifier = uiModifier;
        this.textStyle = style;
        this.colorValue = j;
        this.overflow = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        Composer composer = (Composer) obj;
        // Bit 0 is forced on before the flags are adjusted and passed to AnimatedLabel.
        int value = this.flags | 1;
        int changed = ComposeFlags.updateChangedFlags(value);

        String text = this.text;
        boolean singleLine = this.singleLine;
        Modifier modifier = this.modifier;
        TextStyle2 style = this.textStyle;
        long color = this.colorValue;
        int overflow = this.overflow;
        HypernovaUiHelpers.AnimatedLabel(text, singleLine, modifier, style, color, overflow, composer, changed);

        return UnitSingleton.INSTANCE;
    }
}
