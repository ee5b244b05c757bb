/*
 * Checks two AppHelpers functions directly. getCurrentScaleFactor2 returns the LifecycleOwner
 * tagged under view_tree_lifecycle_owner on the nearest view from the leaf upward, or null when
 * there is none. normalizeHost gives a canonical lower-case host, with brackets removed and IPv6
 * zeros compressed. It returns null for input it refuses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.pelritra.hypernova.R;

/** AppHelpers' steps that the host chain and the connection checks rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppHelpersTest {
    @Test
    public void aViewFindsTheLifecycleOwnerTaggedOnItsNearestAncestor() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        FrameLayout middle = new FrameLayout(context);
        View leaf = new View(context);
        root.addView(middle);
        middle.addView(leaf);
        // Two separate lambdas, so assertSame can tell which tag was found.
        LifecycleOwner outer = () -> null;
        LifecycleOwner inner = () -> null;
        root.setTag(R.id.view_tree_lifecycle_owner, outer);
        assertSame(outer, AppHelpers.getCurrentScaleFactor2(leaf));
        middle.setTag(R.id.view_tree_lifecycle_owner, inner);
        // Once middle is tagged, the nearer owner wins over root's.
        assertSame(inner, AppHelpers.getCurrentScaleFactor2(leaf));
        // A view with no parents and no tag gets null.
        assertNull(AppHelpers.getCurrentScaleFactor2(new View(context)));
    }

    @Test
    public void hostsAreCanonicalOrRefused() {
        // The brackets go, and seven zero groups before the 1 compress to "::1".
        assertEquals("::1", AppHelpers.normalizeHost("[0:0:0:0:0:0:0:1]"));
        // There are two zero runs: "0:0" after the 1, and "0:0:0" after the 2. Only the longer run
        // becomes "::".
        assertEquals("1:0:0:2::3", AppHelpers.normalizeHost("1:0:0:2:0:0:0:3"));
        assertEquals("fe80::ab", AppHelpers.normalizeHost("FE80::AB"));
        assertEquals("example.com", AppHelpers.normalizeHost("Example.COM"));
        // Two "::" could each stand for any number of groups, so the address has no single reading
        // and is refused.
        assertNull(AppHelpers.normalizeHost("1::2::3"));
        // A space makes the host invalid, so it gets null rather than a cleaned-up form.
        assertNull(AppHelpers.normalizeHost("bad host"));
    }
}
