/*
 * Static helpers that create, limit, join and collect lazy sequences. joinToString and toList each
 * walk the input once through its iterator. Empty and single-element inputs get shared empty
 * values or small lists instead of fresh collections.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.Iterator;
import java.util.List;

public abstract class StreamUtils extends AbstractStreamBase {
    /** seed, then next's value of each element before it, up to the first null (StepRunner 5: a day's run times). */
    public static LazySequence generate(Object seed, Mapper2 next) {
        return () -> kotlin.sequences.SequencesKt.generateSequence(seed, next).iterator();
    }

    public static Traversable fromNullable(Object value, Mapper2 factory) {
        // A null value gives the shared empty sequence; any other value is wrapped in a
        // ZipSequence together with factory.
        return value == null ? EmptySequence.INSTANCE : new ZipSequence(new DispatchCallable(11, value), factory, 4);
    }



    /**
     * The separator goes before every element after the first, so a single element has none and an
     * empty sequence gives an empty string; each element is written by
     * ComposeSessionUi.appendValue.
     */
    public static String joinToString(Traversable _this, String separator) {
        StringBuilder buffer = new StringBuilder();
        buffer.append("");
        Iterator iterator = _this.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            count++;
            if (count > 1) {
                buffer.append(separator);
            }
            ComposeSessionUi.appendValue(buffer, element, null);
        }
        buffer.append((CharSequence)"");
        return buffer.toString();
    }

    public static Traversable take(Traversable _this, int count) {
        // A negative count is reported through Logger2.fail, and if that call returns, null comes
        // back; a zero count gives the empty sequence without touching the input.
        if (!(count >= 0)) {
            Logger2.fail(Helpers.concatIntMiddle(count, "Requested element count ", " is less than zero."));
            return null;
        }
        if (count == 0) {
            return EmptySequence.INSTANCE;
        }
        // Sliceable sequences limit themselves, and others are wrapped in a LimitedStream.
        if (_this instanceof SliceableSequence) {
            return ((SliceableSequence) _this).take(count);
        }
        return new LimitedStream(_this, count, 1);
    }

    /**
     * No elements give the shared EmptyList and one element gives a singleton list, so only two or
     * more elements allocate an ArrayList.
     */
    public static List toList(Traversable _this) {
        Iterator iterator = _this.iterator();

        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }

        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return ListUtils.singletonList(first);
        }

        java.util.ArrayList result = new java.util.ArrayList();
        result.add(first);
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }

        return result;
    }
}
