package unnamed;

/** A draw context's transform under the short name the seeded drawings cast it to (DrawTransform is one): C scales, B rotates, E moves. */
public interface m1 {
    void C(float scaleX, float scaleY, long pivot);

    void B(float degrees, long pivot);

    void E(float dx, float dy);
}
