/*
 * Abstract base holding one public mutable int count, zero until set.
 */
package unnamed;

public abstract class CountedBase {
   public int count;
}
