/*
 * Composes a StatusChip with the captured label, time, modifier and default, passing the captured
 * flags ORed with 1 through AppHelpers.spreadBits.
 */
package unnamed;

public final class TimedCommand implements ContentLambda9 {
    public final int $flags;
    public final String $label;
    public final int $default;
    public final Modifier $tone;
    public final long $time;

    public TimedCommand(String str, long j, Modifier reducer, int i, int i2) {
        this.$label = str;
        this.$time = j;
        this.$tone = reducer;
        this.$flags = i;
        this.$default = i2;
    }

    @Override // unnamed.ContentLambda9
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ComposeSessionUi.StatusChip(AppHelpers.spreadBits(this.$flags | 1), this.$default, this.$time, composer, this.$tone, this.$label);
        return UnitSingleton.INSTANCE;
    }
}
