package unnamed;

/** A semantics property's reference as TextStyler holds a slot of ActionDispatcher.TYPES: PropertyRef is one. */
public interface Type {
}
