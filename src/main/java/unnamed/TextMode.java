/*
 * Two modes, EditableText and StaticText, with no fields or behavior.
 */
package unnamed;

public enum TextMode {
   EditableText,
   StaticText;
}
