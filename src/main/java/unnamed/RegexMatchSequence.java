package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence made from source through function, by kind, computed as it is iterated: 1 keeps each
 * element whose key (function's value) was not met before, 5 keeps the elements while function
 * says true, 6 gives function's value of each element.
 */
public class RegexMatchSequence implements LazySequence {
    public final Traversable source;
    public final Function1 function;
    public final int kind;

    public RegexMatchSequence(Traversable source, Function1 function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        Sequence elements = SequencesKt.asSequence(source.iterator());
        if (kind == 6) {
            return SequencesKt.map(elements, function).iterator();
        }
        if (kind == 5) {
            return SequencesKt.takeWhile(elements, function).iterator();
        }
        return SequencesKt.distinctBy(elements, function).iterator();
    }
}
