/*
 * Compose callback that renders a usage summary from its captured key, content, modifier and
 * alpha, using the composer passed as the first argument.
 */
package unnamed;

public final class StaticSlotHandler implements TwoArgCallback {
    public final String key;
    public final PaceState content;
    public final Modifier state;
    public final float alpha;

    public StaticSlotHandler(String key, PaceState content, Modifier state, float alpha, int flags) {
        this.key = key;
        this.content = content;
        this.state = state;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer2 composer = (Composer2) p1;
        int changedFlags = ComposeConstants2.spreadBits(3137);
        ResourceImage.renderUsageSummary(this.key, this.content, this.state, this.alpha, composer, changedFlags);
        return VoidResult.INSTANCE;
    }
}
