/*
 * Gives each thread its own ResultSlot, created lazily on that thread's first get() and reused
 * after that.
 */
package app.concurrent;

import java.util.concurrent.Exchanger;

/**
 * 名    称：Thread 本地缓存 Exchanger 交换器
 */
public final class ExchangerLocal extends ThreadLocal<Exchanger<Object>> {

    @Override
    public Exchanger<Object> initialValue() {
        return new ResultSlot<>();
    }
}
