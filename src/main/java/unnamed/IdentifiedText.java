/*
 * Contract for values exposing an id and a text, with a shared DEFAULT.
 */
package unnamed;

public interface IdentifiedText {
    IdentifiedTextCompanion DEFAULT = IdentifiedTextCompanion.INSTANCE; String getId(); String getText();
}
