/*
 * A Callable that wraps one LanguageUI insert in a database transaction, so the caller picks the
 * thread that runs it.
 */
package dao;

import java.util.concurrent.Callable;

import app.model.LanguageUI;

/** Inserts one language in a transaction and returns its row id. */
public final class LanguageInsertCallable implements Callable<Long> {
    private final LanguageDao dao;
    private final LanguageUI language;

    public LanguageInsertCallable(LanguageDao dao, LanguageUI language) {
        this.dao = dao;
        this.language = language;
    }

    @Override
    public Long call() {
        dao.db.beginTransaction();
        try {
            // Returns the SQLite rowid. If the insert throws, setTransactionSuccessful is skipped
            // and endTransaction rolls back.
            long id = dao.insertionAdapterOfLanguageUI.insertAndReturnId(language);
            dao.db.setTransactionSuccessful();
            return id;
        } finally {
            dao.db.endTransaction();
        }
    }
}
