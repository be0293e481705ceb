// Stand-in for OkServer's download manager (com.lzy.okserver.OkDownload), which no registry serves:
// keeps the live DownloadTasks by tag; restore() rebuilds them from the stored Progress records.
package com.lzy.okserver;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class OkDownload {

    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> tasks = new LinkedHashMap<>();
    private Context tasksContext;

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** The task for tag, created (not started) when there is none. */
    public static DownloadTask request(String tag, Request request) {
        synchronized (INSTANCE) {
            DownloadTask task = INSTANCE.getTask(tag);
            if (task == null) {
                Progress p = new Progress();
                p.tag = tag;
                p.url = request.url().toString();
                p.folder = INSTANCE.getFolder();
                task = new DownloadTask(p, request);
                INSTANCE.tasks().put(tag, task);
            }
            return task;
        }
    }

    /** Tasks for stored records; a record left loading by an earlier process counts as paused. */
    public static List<DownloadTask> restore(List<Progress> list) {
        List<DownloadTask> result = new ArrayList<>();
        synchronized (INSTANCE) {
            for (Progress p : list) {
                DownloadTask task = INSTANCE.getTask(p.tag);
                if (task == null) {
                    if (p.status == Progress.WAITING || p.status == Progress.LOADING) p.status = Progress.PAUSE;
                    task = new DownloadTask(p, null);
                    INSTANCE.tasks().put(p.tag, task);
                }
                result.add(task);
            }
        }
        return result;
    }

    public synchronized DownloadTask getTask(String tag) {
        return tasks().get(tag);
    }

    public synchronized DownloadTask removeTask(String tag) {
        return tasks().remove(tag);
    }

    public synchronized String getFolder() {
        Context c = OkGo.getInstance().getContext();
        File dir = c.getExternalFilesDir("download");
        if (dir == null) dir = new File(c.getFilesDir(), "download");
        return dir.getAbsolutePath();
    }

    // live tasks belong to one Application: a new one (new process, new Robolectric test) starts with none
    private Map<String, DownloadTask> tasks() {
        Context c = OkGo.getInstance().getContext();
        if (c != tasksContext) {
            tasks.clear();
            tasksContext = c;
        }
        return tasks;
    }
}
