package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * The node a text toolbar requester (TypedRecord's default kind) shows the toolbar from: job its running request, before
 * and after what runs around it (CoroutineTaskLambda label 11; none by default).
 */
public class ToolbarNode extends ModifierNode {
    public Job job;
    public Function0<Unit> before;
    public Function0<Unit> after;
}
