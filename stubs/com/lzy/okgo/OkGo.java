// Stand-in for OkGo (com.lzy.okgo), which no registry serves: only holds the application context that
// the download stand-ins (DownloadManager, OkDownload) work in.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private Application context;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public Context getContext() {
        return context;
    }
}
