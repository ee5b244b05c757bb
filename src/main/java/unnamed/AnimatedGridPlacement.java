/*
 * Lays out a grid of headers and cells, then keeps a shared animation target pointed at the latest
 * target values. map places each row's header at x 0 and each cell at its column offset, with y
 * advanced by each row's height. It then compares the state's current target with targetValues. If
 * they differ, any running job is cancelled, and the state either animates from startValues or
 * jumps straight to the new targets.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import java.util.Arrays;

public final class AnimatedGridPlacement implements Mapper2 {

    public final int rowCount;
    public final PointOffset[] headers;
    public final int columnCount;
    public final PointOffset[][] cells;
    public final int[] columnOffsets;
    public final int[][] cellOffsets;
    public final int[] rowHeights;
    public final AnimationTarget animationState;
    public final float[] targetValues;
    public final float[] startValues;
    public final CoroutineScope scope;
    public final boolean animate;

    public AnimatedGridPlacement(int rowCount, PointOffset[] headers, int columnCount, PointOffset[][] cells, int[] columnOffsets, int[][] cellOffsets, int[] rowHeights, AnimationTarget animationState, float[] targetValues, float[] startValues, CoroutineScope scope, boolean animate) {
        this.rowCount = rowCount;
        this.headers = headers;
        this.columnCount = columnCount;
        this.cells = cells;
        this.columnOffsets = columnOffsets;
        this.cellOffsets = cellOffsets;
        this.rowHeights = rowHeights;
        this.animationState = animationState;
        this.targetValues = targetValues;
        this.startValues = startValues;
        this.scope = scope;
        this.animate = animate;
    }

    @Override
    public final Object map(Object writer) {
        OffsetWriter offsetWriter = (OffsetWriter) writer;
        offsetWriter.getClass();
        // y is the running top of the current row. With rowHeights {20, 30}, row 0 sits at y 0 and
        // row 1 at y 20.
        int y = 0;
        int rows = this.rowCount;
        int cols = this.columnCount;
        for (int row = 0; row < rows; row++) {
            offsetWriter.place(this.headers[row], 0, y, 0.0f);
            for (int col = 0; col < cols; col++) {
                // A cell's own vertical offset is added to its row's top, so cells within one row
                // can sit at different heights.
                offsetWriter.place(this.cells[row][col], this.columnOffsets[col], this.cellOffsets[row][col] + y, 0.0f);
            }
            y += this.rowHeights[row];
        }
        AnimationTarget state = this.animationState;
        state.getClass();
        CoroutineScope scope = this.scope;
        scope.getClass();
        float[] current = state.to;
        float[] targets = this.targetValues;
        // Arrays.equals compares contents, so a fresh array holding the same values does not
        // cancel or restart anything.
        if (current == null || !Arrays.equals(current, targets)) {
            Job restart = state.job;
            if (restart != null) {
                restart.cancel(null);
            }
            // On the first call (current is null), or when the number of values changes, there is
            // nothing to animate from, so both ends are set to the targets at once.
            if (this.animate && current != null && current.length == targets.length) {
                state.from = this.startValues;
                state.to = targets;
                // from and to are assigned and progress is reset to 0 before the new job is
                // launched with this state.
                state.animatable.snapTo(0.0f);
                state.job = AudioDispatcher.launch(scope, null, new HypernovaCoroutine(state, null, 9), 3);
            } else {
                state.from = targets;
                state.to = targets;
            }
        }
        return UnitSingleton.INSTANCE;
    }
}
