package unnamed;

/**
 * Where published shortcuts are also saved (HypernovaUiUtils.getShortcutSaver): the share-target library's saver when the
 * app has it, else this one, which keeps nothing.
 */
public class ShortcutSaver {
}
