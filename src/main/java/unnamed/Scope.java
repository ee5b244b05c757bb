package unnamed;

/** Something whose current value can be read (ActionDispatcher3 kind 1 hands the value on). */
public interface Scope {
    Object getValue();
}
