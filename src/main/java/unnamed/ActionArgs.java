package unnamed;

/**
 * One request of the account card, by the code ActionLauncher gives it: 5 signs in on the phone (the
 * "Sign in" chip), 6 on the computer ("Sign in on the computer"), 7 cancels the sign-in (the Cancel
 * link). The paired repository asks the computer to sign in (AgentSessionRepository.signIn); the others' defaults answer
 * not signed in.
 * The other codes come only from ActionLauncher kinds that nothing builds; no file shows their request.
 */
public final class ActionArgs implements Provider2 {
    public final ServiceRepository repository;
    public final Object arg;
    public final int code;

    public ActionArgs(ServiceRepository repository, Object arg, int code) {
        this.repository = repository;
        this.arg = arg;
        this.code = code;
    }

    @Override
    public Object invoke() {
        switch (this.code) {
            case 5:
                return this.repository.signIn(false);
            case 6:
                return this.repository.signIn(true);
            case 7:
                return this.repository.cancelSignIn();
            default:
                return new ResultFailure(new UnsupportedOperationException());
        }
    }
}
