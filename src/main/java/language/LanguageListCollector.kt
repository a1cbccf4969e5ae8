/*
 * Reads every row of language_table in ascending id order, maps each row to a LanguageUI, and
 * emits the whole list to the collector once. It is a one-shot read, so later table changes are
 * not emitted.
 */
package language

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import dao.LanguageDao
import kotlinx.coroutines.flow.FlowCollector
import app.model.LanguageUI

suspend fun LanguageListCollector(languageSource: LanguageDao, collector: FlowCollector<List<LanguageUI>>) {
	val _sql = "SELECT * FROM language_table ORDER BY id ASC"
	val _statement = RoomSQLiteQuery.acquire(_sql, 0)
	val _db = languageSource.db
	_db.assertNotSuspendingTransaction()
	val _cursor = query(_db, _statement, false, null)
	// The finally block closes the cursor and releases the statement even if a column lookup
	// throws, so no cursor is left open.
	val _list = try {
		// 1. Defined the columns that exist in the result set
		val _columnIndexOfId = getColumnIndexOrThrow(_cursor, "id")
		val _columnIndexOfName = getColumnIndexOrThrow(_cursor, "name")
		val _columnIndexOfCode = getColumnIndexOrThrow(_cursor, "code")
		val _columnIndexOfIsSelected = getColumnIndexOrThrow(_cursor, "isSelected")
		// 2. Go through all the records reported by the database
		val _tmpList = java.util.ArrayList<LanguageUI>(_cursor.count)
		while (_cursor.moveToNext()) {
			val _tmpId: Int = _cursor.getInt(_columnIndexOfId)
			// Name and code stay null when the column is NULL.
			val _tmpName: String? = if (_cursor.isNull(_columnIndexOfName)) {
				null
			} else {
				_cursor.getString(_columnIndexOfName)
			}
			val _tmpCode: String? = if (_cursor.isNull(_columnIndexOfCode)) {
				null
			} else {
				_cursor.getString(_columnIndexOfCode)
			}
			// isSelected is stored as an integer: 0 is false and any other value is true.
			val _tmpIsSelected: Boolean = _cursor.getInt(_columnIndexOfIsSelected) != 0
			val _result = LanguageUI(
				_tmpId, _tmpName,
				_tmpCode, _tmpIsSelected
			)
			_tmpList.add(_result)
		}
		_tmpList
	} finally {
		_cursor.close()
		_statement.release()
	}
	collector.emit(_list)
}
