/*
 * Sets the window's status bar colour through Window.setStatusBarColor, which exists from API 21.
 */
package modules.statusbar.kit;

import android.app.Activity;

/**
 * 状态栏工具
 */
public final class StatusBarHelper {

    /** 设置状态栏颜色 */
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
