/*
 * Dialog callback that calls MainActivity.refresh() for any button index, since which is never
 * read.
 */
package app.ui;

import app.dialog.DialogClickHelper;

import com.ixtavan.wsz.ui.MainActivity;

public class RefreshListener implements DialogClickHelper.DialogListener {

    public final MainActivity mainActivity;

    public RefreshListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(int which)
    {

        mainActivity.refresh();


    }


}
