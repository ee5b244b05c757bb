package unnamed;

/**
 * What a template's text becomes, which decides the variables it may use
 * (TemplateVariables.collectTemplateVariables): a prompt, a shell command, a question, a text step
 * or a workflow's output.
 */
public enum OutputMode {
    Prompt,
    Shell,
    Question,
    Text,
    Output
}
