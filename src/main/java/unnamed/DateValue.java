package unnamed;

import android.view.autofill.AutofillValue;

/** A node's date, as its semantics hold it under Constants.DATE_KEY: the autofill value sent when it changes. */
public final class DateValue {
    public final AutofillValue value;

    public DateValue(AutofillValue value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DateValue && value.equals(((DateValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
