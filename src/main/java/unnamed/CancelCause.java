package unnamed;

import java.util.concurrent.CancellationException;

/** Why a scope's job is cancelled (HypernovaUiUtils.cancel). */
public class CancelCause extends CancellationException {
    public CancelCause(String message) {
        super(message);
    }
}
