package unnamed;

import java.util.List;

/** What lists the computer's projects (the repositories are one), as the automation trigger editor reads it. */
public interface ProjectStore {
    List getProjects();
}
