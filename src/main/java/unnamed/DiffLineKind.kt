package unnamed

/** What a line of a unified diff is: a hunk header, an added, deleted or context line, or a note. */
enum class DiffLineKind { Hunk, Add, Del, Ctx, Note }
