package unnamed;

/** A semantics block that says a node's state to accessibility services: kind 16 a fold header's open or closed. */
public final class StateDescriptionLambdas implements Lambda1 {
    public final int kind;
    public final String state;

    public StateDescriptionLambdas(int kind, String state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object receiver) {
        ActionDispatcher.setStateDescription((Receiver) receiver, state);
        return UnitSingleton.INSTANCE;
    }
}
