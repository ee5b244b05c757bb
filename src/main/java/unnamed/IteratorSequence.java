package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** A sequence over a source; kind 3 (the one made) is the items of an iterator (Kotlin's Iterator.asSequence). */
public final class IteratorSequence implements Sequence {
    public final int kind;
    public final Object source;

    public IteratorSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return (Iterator) source;
    }
}
