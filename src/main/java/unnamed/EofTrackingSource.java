/*
 * Wraps a c21 source so that reaching end of input is remembered: the first -1 from the parent
 * read sets eof and calls b(), and later reads return -1 without reaching the parent.
 */
package unnamed;

public final class EofTrackingSource extends c21 {
   public boolean eof;

   @Override
   public final void close() {
      if (g) {
         return;
      }
      // On close, b() runs only if end of input was never reached, since the read path has already
      // called it.
      if (!eof) {
         b();
      }
      g = true;
   }

   @Override
   public final long q(Buffer sink, long byteCount) {
      if (byteCount >= 0L) {
         if (!g) {
            if (eof) {
               return -1L;
            }
            long read = super.q(sink, byteCount);
            if (read == -1L) {
               eof = true;
               b();
               return -1L;
            }
            return read;
         }
         gh.o("closed");
         return 0L;
      }
      gh.h(eo0.k("byteCount < 0: ", byteCount));
      return 0L;
   }

   public EofTrackingSource(h21 codec) {
      super(codec);
   }
}
