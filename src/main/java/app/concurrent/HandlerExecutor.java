/*
 * Runs work on one Looper's thread through a Handler and lets other threads wait for the result.
 * call hands the Callable to a CallableTask along with the slot that exchangers.get() gives. It
 * then blocks in exchange on that slot until a value arrives or the timeout field runs out.
 * runAndWait leaves its wait to HandlerTask. On the Looper's own thread, both methods run the work
 * directly, so that thread never waits on itself. One timeout field serves every caller.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * 在 Looper 线程上执行任务，并可同步取回结果
 */
public final class HandlerExecutor {

    /** 执行任务的 Handler */
    public final Handler handler;

    /** 超时时间（毫秒），负数表示无限等待 */
    public long timeout = -1;

    /** 每个调用线程自己的结果槽 */
    public final ExchangerLocal exchangers = new ExchangerLocal();

    public HandlerExecutor(Looper looper) {
        handler = new Handler(looper);
    }

    /** 在 Looper 线程上调用任务并返回结果；任务抛出异常、被拒绝或超时返回 null */
    @SuppressWarnings("unchecked")
    public <V> V call(Callable<V> callable) {
        if (handler.getLooper().isCurrentThread()) {
            // 当前就是 Looper 线程：立即执行，不等待自己
            ValueExchanger<V> exchanger = new ValueExchanger<>();
            try {
                exchanger.setValue(callable.call());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return exchanger.exchange(null);
        }

        ResultSlot<Object> slot = (ResultSlot<Object>) exchangers.get();
        // Handler.post returns false when the message cannot be queued, typically because the
        // Looper is quitting, so the caller gets null at once rather than waiting on a slot nobody
        // fills.
        if (!handler.post(new CallableTask(this, callable, slot))) {
            return null;
        }
        try {
            // The default -1, or any negative value, waits without limit; 0 or more is a limit in
            // milliseconds, and a timeout or interrupt ends in the catch below with null.
            if (timeout < 0) {
                return (V) slot.exchange(null);
            }
            return (V) slot.exchange(null, timeout, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            return null;
        }
    }

    /** 在 Looper 线程上执行并等待完成；超时或被拒绝返回 false */
    public boolean runAndWait(Runnable runnable) {
        if (handler.getLooper().isCurrentThread()) {
            runnable.run();
            return true;
        }
        return new HandlerTask(runnable).postAndWait(handler, timeout);
    }

    /** 提交到 Looper 线程执行，不等待 */
    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
