package dao;

import androidx.room.RoomDatabase;

/** Room's DAO for the DownloadUI table, in its generated form. */
public final class DownloadDao {
    public final RoomDatabase db;

    public DownloadDao(RoomDatabase db) {
        this.db = db;
    }
}
