package unnamed

/** A platform pointer icon by its type (ByteStreamsKt's ScopeDefaults(1022): the stylus's handwriting icon), a HoverIcon. */
fun ScopeDefaults(type: Int): ScopeDefaults = HoverIcon(type)
