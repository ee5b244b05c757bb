package unnamed;

/** A step's kind as the automation editor's change of kind (SwitchContinuation kind 7) names it: ActionTarget is one. */
public interface AutomationContext {
}
