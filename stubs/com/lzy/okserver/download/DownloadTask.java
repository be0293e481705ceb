// Stand-in for OkServer's download task (com.lzy.okserver.download.DownloadTask), which no registry
// serves: downloads for real with OkHttp on a background thread into folder/fileName, keeps its Progress
// record in DownloadManager and calls the listeners on the main thread.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public Progress progress;
    private final Request request;  // null for a restored task: rebuilt from progress.url
    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private volatile Call call;
    private boolean removed;

    public DownloadTask(Progress progress, Request request) {
        this.progress = progress;
        this.request = request;
    }

    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    /** A listener with the same tag replaces the earlier one. */
    public DownloadTask register(DownloadListener listener) {
        synchronized (listeners) {
            listeners.put(listener.tag != null ? listener.tag : listener, listener);
        }
        return this;
    }

    public void start() {
        synchronized (this) {
            if (removed || progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
            if (progress.status == Progress.FINISH && progress.filePath != null && new File(progress.filePath).exists()) {
                File file = new File(progress.filePath);
                notifyMain(l -> l.onFinish(file, progress));
                return;
            }
            progress.status = Progress.LOADING;
            progress.fraction = 0;
            progress.currentSize = 0;
            save();
        }
        new Thread(this::download, "download-" + progress.tag).start();
    }

    /** Removes the record and the task; deletes the file when asked. A running download stops. */
    public void remove(boolean deleteFile) {
        synchronized (this) {
            removed = true;
            DownloadManager.getInstance().delete(progress.tag);
        }
        Call c = call;
        if (c != null) c.cancel();
        OkDownload.getInstance().removeTask(progress.tag);
        if (deleteFile && progress.filePath != null) new File(progress.filePath).delete();
    }

    private void download() {
        try {
            Request req = request != null ? request : new Request.Builder().url(progress.url).build();
            call = CLIENT.newCall(req);
            File file;
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                if (progress.fileName == null || progress.fileName.isEmpty()) {
                    List<String> segments = req.url().pathSegments();
                    String last = segments.get(segments.size() - 1);
                    progress.fileName = last.isEmpty() ? "download" : last;
                }
                if (progress.folder == null) progress.folder = OkDownload.getInstance().getFolder();
                File dir = new File(progress.folder);
                dir.mkdirs();
                file = new File(dir, progress.fileName);
                progress.filePath = file.getAbsolutePath();
                progress.totalSize = body.contentLength();
                long lastSaved = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        progress.currentSize += n;
                        if (progress.totalSize > 0) progress.fraction = (float) progress.currentSize / progress.totalSize;
                        long now = System.currentTimeMillis();
                        if (now - lastSaved >= 300) {  // record and callback at most every ~300 ms
                            lastSaved = now;
                            if (!persist()) return;
                            notifyMain(l -> l.onProgress(progress));
                        }
                    }
                }
            }
            progress.totalSize = progress.currentSize;
            progress.fraction = 1f;
            progress.status = Progress.FINISH;
            if (persist()) notifyMain(l -> l.onFinish(file, progress));
        } catch (Exception e) {
            progress.status = Progress.ERROR;
            if (persist()) notifyMain(l -> l.onError(progress));
        }
    }

    // saves unless the task was removed meanwhile (so a removed record is not written back)
    private synchronized boolean persist() {
        if (removed) return false;
        save();
        return true;
    }

    private interface Event {
        void run(DownloadListener l);
    }

    private void notifyMain(Event event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<DownloadListener> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners.values());
            }
            for (DownloadListener l : copy) event.run(l);
        });
    }
}
