package unnamed;

import java.util.List;

/**
 * The composition trace an error in OperationList.execute gets (SwitchTask 24): plan gives the frames of the code that
 * composed the group at the given offset (ComposeStackTraceFrame), innermost first; the bounds version tells which
 * layout pass they were read in.
 */
public interface PlanProvider {
    List plan(Integer groupOffset);

    int getBoundsVersion();
}
