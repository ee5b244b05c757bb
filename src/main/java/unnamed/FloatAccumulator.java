/*
 * Two-argument callback that adds the second argument, a Float, to the state's value and returns
 * Unit. Both kind branches do exactly this.
 */
package unnamed;

public final class FloatAccumulator implements ContentLambda9 {
    public final int kind;
    public final ScaleState state;

    public FloatAccumulator(ScaleState scaleState, int i) {
        this.kind = i;
        this.state = scaleState;
    }

    @Override // unnamed.ContentLambda9
    public final Object invoke(Object obj, Object obj2) {
        float floatValue;
        switch (this.kind) {
            case 0:
                GestureScope gestureScope = (GestureScope) obj;
                floatValue = (Float) obj2;
                // getClass() only makes a null scope throw NullPointerException; the scope is
                // otherwise unused. Example: value 2 with delta -0.5 leaves 1.5.
                gestureScope.getClass();
                this.state.setValue(this.state.getValue() + floatValue);
                return UnitSingleton.INSTANCE;
            default:
                GestureScope gestureScope2 = (GestureScope) obj;
                floatValue = (Float) obj2;
                gestureScope2.getClass();
                this.state.setValue(this.state.getValue() + floatValue);
                return UnitSingleton.INSTANCE;
        }
    }
}
