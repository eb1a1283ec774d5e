/*
 * Wraps a Runnable so a caller can post it to an Android Handler and block until it has run or a
 * deadline passes. run() and postAndWait use this object's lock for the finished flag and for the
 * wait/notify pair.
 */
package app.concurrent;

import android.os.Handler;
import android.os.SystemClock;

/**
 * 将 Runnable 提交到 Handler 中执行，并可同步等待其执行完成
 */
public final class HandlerTask implements Runnable {

    /** 要执行的 Runnable 实例 */
    public final Runnable task;

    /** 标记当前 Runnable 实例执行完成 */
    public boolean finished;

    public HandlerTask(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            // 执行这个任务
            task.run();
        } finally {
            // 唤醒全部等待线程
            synchronized (this) {
                // Set in finally so waiting threads wake even if the task throws.
                finished = true;
                notifyAll();
            }
        }
    }

    /** 将当前任务提交到指定 Handler 中存放，然后在这个时间内进行同步等待 */
    public boolean postAndWait(Handler handler, long timeoutMillis) {
        // If the Handler refuses the post, the task will never run, so it returns false at once
        // instead of waiting.
        if (!handler.post(this)) {
            return false;
        }

        synchronized (this) {
            // A positive timeout sets a deadline on the uptime clock. For example, a call at 1000
            // ms with a 100 ms timeout has a deadline of 1100; if woken at 1060 while unfinished,
            // it waits 40 more. Interrupts are swallowed and the loop checks again. Returning
            // false does not cancel the task that was already posted.
            if (timeoutMillis > 0) {
                // 计算结束时间
                long expirationTime = SystemClock.uptimeMillis() + timeoutMillis;
                while (!finished) {
                    // 计算剩余时间
                    long delayMillis = expirationTime - SystemClock.uptimeMillis();
                    // 如果已经超时了，返回失败
                    if (delayMillis <= 0) {
                        return false;
                    }
                    try {
                        // 等待指定时间后自动唤醒
                        wait(delayMillis);
                    } catch (InterruptedException ignored) {}
                }
                return true;

            } else {
                // A timeout of zero or less waits with no limit. The loop also guards against
                // spurious wakeups.
                while (!finished) {
                    try {
                        // 无限期等待，直到有人调用 notify 或 notifyAll
                        wait();
                    } catch (InterruptedException ignored) {}
                }
                return true;
            }
        }
    }
}
