package unnamed;

/** A toggleable's role (a checkbox's, a switch's), under the name ToggleModifierElement gives it: an ElementRole. */
public final class ColorSpec extends ElementRole {
    public ColorSpec(int value) {
        super(value);
    }
}
