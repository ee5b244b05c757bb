package unnamed;

/** A fresh, empty holder: the default value DefaultLocalProvider2 kind 12 gives its composition local. */
public final class DefaultHolder {
}
