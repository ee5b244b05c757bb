/*
 * Buffers writes in front of a DataSink. Each write method appends to the Buffer g and then calls
 * b(), which passes the accumulated bytes to the sink f but holds back the tail part that b()
 * computes. h(), flush() and close() pass every buffered byte instead: flush() also flushes the
 * sink, and close() then closes it and sets h. Once h is true, writes pass "closed" to Logger2.log
 * and return null, or 0 for the ByteBuffer write, instead of appending.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ke2 implements tv {
    public final DataSink f;
    public final Buffer g;
    /**
     * True after close(). Every other method checks it first, and a second close() does nothing.
     */
    public boolean h;

    public ke2(DataSink sink) {
        this.f = sink;
        this.g = new Buffer();
    }

    @Override
    public final Buffer a() {
        return this.g;
    }

    @Override
    public final boolean isOpen() {
        return !this.h;
    }

    // Writing methods

    @Override
    public final tv E(ByteString byteString) {
        // Returns this ke2 on success so calls can be chained, so a chaining caller must expect
        // null once the object is closed.
        final String message = "closed";

        if (!this.h) {
            this.g.u(byteString);
            return this.b();
        } else {
            Logger2.log(message);
            return null;
        }
    }

    @Override
    public final tv write(byte[] source) {
        final String message = "closed";

        if (!this.h) {
            this.g.write(source, 0, source.length);
            return this.b();
        } else {
            Logger2.log(message);
            return null;
        }
    }

    @Override
    public final tv C(String string) {
        final String message = "closed";

        if (!this.h) {
            this.g.K(string);
            return this.b();
        } else {
            Logger2.log(message);
            return null;
        }
    }

    /**
     * Hands source and byteCount to g.e, then calls b() like the other writes. Being void, it
     * returns nothing on the closed path beyond the Logger2 call.
     */
    @Override
    public final void e(Buffer source, long byteCount) {
        if (!this.h) {
            this.g.e(source, byteCount);
            this.b();
        } else {
            Logger2.log("closed");
        }
    }

    @Override
    public final tv writeByte(int b) {
        final String message = "closed";

        if (!this.h) {
            this.g.x(b);
            return this.b();
        } else {
            Logger2.log(message);
            return null;
        }
    }

    @Override
    public final tv writeInt(int i) {
        final String message = "closed";

        if (!this.h) {
            this.g.A(i);
            return this.b();
        } else {
            Logger2.log(message);
            return null;
        }
    }

    @Override
    public final tv writeShort(int s) {
        final String message = "closed";

        if (!this.h) {
            this.g.F(s);
            return this.b();
        } else {
            Logger2.log(message);
            return null;
        }
    }

    @Override
    public final tv f(long v) {
        final String message = "closed";

        if (!this.h) {
            this.g.z(v);
            return this.b();
        } else {
            Logger2.log(message);
            return null;
        }
    }

    // Emit methods (including flush)

    @Override
    public final tv h() {
        // Passes every buffered byte to the sink, tail included, but unlike flush() it does not
        // call the sink's own flush.
        if (!this.h) {
            long byteCount = this.g.g;

            if (byteCount > 0) {
                this.f.e(this.g, byteCount);
            }

            return this;
        } else {
            Logger2.log("closed");
            return null;
        }
    }

    /**
     * Worked case: byteCount 10000, tail limit 1808, tail b 0 and e set gives 1808 held back and
     * 8192 passed to the sink. When limit is 8192 or e is false, all bytes go.
     */
    public final tv b() {
        if (!this.h) {
            Buffer buffer = this.g;
            long byteCount = buffer.g;

            // Leave a partially filled, writable tail segment in the buffer
            if (byteCount != 0L) {
                ko2 tail = buffer.f.g;
                int limit = tail.c;
                if (limit < 8192 && tail.e) {
                    byteCount -= (long) (limit - tail.b);
                }
            }

            // The guard skips the sink call when nothing is left after holding back, as when all
            // content sits in the held-back tail.
            if (byteCount > 0) {
                this.f.e(buffer, byteCount);
            }

            return this;
        } else {
            Logger2.log("closed");
            return null;
        }
    }

    /**
     * Drains the whole buffer to the sink first, so the sink's flush() sees every byte written so
     * far.
     */
    @Override
    public final void flush() {
        if (!this.h) {
            Buffer buffer = this.g;
            long byteCount = buffer.g;
            DataSink sink = this.f;

            if (byteCount > 0) {
                sink.e(buffer, byteCount);
            }

            sink.flush();
        } else {
            Logger2.log("closed");
        }
    }

    @Override
    public final z83 c() {
        return this.f.c();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.f + ")";
    }

    @Override
    public final int write(ByteBuffer source) {
        int result;
        final String message = "closed";

        // Returns the count that g.write reports for the ByteBuffer, then emits through b() like
        // the other writes.
        if (!this.h) {
            result = this.g.write(source);
            this.b();
            return result;
        }

        Logger2.log(message);
        return 0;
    }

    @Override
    public final void close() {
        // Each step runs even if the one before threw, so the sink is closed after a failed drain.
        // The first throwable wins, and h is set before it is rethrown, so the object ends up
        // closed either way.
        if (!this.h) {
            Throwable throwable;

            try {
                Buffer buffer = this.g;
                long byteCount = buffer.g;

                if (byteCount > 0) {
                    this.f.e(buffer, byteCount);
                }

                throwable = null;
            } catch (Throwable e) {
                throwable = e;
            }

            try {
                this.f.close();
            } catch (Throwable e) {
                if (throwable == null) {
                    throwable = e;
                }
            }

            this.h = true;

            if (throwable != null) {
                throw sneakyThrow(throwable);
            }
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
