package com.ixteto.ui.bubblelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame drawn as a speech bubble: a rounded box with an arrow at the bottom centre.
 */
public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int bubbleColor = 0xCC000000;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        int arrow = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + arrow);
    }

    public void setBubbleColor(int color) {
        bubbleColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float arrow = 8 * getResources().getDisplayMetrics().density;
        float radius = arrow;
        rect.set(0, 0, getWidth(), getHeight() - arrow);
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        float cx = getWidth() / 2f;
        path.moveTo(cx - arrow, getHeight() - arrow);
        path.lineTo(cx, getHeight());
        path.lineTo(cx + arrow, getHeight() - arrow);
        path.close();
        paint.setColor(bubbleColor);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
