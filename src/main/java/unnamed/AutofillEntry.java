package unnamed;

import android.view.autofill.AutofillValue;

/** A node's autofill value, as TaskNode kind 17 reads a toggle's state from it. */
public final class AutofillEntry {
    public final AutofillValue value;

    public AutofillEntry(AutofillValue value) {
        this.value = value;
    }
}
