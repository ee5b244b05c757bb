/*
 * Type that joins a Flow with SuspendAction and adds no members of its own.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface MutableFlowChannel
    extends Flow, SuspendAction {}
