/*
 * Checks that DeferredAction3 in mode 1 sends the navigator to PAGE with the path, a null middle
 * argument and the name. In mode 3 it sends the navigator to FILES with the path and the name. The
 * tokens returned by navigator.tokens are what tie each action to this navigator's route and args.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The screens' navigator as the first commit's browse chips call it (DeferredAction3's modes). */
public class NavigatorTest {
    @Test
    public void browseChipsRouteToThePageAndTheFolder() {
        Navigator navigator = new Navigator();
        ThemeTokens tokens = navigator.tokens(null, new MutableState<>(null), new MutableState<>(null), () -> null);

        new DeferredAction3(tokens, "/src/index.html", "index.html", 1).invoke();
        assertEquals(Navigator.PAGE, navigator.route.getValue());
        assertArrayEquals(new Object[]{"/src/index.html", null, "index.html"}, navigator.args.getValue());

        new DeferredAction3(tokens, "/src", "src", 3).invoke();
        assertEquals(Navigator.FILES, navigator.route.getValue());
        assertArrayEquals(new Object[]{"/src", "src"}, navigator.args.getValue());
    }
}
