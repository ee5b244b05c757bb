package unnamed;

public abstract class Constants {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        // This runs once, when Constants is first initialized.
        new IdGenerator(0);
    }
}
