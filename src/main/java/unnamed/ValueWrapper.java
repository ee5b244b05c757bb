package unnamed;

/**
 * A finite animation spec (a fade's, a slide's, an item's placement): create(converter) gives its
 * form over the vectors the converter maps values to (ShadowElement, a spring, is one).
 */
public interface ValueWrapper {
    Object create(ScreenPair converter);
}
