/*
 * Lazily builds one HandlerExecutor bound to the main Looper with double-checked locking; volatile
 * makes the fully built instance visible to threads that skip the lock.
 */
package app.concurrent;

import android.os.Looper;

/**
 * Android 主线程执行器
 */
public final class MainExecutor {

    /** Handler 执行器的单例对象 */
    public static volatile HandlerExecutor instance = null;

    public static HandlerExecutor getInstance() {
        if (instance == null) {
            synchronized (MainExecutor.class) {
                if (instance == null) {
                    // 初始化
                    instance = new HandlerExecutor(Looper.getMainLooper());
                }
            }
        }
        return instance;
    }
}
