package unnamed;

/**
 * The colours of a text selection, its handles and the highlight behind selected text (ComposeLambda5 0 reads the
 * handle's). Nothing provides others, so the default holds: the accent, and the accent at 40 % behind the text.
 */
public final class LocalSelectionColors {
    public static final FlowSource KEY = new FlowSource(
            () -> new SelectionColors(ColorPalette.accentIndigo, Color.copyAlpha(0.4f, ColorPalette.accentIndigo)));

    private LocalSelectionColors() {
    }
}
