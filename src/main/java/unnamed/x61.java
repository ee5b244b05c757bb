package unnamed;

/** An int size, boxed: the width in the high 32 bits of a, the height in the low 32 bits. */
public class x61 {
    public final long a;

    public x61(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof x61 && ((x61) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return (int) (a >> 32) + " x " + (int) a;
    }
}
