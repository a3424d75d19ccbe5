// Stand-in for the ad mediation's timer: runs its task on the main thread after the interval, again each
// interval when it repeats.
package com.ixnotia.admediation.common;

import android.os.Handler;
import android.os.Looper;

public class DGAdTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TimerRunnable task;
    private final long intervalMs;
    private final boolean repeat;

    public interface TimerRunnable {
        void run(DGAdTimer timer);
    }

    public DGAdTimer(TimerRunnable task, long intervalMs, boolean repeat) {
        this.task = task;
        this.intervalMs = intervalMs;
        this.repeat = repeat;
    }

    public void scheduleNow() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                task.run(DGAdTimer.this);
                if (repeat) {
                    handler.postDelayed(this, intervalMs);
                }
            }
        }, intervalMs);
    }
}
