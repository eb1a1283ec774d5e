/*
 * Progress indicator that draws a filled disc with a ring around it, covered by a translucent pie
 * wedge and a matching arc from startAngle through sweepAngle. An animator counts from 0 to 360
 * every 720 ms and repeats forever. It feeds a ProgressUpdateListener that is registered only
 * while the view is attached to a window. Sizes come from dp values: disc radius 20, gap to the
 * ring 7, stroke 3.
 */
package com.zenriro.haha.header.bezierradar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import modules.refresh.kit.header.radar.ProgressUpdateListener;
import modules.refresh.kit.util.Dp;

/**
 * Android版本加载动画
 */
public class RoundProgressView extends View {

    public Paint frontPaint, backPaint;
    public int sweepAngle = 0;
    public int startAngle = 270;
    /**
     * Must hold the inner radius between draws; onDraw enlarges it for a moment and then restores
     * it.
     */
    public int ringRadius = 0;
    public int ringStrokeGap = 0;
    public ValueAnimator mAnimator;
    public RectF arcRect = new RectF(0, 0, 0, 0);

    public RoundProgressView(Context context) {
        super(context);
        initPaintsAndAnimator();
    }

    /**
     * 初始化画笔和动画
     */
    public final void initPaintsAndAnimator() {

        frontPaint = new Paint();
        backPaint = new Paint();
        frontPaint.setAntiAlias(true);
        backPaint.setAntiAlias(true);
        frontPaint.setColor(Color.WHITE);
        backPaint.setColor(0x55000000);

        Dp density = new Dp();
        ringRadius = density.dipToPx(20);
        ringStrokeGap = density.dipToPx(7);//ring外圈的margin,ring内圈的 width
        frontPaint.setStrokeWidth(density.dipToPx(3));
        backPaint.setStrokeWidth(density.dipToPx(3));

        mAnimator = ValueAnimator.ofInt(0, 360);
        mAnimator.setDuration(720);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each attach adds a new listener; removing every update listener on detach stops them
        // from piling up across attach cycles.
        mAnimator.addUpdateListener(new ProgressUpdateListener(this));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAnimator.removeAllUpdateListeners();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sugggestWidth = getSuggestedMinimumWidth();
        int sugggestHeight = getSuggestedMinimumHeight();
        int measuredWidth = resolveSize(sugggestWidth,widthMeasureSpec);
        int measuredHeight = resolveSize(sugggestHeight, heightMeasureSpec);
        setMeasuredDimension(measuredWidth,measuredHeight);
    }

    public void setBackColor(int backColor) {
        // Keeps the RGB of backColor and forces alpha to 0x55, so 0xFFFF0000 becomes 0x55FF0000.
        backPaint.setColor(0x55000000 | (0xffffff & backColor));
    }

    public void setFrontColor(int color) {
        frontPaint.setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // Fixed angles let the layout preview show a 270-degree wedge without the animator
        // running.
        if (isInEditMode()) {
            startAngle = 0;
            sweepAngle = 270;
        }

        frontPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, ringRadius, frontPaint);

        frontPaint.setStyle(Paint.Style.STROKE);
        // A stroked ring drawn one gap outside the disc.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, ringRadius + ringStrokeGap, frontPaint);

        backPaint.setStyle(Paint.Style.FILL);
        arcRect.set(viewWidth / 2 - ringRadius, viewHeight / 2 - ringRadius,
                viewWidth / 2 + ringRadius, viewHeight / 2 + ringRadius);
        // A pie wedge over the inner disc in the translucent back colour.
        canvas.drawArc(arcRect, startAngle, sweepAngle, true, backPaint);//画扇形时：useCenter 设置成true

        // The outer arc uses the ring's radius; without the decrement below, each draw would widen
        // the ring by another gap.
        ringRadius += ringStrokeGap;
        backPaint.setStyle(Paint.Style.STROKE);
        arcRect.set(viewWidth / 2 - ringRadius, viewHeight / 2 - ringRadius,
                viewWidth / 2 + ringRadius, viewHeight / 2 + ringRadius);
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, backPaint);//画弧形时：useCenter 设置成false
        ringRadius -= ringStrokeGap;
    }

}
