package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The carried text field's input service as ColorUtils.releaseSubscription reads it: ref holds the session that is
 * current, resource is the platform input that a session ending as the current one releases.
 */
public final class InputSlot {
    /** The platform side of the input service. */
    public interface Resource {
        void release();
    }

    public final AtomicReference<Object> ref = new AtomicReference<>();
    public final Resource resource;

    public InputSlot(Resource resource) {
        this.resource = resource;
    }
}
