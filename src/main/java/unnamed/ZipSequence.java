package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;

/**
 * A lazy sequence built from a source and a function, by kind. Kind 6 maps each element of the
 * source sequence through transformer (a Mapper2). Kind 4 generates: source (a Function0) gives the
 * first value and transformer each next one from the one before, until a value is null.
 */
public final class ZipSequence implements Traversable {
    public final Object source;
    public final Object transformer;
    public final int kind;

    public ZipSequence(Object source, Object transformer, int kind) {
        this.source = source;
        this.transformer = transformer;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (this.kind != 4) {
            return new MappingIterator(this);
        }
        return new Iterator() {
            private Object next;
            private int state = -2;

            private void advance() {
                this.next = this.state == -2 ? ((Function0) source).invoke() : ((Mapper2) transformer).map(this.next);
                this.state = this.next == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (this.state < 0) {
                    advance();
                }
                return this.state == 1;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.state = -1;
                return this.next;
            }
        };
    }
}
