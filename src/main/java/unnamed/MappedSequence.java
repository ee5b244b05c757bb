/*
 * Applies transform to each item of a source sequence only as the caller's iterator reaches it, so
 * nothing is computed ahead of use.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** The items of a sequence passed through a function, lazily (Kotlin's Sequence.map). kind is the maker's tag. */
public final class MappedSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;
    public final int kind;

    public MappedSequence(Sequence source, Function1 transform, int kind) {
        this.source = source;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // Each iterator call opens a fresh source iterator, so separate passes never share
        // position.
        Iterator items = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                // transform runs once per next call; hasNext never invokes it.
                return transform.invoke(items.next());
            }
        };
    }
}
