package unnamed;

/** A two-way converter of an animated type, to its vector (first) and back (second): CloseHelper's float converter is one. */
public final class AnimationConverter extends ScreenPair {
    public AnimationConverter(Mapper2 toVector, Mapper2 fromVector) {
        super(toVector, fromVector);
    }
}
