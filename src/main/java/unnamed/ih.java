package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an array map by index: its keys (kind 0) or its values (any other kind); remove takes the last one out. */
public final class ih implements Iterator {
    public final av2 map;
    public final int kind;
    public int index = -1;
    public boolean canRemove;

    public ih(av2 map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index + 1 < map.h;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        index++;
        canRemove = true;
        return kind == 0 ? map.e(index) : map.h(index);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        map.f(index);
        index--;
        canRemove = false;
    }
}
