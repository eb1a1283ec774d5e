/*
 * Dialog callback that ignores which button was pressed, finishes MainActivity and then ends the
 * whole process with System.exit(0).
 */
package app.ui;

import app.dialog.DialogClickHelper;

import com.ixtavan.wsz.ui.MainActivity;

public class ExitListener implements DialogClickHelper.DialogListener {

    public final MainActivity mainActivity;

    public ExitListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(int which) {
        mainActivity.finish();
        System.exit(0);
    }
}
