/*
 * Produces pseudo-random ints using the xorwow scheme: an xorshift register of five ints plus a
 * counter that grows by 362437 per step. The constructor seeds the register from two ints and the
 * bitwise inverse of the first. It then runs 64 steps so that early outputs are mixed.
 */
package unnamed;

import java.io.Serializable;

public class XorShiftRandom extends wd2 implements Serializable {

    public int state0;

    public int state1;

    public int state2;

    public int state3;

    public int state4;

    public int counter;

    public XorShiftRandom(int seed, int seed2) {
        super(0);
        int inverted = ~seed;
        this.state0 = seed;
        this.state1 = seed2;
        this.state2 = 0;
        this.state3 = 0;
        this.state4 = inverted;
        this.counter = (seed2 >>> 4) ^ (seed << 10);
        if ((seed | seed2 | inverted) == 0) {
            Logger2.fail("Initial state must have at least one non-zero element.");
            throw null;
        }
        for (int i = 0; i < 64; i++) {
            nextInt();
        }
    }

    @Override
    public final int sampleInt(int bits) {
        // Returns the top bits of nextInt. The mask is all ones when bits is positive and zero
        // when bits is 0. For example, sampleInt(8) gives 0 to 255.
        return (nextInt() >>> (32 - bits)) & ((-bits) >> 31);
    }

    @Override
    public final int nextInt() {
        // Drops state0, shifts the other words down one place, and computes a new state4 from the
        // dropped word and the last word. The output adds the counter to state4.
        int first = this.state0;
        int mixed = (first >>> 2) ^ first;
        this.state0 = this.state1;
        this.state1 = this.state2;
        this.state2 = this.state3;
        int last = this.state4;
        this.state3 = last;
        this.state4 = mixed ^ (mixed << 1) ^ last ^ (last << 4);
        this.counter += 362437;
        return this.state4 + this.counter;
    }
}
