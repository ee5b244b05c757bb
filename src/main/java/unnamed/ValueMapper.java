/*
 * A one-argument mapper whose kind, fixed at construction, selects one of 30 branches: kinds 0 to
 * 28 plus a default. Some branches return the input or a value derived from it, such as a Boolean
 * test, a divided or negated integer, or an id or timestamp field. Others act on the argument and
 * return Unit. Kind 21 builds a tag string with a nested kind 22 mapper applied to each element.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

import org.json.JSONObject;

public final class ValueMapper implements Mapper2 {
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object map(Object obj) {
        switch (this.kind) {
            case 0:
                ((Long) obj).longValue();
                // Returns the Long unchanged; the unboxing above throws on null first.
                return (Long) obj;
            case 1:
                FocusTarget focusTarget = (FocusTarget) obj;
                Class cachedClass = ComposeHostView.cachedClass;
                // Every focus target maps to true.
                return Boolean.TRUE;
            case 2:
                return TailscaleHelpers.hasProperty((ItemNode) obj);
            case 3:
                return (LayoutNodeRef) obj;
            case 4:
                CompositionLocalMap composerState = (CompositionLocalMap) obj;
                DualModeProducer dualModeProducer = CompositionLocals.configurationLocal;
                composerState.getClass();
                ItemUtils.readLocal(composerState, dualModeProducer);
                // Reads the configuration local, then returns the Resources of the Context from
                // the context local.
                return ((Context) ItemUtils.readLocal(composerState, CompositionLocals.contextLocal)).getResources();
            case 5:
                return TailscaleHelpers.hasProperty((ItemNode) obj);
            case 6:
                Receiver receiver = (Receiver) obj;
                PropertyRef[] properties = ActionDispatcher.properties;
                receiver.set(Constants.markerProperty, UnitSingleton.INSTANCE);
                return UnitSingleton.INSTANCE;
            case 7:
                Receiver receiver2 = (Receiver) obj;
                PropertyRef[] properties2 = ActionDispatcher.properties;
                receiver2.set(Constants.flagProperty, UnitSingleton.INSTANCE);
                return UnitSingleton.INSTANCE;
            case 8:
                ViewHolderLayout holder = (ViewHolderLayout) obj;
                // Posts a RunnableTask wrapping updateBlock to the holder's handler instead of
                // running it during this call.
                holder.getHandler().post(new RunnableTask(holder.updateBlock, 4));
                return UnitSingleton.INSTANCE;
            case 9:
                Receiver receiver3 = (Receiver) obj;
                ValueMapper valueMapper = ViewHolderLayout.defaultMapper;
                return UnitSingleton.INSTANCE;
            case 10:
                View view = (View) obj;
                return UnitSingleton.INSTANCE;
            case 11:
                // True for any annotation that is not a ParagraphAnnotation.
                return Boolean.valueOf(!(((TextAnnotation) obj) instanceof ParagraphAnnotation));
            case 12:
                ((String) obj).getClass();
                return UnitSingleton.INSTANCE;
            case 13:
                ((ValueEntry) obj).getClass();
                return UnitSingleton.INSTANCE;
            case 14:
                // Integer division truncates toward zero, so 10 gives 3 and -10 gives -3.
                return Integer.valueOf(((Integer) obj).intValue() / 3);
            case 15:
                // Same truncation: 10 gives 2 and -10 gives -2.
                return Integer.valueOf(((Integer) obj).intValue() / 4);
            case 16:
                EditKey editKey = (EditKey) obj;
                editKey.getClass();
                return editKey.getKey();
            case 17:
                Attachment attachment = (Attachment) obj;
                attachment.getClass();
                return attachment.timestamp;
            case 18:
                String str = (String) obj;
                str.getClass();
                Object parsed;
                try {
                    RegexPattern regexPattern = AutomationJson.TIME_PATTERN;
                    // Any Throwable, including malformed JSON, is caught, and the branch then
                    // yields null instead of throwing.
                    parsed = AutomationJson.parseAutomationSpec(new JSONObject(str));
                } catch (Throwable th) {
                    parsed = new ResultFailure(th);
                }
                return (AccountName) (parsed instanceof ResultFailure ? null : parsed);
            case 19:
                Receiver receiver4 = (Receiver) obj;
                receiver4.getClass();
                ActionDispatcher.applyTo(receiver4);
                return UnitSingleton.INSTANCE;
            case 20:
                ((String) obj).getClass();
                return UnitSingleton.INSTANCE;
            case 21:
                List list = (List) obj;
                list.getClass();
                // Joins the tags' values through CollectionUtils.joinToString, with kind 22
                // mapping each tag to its value, and prefixes the result with t:.
                return "t:".concat(CollectionUtils.joinToString(list, null, null, null, new ValueMapper(22), 31));
            case 22:
                TagEntry tagEntry = (TagEntry) obj;
                tagEntry.getClass();
                return tagEntry.value;
            case 23:
                Automation automation = (Automation) obj;
                automation.getClass();
                return automation.automationId;
            case 24:
                ((String) obj).getClass();
                return UnitSingleton.INSTANCE;
            case 25:
                FocusableNode node = (FocusableNode) obj;
                node.getClass();
                FocusTraversalUtils.refresh(node);
                return UnitSingleton.INSTANCE;
            case 26:
                ((FocusableNode) obj).release();
                return UnitSingleton.INSTANCE;
            case 27:
                // Negates: 5 gives -5, while Integer.MIN_VALUE stays MIN_VALUE through overflow.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 28:
                // Negates, then halves toward zero: 5 gives -2 and -5 gives 2.
                return Integer.valueOf((-((Integer) obj).intValue()) / 2);
            default:
                DataResult dataResult = (DataResult) obj;
                int baseValue = SharedConstants.baseValue;
                return UnitSingleton.INSTANCE;
        }
    }
}
