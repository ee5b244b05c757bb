package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The text input service (StepRunner 4): the platform's input that it attaches fields to, and the session now open. */
public final class SlotHolder {
    public final Attacher attacher;
    public final AtomicReference<Link> current = new AtomicReference<>(null);

    public SlotHolder(Attacher attacher) {
        this.attacher = attacher;
    }
}
