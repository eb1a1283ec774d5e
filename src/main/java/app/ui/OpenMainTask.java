/*
 * Runnable that opens MainActivity from StartActivity and then finishes StartActivity, so pressing
 * back from the main screen does not return to it.
 */
package app.ui;

import android.content.Intent;

import com.ixtavan.wsz.ui.MainActivity;
import com.ixtavan.wsz.ui.StartActivity;

public class OpenMainTask implements Runnable {

    public final StartActivity activity;

    public OpenMainTask(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 跳转到应用主页
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
