/*
 * Wraps one int autofill type so that it compares and hashes by that int alone, and prints it
 * under the AndroidContentDataType label.
 */
package unnamed;

public final class AutofillTypeValue {
    public final int value;

    public AutofillTypeValue(final int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof AutofillTypeValue && this.value == ((AutofillTypeValue)o).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return Helpers.concatIntMiddle(this.value, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
