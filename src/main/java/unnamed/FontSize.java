package unnamed;

/** A packed integer size: width in the high 32 bits, height in the low 32 (the window's container size, as PairingScreen reads it). */
public interface FontSize extends WindowDetails {
    long packedSize();
}
