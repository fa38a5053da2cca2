/*
 * Defines the Room schema, version 2, for three tables: outbox with an auto-increment id, cache
 * keyed by cle, and operations keyed by uuid. createAllTables issues the CREATE statements and
 * records the schema's identity hash in Room's master table. onValidateSchema builds the expected
 * table descriptions and compares each with what the open database holds. dropAllTables removes
 * the tables, onOpen starts the invalidation tracker and onPostMigrate drops FTS sync triggers,
 * while onCreate and onPreMigrate only check their argument for null.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;

import com.privodex.troptop.core.database.TropTopDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class TropTopOpenDelegate extends MigrationBase {
    public final TropTopDatabase_Impl database;

    @Override
    public final ValidationResult onValidateSchema(Database db) {
        db.getClass();
        // Each column lists its name, SQL type and not-null flag, then a position that is 1 only
        // for the primary key. These must agree with the CREATE statement: for example, message is
        // the only nullable outbox column and id is the only key column.
        Map map = new LinkedHashMap();
        map.put("id", new TableInfoColumn("id", "INTEGER", true, 1, null, 1));
        map.put("uuid", new TableInfoColumn("uuid", "TEXT", true, 0, null, 1));
        map.put("proprietaire", new TableInfoColumn("proprietaire", "TEXT", true, 0, null, 1));
        map.put("methode", new TableInfoColumn("methode", "TEXT", true, 0, null, 1));
        map.put("chemin", new TableInfoColumn("chemin", "TEXT", true, 0, null, 1));
        map.put("corps", new TableInfoColumn("corps", "TEXT", true, 0, null, 1));
        map.put("statut", new TableInfoColumn("statut", "TEXT", true, 0, null, 1));
        map.put("tentatives", new TableInfoColumn("tentatives", "INTEGER", true, 0, null, 1));
        map.put("message", new TableInfoColumn("message", "TEXT", false, 0, null, 1));
        map.put("creeLe", new TableInfoColumn("creeLe", "INTEGER", true, 0, null, 1));
        Set set = new LinkedHashSet();
        Set set2 = new LinkedHashSet();
        // Index names, uniqueness and column order must equal the CREATE INDEX statements.
        // Renaming either side without the other makes validation fail.
        set2.add(new TableInfoIndex("index_outbox_proprietaire", false, Enums.listOf("proprietaire"), Enums.listOf("ASC")));
        set2.add(new TableInfoIndex("index_outbox_statut", false, Enums.listOf("statut"), Enums.listOf("ASC")));
        TableInfo infoReference = new TableInfo("outbox", map, set, set2);
        TableInfo infoCurrent = TableInfo.read(db, "outbox");
        // The first table that does not match ends validation with a message showing the expected
        // and found descriptions. Later tables are not checked.
        if (!infoReference.equals(infoCurrent)) {
            return new ValidationResult(false, "outbox(com.privodex.troptop.core.database.OutboxEntity).\n Expected:\n" + infoReference + "\n Found:\n" + infoCurrent);
        }
        Map map2 = new LinkedHashMap();
        map2.put("cle", new TableInfoColumn("cle", "TEXT", true, 1, null, 1));
        map2.put("json", new TableInfoColumn("json", "TEXT", true, 0, null, 1));
        map2.put("majLe", new TableInfoColumn("majLe", "INTEGER", true, 0, null, 1));
        // The cache table has no foreign keys and no indices, so both sets stay empty. Its primary
        // key is cle.
        Set set3 = new LinkedHashSet();
        Set set4 = new LinkedHashSet();
        TableInfo infoReference2 = new TableInfo("cache", map2, set3, set4);
        TableInfo infoCurrent2 = TableInfo.read(db, "cache");
        if (!infoReference2.equals(infoCurrent2)) {
            return new ValidationResult(false, "cache(com.privodex.troptop.core.database.CacheEntity).\n Expected:\n" + infoReference2 + "\n Found:\n" + infoCurrent2);
        }
        Map operationColumns = new LinkedHashMap();
        operationColumns.put("uuid", new TableInfoColumn("uuid", "TEXT", true, 1, null, 1));
        operationColumns.put("proprietaire", new TableInfoColumn("proprietaire", "TEXT", true, 0, null, 1));
        operationColumns.put("periode", new TableInfoColumn("periode", "TEXT", true, 0, null, 1));
        operationColumns.put("dateOp", new TableInfoColumn("dateOp", "TEXT", true, 0, null, 1));
        operationColumns.put("json", new TableInfoColumn("json", "TEXT", true, 0, null, 1));
        operationColumns.put("etat", new TableInfoColumn("etat", "TEXT", true, 0, null, 1));
        operationColumns.put("message", new TableInfoColumn("message", "TEXT", false, 0, null, 1));
        operationColumns.put("photoLocale", new TableInfoColumn("photoLocale", "TEXT", false, 0, null, 1));
        operationColumns.put("majLe", new TableInfoColumn("majLe", "INTEGER", true, 0, null, 1));
        Set operationForeignKeys = new LinkedHashSet();
        Set operationIndices = new LinkedHashSet();
        // In a composite index the columns and their ASC orders are paired by position:
        // proprietaire first and periode second, as in the CREATE INDEX statement.
        operationIndices.add(new TableInfoIndex("index_operations_proprietaire_periode", false, Enums.listOfElements(new String[]{"proprietaire", "periode"}), Enums.listOfElements(new String[]{"ASC", "ASC"})));
        TableInfo infoReference3 = new TableInfo("operations", operationColumns, operationForeignKeys, operationIndices);
        TableInfo infoCurrent3 = TableInfo.read(db, "operations");
        if (!infoReference3.equals(infoCurrent3)) {
            return new ValidationResult(false, "operations(com.privodex.troptop.core.database.OperationEntity).\n Expected:\n" + infoReference3 + "\n Found:\n" + infoCurrent3);
        }
        // Reached only when all three tables match.
        return new ValidationResult(true, null);
    }

    @Override
    public final void onCreate(Database db) {
        db.getClass();
    }

    @Override
    public final void onPreMigrate(Database db) {
        db.getClass();
    }

    @Override
    public final void createAllTables(Database db) {
        db.getClass();
        // IF NOT EXISTS makes each statement do nothing when the table or index already exists.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `outbox` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `proprietaire` TEXT NOT NULL, `methode` TEXT NOT NULL, `chemin` TEXT NOT NULL, `corps` TEXT NOT NULL, `statut` TEXT NOT NULL, `tentatives` INTEGER NOT NULL, `message` TEXT, `creeLe` INTEGER NOT NULL)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_outbox_proprietaire` ON `outbox` (`proprietaire`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_outbox_statut` ON `outbox` (`statut`)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `cache` (`cle` TEXT NOT NULL, `json` TEXT NOT NULL, `majLe` INTEGER NOT NULL, PRIMARY KEY(`cle`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `operations` (`uuid` TEXT NOT NULL, `proprietaire` TEXT NOT NULL, `periode` TEXT NOT NULL, `dateOp` TEXT NOT NULL, `json` TEXT NOT NULL, `etat` TEXT NOT NULL, `message` TEXT, `photoLocale` TEXT, `majLe` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_operations_proprietaire_periode` ON `operations` (`proprietaire`, `periode`)");
        // The master table row with the fixed id 42 stores the same identity hash passed to the
        // super constructor. Room compares it on later opens to detect a schema that changed
        // without a version change.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da76dc5e66cfed52b5c6d325a57c1fe8')");
    }

    public TropTopOpenDelegate(TropTopDatabase_Impl database) {
        // Passes schema version 2 with the identity hash and a second hash, which Room uses to
        // check an existing database.
        super(2, "da76dc5e66cfed52b5c6d325a57c1fe8", "9f5cd8544480672300ed6f44a0b203cb");
        this.database = database;
    }

    @Override
    public final void onOpen(Database db) {
        db.getClass();
        // Connects the database's invalidation tracker to the opened connection so that later
        // table changes can be observed.
        this.database.initInvalidationTracker(db);
    }

    @Override
    public final void onPostMigrate(Database db) {
        db.getClass();
        // Runs after migrations and removes Room's full-text-search sync triggers through DBUtil.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void dropAllTables(Database db) {
        db.getClass();
        // Only the three entity tables are dropped; room_master_table stays in place.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `outbox`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `cache`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `operations`");
    }
}
