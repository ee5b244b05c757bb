package unnamed;

import java.util.UUID;

/**
 * A function of no arguments by kind. 12: a new random UUID (a dialog's saveable id); 29: a new state that holds nothing
 * yet (AttachmentUi's camera picture Uri, which the camera's launch, x9, sets).
 */
public final class u2 implements ks0 {
    public final int kind;

    public u2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return kind == 29 ? AwakeUiKt.createMutableState(null) : UUID.randomUUID();
    }
}
