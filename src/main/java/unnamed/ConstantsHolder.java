package unnamed;

/**
 * Holds a shared zero constant. Loading this class also constructs an IntBox.
 */
public abstract class ConstantsHolder {
   public static final int ZERO = 0;

   static {
      // created only for the side effects of its construction
      new IntBox(0);
   }
}
