package app.task;

import app.concurrent.MainExecutor;

public class TaskHost
{
    /** Posts the request's start to the main thread, where its callback's onStart runs. */
    public boolean start(TaskRequest request) {
        // Returns at once. False means the main looper refused the post.
        return MainExecutor.getInstance().post(new StartTask(this, request));
    }
}
