// Alias layer: the names under which the first commit calls androidx.sqlite's SupportSQLiteDatabase
// (not in the build), with the one member called.
package unnamed;

import android.content.ContentValues;

/** A database: `update` gives the number of rows changed. */
public interface SqlDatabase {
    int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);
}
