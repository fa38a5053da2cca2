/*
 * Supplies version and hash data to Room through MigrationBase while refusing real work: each hook
 * ends in an exception instead of changing the database.
 */
package unnamed;

/**
 * Room's open delegate for a database opened without one. Every callback throws
 * IllegalStateException. An instance only carries the version and identity hashes passed to the
 * superclass.
 */
public final class NoOpOpenDelegate extends MigrationBase {
    @Override
    public final void createAllTables(Database db) {
        // db.getClass() rejects a null database with NullPointerException before the
        // IllegalStateException is reached; the other hooks repeat this pattern.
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

        // Never yields a ValidationResult, so schema validation through this delegate cannot pass.
        throw new IllegalStateException("NOP delegate should never be called");
    }

    /**
     * Only forwards its arguments; this class adds no state of its own.
     */
    public NoOpOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
