/*
 * Reads a body sent with HTTP chunked transfer coding from a buffered stream and hands back only
 * the chunk data. At each chunk boundary a read parses the hex size line, and then copies no more
 * than that chunk's remaining bytes. A zero-size chunk makes it consume the trailer lines and set
 * finished, so every later read returns -1. totalRead adds up the declared chunk sizes and is
 * checked against maxBodySize before each chunk is accepted. Malformed size lines, too many
 * trailers and a cut-off body are logged and give 0; only an oversized body throws.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ChunkedInputStream extends InputStream {
   public final BufferedInputStream source;
   public final long maxBodySize;
   public long totalRead;
   public long chunkRemaining;
   public boolean finished;

   public ChunkedInputStream(BufferedInputStream source, long maxBodySize) {
      this.source = source;
      this.maxBodySize = maxBodySize;
   }

   @Override
   public int read() throws IOException {
      byte[] single = new byte[1];
      // The byte is masked to 0–255 so that a data byte of 0xFF is never mistaken for the
      // end-of-stream value -1.
      return this.read(single, 0, 1) < 0 ? -1 : single[0] & 255;
   }

   @Override
   public int read(byte[] buf, int off, int len) throws IOException {
      buf.getClass();
      if (this.finished) {
         return -1;
      } else {
         BufferedInputStream in = this.source;
         if (this.chunkRemaining == 0L) {
            String line = BridgeHttpUtils.readLine(in, 64);
            if (line == null) {
               Logger2.warn("bad chunk");
               return 0;
            }

            // The chunk size is hex and may be followed by ";extensions".
            String sizeText = StringUtils.trim(StringUtils.substringBefore(';', line)).toString();
            if (sizeText == null) {
               Logger2.warn("bad chunk");
               return 0;
            }

            // The size is parsed in base 16, so the line "1a;name=x" is trimmed to "1a" and gives
            // 26.
            Long parsed = StringUtils.toLongOrNull(16, sizeText);
            if (parsed == null) {
               Logger2.warn("bad chunk");
               return 0;
            }

            long size = parsed;
            if (size < 0L) {
               Logger2.warn("bad chunk");
               return 0;
            }

            // A zero-size chunk ends the body; skip the trailer lines up to the blank one.
            if (size == 0L) {
               int headers = 0;

               while(true) {
                  line = BridgeHttpUtils.readLine(in, 1024);
                  if (line == null || line.length() <= 0) {
                     this.finished = true;
                     return -1;
                  }

                  ++headers;
                  // After 16 non-blank trailer lines it stops skipping and reports an error
                  // instead.
                  if (headers > 16) {
                     break;
                  }
               }

               Logger2.warn("too many trailers");
               return 0;
            }

            // Subtracting instead of adding keeps totalRead + size from overflowing; with a
            // maximum of 1000 and 900 already read, a chunk of 0x80 (128) exceeds the 100 left and
            // throws.
            if (size > this.maxBodySize - this.totalRead) {
               throw new BodyTooLargeException("body too large");
            }

            this.totalRead += size;
            this.chunkRemaining = size;
         }

         // The cast cannot overflow, because the minimum is never larger than len, which is an
         // int.
         int n = in.read(buf, off, (int)Math.min((long)len, this.chunkRemaining));
         if (n < 0) {
            Logger2.warn("body cut off");
            return 0;
         } else {
            this.chunkRemaining -= (long)n;
            if (this.chunkRemaining == 0L) {
               // Consume the line break that follows the chunk data.
               BridgeHttpUtils.readLine(in, 4);
            }

            return n;
         }
      }
   }
}
