/*
 * Describes one parsed command run: its name, argument text, a kind string and whether it was
 * guessed. getKind turns the kind string into a CommandKind, with the bash test taking precedence
 * over the string. The static patterns check command names and split arguments on whitespace, and
 * the set lists the built-in command names, each also exposed under a second field name. Equality,
 * hashing and toString cover all four fields.
 */
package unnamed;

import java.util.Set;

public final class CommandRun {
    /**
     * A slash, then a letter or digit, then any run of word characters, dots, colons or hyphens.
     * "/add-dir" and "/mcp:tool" match; "/-x" and "help" do not.
     */
    public static final RegexPattern COMMAND_NAME_PATTERN = new RegexPattern("^/[A-Za-z0-9][\\w.:-]*$");
    public static final RegexPattern WHITESPACE = new RegexPattern("\\s");
    /**
     * The names are stored without a leading slash, in the same form bareName produces from a name
     * such as "/help".
     */
    public static final Set BUILT_IN_COMMANDS = CollectionUtils.setOf(new String[]{"effort", "model", "compact", "clear", "reset", "new", "context",
            "usage", "cost", "stats", "config", "settings", "fast", "rename", "color", "theme", "login", "logout",
            "resume", "export", "rewind", "help", "status", "permissions", "allowed-tools", "memory", "mcp", "agents",
            "hooks", "doctor", "add-dir", "exit", "quit", "plugin", "todos", "ide", "upgrade", "output-style",
            "privacy-settings", "reload-plugins", "reload-skills", "skills", "autocompact", "rate-limit-options",
            "usage-credits", "advisor"});
    /** The same under the names ByteStreamsKt.parseCommand gives them. */
    public static final RegexPattern commandPattern = COMMAND_NAME_PATTERN;
    public static final RegexPattern argumentSplitter = WHITESPACE;
    public static final Set localCommands = BUILT_IN_COMMANDS;
    public final String name;
    public final String args;
    /**
     * Unlike name and args, kind is not null-checked by the constructor. A null kind gives Prompt
     * in getKind and compares through Equality.areEqual.
     */
    public final String kind;
    public final boolean guessed;

    public CommandRun(String name, String args, String kind, boolean guessed) {
        // getClass throws on a null name or args, so both are always non-null after construction.
        name.getClass();
        args.getClass();
        this.name = name;
        this.args = args;
        this.kind = kind;
        this.guessed = guessed;
    }

    public final String bareName() {
        return StringUtils.removePrefix(this.name, "/");
    }

    /**
     * Either test alone is enough: kind "bash" with any name, or the name "!" with any kind.
     */
    public final boolean isBash() {
        return Equality.areEqual(this.kind, "bash") || Equality.areEqual(this.name, "!");
    }

    public final CommandKind getKind() {
        // Because bash is tested first, a name of "!" with kind "local" still gives Bash. Any kind
        // other than "local" or "skill", including null, falls through to Prompt.
        if (this.isBash()) {
            return CommandKind.Bash;
        }

        String kind = this.kind;
        if (Equality.areEqual(kind, "local")) {
            return CommandKind.Local;
        } else if (Equality.areEqual(kind, "skill")) {
            return CommandKind.Skill;
        } else {
            return CommandKind.Prompt;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommandRun)) {
            return false;
        } else {
            CommandRun commandrun = (CommandRun) other;
            if (!Equality.areEqual(this.name, commandrun.name)) {
                return false;
            } else if (!Equality.areEqual(this.args, commandrun.args)) {
                return false;
            } else if (!Equality.areEqual(this.kind, commandrun.kind)) {
                return false;
            } else {
                return this.guessed == commandrun.guessed;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The name's hash is multiplied by 31, args and kind are folded in through
        // combineHashString with the same factor, and the boolean's hash is added last, so two
        // equal runs always hash alike.
        int hash = this.name.hashCode();
        hash = (hash * 31);
        hash = Helpers.combineHashString(hash, 31, this.args);
        hash = Helpers.combineHashString(hash, 31, this.kind);
        return Boolean.hashCode(this.guessed) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder result = ComposeUtils.startBuilder("CommandRun(name=", this.name, ", args=", this.args, ", kind=");
        result.append(this.kind);
        result.append(", guessed=");
        result.append(this.guessed);
        result.append(")");
        return result.toString();
    }
}
