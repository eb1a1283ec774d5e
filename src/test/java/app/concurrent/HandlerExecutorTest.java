/*
 * Robolectric tests for the main-thread HandlerExecutor and for TaskHost. Robolectric's main
 * looper runs only when the test drives it. So onBackground makes the calls from a second thread,
 * while the test thread either idles the looper, letting posted work run, or only moves the fake
 * clock. restore resets the timeout and drops queued messages, so each test starts with an
 * unlimited wait and an empty queue.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import app.task.TaskHost;
import app.task.TaskRequest;

@RunWith(RobolectricTestRunner.class)
public class HandlerExecutorTest {

    /**
     * The thread that owns the main looper; results are compared with it by identity.
     */
    private static final Thread MAIN = Looper.getMainLooper().getThread();
    private final HandlerExecutor executor = MainExecutor.getInstance();

    @After
    public void restore() {
        executor.timeout = -1;
        executor.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Runs the work on a background thread. The main looper runs only while runLooper is set;
     * else the clock moves on, which HandlerTask's wait reads.
     */
    private static <T> T onBackground(Callable<T> work, boolean runLooper) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        Thread thread = new Thread(task);
        thread.start();
        // Busy-polls until the worker ends; without idling, posted messages stay queued, so only a
        // timeout can end the worker's wait.
        while (thread.isAlive()) {
            if (runLooper) {
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                ShadowSystemClock.advanceBy(Duration.ofMillis(1));
            }
        }
        // FutureTask.get rethrows an exception from the work wrapped in ExecutionException, so a
        // failure inside the worker fails the test.
        return task.get();
    }

    @Test
    public void callsRunOnTheMainLooperAndReturnTheirOwnValues() throws Exception {
        // From a non-looper thread, the Callable runs on MAIN, and a throwing Callable yields null
        // instead of an exception.
        assertSame(MAIN, onBackground(() -> executor.call(Thread::currentThread), true));
        assertEquals((Integer) 7, onBackground(() -> executor.call(() -> 7), true));
        assertNull(onBackground(() -> executor.call(() -> { throw new IllegalStateException(); }), true));
        // On the main thread itself it runs at once, with no looper turn.
        assertEquals((Integer) 8, executor.call(() -> 8));
    }

    @Test
    public void aTimeoutEndsTheWaitWhenTheMainLooperDoesNotRun() throws Exception {
        // With a 200 ms limit, the 1000 ms check shows the call gave up instead of blocking for
        // good.
        executor.timeout = 200;
        long start = System.currentTimeMillis();
        assertNull(onBackground(() -> executor.call(() -> 1), false));
        assertTrue(System.currentTimeMillis() - start < 1000);
        // runAndWait reports false when its wait ends before the looper runs the runnable.
        assertFalse(onBackground(() -> executor.runAndWait(() -> { }), false));

        List<Thread> ran = new ArrayList<>();
        // With the looper idled the same call succeeds, and the runnable ran on the main thread.
        assertTrue(onBackground(() -> executor.runAndWait(() -> ran.add(Thread.currentThread())), true));
        assertSame(MAIN, ran.get(0));
    }

    @Test
    public void taskHostTellsTheCallbackOnTheMainThread() throws Exception {
        Bundle extras = new Bundle();
        List<Object> seen = new ArrayList<>();
        TaskRequest request = new TaskRequest("r1", "from", "to", 3, extras,
                (requestId, source, destination, options, extras1, request1) -> {
                    seen.add(Thread.currentThread());
                    seen.add(requestId + source + destination + options);
                    seen.add(extras1);
                    seen.add(request1);
                });
        // start only posts, so the callback has not run when the worker returns; it runs once the
        // test idles the main looper, getting the request's fields and the same Bundle and request
        // objects.
        onBackground(() -> new TaskHost().start(request), false);
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(MAIN, seen.get(0));
        assertEquals("r1fromto3", seen.get(1));
        assertSame(extras, seen.get(2));
        assertSame(request, seen.get(3));
    }
}
