/*
 * Converts the incoming int through wl3.a into a type mask and passes it, with the value's Insets
 * and field e, to WindowInsetsCompatHelper.setInsets.
 */
package unnamed;

import android.graphics.Insets;

public class InsetsApi30Impl extends WrappedError {
    public InsetsApi30Impl(InsetsCompat compat) {
        super(compat);
    }

    public InsetsApi30Impl() {
    }

    @Override
    public void applyInsets(int i, b61 value) {
        int typeMask = wl3.a(i);
        Insets insets = value.d();
        WindowInsetsCompatHelper.setInsets(this.e, typeMask, insets);
    }
}
