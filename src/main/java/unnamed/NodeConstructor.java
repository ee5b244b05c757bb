package unnamed;

/** The layout node's factory, as the screens type it (ComposeConstants.CONSTRUCTOR is one). */
public interface NodeConstructor extends ComposerHook {
}
