package unnamed;

/**
 * A toggleable's role (a checkbox's, a switch's), under the name ToggleModifierElement gives it: an ElementRole.
 * SharedLambda variant 8 makes one with a colour as well (kind 3, a text style's solid brush).
 */
public final class ColorSpec extends ElementRole {
    public final long color;

    public ColorSpec(int value) {
        this(value, Color.UNSPECIFIED);
    }

    public ColorSpec(int value, long color) {
        super(value);
        this.color = color;
    }
}
