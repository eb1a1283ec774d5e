/*
 * An Exchanger used in one direction: the producing side puts or offers a value, and the waiting
 * side takes it by calling exchange(null), so each call blocks until the two meet.
 */
package app.concurrent;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 名    称：结果存放槽，交给等待结果的线程取走
 */
public class ResultSlot<V> extends Exchanger<V> {

    /** 存放结果，一直等到等待方取走 */
    public void put(V value) throws InterruptedException {
        exchange(value);
    }

    /** 在超时时间内存放结果，超时未被取走返回 false */
    public boolean offer(V value, long timeout, TimeUnit unit) throws InterruptedException {
        try {
            exchange(value, timeout, unit);
            return true;
        } catch (TimeoutException e) {
            return false;
        }
    }
}
