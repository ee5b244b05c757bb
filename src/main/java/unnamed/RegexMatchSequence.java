package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

/**
 * A sequence made from source through function, by kind, computed as it is iterated: 1 keeps each
 * element whose key (function's value) was not met before, 5 keeps the elements while function
 * says true, 6 gives function's value of each element.
 */
public final class RegexMatchSequence implements Traversable {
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
        Iterator elements = source.iterator();
        HashSet seen = new HashSet();
        return new Iterator() {
            private Object next;
            private boolean ready;
            private boolean done;

            @Override
            public boolean hasNext() {
                while (!ready && !done) {
                    if (!elements.hasNext()) {
                        done = true;
                    } else {
                        Object element = elements.next();
                        if (kind == 6) {
                            next = function.invoke(element);
                            ready = true;
                        } else if (kind == 5) {
                            done = !((Boolean) function.invoke(element));
                            next = element;
                            ready = !done;
                        } else if (seen.add(function.invoke(element))) {
                            next = element;
                            ready = true;
                        }
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                ready = false;
                return next;
            }
        };
    }
}
