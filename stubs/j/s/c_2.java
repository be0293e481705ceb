// Stand-in for the obfuscated helper j.s.c_2, which no registry serves: e() hands on to RxJava 1's io
// scheduler (rx.schedulers.Schedulers, served).
package j.s;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class c_2 {

    public static Scheduler e() {
        return Schedulers.io();
    }
}
