/*
 * Opens the app's Room database under Robolectric and checks its schema on disk. It lists the
 * tables in sqlite_master and requires the three entity tables. It reads the identity hash stored
 * in Room's master table and compares it with the expected literal. It then asks the open-helper
 * delegate, built over AppDatabase_Impl, to validate the live schema. Changing any entity changes
 * what this test sees, so the expected values have to change with it.
 */
package com.wa.livewallpaper.wallpaper.data.local.room

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.schema.AppDatabaseOpenHelperDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun opensWithItsThreeTablesAndAValidSchema() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Main-thread queries are allowed because every query here runs synchronously on the
        // runner thread.
        val database = Room.databaseBuilder(app, AppDatabase::class.java, "DATABASE_NAME")
            .allowMainThreadQueries().build()
        val sqlite = database.openHelper.writableDatabase

        val tables = mutableSetOf<String>()
        sqlite.query("SELECT name FROM sqlite_master WHERE type = 'table'").use {
            while (it.moveToNext()) tables += it.getString(0)
        }
        assertTrue(tables.containsAll(listOf("language_table", "FavoriteUI", "DownloadUI")))
        sqlite.query("SELECT identity_hash FROM room_master_table WHERE id = 42").use {
            assertTrue(it.moveToFirst())
            assertEquals("7759e0bef009fefbe068b723463d3c66", it.getString(0))
        }
        // onValidateSchema compares the live tables with what the entities expect, and on failure
        // its expectedFoundMsg becomes the assertion message.
        val result = AppDatabaseOpenHelperDelegate(database as AppDatabase_Impl).onValidateSchema(sqlite)
        assertTrue(result.expectedFoundMsg, result.isValid)
        database.close()
    }
}
