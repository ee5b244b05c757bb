package unnamed;

import java.util.Iterator;

/** Flat name/value entries that can be walked and shown as text. */
public interface NameValueSource {
    String asString(Object item);

    Iterator entryIterator();
}
