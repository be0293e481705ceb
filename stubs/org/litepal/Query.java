// Stand-in for LitePal's query object (org.litepal), which no registry serves: runs a real SELECT on
// the model's SQLite table and fills new model objects from the rows by reflection.
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds a SELECT from the WHERE clause and its arguments, then fills one new model object per row
 * by reflection.
 */
public class Query {

    private final String[] conditions;

    Query(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> model) {
        String table = LitePal.tableOf(model);
        String where = conditions.length > 0 ? " WHERE " + conditions[0] : "";
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        List<T> result = new ArrayList<>();
        try (Cursor c = LitePal.getDatabase().rawQuery("SELECT * FROM " + table + where, args)) {
            Constructor<T> ctor = model.getDeclaredConstructor();
            ctor.setAccessible(true);
            Field id = LitePalSupport.class.getDeclaredField("id");
            id.setAccessible(true);
            while (c.moveToNext()) {
                T row = ctor.newInstance();
                // Only String, int, long, boolean, float and double fields are filled here, while
                // LitePal also maps types such as Date.
                for (Field f : LitePal.columnsOf(model)) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i)) continue;
                    Class<?> t = f.getType();
                    if (t == String.class) f.set(row, c.getString(i));
                    else if (t == int.class || t == Integer.class) f.set(row, c.getInt(i));
                    else if (t == long.class || t == Long.class) f.set(row, c.getLong(i));
                    else if (t == boolean.class) f.set(row, c.getInt(i) != 0);
                    else if (t == float.class) f.set(row, c.getFloat(i));
                    else f.set(row, c.getDouble(i));
                }
                if (row instanceof LitePalSupport) id.set(row, c.getLong(c.getColumnIndexOrThrow("id")));
                result.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return result;
    }
}
