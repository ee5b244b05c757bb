package unnamed;

/** An event for the screens (UiEvents' channel): kind says what it is, value carries its detail. */
public class UiEvent {
    public final int kind;
    public final Object value;

    public UiEvent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
