/*
 * Adapts DialogInterface.OnClickListener to the one-argument DialogListener, dropping the dialog
 * and passing only which, a button constant such as BUTTON_POSITIVE (-1).
 */
package app.dialog;

import android.content.DialogInterface;

/**
 * 把对话框按钮的点击交给 DialogListener
 */
public class DialogClickHelper implements DialogInterface.OnClickListener {

    public interface DialogListener {
        void onClick(int which);
    }

    public final DialogListener listener;

    public DialogClickHelper(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(which);
    }
}
