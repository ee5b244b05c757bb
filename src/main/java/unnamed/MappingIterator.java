/*
 * Lazily maps a ZipSequence. Each next() pulls the following element from the sequence's source
 * and returns it passed through the sequence's transformer.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class MappingIterator implements Iterator, KMappedMarker {

  public final Iterator iterator;

  public final ZipSequence sequence;

  public MappingIterator(ZipSequence zipSequence) {
    this.sequence = zipSequence;
    // The source must be Traversable and the transformer an Mapper2, or a ClassCastException is
    // thrown.
    this.iterator = ((Traversable) zipSequence.source).iterator();
  }

  @Override
  public final boolean hasNext() {
    // Iteration ends exactly when the source ends. The transformer runs only inside next(), once
    // per element taken.
    return this.iterator.hasNext();
  }

  @Override
  public final Object next() {
    return ((Mapper2) this.sequence.transformer).map(this.iterator.next());
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
