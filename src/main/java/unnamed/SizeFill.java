package unnamed;

/** A fill-the-size modifier (FillModifier), as PairingScreen types Sizes.fillMax. */
public interface SizeFill extends Modifier {
}
