/*
 * Holds one task's parameters and the callback that is told when it starts; every field is final,
 * but the Bundle is stored as given and stays mutable.
 */
package app.task;

import android.os.Bundle;

public class TaskRequest
{
    public final String requestId;
    public final String source;
    public final String destination;
    public final int options;
    public final Bundle extras;
    public final TaskCallback callback;

    public TaskRequest(String requestId, String source, String destination, int options, Bundle extras, TaskCallback callback)
    {
        this.requestId = requestId;
        this.source = source;
        this.destination = destination;
        this.options = options;
        this.extras = extras;
        this.callback = callback;
    }

    /**
     * Returns the same callback the constructor received, which may be null if null was passed.
     */
    public TaskCallback getCallback() {
        return callback;
    }
}
