/*
 * Checks the app's SQLite database under Robolectric. It verifies that a new file passes
 * TropTopOpenDelegate's schema check and how the outbox, cache and operations DAOs order, update
 * and filter rows. It also checks that a version-1 file is migrated the first time the app opens
 * it. The database is taken from the app container and closed after each test.
 */
package com.privodex.troptop.core.database

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.privodex.troptop.TropTopApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CacheRow
import unnamed.Database
import unnamed.OperationRow
import unnamed.OutboxEntry
import unnamed.TropTopOpenDelegate

@RunWith(RobolectricTestRunner::class)
class TropTopDatabaseTest {
    private val app = RuntimeEnvironment.getApplication() as TropTopApp
    /**
     * Lazy, so nothing opens the file until a test first touches db; versionOneDatabaseMigrates
     * depends on this to write its old file before the app opens it.
     */
    private val db by lazy { app.container.database.value }

    @After
    fun close() = db.close()

    private fun validate(): Boolean {
        // Opens the file through its own driver connection, apart from the app's database object,
        // so the check sees the schema as it stands on disk at that moment.
        val connection = AndroidSQLiteDriver().open(app.getDatabasePath("troptop.db").path)
        return connection.use { TropTopOpenDelegate(null).onValidateSchema(Database(it)).isValid }
    }

    @Test
    fun newDatabaseOpensWithTheCheckedSchema() = runBlocking {
        assertEquals(0, db.outboxDao().count("a"))
        assertTrue(validate())
    }

    @Test
    fun outboxSendsOldestWaitingEntryPerOwner() = runBlocking {
        val outbox = db.outboxDao()
        outbox.insert(OutboxEntry(uuid = "u1", ownerId = "a", method = "POST", endpoint = "transactions", body = "{\"uuid\":\"t1\"}"))
        outbox.insert(OutboxEntry(uuid = "u2", ownerId = "a", method = "PATCH", endpoint = "transactions/7", body = "{}"))
        outbox.insert(OutboxEntry(uuid = "u3", ownerId = "b", method = "POST", endpoint = "me", body = "{}"))
        val first = outbox.next("a")!!
        assertEquals("u1", first.uuid)
        // Pausing the oldest entry lets next move on to u2, and the reason "401" is stored as the
        // entry's message.
        outbox.markState(first.id, "pause", "401")
        assertEquals("u2", outbox.next("a")!!.uuid)
        // count still includes the paused u1 but not the refused u2, so it drops to 1.
        outbox.markState(outbox.next("a")!!.id, "refuse", null)
        assertEquals(1, outbox.count("a"))
        outbox.resumePaused("a")
        // After resumePaused, u1 is waiting again and equals the original entry except for the
        // kept message.
        assertEquals(first.copy(message = "401"), outbox.next("a"))
        // discard is given t1, the uuid inside u1's body, not the entry's own uuid; afterwards
        // next finds nothing for owner a.
        outbox.discard("t1")
        assertNull(outbox.next("a"))
        // Owner b's entry was left untouched by everything done to owner a.
        assertEquals(listOf("u3"), outbox.observe("b").first().map { it.uuid })
    }

    @Test
    fun cacheRowIsReadBackAndObserved() = runBlocking {
        val row = CacheRow("offre", "{}", 5)
        db.cacheDao().upsert(row)
        // The second upsert replaces the row with the same key rather than adding a second one.
        db.cacheDao().upsert(row.copy(payload = "{\"a\":1}"))
        assertEquals(row.copy(payload = "{\"a\":1}"), db.cacheDao().get("offre"))
        assertEquals("{\"a\":1}", db.cacheDao().flow("offre").first()!!.payload)
    }

    @Test
    fun operationsAreListedFoundDeletedAndRefused() = runBlocking {
        val operations = db.operationsDao()
        val row = OperationRow(uuid = "o1", ownerId = "a", periode = "2024-03", dateOp = "2024-03-02", payload = "{\"n\":1}", updatedAt = 1)
        operations.insertAll(listOf(row, row.copy(uuid = "o2", payload = "{\"n\":2}", updatedAt = 2)))
        // With the same dateOp, o2 (updatedAt 2) comes before o1 (updatedAt 1).
        assertEquals(listOf("{\"n\":2}", "{\"n\":1}"), operations.list("a"))
        assertEquals(row, operations.find("o1"))
        // markFailed takes the message first and the uuid second.
        operations.markFailed("refusée", "o2")
        assertEquals(listOf("o2"), operations.refused("a").first().map { it.uuid })
        operations.delete("o1")
        assertNull(operations.find("o1"))
        // observe filters by periode, not by owner.
        assertEquals(listOf("o2"), operations.observe("2024-03").first().map { it.uuid })
    }

    @Test
    fun versionOneDatabaseMigrates() = runBlocking {
        // Writes a file with only a cache table whose columns are cle, json and majLe, and user
        // version 1.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("troptop.db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE `cache` (`cle` TEXT NOT NULL, `json` TEXT NOT NULL, `majLe` INTEGER NOT NULL, PRIMARY KEY(`cle`))")
            it.execSQL("INSERT INTO cache VALUES ('offre', '{}', 1)")
            it.version = 1
        }
        // The old file fails the check until the first DAO call opens and migrates it; the cached
        // row survives with its json read back as payload.
        assertFalse(validate())
        assertEquals("{}", db.cacheDao().get("offre")!!.payload)
        assertTrue(validate())
    }
}
