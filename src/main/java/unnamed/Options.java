package unnamed;

/** How ActionInvoker's titled field transforms what it shows (Tooltips.render takes it); no file reads a member of it. */
public final class Options {
}
