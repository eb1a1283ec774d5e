/*
 * View that measures and draws the paths parsed by its PathDrawer: its size is the drawer's size
 * plus padding, and its drawing area is the content box inside the padding. Paths come either from
 * a String tag in the layout, read once inflation finishes, or from setPaths.
 */
package com.zenriro.haha.internal.pathview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import modules.refresh.kit.path.drawable.PathDrawer;

public class PathsView extends View {

    public PathDrawer pathDrawer = new PathDrawer();//画path辅助类

    public PathsView(Context context) {
        super(context);
        initPathDrawer(context, null, 0);
    }

    public PathsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPathDrawer(context, attrs, 0);

    }

    public PathsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPathDrawer(context, attrs, defStyleAttr);
    }

    public final void initPathDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        // Replaces the drawer created by the field initialiser, so every constructor ends with a
        // fresh PathDrawer.
        pathDrawer = new PathDrawer();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        Object tag = getTag();
        if(tag instanceof String){
            // The whole tag is passed on as a single path string.
            setPaths(getTag().toString());
        }

    }

    public void setPaths(String... pathStrs){
        pathDrawer.parsePaths(pathStrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = pathDrawer.width() + getPaddingLeft() + getPaddingRight();//+了padding，draw时需要将path移动一个padding值
        int measuredHeight = pathDrawer.height() + getPaddingTop() + getPaddingBottom();
        measuredWidth = resolveSize(measuredWidth, widthMeasureSpec);
        measuredHeight = resolveSize(measuredHeight, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The max calls stop right from falling left of left and bottom from rising above top. For
        // example, width 10 with padding 8 on both sides gives right = max(2, 8) = 8, an empty
        // area.
        pathDrawer.setBounds(getPaddingLeft(), getPaddingTop(),
                Math.max(right - left - getPaddingRight(), getPaddingLeft()),
                Math.max(bottom - top - getPaddingBottom(), getPaddingTop()));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        pathDrawer.draw(canvas);
        
    }
}
