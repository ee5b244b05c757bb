package unnamed;

/** A scroll animation's node as its frame step reads it: u its scroll logic, v true when the delta keeps its sign. */
public class q60 {
    public ho2 u;
    public boolean v;

    /** Whether rect shows whole in the responder's viewport, so nothing is to scroll (MultiStepCoroutine 5). */
    public static boolean Z0(RequestAnimator responder, tf2 rect, long size, long offset, int mask) {
        return RequestAnimator.checkBounds(responder, new RectF2(rect.a, rect.b, rect.c, rect.d), size, offset, mask);
    }
}
