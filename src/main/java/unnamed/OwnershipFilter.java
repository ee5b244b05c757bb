/*
 * Four ownership filter values, usable wherever a ModelInfoKind is expected.
 */
package unnamed;

public enum OwnershipFilter implements ModelInfoKind {
    Current,
    Older,
    Own,
    Catalogue
}
