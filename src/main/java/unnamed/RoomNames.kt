package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import androidx.room.util.TableInfo as RoomTableInfo

// The names the decompiled Room code (TropTopDatabase_Impl, TropTopOpenDelegate, the SQL lambdas)
// calls, over androidx.room 2.7 and androidx.sqlite 2.5.

/** A connection as the SQL lambdas take it: prepare() hands back a [Statement]. */
class Database(@JvmField val connection: SQLiteConnection) : SQLiteConnection by connection {
    override fun prepare(sql: String): Statement = Statement(connection.prepare(sql))
}

class Statement(statement: SQLiteStatement) : SQLiteStatement by statement

/** RoomOpenDelegate whose callbacks take a [Database]. */
abstract class MigrationBase(version: Int, identityHash: String, legacyIdentityHash: String) :
    RoomOpenDelegate(version, identityHash, legacyIdentityHash), OpenDelegate {
    abstract fun onCreate(db: Database)
    abstract fun onPreMigrate(db: Database)
    abstract fun onValidateSchema(db: Database): RoomOpenDelegate.ValidationResult
    abstract fun onPostMigrate(db: Database)
    abstract fun onOpen(db: Database)
    abstract fun createAllTables(db: Database)
    abstract fun dropAllTables(db: Database)

    final override fun onCreate(connection: SQLiteConnection) = onCreate(Database(connection))
    final override fun onPreMigrate(connection: SQLiteConnection) = onPreMigrate(Database(connection))
    final override fun onValidateSchema(connection: SQLiteConnection) = onValidateSchema(Database(connection))
    final override fun onPostMigrate(connection: SQLiteConnection) = onPostMigrate(Database(connection))
    final override fun onOpen(connection: SQLiteConnection) = onOpen(Database(connection))
    final override fun createAllTables(connection: SQLiteConnection) = createAllTables(Database(connection))
    final override fun dropAllTables(connection: SQLiteConnection) = dropAllTables(Database(connection))
}

interface OpenDelegate : RoomOpenDelegateMarker

/** RoomDatabase with the Class-style names the generated code overrides. */
abstract class BaseDatabase : RoomDatabase() {
    abstract fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*>

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = getAutoMigrations(LinkedHashMap(autoMigrationSpecs)).map { it as Migration }

    /** The Impl's map is keyed by [ClassRef]; Room reads it keyed by KClass. */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        (getRequiredTypeConverters() as Map<*, *>).entries.associate { (it.key as ClassRef).kClass to (it.value as List<*>).map { c -> c as KClass<*> } }

    override fun clearAllTables() = performClear(false, *(invalidationTracker as TableInvalidationTracker).tableNames)

    /** internalInitInvalidationTracker, which is protected, for the open delegate. */
    fun initInvalidationTracker(db: Database) = internalInitInvalidationTracker(db.connection)
}

class TableInvalidationTracker(
    database: RoomDatabase,
    shadowTablesMap: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    vararg val tableNames: String,
) : InvalidationTracker(database, shadowTablesMap, viewTables, *tableNames)

/** Room's TableInfo, built from [TableInfoColumn]s and [TableInfoIndex]es. */
class TableInfo(@JvmField val info: RoomTableInfo) {
    constructor(name: String, columns: Map<String, TableInfoColumn>, foreignKeys: Set<RoomTableInfo.ForeignKey>, indices: Set<TableInfoIndex>) :
        this(RoomTableInfo(name, columns.mapValues { it.value.column }, foreignKeys, indices.mapTo(LinkedHashSet()) { it.index }))

    override fun equals(other: Any?) = other is TableInfo && info == other.info
    override fun hashCode() = info.hashCode()
    override fun toString() = info.toString()

    companion object {
        /** The table as the database has it (Room's TableInfo.read). */
        @JvmStatic fun read(db: Database, tableName: String) = TableInfo(RoomTableInfo.read(db, tableName))
    }
}

class TableInfoColumn(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int, defaultValue: String?, createdFrom: Int) {
    @JvmField val column = RoomTableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
}

class TableInfoIndex(name: String, unique: Boolean, columns: List<String>, orders: List<String>) {
    @JvmField val index = RoomTableInfo.Index(name, unique, columns, orders)
}

object CursorUtil {
    @JvmStatic fun columnIndex(statement: SQLiteStatement, name: String) = getColumnIndexOrThrow(statement, name)
}

class LazyInstance(initializer: () -> Any) : Lazy<Any> by lazy(initializer)

/** A KClass as a key of the Impl's type-converter map. */
class ClassRef(@JvmField val kClass: KClass<*>)

object ClassRefs {
    @JvmStatic fun get(javaClass: Class<*>) = ClassRef(javaClass.kotlin)
}

/** Builds the DAO that TropTopDatabase_Impl's lazy delegate [index] casts to. */
class DaoFactory(private val db: RoomDatabase, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> CacheDao_Impl(db)
        1 -> OutboxDao_Impl(db)
        else -> OperationsDao_Impl(db)
    }
}

/**
 * Migration from schema 1 to 2 ([kind] is the index R8 gave it among merged migrations). Nothing
 * in the code tells what version 1 lacked, so it creates whatever of the version-2 tables and
 * indices is missing, with the same IF NOT EXISTS statements a new database runs.
 */
class VersionMigration(startVersion: Int, endVersion: Int, val kind: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) = TropTopOpenDelegate(null).createAllTables(Database(connection))
}
