package com.ixteto.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A click toggles it when enabled;
 * the listener hears every change except those made with setCheckedWithNoListen.
 */
public class SwitchButton extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton button, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private boolean enable = true;
    private int checkedColor = 0xFF34C759;
    private int uncheckedColor = 0xFF4F4F4F;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            if (enable) {
                toggle(true);
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    /** Sets the state and tells the listener when it changes. */
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    /** Sets the state without telling the listener. */
    public void setCheckedWithNoListen(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    /** Flips the state; the flag only says whether the change is animated (drawn at once here). */
    public void toggle(boolean animate) {
        setChecked(!checked);
    }

    /** Enables or disables user toggling; a disabled switch is drawn faded. */
    public void isEnable(boolean enable) {
        this.enable = enable;
        setAlpha(enable ? 1f : 0.5f);
    }

    public boolean isEnable() {
        return enable;
    }

    /** Colour of the track while off. */
    public void setSBBackground(int color) {
        this.uncheckedColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (40 * density), widthMeasureSpec);
        int h = resolveSize((int) (22 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float w = getWidth();
        rect.set(0, 0, w, h);
        paint.setColor(checked ? checkedColor : uncheckedColor);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        float r = h / 2 - h * 0.1f;
        float cx = checked ? w - h / 2 : h / 2;
        canvas.drawCircle(cx, h / 2, r, paint);
    }
}
