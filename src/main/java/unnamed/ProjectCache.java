package unnamed;

import java.util.LinkedHashMap;

/** The registered entries of each session frame, by the frame's id (DispatchLambda2 6). */
public final class ProjectCache extends LinkedHashMap<String, java.util.List> {
    /** The lists MultiStepTask's mode 1 loaded, by name ("" for none). */
    public static final ProjectCache lists = new ProjectCache();
}
