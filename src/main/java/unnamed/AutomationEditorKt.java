package unnamed;

/**
 * The file class of the automation editor screen: the owner that the editor's leave and save function
 * references (AutomationLeaveAction, AutomationSaveAction) name.
 */
public final class AutomationEditorKt {
    private AutomationEditorKt() {
    }
}
