// Stand-in for OkGo's download progress record (com.lzy.okgo.model.Progress), which no registry serves.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String fileName;
    public String filePath;
    public float fraction;     // 0..1
    public long totalSize;     // -1 when the server gives no length
    public long currentSize;
    public int status = NONE;
}
