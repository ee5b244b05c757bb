package unnamed;

// A deadline on System.nanoTime(), or none when infinite
public final class Deadline {
   public boolean infinite;
   public long deadlineNanos;

   public final long remainingNanos() {
      if (infinite) {
         return Long.MAX_VALUE;
      }

      return Math.max(0L, deadlineNanos - System.nanoTime());
   }
}
