package unnamed;

/**
 * Two int-to-int mappings, one for each direction.
 */
public interface IntTransform {
    int transformForward(int value);

    int transformInverse(int value);

    /** transformForward under the name a text field's selection bounds (BoundsLambda) call. */
    default int apply(int value) {
        return transformForward(value);
    }

    /** transformInverse under the name a text field's selection gesture (TextSelectionGesture) calls. */
    default int toOriginal(int value) {
        return transformInverse(value);
    }

    /** transformForward under the name a text field's selection overlay calls (ColorUtils.SelectionOverlay). */
    default int originalToTransformed(int offset) {
        return transformForward(offset);
    }

    /** transformForward under the name a text field's magnifier calls (ActionTask 5). */
    default int getOffsetForPosition(int offset) {
        return transformForward(offset);
    }
}
