/*
 * Draws a progress ring with a centred percentage. It paints a gray full circle, then a green arc
 * that starts at _startAngle and sweeps clockwise by _current/_max of a turn, then the percent as
 * text in the middle. Size is taken from the measured width only. setCurrent and setStartAngle
 * redraw at once, while SetMax shows only at the next redraw.
 */
package com.ixteto.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixteto.common.R;

public class CircleProgressBar extends View {
    private static final String TAG = "CircleProgressBar";
    private float _arcWidth;
    private Paint _paint;
    private RectF _rectF;
    private float _width;
    private int _current = 1;
    private int _max = 100;
    private float _startAngle = 90;
    private Rect _rect;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke width comes from a dimension resource in pixels and is used for both the ring
        // and the arc.
        _arcWidth = getContext().getResources().getDimension(R.dimen.common_2dp);
        _paint = new Paint();
        _paint.setAntiAlias(true);
        _rectF = new RectF();
        _rect = new Rect();
    }

    public void setCurrent(int current) {
        _current = current;
        invalidate();
    }

    public void setStartAngle(float startAngle) {
        _startAngle = startAngle;
        invalidate();
    }

    public void SetMax(int max) {
        _max = max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        _width = getMeasuredWidth();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw outer arc
        _paint.setStyle(Paint.Style.STROKE);
        _paint.setStrokeWidth(_arcWidth);

        // set Color To Gray
        _paint.setColor(Color.GRAY);
        float x = _width / 2;
        float y = _width / 2;
        canvas.drawCircle(x, y, x - _arcWidth, _paint);

        // draw progress arc

        _paint.setColor(
                Color.parseColor("#3CE171"));


        _rectF.set(_arcWidth, _arcWidth, _width - _arcWidth, _width - _arcWidth);

        // Integer division truncates the sweep to whole degrees: 1 of 7 gives 360 / 7 = 51.
        canvas.drawArc(_rectF, _startAngle, _current * 360 / _max, false, _paint);

        // Draw text
        String str = _current * 100 / _max + "%";
        // The label is truncated the same way: 2 of 3 gives 200 / 3, shown as 66%.
        _paint.setStrokeWidth(0);
        // 先設置字的大小才可以用getTextBounds 來做
        _paint.setTextSize(getContext().getResources().getDimension(R.dimen.common_text_size_sp_11));
        // get str bound value to Rect _rect
        _paint.getTextBounds(str, 0, str.length(), _rect);
        _paint.setColor(
                Color.parseColor("#3CE171"));

        // Centres the text by placing it half its measured width left of centre, with the baseline
        // half its bounds height below centre; both halves use integer division.
        canvas.drawText(str, x - _rect.width() / 2,
                y + _rect.height() / 2, _paint);

    }
}
