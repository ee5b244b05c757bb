package unnamed;

/** What a text field's selection plays its haptic feedback through (Source2.haptics; ViewHaptics is the one). */
public interface Haptics {
}
