/*
 * Draws a row of dotCount dots whose spacing grows with fraction and whose size and opacity grow
 * with the view's height. Each dot's alpha falls off with its distance from the centre dot.
 * fraction is read only in onDraw, so a new value shows on the next draw.
 */
package com.zenriro.haha.header.bezierradar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import modules.refresh.kit.util.Dp;

public class RoundDotView extends View {
    public int dotCount=7;//要显示的点数
    public float dotRadius;
    public Paint dotPaint=new Paint();
    public float fraction;
    public RoundDotView(Context context) {
        super(context);

        dotPaint.setAntiAlias(true);
        dotPaint.setColor(Color.WHITE);

        dotRadius = Dp.dpToPx(7);

    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sugggestWidth = getSuggestedMinimumWidth();
        int sugggestHeight = getSuggestedMinimumHeight();
        int measuredWidth = resolveSize(sugggestWidth,widthMeasureSpec);
        int measuredHeight = resolveSize(sugggestHeight, heightMeasureSpec);
        setMeasuredDimension(measuredWidth,measuredHeight);
    }

    public void setDotColor(int color) {
        dotPaint.setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        float overScrollDistance = 0;
         
        //前面移动时小圆点的间隔固定，后面越往后移动时小点的间隔越小
        float overScrollSpace = (viewWidth/dotCount)*fraction;
        if(fraction>1){
            overScrollDistance=((fraction-1)*(viewWidth/dotCount))/fraction;
            overScrollSpace = (viewWidth/dotCount)*fraction - overScrollDistance;
        }
        
        float statCy = viewHeight;
        if(fraction>1){
            // Past fraction 1 the row rises: height 100 and fraction 2 give 100 − 50/2 = 75, which
            // is drawn at cy 37.5.
            statCy= viewHeight-((fraction-1)*viewHeight/2)/fraction;
        }

        for(int i=0;i<dotCount;i++){
            // With 7 dots, index runs from −3 to 3, giving alpha 255 at the centre and 255·(1 −
            // 6/7) ≈ 36 at each end.
            float index = i+1-(dotCount+1)/2f;//偏离中心的个数

            float value = 255*(1-Math.abs(index)/dotCount*2);
            float distanceThanPreY = Dp.pxToDp(viewHeight);
            float cy = statCy/2;
            dotPaint.setAlpha((int) (value*(1-1/Math.pow((distanceThanPreY/800.0+1),15))));
            
            // The radius is half of dotRadius at a height of 10 dp and approaches dotRadius as the
            // height grows.
            float currentRadius = dotRadius*(1-1/(distanceThanPreY/10+1));
            canvas.drawCircle(viewWidth/2-currentRadius/2+overScrollSpace*index, cy,currentRadius, dotPaint);
        }
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
