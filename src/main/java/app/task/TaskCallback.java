/*
 * Receives a TaskRequest's fields unpacked, together with the request itself.
 */
package app.task;

import android.os.Bundle;

/**
 * 任务开始时的回调，在主线程上调用
 */
public interface TaskCallback {
    void onStart(String requestId, String source, String destination, int options, Bundle extras, TaskRequest request);
}
