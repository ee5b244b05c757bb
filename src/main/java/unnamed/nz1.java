package unnamed;

/** A listener made for a reader's buffer (LambdaDispatcher kind 11): the buffer and what it does on a change. */
public final class nz1 {
    public final bp buffer;
    public final oz1 onChange;

    public nz1(bp buffer, oz1 onChange) {
        this.buffer = buffer;
        this.onChange = onChange;
    }
}
