/*
 * Declares the Room database that holds the language, favorite and download entities at schema
 * version 1 and hands out one DAO per entity; exportSchema = false stops Room from writing a
 * schema file.
 */
package com.wa.livewallpaper.wallpaper.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import app.model.DownloadUI
import app.model.FavoriteUI
import app.model.LanguageUI
import dao.DownloadDao
import dao.FavoriteDao
import dao.LanguageDao

@Database(
    entities = [LanguageUI::class, FavoriteUI::class, DownloadUI::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun languageDao(): LanguageDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun downloadDao(): DownloadDao

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
