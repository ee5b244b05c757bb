package unnamed;

/** A semantics role (SemanticRole: 3 radio button) under the name the access mode picker's rows give it. */
public final class StateMap extends SemanticRole {
    public StateMap(int value) {
        super(value);
    }
}
