/*
 * Converts between dp and pixels using the system display density; e.g. 10 dp at density 2.75 is
 * 27.5 px, which dipToPx rounds to 28.
 */
package modules.refresh.kit.util;

import android.content.res.Resources;

/**
 * dp 与 px 的换算，按系统屏幕密度
 */
public class Dp {

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float pxToDp(int px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    /** 四舍五入到整数像素 */
    public int dipToPx(float dip) {
        return Math.round(dpToPx(dip));
    }
}
