package unnamed;

/** PairingScreen's name for the modifier that fills the whole size (fillMaxSize). */
public final class Sizes {
    public static final SizeFill fillMax = new FillModifier(1.0f);

    private Sizes() {
    }
}
