/*
 * Wraps a Mapper2 so that g() builds a new MapperNode around it with a fresh MapperDelegate, and
 * h(node) moves the current mapper into an existing MapperNode and calls update() on it.
 */
package unnamed;

final class MapperNodeElement extends ms1 {
    public final Mapper2 mapper;

    public MapperNodeElement(Mapper2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final int hashCode() {
        return this.mapper.hashCode();
    }

    @Override
    public final gs1 g() {
        return new MapperNode(new MapperDelegate(), this.mapper);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapperNodeElement)) {
            return false;
        }

        // Equality is by mapper identity, which fits hashCode, since identical mappers give the
        // same mapper.hashCode().
        return this.mapper == ((MapperNodeElement) obj).mapper;
    }

    @Override
    public final void h(gs1 node) {
        // node must be a MapperNode or this cast throws ClassCastException.
        MapperNode node2 = (MapperNode) node;
        node2.mapper = this.mapper;
        node2.update();
    }
}
