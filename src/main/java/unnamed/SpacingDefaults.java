package unnamed;

/** The offset mapping of a shown text with the field's offsets unchanged (each character shown as one). */
public final class SpacingDefaults {
    public static final OffsetMapping defaultSpacing = new OffsetMapping() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };

    private SpacingDefaults() {
    }
}
