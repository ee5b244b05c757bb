package unnamed;

/** The blocked banner's resume row under the holder name ContentLambda 0 runs it again by. */
public final class CommonFunctions {
    private CommonFunctions() {
    }

    /** DeviceSessionComposables.DeviceSessionRow: when the session carries on or the limit is back, and Continue. */
    public static void renderSession(ServiceRepository repository, Session session, SessionResumeState resume, boolean transientBlock,
            Long resetsAt, OneArgFunction onResume, Composer composer, int changed) {
        Mapper2 resumeAction = onResume instanceof Mapper2 ? (Mapper2) onResume : value -> onResume.invoke(value);
        DeviceSessionComposables.DeviceSessionRow(repository, session, (ResumeState2) resume, transientBlock, resetsAt, resumeAction, composer, changed);
    }
}
