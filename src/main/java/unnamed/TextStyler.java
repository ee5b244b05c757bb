/*
 * A Mapper2 whose opcode picks what to do with one string argument and the receiver. Most opcodes
 * set the receiver's content description to argument and return the Unit singleton. Others set a
 * test tag or a role, test a weighted value, choose a or an for a regex match, copy a Session or
 * GlassesSettings with argument in one field, or load argument as a URL. The receiver is cast to
 * the type each opcode expects, so a receiver of the wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class TextStyler implements Mapper2 {
    public final String argument;
    public final int opcode;

    public TextStyler(int i, String str) {
        this.opcode = i;
        this.argument = str;
    }

    @Override
    public final Object map(Object receiver) {
        switch (opcode) {
            case 0:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;

            case 1:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;

            case 2:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;

            case 3:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;

            case 4:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;

            case 5:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;

            case 6:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;

            case 7:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;

            case 8:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;

            case 9:
                ValueWithWeight value = (ValueWithWeight) receiver;
                // True when the weight is exactly 0 or the value equals argument; weight 0.5 with
                // value x and argument y gives false.
                return value.weight == 0.0f || Equality.areEqual(value.value, argument);

            case 10:
                RegexMatch matchResult = (RegexMatch) receiver;
                // Group 1 is joined to argument with a space, and it changes only when it is a or
                // A.
                String group = matchResult.groups().get(1);
                // "a" becomes "an" in front of a vowel
                if (Equality.areEqual(group, "a") || Equality.areEqual(group, "A")) {
                    String str = argument;
                    // An empty argument reaches Unreachable.fail and null is returned.
                    if (str.length() == 0) {
                        Unreachable.fail("Char sequence is empty.");
                        return null;
                    }
                    // Example: a with apple gives an apple, A with Egg gives An Egg, and a with
                    // pear stays a pear.
                    if (StringUtils.containsChar("aeiou", Character.toLowerCase(str.charAt(0)))) {
                        group = group + "n";
                    }
                }
                return Helpers.concatThree(group, " ", argument);

            case 11:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;

            case 12:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;

            case 13:
                Session session = (Session) receiver;
                // Returns a new Session from Session.copy with argument as the fourth value and
                // null or zero in the other value slots.
                return Session.copy(session, null, null, null, this.argument, null, 0L, null, null, 0L, 0, null, 2147483583);

            case 14:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;

            case 15:
                Receiver semantics = (Receiver) receiver;
                Target target = Constants.DEFAULT_TARGET;
                Type property = ActionDispatcher.TYPES[2];
                // argument is applied to the fixed DEFAULT_TARGET instead of through
                // setContentDescription.
                semantics.apply(target, argument);
                return UnitSingleton.INSTANCE;

            case 16:
                // Sets the test tag rather than the content description.
                ActionDispatcher.setTestTag((Receiver)receiver, argument);
                return UnitSingleton.INSTANCE;

            case 17:
                GlassesSettings settings = (GlassesSettings) receiver;
                List<String> list = settings.projects;
                // projects is toggled, and a null list counts as empty; [a, b] with b gives [a],
                // and with c gives [a, b, c].
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                return GlassesSettings.copyWith(settings, false, false, null, 0, null, false, false,
                        list.contains(argument) ? kotlin.collections.CollectionsKt.minus(list, argument) : kotlin.collections.CollectionsKt.plus(list, argument), null, null, 0L, null, 3967);

            case 18:
                // Opcodes 18, 19 and 20 each copy the settings with argument in a different slot
                // and a different trailing number.
                return GlassesSettings.copyWith((GlassesSettings) receiver, false, false, null, 0, null, false, false, null, null, this.argument, 0L, null, 3583);

            case 19:
                return GlassesSettings.copyWith((GlassesSettings) receiver, false, false, null, 0, null, false, false, null, this.argument, null, 0L, null, 3839);

            case 20:
                return GlassesSettings.copyWith((GlassesSettings) receiver, false, false, this.argument, 0, null, false, false, null, null, null, 0L, null, 4091);

            case 21:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;

            case 22:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;

            case 23:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;

            case 24:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;

            case 25:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;

            case 26:
                Receiver roleReceiver = (Receiver)receiver;
                ActionDispatcher.setContentDescription(roleReceiver, argument);
                // Role 5 is set after the description.
                ActionDispatcher.setRole(roleReceiver, 5);
                return UnitSingleton.INSTANCE;

            case 27:
                Receiver receiverIfSet = (Receiver) receiver;
                // A null argument leaves the receiver untouched.
                if (argument != null) {
                    ActionDispatcher.setContentDescription(receiverIfSet, argument);
                }
                return UnitSingleton.INSTANCE;

            case 28:
                RequestContext context = (RequestContext) receiver;
                ContentLoader loader = NetworkErrors.defaultConfig;
                // Builds a request with argument as its URL and passes it, with the
                // RequestContext, to NetworkErrors.defaultConfig; the loader's result is returned
                // as is.
                OfflineQueue builder = new OfflineQueue(5);
                builder.setUrl(this.argument);
                return loader.load(builder.build(), context);

            default:
                ActionDispatcher.setContentDescription((Receiver) receiver, argument);
                return UnitSingleton.INSTANCE;
        }
    }
}
