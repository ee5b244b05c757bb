package unnamed;

/**
 * Two int-to-int mappings, one for each direction.
 */
public interface IntTransform {
    int transformForward(int value);

    int transformInverse(int value);
}
