/*
 * Inserts a language through Room inside a transaction, then emits the Long that the insert
 * callable returns to the collector.
 */
package language

import androidx.room.CoroutinesRoom
import dao.LanguageDao
import dao.LanguageInsertCallable
import kotlinx.coroutines.flow.FlowCollector
import app.model.LanguageUI

suspend fun LanguageInsertCollector(languageSource: LanguageDao, language: LanguageUI, collector: FlowCollector<Long>) {
    val _result = CoroutinesRoom.execute(languageSource.db, true, LanguageInsertCallable(languageSource, language))
    collector.emit(_result)
}
