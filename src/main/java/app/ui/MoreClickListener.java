/*
 * Click handler that relies on DebouncingOnClickListener to drop quick repeats and sends each
 * accepted click's view to MainActivity.onViewClicked.
 */
package app.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixtavan.wsz.ui.MainActivity;
import com.ixtavan.wsz.ui.MainActivity_ViewBinding;

public class MoreClickListener extends DebouncingOnClickListener {

    public final MainActivity_ViewBinding binding;
    public final MainActivity activity;

    public MoreClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Runs only after the base class accepts the click; the view is handed to the activity
     * untouched.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
