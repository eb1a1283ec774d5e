/*
 * Robolectric drawing tests for three refresh-header views: RoundDotView's dots,
 * RoundProgressView's animator-driven sweep, and PathsView's measuring and path drawing. draw lays
 * a view out at a given size and renders it into a new bitmap. The first two tests read
 * Robolectric's recorded canvas calls; the PathsView test uses native graphics so real pixels can
 * be compared.
 */
package com.zenriro.haha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;

import com.zenriro.haha.header.bezierradar.RoundDotView;
import com.zenriro.haha.header.bezierradar.RoundProgressView;
import com.zenriro.haha.internal.pathview.PathsView;

@RunWith(RobolectricTestRunner.class)
public class RefreshViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static Bitmap draw(View view, int width, int height) {
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void roundDotViewDrawsSevenDotsThatRisePastFractionOne() {
        RoundDotView view = new RoundDotView(context);
        view.setDotColor(Color.RED);
        // The 700 by 400 layout sets the size that the dot positions are checked against.
        view.layout(0, 0, 700, 400);
        for (float fraction : new float[] {1, 2}) {
            view.setFraction(fraction);
            Canvas canvas = new Canvas(Bitmap.createBitmap(700, 400, Bitmap.Config.ARGB_8888));
            view.draw(canvas);
            ShadowCanvas shadow = shadowOf(canvas);
            assertEquals(7, shadow.getCirclePaintHistoryCount());
            // At fraction 1 the middle of the seven dots, index 3, sits at y 200, half the height;
            // at fraction 2 it is at 150, higher up.
            assertEquals(fraction == 1 ? 200 : 150, shadow.getDrawnCircle(3).centerY, 0.01);
            // OR-ing 0xff000000 forces full alpha, so only the RGB part is compared if the paint
            // carries a lower alpha.
            assertEquals(Color.RED, shadow.getDrawnCircle(0).paint.getColor() | 0xff000000);
        }
    }

    @Test
    public void roundProgressViewFollowsItsAnimatorWhileAttached() {
        RoundProgressView view = new RoundProgressView(context);
        Activity activity = Robolectric.setupActivity(Activity.class);
        activity.setContentView(view);
        // Idling lets pending main-thread work run, and clearing the flag afterwards means the
        // later check sees only the redraw from the animator.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(view).clearWasInvalidated();

        // Setting the play time fires an update that must reach sweepAngle and invalidate the
        // view.
        view.mAnimator.setCurrentPlayTime(360);
        int angle = (Integer) view.mAnimator.getAnimatedValue();
        assertTrue(angle > 0 && angle < 360);
        assertEquals(angle, view.sweepAngle);
        assertTrue(shadowOf(view).wasInvalidated());

        ((ViewGroup) view.getParent()).removeView(view);
        // After removal from its parent, further frames leave sweepAngle as it was, so the view
        // stops following the animator once detached.
        view.mAnimator.setCurrentPlayTime(600);
        assertEquals(angle, view.sweepAngle);

        view.setBackColor(Color.RED);
        // setBackColor keeps Color.RED's RGB but sets alpha 0x55.
        assertEquals(0x55ff0000, view.backPaint.getColor());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pathsViewMeasuresItsPathsAndDrawsRelativeLikeAbsolute() {
        PathsView absolute = new PathsView(context);
        absolute.setPadding(5, 5, 5, 5);
        // The two paths span 0 to 40 by 0 to 30, so with 5 px padding on each side the measured
        // size is 40+10 by 30+10.
        absolute.setPaths("M0 0 L20 0 Q20 10 10 10 C5 10 0 5 0 0 Z", "M10 10 H40 V30 H10 Z");
        absolute.measure(0, 0);
        assertEquals(50, absolute.getMeasuredWidth());
        assertEquals(40, absolute.getMeasuredHeight());
        Bitmap drawn = draw(absolute, 50, 40);
        // (30,25) maps to (25,20), inside the rectangle, and is filled with the default black
        // paint; (35,10) maps to (30,5), outside both shapes.
        assertEquals(Color.BLACK, drawn.getPixel(30, 25));
        assertEquals(Color.TRANSPARENT, drawn.getPixel(35, 10));

        PathsView relative = new PathsView(context);
        relative.setPadding(5, 5, 5, 5);
        // The same shapes in relative form: from (20,0), q0 10 -10 10 ends at (10,10), and h30 v20
        // h-30 from (10,10) traces the same rectangle, so the bitmaps must match.
        relative.setPaths("m0 0 l20 0 q0 10 -10 10 c-5 0 -10 -5 -10 -10 z", "m10 10 h30 v20 h-30 z");
        assertTrue(drawn.sameAs(draw(relative, 50, 40)));

        relative.setPadding(5, 5, 5, 15);
        // With 15 px bottom padding in a 50 px tall layout, the drawable's bounds end at 50-15=35.
        relative.layout(0, 0, 50, 50);
        assertEquals(35, relative.pathDrawer.getBounds().bottom);
    }
}
