package unnamed;

/**
 * The colour of a live label's text (HypernovaUiHelpers.AnimatedLabel), read each time the text is drawn: it breathes between
 * the muted slate and the accent on the ambient clock's calm time (the progress ring's 1.6 s breath), so a draw that reads
 * it is drawn again as the clock moves.
 */
public final class ColorCycler {
    private final BreathingSampler sampler;

    public ColorCycler(BreathingSampler sampler) {
        this.sampler = sampler;
    }

    public long currentColor() {
        return AudioDispatcher.lerp(ColorPalette.accentSlate, ColorPalette.accentIndigo, BreathingSampler.calmAmountOf(sampler, 1.6f));
    }
}
