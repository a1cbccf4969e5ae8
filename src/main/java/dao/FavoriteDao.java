/*
 * Holds the Room database for the favorites table; it declares no queries.
 */
package dao;

import androidx.room.RoomDatabase;

/** Room's DAO for the FavoriteUI table, in its generated form. */
public final class FavoriteDao {
    public final RoomDatabase db;

    public FavoriteDao(RoomDatabase db) {
        this.db = db;
    }
}
