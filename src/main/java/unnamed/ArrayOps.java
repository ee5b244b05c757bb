package unnamed;

/** Kotlin's copyInto for object arrays, in the forms the chat panel calls it. */
public final class ArrayOps {
    private ArrayOps() {
    }

    /** Copies source[start, end) into destination at offset. */
    public static Object[] copyInto(Object[] source, Object[] destination, int offset, int start, int end) {
        System.arraycopy(source, start, destination, offset, end - start);
        return destination;
    }

    /** copyInto from the start of source up to end; mask is the form's defaults mask (start is 0). */
    public static Object[] copyRange(Object[] source, Object[] destination, int offset, int end, int mask) {
        return copyInto(source, destination, offset, 0, end);
    }
}
