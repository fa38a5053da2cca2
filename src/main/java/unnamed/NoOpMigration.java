package unnamed;

/**
 * Every callback throws IllegalStateException. An instance only carries the versions and
 * description passed to the superclass.
 */
public final class NoOpMigration extends MigrationBase {
    @Override
    public final void createAllTables(Database db) {
        // getClass() runs first, so a null database throws NullPointerException rather than
        // IllegalStateException.
        db.getClass();

        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void dropAllTables(Database db) {
        db.getClass();

        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onCreate(Database db) {
        db.getClass();

        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onOpen(Database db) {
        db.getClass();

        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onPreMigrate(Database db) {
        db.getClass();

        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final void onPostMigrate(Database db) {
        db.getClass();

        throw new IllegalStateException("NOP delegate should never be called");
    }

    @Override
    public final ValidationResult onValidateSchema(Database db) {
        db.getClass();

        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * startVersion is an int while endVersion is a String. Both go to the superclass unchanged.
     */
    public NoOpMigration(int startVersion, String endVersion, String description) {
        super(startVersion, endVersion, description);
    }
}
