/*
 * Draws its own bubble background and lays its children out in the room left beside the arrow. The
 * 8 dp arrow size is used in three places, so all three must change together. The constructor adds
 * it to the bottom padding. setArrowDirection moves it from the old side's padding to the new
 * side's. onDraw insets the box by it on the arrow side.
 */
package com.ixteto.ui.bubblelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame drawn as a speech bubble: a rounded box with an arrow at the centre of one side (the
 * bottom unless setArrowDirection picks another); the padding on that side leaves room for it.
 */
public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int bubbleColor = 0xCC000000;
    private ArrowDirection arrowDirection = ArrowDirection.BOTTOM;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw by default, so without this the bubble would not be drawn.
        setWillNotDraw(false);
        int arrow = (int) (8 * getResources().getDisplayMetrics().density);
        // This matches the default BOTTOM direction, which setArrowDirection relies on when it
        // takes the arrow room off again.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + arrow);
    }

    /** Moves the arrow (and the room kept for it) to the given side. */
    public void setArrowDirection(ArrowDirection direction) {
        // A null or unchanged direction returns early, so the padding is never shifted twice.
        if (direction == null || direction == arrowDirection) return;
        int arrow = (int) (8 * getResources().getDisplayMetrics().density);
        int[] pad = {getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom()};
        // Example at density 2 (arrow 16 px) with padding 4 on every side: the bottom starts at
        // 20. Switching to LEFT makes the bottom 4 and the left 20.
        pad[paddingIndex(arrowDirection)] -= arrow;
        pad[paddingIndex(direction)] += arrow;
        arrowDirection = direction;
        setPadding(pad[0], pad[1], pad[2], pad[3]);
        invalidate();
    }

    /** Index of a side in {left, top, right, bottom}. */
    private static int paddingIndex(ArrowDirection direction) {
        switch (direction) {
            case LEFT: return 0;
            case TOP: return 1;
            case RIGHT: return 2;
            default: return 3;
        }
    }

    public void setBubbleColor(int color) {
        bubbleColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float arrow = 8 * getResources().getDisplayMetrics().density;
        float radius = arrow;
        float w = getWidth();
        float h = getHeight();
        // The box shrinks by the arrow size on the arrow side only, leaving that strip for the
        // triangle. The corner radius equals the arrow size.
        rect.set(arrowDirection == ArrowDirection.LEFT ? arrow : 0,
                arrowDirection == ArrowDirection.TOP ? arrow : 0,
                arrowDirection == ArrowDirection.RIGHT ? w - arrow : w,
                arrowDirection == ArrowDirection.BOTTOM ? h - arrow : h);
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        float cx = w / 2f;
        float cy = h / 2f;
        // Each triangle has its base on the box edge, centred on that side, and its tip on the
        // view edge. Both shapes sit in one path and are filled together.
        switch (arrowDirection) {
            case LEFT:
                path.moveTo(arrow, cy - arrow);
                path.lineTo(0, cy);
                path.lineTo(arrow, cy + arrow);
                break;
            case RIGHT:
                path.moveTo(w - arrow, cy - arrow);
                path.lineTo(w, cy);
                path.lineTo(w - arrow, cy + arrow);
                break;
            case TOP:
                path.moveTo(cx - arrow, arrow);
                path.lineTo(cx, 0);
                path.lineTo(cx + arrow, arrow);
                break;
            default:
                path.moveTo(cx - arrow, h - arrow);
                path.lineTo(cx, h);
                path.lineTo(cx + arrow, h - arrow);
                break;
        }
        path.close();
        paint.setColor(bubbleColor);
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
