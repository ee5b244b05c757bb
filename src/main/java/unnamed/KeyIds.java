/*
 * Packs Android key codes into the long key form, with the code in the upper 32 bits and the lower
 * 32 bits zero, as constants for navigation, confirm and dismiss keys. Keys are compared by their
 * whole packed value.
 */
package unnamed;

import android.view.KeyEvent;

/** Keys as Padding2.keyCode packs them (the Android key code in the high 32 bits), and their comparison. */
public final class KeyIds {
    public static final long navigatePrevious = of(KeyEvent.KEYCODE_NAVIGATE_PREVIOUS);
    public static final long navigateNext = of(KeyEvent.KEYCODE_NAVIGATE_NEXT);
    public static final long tab = of(KeyEvent.KEYCODE_TAB);
    public static final long directionRight = of(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long directionLeft = of(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long directionUp = of(KeyEvent.KEYCODE_DPAD_UP);
    public static final long directionDown = of(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long pageUp = of(KeyEvent.KEYCODE_PAGE_UP);
    public static final long pageDown = of(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long directionCenter = of(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long enter = of(KeyEvent.KEYCODE_ENTER);
    public static final long numPadEnter = of(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long back = of(KeyEvent.KEYCODE_BACK);
    public static final long escape = of(KeyEvent.KEYCODE_ESCAPE);

    private KeyIds() {
    }

    /**
     * The cast to long comes before the shift because Java masks an int shift to 5 bits, so an int
     * shift by 32 would return the code unchanged; KEYCODE_TAB, 61, becomes 261993005056.
     */
    public static long of(int keyCode) {
        return (long) keyCode << 32;
    }

    /**
     * Compares the full 64 bits, so a key whose lower 32 bits are nonzero never matches these
     * constants.
     */
    public static boolean matches(long key, long other) {
        return key == other;
    }
}
