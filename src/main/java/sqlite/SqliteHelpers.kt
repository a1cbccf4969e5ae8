package sqlite

import androidx.sqlite.db.SupportSQLiteDatabase

/** Default implementations of [SupportSQLiteDatabase] operations that are not supported. */
object SqliteHelpers {
    /** Always false. */
    @JvmStatic
    val SupportSQLiteDatabase.isDatabaseOpen: Boolean
        get() {
            // Callers that check this before using the database always treat it as closed.
            return false
        }

    /** Not supported; always throws [UnsupportedOperationException]. */
    @JvmStatic
    fun SupportSQLiteDatabase.execSql(sql: String, bindArgs: Array<Any?>?) {
        throw UnsupportedOperationException()
    }
}
