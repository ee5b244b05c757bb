package unnamed;

/**
 * A click that hands one value to a callback: kinds 1 and 2 the glasses pace a step slower or faster (the settings
 * updates StateTransitionTask 16 and 17), kind 6 an empty query (a search field's clear button), kind 8 a plain tap (Unit: ComposableSlot's
 * card).
 */
public final class OptionSender implements Provider2 {
    public final Mapper2 delegate;
    public final int kind;

    public OptionSender(Mapper2 delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                delegate.map(new StateTransitionTask(16));
                break;
            case 2:
                delegate.map(new StateTransitionTask(17));
                break;
            case 6:
                delegate.map("");
                break;
            case 8:
                delegate.map(kotlin.Unit.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
