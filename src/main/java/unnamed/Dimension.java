/*
 * Names the two layout axes a size can refer to.
 */
package unnamed;

public enum Dimension {
    Width,
    Height
    ;

    Dimension() {
    }
}
