/*
 * Exposes the language DAO as cold flows. Collecting getLanguages or store hands the DAO, and the
 * flow's own collector, to LanguageListCollector or LanguageInsertCollector, so no DAO work starts
 * before a caller collects.
 */
package language

import app.model.LanguageUI
import dao.LanguageDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LanguageRepository(private val languageDao: LanguageDao) {
    fun getLanguages(): Flow<List<LanguageUI>> = flow { LanguageListCollector(languageDao, this) }

    fun store(language: LanguageUI): Flow<Long> = flow { LanguageInsertCollector(languageDao, language, this) }
}
