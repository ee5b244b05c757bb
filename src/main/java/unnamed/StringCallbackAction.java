/*
 * Sets a stored string on a TextTarget when invoked and returns Unit.
 */
package unnamed;

public final class StringCallbackAction implements Provider2 {

    public final int caseIndex;

    public final String text;

    /**
     * Receives the same text on every invoke, because the string is fixed at construction.
     */
    public final TextTarget target;

    public StringCallbackAction(TextTarget textTarget, String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = textTarget;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        String text = this.text;
        TextTarget target = this.target;
        // Both branches make the same setText call, so caseIndex does not change the outcome.
        switch (caseIndex) {
            case 0:
                target.setText(text);
                return unitSingleton;
            default:
                target.setText(text);
                return unitSingleton;
        }
    }
}
