/*
 * Carries the insert for language_table: an EntityInsertionAdapter whose query and binding turn
 * one LanguageUI into a row. LanguageInsertCallable runs that insert.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.LanguageUI;

/** Room's DAO for language_table, in its generated form; its queries stand in language/*Collector.kt. */
public final class LanguageDao {
    public final RoomDatabase db;

    public final EntityInsertionAdapter<LanguageUI> insertionAdapterOfLanguageUI;

    public LanguageDao(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfLanguageUI = new EntityInsertionAdapter<LanguageUI>(db) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL and leaves the key to the table. A non-zero id
                // such as 5 targets that row, which OR REPLACE overwrites if it exists.
                return "INSERT OR REPLACE INTO `language_table` (`id`,`name`,`code`,`isSelected`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LanguageUI entity) {
                // Placeholders are 1-based and follow the column order of the query.
                statement.bindLong(1, entity.getId());
                // A null name or code is bound as SQL NULL, because bindString does not accept
                // null.
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCode());
                }
                // The boolean is stored as 1 or 0.
                statement.bindLong(4, entity.isSelected() ? 1 : 0);
            }
        };
    }
}
