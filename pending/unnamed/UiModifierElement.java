package unnamed;

public interface UiModifierElement extends UiModifier {
    @Override
    default Object fold(Callback2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean allMatch(Callback1 predicate) {
        return ((Boolean)predicate.invoke(this)).booleanValue();
    }
}
