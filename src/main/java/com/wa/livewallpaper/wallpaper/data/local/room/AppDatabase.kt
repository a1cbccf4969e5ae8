package com.wa.livewallpaper.wallpaper.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.model.DownloadUI
import app.model.LanguageUI
import com.bumptech.glide.d
import dao.DownloadDao
import dao.FavoriteDao
import dao.LanguageDao
import kotlin.jvm.internal.l_2

/**
 * Version 1 with no exported schema. Changing any listed entity needs a version bump and a
 * migration, or Room fails when opening the database.
 */
@Database(
    entities = [LanguageUI::class, l_2::class, DownloadUI::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(d::class)
abstract class AppDatabase : RoomDatabase() {

    abstract val historyDao: LanguageDao
    abstract val wallpaperDao: FavoriteDao
    abstract val categoryDao: DownloadDao

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
