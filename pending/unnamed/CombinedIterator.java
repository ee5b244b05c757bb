/*
 * Puts one of two iterators behind a single Iterator, fixed once at construction through mode.
 * Mode 0 walks a MappedIterator built over a MapSource and supports remove. Mode 1 walks the
 * entries of a Container and is read-only. Each call switches on mode and casts iterator to the
 * matching type.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class CombinedIterator
    implements Iterator, KMappedMarker
{

    @Override
    public final boolean hasNext()
    {
        switch(this.mode)
        {
        case 0:
            // In mode 0, hasNext reads the MappedIterator's hasMore field instead of calling a
            // method.
            return ((MappedIterator) ((unnamed.MappedIterator)iterator)).hasMore;

        default:
            return ((java.util.Iterator)iterator).hasNext();

        }
    }

    @Override
    public final Object next()
    {
        switch(this.mode)
        {
        case 0:
            return ((unnamed.MappedIterator)iterator).next();

        default:
            return ((java.util.Iterator)iterator).next();

        }
    }

    @Override
    public final void remove()
    {
        switch(this.mode)
        {
        case 0:
            ((MappedIterator)((unnamed.MappedIterator)iterator)).remove();
            return;
        default:
            // Mode 1 refuses removal, so removing through a Container's entries throws
            // UnsupportedOperationException.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public CombinedIterator(Container holder)
    {
        mode = 1;
        iterator = holder.entries.iterator();
    }

    public CombinedIterator(MapSource _map) {
        mode = 0;
        // Eight ForwardingMapper instances, each handed this iterator, are built and passed to the
        // MappedIterator.
        MapperArray[] mappers = new MapperArray[8];
        for (int i = 0; i < 8; i++) {
            mappers[i] = new ForwardingMapper(this);
        }
        iterator = new MappedIterator((MapSource) _map, mappers);
    }

    public final int mode;
    public final Iterator iterator;
}
