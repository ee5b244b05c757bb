package unnamed;

/** An act on the computer's account: kind 2, the sky panel's tap (UsageStatusComposable): while the account is signed out (the sky eclipsed), its sign-in on the phone (ServiceRepository.signIn); else nothing. */
public final class AccountAction implements Provider2 {
    public final ServiceRepository repository;
    public final int kind;

    public AccountAction(ServiceRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Account account = repository.account();
        return account != null && "logged_out".equals(account.state) ? repository.signIn(false) : kotlin.Unit.INSTANCE;
    }
}
