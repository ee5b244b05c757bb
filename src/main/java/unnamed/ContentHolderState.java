/*
 * Holds one mutable content field of type zs0, with no behavior.
 */
package unnamed;

public final class ContentHolderState extends hb0 implements m40 {
   public zs0 content;
}
