package unnamed;

/** The arrangements that Rows and Columns take: children packed at the start, the top or the centre. */
public abstract class Arrangements {
    /** Packs a Row's children from its start edge: from the left, or from the right when laid out right to left. */
    public static final zg start = new zg() {
        @Override
        public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
            pack(0, sizes, outPositions);
            if (direction == LayoutDirection.Rtl) {
                for (int i = 0; i < sizes.length; i++) {
                    outPositions[i] = totalSize - outPositions[i] - sizes[i];
                }
            }
        }

        @Override
        public String toString() {
            return "Arrangement#Start";
        }
    };

    /** Packs a Row's children against its end edge: at the right, or at the left when laid out right to left. */
    public static final HorizontalArrangement end = new HorizontalArrangement() {
        @Override
        public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
            int used = 0;
            for (int size : sizes) {
                used += size;
            }
            pack(totalSize - used, sizes, outPositions);
            if (direction == LayoutDirection.Rtl) {
                for (int i = 0; i < sizes.length; i++) {
                    outPositions[i] = totalSize - outPositions[i] - sizes[i];
                }
            }
        }

        @Override
        public String toString() {
            return "Arrangement#End";
        }
    };

    /** Packs a Row's children in its middle. */
    public static final HorizontalArrangement center = new HorizontalArrangement() {
        @Override
        public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
            int used = 0;
            for (int size : sizes) {
                used += size;
            }
            pack(Math.round((totalSize - used) / 2.0f), sizes, outPositions);
        }

        @Override
        public String toString() {
            return "Arrangement#Center";
        }
    };

    /** Packs a Column's children from its top. */
    public static final VerticalArrangement top = new VerticalSpacing() {
        @Override
        public void arrange(int totalSize, Density density, int[] sizes, int[] outPositions) {
            pack(0, sizes, outPositions);
        }

        @Override
        public String toString() {
            return "Arrangement#Top";
        }
    };

    /** Packs a Column's children in its middle. */
    public static final VerticalArrangement verticalCenter = new VerticalArrangement() {
        @Override
        public void arrange(int totalSize, Density density, int[] sizes, int[] outPositions) {
            int used = 0;
            for (int size : sizes) {
                used += size;
            }
            pack(Math.round((totalSize - used) / 2.0f), sizes, outPositions);
        }

        @Override
        public String toString() {
            return "Arrangement#Center";
        }
    };

    /** Puts each child right after the one before it, the first at position. */
    static void pack(int position, int[] sizes, int[] outPositions) {
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = position;
            position += sizes[i];
        }
    }

    /** start, top and center under the other names some screens take them by. */
    public static final HorizontalArrangement Start = start, H_START = start, H_CENTER = center, CENTER = center;
    public static final VerticalArrangement Top = top, V_TOP = top;
    /** top, the column's default, under the name the provider editor's form column takes it by. */
    public static final VerticalArrangement START = top;

    /** The character in title case for the locale (Kotlin's Char.titlecase), under the name ComposeLambda4 calls. */
    public static String titlecase(char c, java.util.Locale locale) {
        return kotlin.text.CharsKt.titlecase(c, locale);
    }
}
