/*
 * Runs a Callable and hands its result to a ResultSlot so another thread can collect it; the
 * executor's timeout decides how that hand-off is made.
 */
package app.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * 名    称：可调用任务
 */
public class CallableTask implements Runnable {

    /** 任务对象 */
    public final Callable callable;

    /** 执行器对象 */
    public final HandlerExecutor executor;

    /** 结果存放槽 */
    public final ResultSlot result;

    public CallableTask(HandlerExecutor executor, Callable callable, ResultSlot result) {
        this.executor = executor;
        this.callable = callable;
        this.result = result;
    }

    @Override
    public void run() {
        // Stays null if call() throws, so a failed task still delivers null to the slot instead of
        // skipping the hand-off.
        Object value = null;
        try {
            // 执行任务，得到任务结果
            value = callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A negative timeout selects put; any other value, including 0, goes to offer as
            // milliseconds, e.g. 500 gives offer 500 ms.
            if (executor.timeout < 0) {
                // 将任务结果存放到这个槽中
                result.put(value);
            } else {
                // 在超时时间内存放任务结果
                result.offer(value, executor.timeout, TimeUnit.MILLISECONDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
