package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;

/** State factories under the names the screens call them by (AwakeUiKt.createMutableState's state, derived and updated states). */
public class StateFactory implements Provider2 {
    /**
     * An instance is a saveable state's initial value, by kind: the changes screen's 3 and 4 a false flag, 5 no path;
     * the prompt composer's (EmptyStateInit) 10 and 11 an empty text (the new project's name, the prompt), 12 no open sheet.
     */
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return mutableStateOf(kind == 10 || kind == 11 ? "" : kind == 5 || kind == 12 ? null : Boolean.FALSE);
    }

    /** A mutable state whose writes of an equal value are no change (mutableStateOf). */
    public static <T> MutableState<T> mutableStateOf(T value) {
        return new SnapshotValueState<>(value, (SnapshotMutationPolicy<T>) (SnapshotMutationPolicy) StructuralEqualityPolicy.INSTANCE);
    }

    public static <T> MutableState<T> createMutableState(T value) {
        return mutableStateOf(value);
    }

    public static <T> MutableState<T> mutableState(T value) {
        return mutableStateOf(value);
    }

    public static <T> MutableState<T> mutableCell(T value) {
        return mutableStateOf(value);
    }

    /** A state computed from the states the calculation reads (derivedStateOf). */
    public static DerivedSnapshotState derived(Function0 calculation) {
        return new DerivedSnapshotState(calculation, null);
    }

    /** A remembered state that holds the latest value given (rememberUpdatedState). */
    public static <T> MutableState<T> updatedState(T value, Composer composer) {
        return EffectsKt.rememberUpdatedState(value, composer, 0);
    }

    public static <T> MutableState<T> rememberStateOf(T value, Composer composer) {
        return updatedState(value, composer);
    }

    public static <T> MutableState<T> rememberLatest(T value, Composer composer) {
        return updatedState(value, composer);
    }

    /** The quick phrase bar (AwakeUiKt.QuickPhraseBar) under the name ComposableSlot calls it by: a phrase picked goes to onPick. */
    public static void chatQuickEditList(int changed, Mapper2 onPick, Composer composer, Modifier modifier) {
        AwakeUiKt.QuickPhraseBar(onPick, modifier, composer, changed);
    }
}
