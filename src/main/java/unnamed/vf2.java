package unnamed;

/** Dispatches the on-positioned callbacks of the nodes placed since the last pass; i is the pending dispatch request. */
public abstract class vf2 {
    public Object i;

    public abstract void a();
}
