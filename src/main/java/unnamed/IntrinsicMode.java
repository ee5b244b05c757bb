package unnamed;

/** Which intrinsic size an intrinsic-size modifier sizes its content to (Compose's IntrinsicSize). */
public enum IntrinsicMode {
    Min,
    Max
}
