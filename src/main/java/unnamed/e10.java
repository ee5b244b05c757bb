package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.sequences.Sequence;

/** The lines of a reader as a sequence, read once, one ahead. */
public final class e10 implements Sequence {

    public final BufferedReader b;

    public e10(BufferedReader reader) {
        this.b = reader;
    }

    @Override
    public Iterator iterator() {
        return new LineIterator(this);
    }
}
