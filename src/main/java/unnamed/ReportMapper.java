/*
 * Maps a Terminal to a copy that carries source's current lines and the milliseconds elapsed since
 * startTime; both kind values take the same path.
 */
package unnamed;

import java.util.List;

public final class ReportMapper implements Mapper2
{
    public final int kind;
    public final ReportSource source;
    public final long startTime;

    /**
     * backend is accepted but not stored.
     */
    public ReportMapper(ReportSource source, DemoBackend backend, long startTime, int kind) {
        super();
        this.kind = kind;
        this.source = source;
        this.startTime = startTime;
    }

    @Override
    public final Object map(Object value) {
        long elapsedTimeMs;
        switch (kind) {
            case 0: {
                Terminal terminal = (Terminal) value;
                // Example: a startTime 1500 ms in the past gives an elapsed time of about 1500 on
                // that call.
                elapsedTimeMs = System.currentTimeMillis() - startTime;
                return Terminal.copy(terminal, (List) source.lines, null, elapsedTimeMs, 475);
            }
            default: {
                Terminal terminal = (Terminal) value;
                elapsedTimeMs = System.currentTimeMillis() - startTime;
                return Terminal.copy(terminal, (List) source.lines, null, elapsedTimeMs, 475);
            }
        }
    }
}
