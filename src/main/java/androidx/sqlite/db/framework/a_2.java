/*
 * Adapts a stored query source to SQLiteDatabase.CursorFactory. The kind index picks which
 * FrameworkSQLiteDatabase helper builds the cursor. When the platform asks for a cursor, that
 * helper receives the stored source plus the four arguments the platform supplied.
 */
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import sqlite.QueryCursorCallback;

// Cursor factory that delegates to one of two query sources, chosen by the kind index in field a.
public final class a_2 implements SQLiteDatabase.CursorFactory {
    public final int a;
    public final Object b;

    public a_2(final Object source, final int kind) {
        this.a = kind;
        this.b = source;
    }

    /**
     * The four platform arguments pass through unchanged, and whatever cursor the helper returns
     * goes straight back to the platform.
     */
    @Override
    public final Cursor newCursor(final SQLiteDatabase sqLiteDatabase, final SQLiteCursorDriver sqLiteCursorDriver, final String priorityTasks, final SQLiteQuery sqLiteQuery) {
        switch (a) {
            case 0:
                return FrameworkSQLiteDatabase.b((SupportSQLiteQuery) b, sqLiteDatabase, sqLiteCursorDriver, priorityTasks, sqLiteQuery);
            // Every kind but 0 treats the source as a QueryCursorCallback, so a SupportSQLiteQuery
            // stored with a nonzero kind fails the cast when the first cursor is made.
            default:
                return FrameworkSQLiteDatabase.c((QueryCursorCallback) b, sqLiteDatabase, sqLiteCursorDriver, priorityTasks, sqLiteQuery);
        }
    }
}
