/*
 * A two-slot record whose first and second fields mean different things depending on kind, which
 * is set by the constructor. Kind 0 holds a channel and a handler. Kind 6 holds lower and upper
 * insets from a platform WindowInsetsAnimation.Bounds and is the only kind with a custom toString.
 * Kinds 3 and 5 start with new buffer-and-table or reference vector-and-queue pairs. Any other
 * number starts with second set to RequesterState.Uninitialized, which a() checks. The four
 * boundary methods read first as text and second as a BoundaryIterator, stepping past boundaries
 * that touch whitespace.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public final class TypedRecord implements WindowInsetsHolder {
    public final int kind;
    public Object second;
    public Object first;

    public TypedRecord(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    public TypedRecord(ReceiveChannel receiveChannel, ChannelHandler handler) {
        this.kind = 0;
        FirstDefaults firstDefaults = FirstDefaults.INSTANCE;
        SecondDefaults secondDefaults = SecondDefaults.INSTANCE;
        this.first = receiveChannel;
        this.second = handler;
    }

    public TypedRecord(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 6;
        this.first = InsetsValue.fromPlatform(bounds.getLowerBound());
        this.second = InsetsValue.fromPlatform(bounds.getUpperBound());
    }

    public TypedRecord(int n) {
        this.kind = n;
        switch (n) {
            case 3:
                this.first = new SizedBuffer(14);
                this.second = new SizedTable(16);
                return;
            case 5:
                this.first = new ReferenceVector(new Reference[16]);
                this.second = new ReferenceQueue<>();
                return;
            default:
                this.second = RequesterState.Uninitialized;
                return;
        }
    }

    public void a() {
        // Fails while second is still Uninitialized, so something must replace it before a() is
        // called.
        if ((RequesterState) this.second == RequesterState.Uninitialized) {
            StateChecks.fail("ToolbarRequester is not initialized.");
        }
        ToolbarNode node = (ToolbarNode) this.first;
        // A job is launched only when the node is non-null and attached, has no active job, and a
        // ToolbarHost is found.
        if (node != null && node.isAttached) {
            kotlinx.coroutines.Job job = node.job;
            if (job == null || !job.isActive()) {
                ToolbarHost host = (ToolbarHost) Equality.lookup(node, ToolbarLocals.host);
                if (host != null) {
                    // The job is stored on the node, so later calls see it as active and do not
                    // start a second one.
                    node.job = LaunchHelpers.launch(node.getCoroutineScope(), null, new CoroutineTaskLambda(node, host, null, 11), 1);
                }
            }
        }
    }

    @Override
    public int previousStart(int n) {
        do {
            // Steps back one boundary at a time until the character at that boundary is not
            // whitespace, returning -1 when none is left.
            n = ((BoundaryIterator) this.second).preceding(n);
            if (n == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(n)));
        return n;
    }

    @Override
    public int nextEnd(int n) {
        do {
            // An end is a boundary whose preceding character is not whitespace; for example, in
            // "ab  cd", boundaries 3 and 4 are passed over but 2 is accepted.
            n = ((BoundaryIterator) this.second).following(n);
            if (n == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(n - 1)));
        return n;
    }

    @Override
    public int nextStart(int n) {
        CharSequence text = (CharSequence) this.first;
        do {
            n = ((BoundaryIterator) this.second).following(n);
            // A boundary at the text length has no character after it to start a word, so it ends
            // the search.
            if (n == -1 || n == text.length()) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(n)));
        return n;
    }

    @Override
    public int previousEnd(int n) {
        do {
            n = ((BoundaryIterator) this.second).preceding(n);
            // A boundary at 0 has no preceding character, so it cannot be an end.
            if (n == -1 || n == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(n - 1)));
        return n;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                return "Bounds{lower=" + (InsetsValue) this.first + " upper=" + (InsetsValue) this.second + "}";
            default:
                return super.toString();
        }
    }
}
