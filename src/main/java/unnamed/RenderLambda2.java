/*
 * Stores the arguments of one of four composable calls and replays that call when invoked with a
 * composer. Each constructor writes its parameters into the shared untyped fields and fixes kind,
 * and invoke casts the fields back to the types its branch expects. The replayed call gets the
 * stored values, the composer passed in, and flag words derived from flags and extra.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

/**
 * The constructor overload fixes kind, and each kind reuses the untyped fields with its own types.
 * A LocalDate second means kind 0, an Mapper2 first means kind 1, a PermissionMode second means
 * kind 2, and String first, second and third mean kind 3.
 */
public final class RenderLambda2 implements ContentLambda9 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Its role depends on kind. Kind 0 passes it as a plain argument, while kinds 1 to 3 pass
     * flags | 1 through updateChangedFlags; for example, flags 6 becomes 7 before conversion.
     */
    public final int flags;
    /**
     * Its role also depends on kind. Kind 0 passes extra | 1 through updateChangedFlags, while
     * kinds 1 to 3 pass it unchanged as the last argument.
     */
    public final int extra;

    public RenderLambda2(String first, String second, String third, Modifier fourth, List fifth, int flags, int extra) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
        this.extra = extra;
    }

    public RenderLambda2(List fifth, int flags, LocalDate second, Mapper2 third, String first, Modifier fourth, int extra) {
        this.kind = 0;
        this.fifth = fifth;
        this.flags = flags;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.extra = extra;
    }

    /**
     * The second argument is typed only as Object, and kind 1 hands it to OptionList without a
     * cast.
     */
    public RenderLambda2(List fifth, Object second, Mapper2 third, Modifier fourth, Mapper2 first, int flags, int extra) {
        this.kind = 1;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.flags = flags;
        this.extra = extra;
    }

    public RenderLambda2(String first, String fifth, PermissionMode second, PermissionMode third, Provider2 fourth, int flags, int extra) {
        this.kind = 2;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
        this.extra = extra;
    }

    @Override // unnamed.ContentLambda9
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The argument order differs from the field names: fifth comes first, flags
                // second, and extra is what gets converted.
                Objects2.renderGrid((List) this.fifth, this.flags, (LocalDate) this.second, (Mapper2) this.third, (String) this.first, (Modifier) this.fourth, composer, ComposeConstants2.updateChangedFlags(this.extra | 1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SettingsRows.OptionList((List) this.fifth, this.second, (Mapper2) this.third, (Modifier) this.fourth, (Mapper2) this.first, composer, ComposeConstants2.updateChangedFlags(this.flags | 1), this.extra);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeSessionUi.PermissionModeRow((String) this.first, (String) this.fifth, (PermissionMode) this.second, (PermissionMode) this.third, (Provider2) this.fourth, composer, ComposeConstants2.updateChangedFlags(this.flags | 1), this.extra);
                return unit;
            }
            // Reached only by kind 3, because each constructor sets kind to 0, 1, 2 or 3.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                StatsScreenKt.StatsSection((String) this.first, (String) this.second, (String) this.third, (Modifier) this.fourth, (List) this.fifth, composer, ComposeConstants2.updateChangedFlags(this.flags | 1), this.extra);
                return unit;
            }
        }
    }
}
