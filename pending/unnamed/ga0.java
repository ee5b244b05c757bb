package unnamed;

public final class ga0 extends zq0 {
   @Override
   public String toString() {
      return "FontFamily.Default";
   }
}
