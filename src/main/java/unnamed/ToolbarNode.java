package unnamed;

import kotlinx.coroutines.Job;

/** The node a text toolbar requester (TypedRecord's default kind) shows the toolbar from: job its running request. */
public class ToolbarNode extends ModifierNode {
    public Job job;
}
