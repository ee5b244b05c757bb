/*
 * A provider that returns its stored RectF2 on each invoke. Both branches return the same field,
 * so kind does not change the result.
 */
package unnamed;

public final class ValueProvider2 implements Provider2 {
    public final int kind;
    public final RectF2 value;

    public ValueProvider2(RectF2 value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // unnamed.Provider2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
