/*
 * Draws a progress ring with an icon. It paints a gray full circle, then an arc in fillColor that
 * starts at the bottom and sweeps clockwise by _current/_max of a turn, then an icon bitmap at the
 * top-left. All geometry comes from the measured width, so height never affects the circle.
 * setCurrent and updateView redraw at once; setFillColor and SetMax show only at the next redraw.
 */
package com.ixteto.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ixteto.common.R;

public class CircleLoadOfflineProgress extends View {
    private static final String TAG = "CircleProgressBar";
    private float _arcWidth;
    private Paint _paint;
    private RectF _rectF;
    private float _width;
    private int _current = 1;
    private int _max = 100;
    /**
     * Drawable resource painted over the ring, which updateView switches between the delete and
     * remote icons.
     */
    private int bitmapIds=R.drawable.cloud_ic_point_delete;
    private Rect _rect;
    private int fillColor=Color.parseColor("#0C7DFF");

    public CircleLoadOfflineProgress(Context context) {
        this(context, null);
    }

    public CircleLoadOfflineProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleLoadOfflineProgress(Context context, AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        _arcWidth = dp2px(getContext(), 2);
        _paint = new Paint();
        _paint.setAntiAlias(true);
        _rectF = new RectF();
        _rect = new Rect();
    }

    /**
     * The cast truncates the float from applyDimension: 2 dp at density 2.625 is 5.25, giving 5
     * px.
     */
    public static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());

    }

    public void setCurrent(int current) {
        _current = current;
        invalidate();
    }
    public void setFillColor(int fillColor){
        this.fillColor=fillColor;
    }
    public int getCurrent() {
        return _current;
    }

    public void SetMax(int max) {
        // A zero or negative max is ignored, which keeps the divisor in onDraw positive.
        if (max > 0) {
            _max = max;

        }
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

        _paint.setColor(fillColor);



        // Insetting by _arcWidth on each side gives the arc the gray circle's radius: width 100
        // and stroke 4 give bounds 4 to 96, a radius of 46.
        _rectF.set(_arcWidth, _arcWidth, _width - _arcWidth, _width - _arcWidth);

        // The product is cast to float before dividing, so fractions survive: 1 of 7 sweeps about
        // 51.4 degrees, and 25 of 100 sweeps from the bottom round to the left edge.
        canvas.drawArc(_rectF, 90, (float) (_current * 360) / _max, false, _paint);

        // The drawable is rasterized into a fresh bitmap of its intrinsic size on every draw, then
        // painted unscaled at the view's top-left corner.
        Drawable drawable=getResources().getDrawable(bitmapIds);
        Bitmap bitmap=Bitmap.createBitmap(drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas=new Canvas(bitmap);
        drawable.setBounds(0,0,bitmap.getWidth(),bitmap.getHeight());
        drawable.draw(bitmapCanvas);
        canvas.drawBitmap(bitmap,0,0,_paint);

    }


    public void updateView(boolean isDelete){
        if(isDelete){
            bitmapIds=R.drawable.cloud_ic_point_delete;
        }else{
            bitmapIds=R.drawable.cloud_ic_point_remote;
        }
        invalidate();
    }
}
