/*
 * Reads every row of the DownloadUI table into a list of DownloadUI objects, synchronously, using
 * Room's low-level query helpers.
 */
package dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.model.DownloadUI;
import java.util.ArrayList;
import java.util.List;

/** Room's DAO for the DownloadUI table, in its generated form. */
public final class DownloadDao {
    public final RoomDatabase db;

    public DownloadDao(RoomDatabase db) {
        this.db = db;
    }

    public List<DownloadUI> getAll() {
        final String _sql = "SELECT * FROM DownloadUI";
        // acquire hands out a pooled statement with no bind arguments. The statement must be
        // released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws if the calling thread is inside a suspending Room transaction, where this
        // blocking read must not run.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Both column lookups throw if a column is missing, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            // The list is sized from the row count. An empty table yields an empty list, never
            // null.
            final List<DownloadUI> _result = new ArrayList<DownloadUI>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final int _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpPath = _cursor.getString(_cursorIndexOfPath);
                _result.add(new DownloadUI(_tmpId, _tmpPath));
            }
            return _result;
        } finally {
            // The cursor and statement are freed whether reading succeeds or throws.
            _cursor.close();
            _statement.release();
        }
    }
}
