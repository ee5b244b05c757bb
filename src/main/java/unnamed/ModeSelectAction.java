/*
 * Runs one of four state updates when invoked, chosen by the step fixed at construction; each
 * copies the value held in inputState into flagState, then sets modeState, and returns the Unit
 * singleton.
 */
package unnamed;

public final class ModeSelectAction implements Provider2
{
    public final int step;
    public final MutableState inputState;
    public final MutableState flagState;
    public final MutableState modeState;
    
    public ModeSelectAction(final MutableState inputState, final MutableState flagState, final MutableState modeState, final int step)
    {
        super();
        this.step = step;
        this.inputState = inputState;
        this.flagState = flagState;
        this.modeState = modeState;
    }
    
    @Override
    public final Object invoke()
    {
        // Step 0 copies a String and sets the mode to TRUE; steps 1 and 2 set Category.Project and
        // Category.Model; any other step, negative ones included, sets Category.Mode.
        switch (this.step)
        {
            case 0:
                this.flagState.setValue((String)this.inputState.getValue());
                this.modeState.setValue(Boolean.TRUE);
                return UnitSingleton.INSTANCE;
            case 1:
            {
                final Boolean value = (Boolean)this.inputState.getValue();
                // Fails with NullPointerException on a null input before any state changes, so
                // flagState and modeState are not left half updated.
                value.getClass();
                this.flagState.setValue(value);
                this.modeState.setValue(Category.Project);
                return UnitSingleton.INSTANCE;
            }
            case 2:
            {
                final Boolean value2 = (Boolean)this.inputState.getValue();
                value2.getClass();
                this.flagState.setValue(value2);
                this.modeState.setValue(Category.Model);
                return UnitSingleton.INSTANCE;
            }
            default:
            {
                final Boolean value3 = (Boolean)this.inputState.getValue();
                value3.getClass();
                this.flagState.setValue(value3);
                this.modeState.setValue(Category.Mode);
                return UnitSingleton.INSTANCE;
            }
        }
    }
}
