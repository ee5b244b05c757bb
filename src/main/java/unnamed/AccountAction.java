package unnamed;

/** An act on the computer's account: kind 2, the sky panel's tap while it is eclipsed by a signed-out account (UsageStatusComposable), its sign-in on the phone (ServiceRepository.signIn). */
public final class AccountAction implements Provider2 {
    public final ServiceRepository repository;
    public final int kind;

    public AccountAction(ServiceRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return repository.signIn(false);
    }
}
