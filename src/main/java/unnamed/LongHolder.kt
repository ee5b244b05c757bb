package unnamed

/** A Long that a step reads and writes (an over-slop offset, a frame's start time). */
class LongHolder(var value: Long)
