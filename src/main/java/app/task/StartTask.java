/*
 * Pairs a host with a request so that running it passes the request's id, source, destination,
 * options, extras and the request itself to the request's callback.
 */
package app.task;

public class StartTask implements Runnable
{
    public final TaskHost host;
    public final TaskRequest request;

    public StartTask(TaskHost host, TaskRequest request)
    {
        this.host = host;
        this.request = request;
    }

    @Override
    public void run() {
        // The callback is fetched at run time, not at construction.
        request.getCallback()
                .onStart(
                        request.requestId,
                        request.source,
                        request.destination,
                        request.options,
                        request.extras,
                        request
                );
    }
}
