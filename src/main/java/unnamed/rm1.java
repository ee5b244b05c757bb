package unnamed;

import android.os.LocaleList;

/** The platform's LocaleList inside a qm1 (a, read by index). */
public final class rm1 {
    public final LocaleList a;

    public rm1(LocaleList a) {
        this.a = a;
    }
}
