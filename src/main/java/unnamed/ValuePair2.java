/*
 * Holds a value together with the JobHandle that owns it.
 */
package unnamed;

public final class ValuePair2 implements OwnedValueHolder {
    public final JobHandle owner;
    public final Object value;

    public ValuePair2(Object value, JobHandle owner) {
        this.value = value;
        this.owner = owner;
    }
}
