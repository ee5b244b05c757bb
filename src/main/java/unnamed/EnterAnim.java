package unnamed;

/** An enter spec under the type name SessionListItem and PairingScreen declare it with (EnterSpec is the one). */
public interface EnterAnim {
    EnterSpec plus(EnterSpec other);
}
