/*
 * Lifecycle hooks for an SQLite database: creation, version upgrade, and every open.
 */
package dcbp;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseCallbacks
{
    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    void onOpen(SQLiteDatabase db);
}
