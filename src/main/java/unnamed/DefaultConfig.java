/*
 * Final subclass of um1 that declares no members of its own.
 */
package unnamed;

public final class DefaultConfig extends um1 {
}
