package unnamed;

/** What a slash command in a user message runs as (CommandRun.getKind). */
public enum CommandKind {
    Bash,
    Local,
    Skill,
    Prompt
}
