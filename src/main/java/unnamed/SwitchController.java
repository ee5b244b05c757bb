package unnamed;

/**
 * A switch that MappingSuspendLambda's steps drive: step 0 clears isActive, 1 releases it, 2 makes enabled follow
 * isActive, 3 closes it.
 */
public class SwitchController {
    public boolean isActive;
    public boolean enabled;
    public boolean released;
    public boolean closed;

    public void release() {
        this.released = true;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void close() {
        this.closed = true;
    }
}
