/*
 * Stores one LanguageUI through LanguageRepository backed by a real Room database, then reads the
 * list back. store returns a Flow whose first value is the new row id. Passing id 0 lets Room
 * assign the key, so on this empty database the id is 1 and the row read back carries 1 instead of
 * 0.
 */
package language

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.model.LanguageUI
import com.wa.livewallpaper.wallpaper.data.local.room.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageRepositoryTest {
    @Test
    fun storesALanguageAndReadsItBackWithItsNewId() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Room rejects queries on the main thread by default, and under Robolectric the test
        // thread is that thread.
        val database = Room.databaseBuilder(app, AppDatabase::class.java, "DATABASE_NAME")
            .allowMainThreadQueries().build()
        val repository = LanguageRepository(database.languageDao())

        val id = repository.store(LanguageUI(0, "English", "en", true)).first()

        assertEquals(listOf(LanguageUI(id.toInt(), "English", "en", true)), repository.getLanguages().first())
        assertEquals(1L, id)
        database.close()
    }
}
