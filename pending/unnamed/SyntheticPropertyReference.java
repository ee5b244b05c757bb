/*
 * Property reference with no receiver, bound to ActionDispatcher, whose map call first runs
 * checkReflection. The check refuses synthetic properties and a reflected handle that is the
 * reference itself; otherwise it hands the same check on to the reflected handle.
 */
package unnamed;

public final class SyntheticPropertyReference extends PropertyReferenceBase implements Type, Mapper2 {
    public SyntheticPropertyReference(String str, String str2) {
        super(ReceiverMarker.NO_RECEIVER, ActionDispatcher.class, str, str2, 1);
    }

    @Override
    public final Object map(Object obj) {
        checkReflection();
        throw null;
    }

    @Override
    public final PropertyHandle getKotlinProperty() {
        ReflectionRegistry.INSTANCE.getClass();
        return this;
    }

    public final void checkReflection() {
        if (this.isSynthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        PropertyHandle reflected = getReflected();
        // Without this identity check, the delegation below would call checkReflection on this
        // same object forever.
        if (reflected == this) {
            throw new ReflectionNotFoundError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((SyntheticPropertyReference) ((Type) reflected)).checkReflection();
    }
}
