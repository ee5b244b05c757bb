package unnamed;

/** How the offsets of a text field's text map to those of the text it shows (a DisplayTransformation's result) and back. */
public interface OffsetMapping extends bz1 {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);

    /** originalToTransformed and transformedToOriginal as the cursor's draw maps offsets (OffsetMapper). */
    @Override
    default int transformForward(int offset) {
        return originalToTransformed(offset);
    }

    @Override
    default int transformInverse(int offset) {
        return transformedToOriginal(offset);
    }

    /** originalToTransformed under its short name (bz1). */
    @Override
    default int r(int offset) {
        return originalToTransformed(offset);
    }

    /** originalToTransformed under the name a text field's cursor bounds call (ChatPanelKt.computeCursorBounds). */
    default int toTransformed(int offset) {
        return originalToTransformed(offset);
    }

    /** transformedToOriginal under the name a text field's set-selection action (ComposeLambda 6) calls. */
    default int toOriginal(int offset) {
        return transformedToOriginal(offset);
    }
}
