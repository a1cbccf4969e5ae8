/*
 * Provides app-wide objects, and the index given at construction picks which one get() builds. It
 * can build default shared preferences, an image repository, the Room database, the download,
 * favorite and language DAOs taken from that database, or a repository wrapping each DAO.
 * Repositories and DAOs get their inputs from the other providers on AppComponent, so those
 * providers must be wired up before get() runs. Any index outside 0 to 8 throws an AssertionError
 * that carries the index.
 */
package di

import android.app.Application
import android.preference.PreferenceManager
import androidx.room.Room
import com.wa.livewallpaper.wallpaper.data.local.room.AppDatabase
import dao.DownloadDao
import dao.FavoriteDao
import dao.LanguageDao
import download.DownloadRepository
import favorite.FavoriteRepository
import javax.inject.Provider
import language.LanguageRepository
import com.wa.livewallpaper.wallpaper.data.repository.image.ImageRepositoryImpl

// Creates the singleton binding selected by index.
class SingletonFactory(private val module: AppComponent, val index:Int):
    Provider<Any?> {
    override fun get(): Any? {
        return when(index){
            0->{
                // The cast fails if the context holder's application context is not an
                // Application.
                val application = module.contextHolder.context.applicationContext as Application
                checkNotNull(application)
                PreferenceManager.getDefaultSharedPreferences(application)
            }
            1->{ ImageRepositoryImpl() }
            // The DAO comes from the module's provider, not from this call.
            2->{ DownloadRepository(module.downloadDaoProvider.get() as DownloadDao) }
            3->{
                val downloadDao = (module.databaseProvider.get() as AppDatabase).downloadDao()
                checkNotNull(downloadDao)
                downloadDao
            }
            4->{
                val application = module.contextHolder.context.applicationContext as Application
                checkNotNull(application)
                // The database file is named by this literal. allowMainThreadQueries lets callers
                // query it on the UI thread without Room's guard throwing.
                val database = Room.databaseBuilder(application, AppDatabase::class.java, "DATABASE_NAME")
                    .allowMainThreadQueries().build()
                // checkNotNull throws IllegalStateException if the builder returned null.
                checkNotNull(database)
                database
            }
            5->{ FavoriteRepository(module.favoriteDaoProvider.get() as FavoriteDao) }
            6->{
                val favoriteDao = (module.databaseProvider.get() as AppDatabase).favoriteDao()
                checkNotNull(favoriteDao)
                favoriteDao
            }
            7->{ LanguageRepository(module.languageDaoProvider.get() as LanguageDao) }
            8->{
                val languageDao = (module.databaseProvider.get() as AppDatabase).languageDao()
                checkNotNull(languageDao)
                languageDao
            }
            else-> throw AssertionError(index)
        }
    }
}
