/*
 * Copies each frame's animated value into the view's sweepAngle and calls invalidate so the arc is
 * redrawn; the cast needs an animator with Integer values, as from ofInt, and a Float value would
 * throw ClassCastException.
 */
package modules.refresh.kit.header.radar;

import android.animation.ValueAnimator;

import com.zenriro.haha.header.bezierradar.RoundProgressView;

/**
 * 动画每次更新时，把动画值写成扇形的扫过角度并重绘
 */
public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final RoundProgressView view;

    public ProgressUpdateListener(RoundProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.sweepAngle = (int) animation.getAnimatedValue();
        view.invalidate();
    }
}
