package unnamed;

/**
 * Look of a pill button. chip picks colours by ordinal: Primary 0 (indigo fill), Outline 1 (white
 * text), Ghost 2 (gray text, no pill body), Danger 3 (slate fill), Glass 4 (white text with a
 * glow).
 */
public enum ButtonStyle {
    Primary,
    Outline,
    Ghost,
    Danger,
    Glass
}
