/*
 * Tests the Room AppDatabase as an on-disk file under Robolectric. A fresh database gets the
 * geo_response table and reads back an inserted row. A file whose geo_response table lacks columns
 * is rejected when Room validates it on first open. The trigger helper removes only Room's FTS
 * sync triggers. Each test uses its own file name, so no two cases share a schema.
 */
package com.torleza.marginmarkupcalculator

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.util.CoroutineUtils
import com.torleza.marginmarkupcalculator.data.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun open(name: String) =
        Room.databaseBuilder(context, AppDatabase::class.java, name).allowMainThreadQueries().build()

    @Test
    fun theAppDatabaseCreatesGeoResponseAndReadsBackARow() {
        val db = open("app.db")
        // Raw SQL skips the entity layer. The `as` column is quoted because it is an SQL keyword,
        // and id is left out so SQLite assigns it.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO geo_response (`as`, city, country, countryCode, isp, latitude, longitude, org, query, region, regionName, timezone) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf("AS1", "Oslo", "Norway", "NO", "Isp", 59.9, 10.7, "Org", "1.2.3.4", "03", "Oslo County", "Europe/Oslo")
        )
        db.query("SELECT city, latitude, id FROM geo_response WHERE query = ?", arrayOf("1.2.3.4")).use {
            assertTrue(it.moveToFirst())
            assertEquals("Oslo", it.getString(0))
            assertEquals(59.9, it.getDouble(1), 0.0)
            // The first autoincrement id in a new table is 1.
            assertEquals(1, it.getInt(2))
        }
        db.close()
    }

    @Test
    fun aGeoResponseTableWithoutAllColumnsFailsValidation() {
        // Creating the table by hand before Room opens the file leaves it short of the entity's
        // columns.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old.db").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE geo_response (`as` TEXT NOT NULL, `city` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        }
        // Room opens lazily, so the failure appears only on the first writableDatabase access; the
        // message names the table and its entity class.
        val failure = assertThrows(IllegalStateException::class.java) { open("old.db").openHelper.writableDatabase }
        assertTrue(failure.message!!.contains("geo_response(com.torleza.marginmarkupcalculator.data.models.GeoResponse)"))
    }

    @Test
    fun onlyRoomFtsSyncTriggersAreDropped() {
        val db = open("triggers.db")
        val sql = db.openHelper.writableDatabase
        // One trigger name carries the room_fts_content_sync_ prefix and the other does not; only
        // the prefixed one should go.
        for (trigger in listOf("room_fts_content_sync_geo_BEFORE_DELETE", "audit_geo_delete")) {
            sql.execSQL("CREATE TRIGGER $trigger BEFORE DELETE ON geo_response BEGIN SELECT 1; END")
        }
        CoroutineUtils.dropTriggers(sql)
        // Exactly one trigger must remain: the unprefixed one.
        sql.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use {
            assertTrue(it.moveToFirst())
            assertEquals("audit_geo_delete", it.getString(0))
            assertEquals(1, it.count)
        }
        db.close()
    }
}
