package unnamed;

import android.view.View;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.core.view.WindowInsetsCompat;
import java.util.WeakHashMap;

/** The window insets of one host view, kept per view (InsetsAccess.current gives the composition's). */
public final class InsetsHolder {
    /** The holders by host view. */
    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap instances = viewMap;

    public final WindowInsets statusBars;
    public final WindowInsets systemBars;
    public final WindowInsets navigationBars;
    public final WindowInsets ime;
    /** The bars at the window's top and bottom edges (the share page pads by them). */
    public final WindowInsets topInsets;
    public final WindowInsets bottomInsets;
    /** The system bars, as PairingScreen reads them (insets). */
    public final WindowInsets insets;
    /** The navigation bars, as the automation tab (MiscUtils.AutomationTabSection) reads them to pad its list. */
    public final WindowInsets density;

    public InsetsHolder(View view) {
        this.statusBars = new WindowInsets(view, WindowInsetsCompat.Type.statusBars());
        this.systemBars = new WindowInsets(view, WindowInsetsCompat.Type.systemBars());
        this.navigationBars = new WindowInsets(view, WindowInsetsCompat.Type.navigationBars());
        this.ime = new WindowInsets(view, WindowInsetsCompat.Type.ime());
        this.topInsets = statusBars;
        this.bottomInsets = navigationBars;
        this.insets = systemBars;
        this.density = navigationBars;
    }
}
