// Stand-in for LitePal (org.litepal), which no registry serves: models are stored for real in SQLite
// (litepal.db), one table per model class, created on first use.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps one shared SQLite helper and per-class caches: tableOf creates a model's table once from
 * the fields columnsOf collects, and initialize must run before any database use.
 */
public class LitePal {

    private static SQLiteOpenHelper helper;
    private static Context appContext;
    private static final Set<Class<?>> tables = new HashSet<>();
    private static final Map<Class<?>, List<Field>> columns = new HashMap<>();

    public static synchronized void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (helper != null && app == appContext) return;
        if (helper != null) helper.close();
        appContext = app;
        tables.clear();
        // This stub uses the fixed name litepal.db, version 1 and empty create and upgrade hooks,
        // whereas LitePal reads the database name, version and mapped models from litepal.xml.
        helper = new SQLiteOpenHelper(app, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** conditions[0] is the WHERE clause, the rest are its bound parameters. */
    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        return helper.getWritableDatabase();
    }

    /** The quoted table name of a model class; the table is created on first use. */
    public static synchronized String tableOf(Class<?> model) {
        String table = "\"" + model.getSimpleName().toLowerCase() + "\"";
        if (tables.add(model)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columnsOf(model)) {
                Class<?> t = f.getType();
                String type = t == String.class ? "TEXT" : (t == float.class || t == double.class) ? "REAL" : "INTEGER";
                sql.append(", \"").append(f.getName()).append("\" ").append(type);
            }
            getDatabase().execSQL(sql.append(")").toString());
        }
        return table;
    }

    /** Declared non-static, non-transient fields of supported types, up to LitePalSupport. */
    public static synchronized List<Field> columnsOf(Class<?> model) {
        List<Field> list = columns.get(model);
        if (list != null) return list;
        list = new ArrayList<>();
        for (Class<?> c = model; c != null && c != Object.class && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || !supported(f.getType())) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        columns.put(model, list);
        return list;
    }

    private static boolean supported(Class<?> t) {
        return t == String.class || t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == float.class || t == double.class;
    }
}
