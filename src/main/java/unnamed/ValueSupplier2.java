/*
 * Supplies the value AwakeUiKt.resolve gives for its account name on every call; every variant
 * behaves the same.
 */
package unnamed;

public final class ValueSupplier2 implements Provider2 {
    public final int variant;
    public final AccountName accountName;

    public ValueSupplier2(AccountName accountName, int i) {
        this.variant = i;
        this.accountName = accountName;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AwakeUiKt.resolve(this.accountName);
            default:
                return AwakeUiKt.resolve(this.accountName);
        }
    }
}
