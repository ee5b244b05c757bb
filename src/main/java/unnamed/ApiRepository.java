package unnamed;

import java.util.List;

/**
 * The computer's repository as the changes screen and the pairing panel name it: ServiceRepository
 * extends it, and these members hand on to ServiceRepository's.
 */
public interface ApiRepository {
    List getProjects();

    TrafficStats getUsage();

    UpdateInfo getUpdateInfo();

    /** Whether the computer has a project folder whose working copy can be inspected. */
    default boolean hasWorkspace() {
        return !getProjects().isEmpty();
    }

    default TrafficStats stats() {
        return getUsage();
    }

    default UpdateInfo updateInfo() {
        return getUpdateInfo();
    }
}
