/*
 * Exposes a value driven by a range: reading it maps the binding's current range through the
 * setter and getter, pushes the result into the context, and then reads the context's value state.
 */
package unnamed;

public final class DelegatedValue implements nz2 {
    public Mapper2 getter;
    public final KeyedStateHolder binding;
    public final ValueContext context;
    public Mapper2 setter;

    public DelegatedValue(KeyedStateHolder binding, ValueContext context, Mapper2 getter, Mapper2 setter) {
        this.binding = binding;
        this.context = context;
        this.getter = getter;
        this.setter = setter;
    }

    public final void dispatchValue(RangeMatcher range, Object extra, FloatSeries series) {
        Object target = this.setter.map(range.second());
        // While seeking, the initial value from range.first() is reset together with the target;
        // otherwise only the target moves, and extra and series are passed along.
        if (this.binding.scope.isSeeking()) {
            this.context.updateInitialAndTargetValue(this.setter.map(range.first()), target, (ValueWrapper) this.getter.map(range));
        } else {
            this.context.updateTargetValue(target, (ValueWrapper) this.getter.map(range), extra, series);
        }
    }

    @Override
    public final Object getValue() {
        dispatchValue(this.binding.scope.currentRange(), null, null);
        return this.context.valueState.getValue();
    }
}
