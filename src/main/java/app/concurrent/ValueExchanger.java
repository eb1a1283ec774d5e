/*
 * Holds one value that exchange hands out once. The argument and timeout are ignored and nothing
 * blocks; the field is then cleared, so a second exchange returns null until setValue runs again.
 */
package app.concurrent;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

/**
 * 名    称：值交换器
 */
public class ValueExchanger<V> extends Exchanger<V> {

    public V value;

    public void setValue(V value) {this.value = value;}

    @Override
    public V exchange(V x, long timeout, TimeUnit unit) {
        // 忽略超时参数，直接取出当前值
        return exchange(value);
    }

    @Override
    public V exchange(V x) {
        try {
            return value;
        } finally {
            value = null;
        }
    }
}
