package unnamed;

/** What ends a usage window's pace: a projected time to full, the window's reset, or nothing known. */
public abstract class UsageLimit {
}
