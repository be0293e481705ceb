// Stand-in for LitePal's model base class (org.litepal.crud.LitePalSupport), which no registry serves:
// save() writes the object's fields to its SQLite table for real.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    // row id once saved or loaded; 0 before that (not a column of its own: the table's id is)
    private long id;

    /** Inserts the row, or updates it when this object was saved or loaded before. */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field f : LitePal.columnsOf(getClass())) {
                Object v = f.get(this);
                String name = f.getName();
                if (v == null) values.putNull(name);
                else if (v instanceof String) values.put(name, (String) v);
                else if (v instanceof Integer) values.put(name, (Integer) v);
                else if (v instanceof Long) values.put(name, (Long) v);
                else if (v instanceof Boolean) values.put(name, (Boolean) v ? 1 : 0);
                else if (v instanceof Float) values.put(name, (Float) v);
                else values.put(name, (Double) v);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        String table = LitePal.tableOf(getClass());
        SQLiteDatabase db = LitePal.getDatabase();
        if (id > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) return true;
        long row = db.insert(table, null, values);
        if (row == -1) return false;
        id = row;
        return true;
    }
}
