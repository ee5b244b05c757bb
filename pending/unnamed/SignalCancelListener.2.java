package unnamed;

/**
 * SignalCancelListener's default case (a Source2's result handler told of the cancel), moved out unchanged: Source2 and
 * its ResultHandler exist nowhere. In SignalCancelListener that number falls to the default, which returns. The class
 * is named SignalCancelListenerPart2 because SignalCancelListener is the first commit's. It waits here.
 */
final class SignalCancelListenerPart2 {
    final Object target;

    SignalCancelListenerPart2(Object target) {
        this.target = target;
    }

    void onCancel() {
                Source2 source2 = (Source2) this.target;
                if (source2 != null) {
                    ResultHandler resultHandler = source2.handler;
                    if (resultHandler != null) {
                        resultHandler.onSuccess(TextRange.EMPTY);
                    }
                    ResultHandler resultHandler2 = source2.handler;
                    if (resultHandler2 != null) {
                        resultHandler2.onError(TextRange.EMPTY);
                    }
                    return;
                }
                return;
    }
}
