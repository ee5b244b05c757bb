/*
 * A named value that builds two Rulers from its name: the plain name, and the name with " maximum"
 * appended, so "top" becomes "top maximum". It installs them as the inherited startRuler and
 * endRuler, and toString returns the name.
 */
package unnamed;

public class LabeledValue extends DefaultsImpl implements Defaults2 {
    /** The window insets kinds (Kotlin's companion of this class). */
    public static final InsetsRulers COMPANION = new InsetsRulers();

    public final String name;
    public final Rulers nameLabel;
    public final Rulers maximumLabel;

    public LabeledValue(String name) {
        this.name = name;
        this.nameLabel = new Rulers(name);
        this.maximumLabel = new Rulers(name.concat(" maximum"));
        this.startRuler = nameLabel;
        this.endRuler = maximumLabel;
    }

    @Override
    public String toString() {
        return name;
    }
}
