// Stand-in for OkGo's download record store (com.lzy.okgo.db.DownloadManager), which no registry serves:
// Progress records are kept for real in SQLite (okgo.db in OkGo's context), so they outlive a restart.
package com.lzy.okgo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps Progress records in one SQLite table, download, keyed by tag: replace writes a whole row
 * over any row with the same tag, getAll reads every row back in rowid order, and delete drops the
 * row of one tag. Each call goes through db(), which needs OkGo.getInstance().init(application) to
 * have been called first and throws otherwise.
 */
public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    private Context context;
    private SQLiteOpenHelper helper;

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    // the helper follows OkGo's context: a new Application (new process, new Robolectric test) gets its own file
    private synchronized SQLiteDatabase db() {
        Context c = OkGo.getInstance().getContext();
        if (c == null) throw new IllegalStateException("OkGo.getInstance().init(application) was not called");
        if (helper == null || c != context) {
            if (helper != null) helper.close();
            context = c;
            helper = new SQLiteOpenHelper(c, "okgo.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE download (tag TEXT PRIMARY KEY, url TEXT, folder TEXT, fileName TEXT,"
                            + " filePath TEXT, fraction REAL, totalSize INTEGER, currentSize INTEGER, status INTEGER)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public List<Progress> getAll() {
        List<Progress> list = new ArrayList<>();
        try (Cursor c = db().query("download", null, null, null, null, null, "rowid")) {
            while (c.moveToNext()) {
                Progress p = new Progress();
                p.tag = c.getString(c.getColumnIndexOrThrow("tag"));
                p.url = c.getString(c.getColumnIndexOrThrow("url"));
                p.folder = c.getString(c.getColumnIndexOrThrow("folder"));
                p.fileName = c.getString(c.getColumnIndexOrThrow("fileName"));
                p.filePath = c.getString(c.getColumnIndexOrThrow("filePath"));
                p.fraction = c.getFloat(c.getColumnIndexOrThrow("fraction"));
                p.totalSize = c.getLong(c.getColumnIndexOrThrow("totalSize"));
                p.currentSize = c.getLong(c.getColumnIndexOrThrow("currentSize"));
                p.status = c.getInt(c.getColumnIndexOrThrow("status"));
                list.add(p);
            }
        }
        return list;
    }

    public void replace(Progress p) {
        ContentValues v = new ContentValues();
        v.put("tag", p.tag);
        v.put("url", p.url);
        v.put("folder", p.folder);
        v.put("fileName", p.fileName);
        v.put("filePath", p.filePath);
        v.put("fraction", p.fraction);
        v.put("totalSize", p.totalSize);
        v.put("currentSize", p.currentSize);
        v.put("status", p.status);
        db().replace("download", null, v);
    }

    public void delete(String tag) {
        db().delete("download", "tag = ?", new String[]{tag});
    }
}
