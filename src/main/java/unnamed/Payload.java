package unnamed;

/** What a text field's disposable effects give back, by kind: 5 hides its selection's toolbar (BoundsLambda kind 0). */
public final class Payload implements DisposeAction {
    public final int kind;
    public final Object target;

    public Payload(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        ((Source2) this.target).updateToolbar(false);
    }
}
