// Stands in for Room's AutoClosingRoomOpenHelper (androidx.room.support, room-runtime 2.7), which
// is not in the build. The first commit calls its database wrapper's update lambda under the R8
// name `x`, which no published artifact has, so that one member is declared here.
package androidx.room.support;

import android.content.ContentValues;

import unnamed.SqlDatabase;

public final class AutoClosingRoomOpenHelper {
    public static final class AutoClosingSupportSQLiteDatabase {
        /** `db.update(table, conflictAlgorithm, values, whereClause, whereArgs)`: the rows updated. */
        public static Object x(String table, int conflictAlgorithm, ContentValues values, String whereClause,
                Object[] whereArgs, SqlDatabase db) {
            return db.update(table, conflictAlgorithm, values, whereClause, whereArgs);
        }
    }
}
