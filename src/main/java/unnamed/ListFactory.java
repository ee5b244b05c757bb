package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/** Kotlin's array operations: lists over arrays, copies and fills. */
public final class ListFactory {

    private ListFactory() {
    }

    /** The items that are not null (an agent's stats line, LambdaWrapper kind 0, joins only the figures it has). */
    public static List asList(Object[] items) {
        return listOfNotNull(items);
    }

    /** The items that are not null (a copied connection log line joins only the columns its event has, then trims its end). */
    public static List fromArray(Object[] items) {
        return listOfNotNull(items);
    }

    public static List ofArray(Object[] items) {
        return Arrays.asList(items);
    }

    /** The items that are not null (the runs header joins only the counts it has). */
    public static List listOfArray(Object[] items) {
        return listOfNotNull(items);
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    public static List single(Object item) {
        return Collections.singletonList(item);
    }

    /** A new list of the items. */
    public static List toList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }

    /** The items that are not null, in order. */
    public static List listOfNotNull(Object[] items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static List listOfNonNull(Object[] items) {
        return listOfNotNull(items);
    }

    public static List nonNulls(Object[] items) {
        return listOfNotNull(items);
    }

    public static List filterNotNull(Object[] items) {
        return listOfNotNull(items);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] out = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    public static int[] concatInts(int[] first, int[] second) {
        int[] out = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    public static byte[] copyOfRange(byte[] items, int start, int end) {
        return Arrays.copyOfRange(items, start, end);
    }

    /** Copies source[start until end] into destination at offset. */
    public static void copyInto(int[] source, int[] destination, int offset, int start, int end) {
        System.arraycopy(source, start, destination, offset, end - start);
    }

    public static void copyLongs(long[] source, long[] destination, int offset, int start, int end) {
        System.arraycopy(source, start, destination, offset, end - start);
    }

    public static void copyRange(Object[] source, Object[] destination, int offset, int start, int end) {
        System.arraycopy(source, start, destination, offset, end - start);
    }

    public static void copyRange(long[] source, long[] destination, int offset, int start, int end) {
        System.arraycopy(source, start, destination, offset, end - start);
    }

    public static void copyRangeObjects(Object[] source, Object[] destination, int offset, int start, int end) {
        System.arraycopy(source, start, destination, offset, end - start);
    }

    /** Copies all of source into destination, the offset and range left at their defaults by mask. */
    public static void copyInts(int[] source, int[] destination, int offset, int start, int mask) {
        System.arraycopy(source, 0, destination, 0, source.length);
    }

    public static void fillNull(int from, int to, Object[] items) {
        Arrays.fill(items, from, to, null);
    }

    public static void fillWithNulls(Object[] items) {
        Arrays.fill(items, null);
    }

    public static float max(float[] items) {
        if (items.length == 0) {
            throw new java.util.NoSuchElementException();
        }
        float max = items[0];
        for (float item : items) {
            max = Math.max(max, item);
        }
        return max;
    }

    public static void shuffle(List list, Random random) {
        Collections.shuffle(list, random);
    }

    /** Shuffles the array in place with the given source (Kotlin's IntArray.shuffle: from the end, each with one before it). */
    public static void shuffle(int[] items, RandomBase random) {
        for (int i = items.length - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            int item = items[i];
            items[i] = items[j];
            items[j] = item;
        }
    }

    public static String joinToString(Object[] items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionUtils.joinToString(Arrays.asList(items), separator, prefix, postfix, transform, mask);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
