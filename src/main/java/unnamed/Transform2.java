package unnamed;

import java.util.List;

/** Kotlin's listOf under the name GradientDrawAction and TextFieldAction call it by. */
public final class Transform2 {
    private Transform2() {
    }

    public static List listOf(Object[] items) {
        return ListUtils.listOf(items);
    }
}
