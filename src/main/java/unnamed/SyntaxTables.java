package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * What a diff line's highlighting takes (ChangesViewKt.DiffLine): the language ids (a file's
 * lower-cased extension, or "dockerfile") by comment style, the keywords coloured in any
 * language, the compiled patterns by comment pattern, and the four colours.
 */
public final class SyntaxTables {
    /** Languages shown as plain text, without a pattern. */
    public static final Set plainLanguages = setOf("", "txt", "text", "md", "markdown", "log", "csv", "tsv", "lock", "rst");
    /** Languages whose comments start with '#'. */
    public static final Set hashCommentLanguages = setOf("py", "sh", "bash", "zsh", "fish", "rb", "pl", "r", "yaml", "yml",
            "toml", "dockerfile", "mk", "cmake", "nix", "tf", "ex", "exs", "ps1", "conf", "env", "gitignore");
    /** Languages whose comments are // and slash-star. */
    public static final Set slashCommentLanguages = setOf("kt", "kts", "java", "js", "jsx", "mjs", "cjs", "ts", "tsx", "c", "h",
            "cc", "cpp", "hpp", "cs", "go", "rs", "swift", "m", "mm", "scala", "dart", "groovy", "gradle", "php", "css", "scss",
            "less", "proto", "zig", "vue", "jsonc");
    /** Words coloured as keywords (an identifier that is not one stays plain). */
    public static final Set keywords = setOf("if", "else", "elif", "for", "while", "do", "return", "fun", "func", "function",
            "def", "fn", "class", "object", "interface", "struct", "enum", "trait", "impl", "type", "val", "var", "let", "const",
            "import", "from", "export", "package", "module", "use", "mod", "pub", "public", "private", "protected", "internal",
            "static", "final", "abstract", "override", "open", "sealed", "data", "suspend", "async", "await", "yield", "new",
            "this", "self", "super", "try", "catch", "except", "finally", "throw", "throws", "raise", "switch", "when", "match",
            "case", "break", "continue", "default", "in", "is", "as", "not", "and", "or", "with", "pass", "lambda", "true",
            "false", "null", "nil", "None", "True", "False", "void", "int", "long", "boolean", "bool", "char", "string",
            "extends", "implements", "instanceof", "typeof", "go", "defer", "chan", "select", "mut", "where", "end", "then",
            "local", "require", "begin", "unless", "until", "SELECT", "FROM", "WHERE", "INSERT", "INTO", "UPDATE", "DELETE",
            "CREATE", "TABLE", "JOIN", "ON", "GROUP", "BY", "ORDER", "LIMIT", "AND", "OR", "NOT", "NULL", "VALUES", "SET");
    /** Compiled patterns (RegexPattern) by their comment pattern. */
    public static final HashMap patternCache = new HashMap();
    public static final long commentColor = AudioDispatcher.color(0xFF7F8C98L);
    public static final long stringColor = AudioDispatcher.color(0xFFE5A46EL);
    public static final long numberColor = AudioDispatcher.color(0xFFB5CEA8L);
    public static final long keywordColor = AudioDispatcher.color(0xFF7AA2F7L);

    private SyntaxTables() {
    }

    private static Set setOf(String... names) {
        return new HashSet(Arrays.asList(names));
    }
}
