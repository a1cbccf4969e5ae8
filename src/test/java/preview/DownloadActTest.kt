/*
 * Checks DownloadAct's list against the rows of its Room table. The first test opens the database
 * under that name, inserts one DownloadUI row with raw SQL and closes the database before the
 * activity starts, so the activity opens its own connection and finds the row. waitFor then drains
 * the main looper until the load has reached the adapter. With no rows, the list is hidden and
 * imageSecond is shown instead.
 */
package preview

import android.view.View
import com.wa.livewallpaper.wallpaper.data.local.room.AppDatabase
import com.wa.livewallpaper.wallpaper.ui.download.DownloadAct
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadActTest {
    @Test
    fun listsTheDownloadRows() {
        val database = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "DATABASE_NAME").build()
        // Only path is given; the rest of the row comes from the table's defaults.
        database.openHelper.writableDatabase.execSQL("INSERT INTO DownloadUI (path) VALUES (?)", arrayOf("/a.jpg"))
        database.close()
        val act = Robolectric.buildActivity(DownloadAct::class.java).setup().get()

        waitFor { act.adapter.itemCount == 1 }
        assertEquals(View.VISIBLE, act.binding.recyclerView.visibility)
        assertEquals(View.GONE, act.binding.imageSecond.visibility)
    }

    @Test
    fun showsTheEmptyStateWithoutRows() {
        val act = Robolectric.buildActivity(DownloadAct::class.java).setup().get()

        waitFor { act.binding.recyclerView.visibility == View.GONE }
        assertEquals(View.VISIBLE, act.binding.imageSecond.visibility)
    }
}
