/*
 * A single Mapper2 whose fieldIndex picks how an input value rewrites the held PromptAction. Each
 * case passes a new copy of the prompt to onUpdate and returns Unit.
 */
package unnamed;

public final class FieldUpdateHandler implements Mapper2 {
    public final int fieldIndex;
    public final Mapper2 onUpdate;
    public final PromptAction prompt;

    public FieldUpdateHandler(int i, PromptAction prompt, Mapper2 onUpdate) {
        this.fieldIndex = i;
        this.onUpdate = onUpdate;
        this.prompt = prompt;
    }

    @Override
    public final Object map(Object obj) {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        // Cases 0 and 1 behave the same: the text is cut by StringUtils.truncate with limit 8000
        // and goes into the same copy slot. Case 2 turns a SlashCommand into a command prefix, so
        // name "help" becomes "/help ". Any other index stores the raw string, untruncated, in a
        // different slot through copy.
        switch (this.fieldIndex) {
            case 0:
                String str = (String) obj;
                // getClass() acts as a null check, so a null input throws NullPointerException
                // before onUpdate is reached.
                str.getClass();
                String strTruncate = StringUtils.truncate(8000, str);
                this.onUpdate.map(PromptAction.copy$default(this.prompt, null, strTruncate, null, null, null, null, null, 125));
                return unit;
            case 1:
                String str2 = (String) obj;
                str2.getClass();
                String strTruncate2 = StringUtils.truncate(8000, str2);
                this.onUpdate.map(PromptAction.copy$default(this.prompt, null, strTruncate2, null, null, null, null, null, 125));
                return unit;
            case 2:
                SlashCommand dork = (SlashCommand) obj;
                dork.getClass();
                String str3 = dork.name;
                String strConcatThreeStrings = ComposeUtils.concatThreeStrings("/", str3, " ");

                this.onUpdate.map(PromptAction.copy$default(this.prompt, null, strConcatThreeStrings, null, null, null, null, null, 125));
                return unit;
            default:
                String str4 = (String) obj;
                str4.getClass();
                this.onUpdate.map(PromptAction.copy(this.prompt, null, null, null, null, null, null, str4, 63));
                return unit;
        }
    }
}
