/*
 * Draws a horizontal two-marker temperature slider: a background track across the middle of the
 * view, a gradient segment between the low and high markers, and a pill label for each marker,
 * with the high label above the track and the low label below it. Temperatures become pixel
 * positions through calculateLowHeightPointByValue, which uses the min/max bounds and the
 * fractional range fields. onSizeChanged supplies the track length, so positions are only
 * meaningful after layout. A touch on a label picks which marker to drag, and the value snaps to
 * whole degrees. addTemp and minusTemp step the values from code, and both paths report through
 * OnValueChangeListener.
 */
package com.ixteto.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.ixteto.camera.R;
import com.ixteto.common.utils.TransformUtils;
import com.ixteto.log.IxtetoLog;
import com.ixteto.ui.rangeseekbar.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * AI温度设置自定义的View
 *
 */
public class AdjustIntegerTemperatureView extends View {

    /**
     * Touch states for mTouchStatus: no marker is selected.
     */
    private static final int TOUCH_NONE = 0;

    private static final int TOUCH_LOW = 1;

    private static final int TOUCH_HEIGHT = 2;

    /**
     * Marker dragged by the current gesture; chosen on ACTION_DOWN and read by every later event
     * of that gesture.
     */
    private int mTouchStatus = TOUCH_NONE;

    /**
     * Inset of the track from each side of the view; the track length is the view width minus
     * twice this value.
     */
    private final float mCenterLineMargin = Utils.dp2px(getContext(), 43);

    private final float mHeightTempTextSize = Utils.dp2px(getContext(), 13);

    private Drawable mHeightTempIconBitmap = null;

    private final int mHeightTempIconSize = Utils.dp2px(getContext(), 15);

    private final int mHeightTempIconTextMargin = Utils.dp2px(getContext(), 4.5f);

    private final int mHeightTempTextPaddingStartEnd = Utils.dp2px(getContext(), 5);

    private final int mHeightTempBackgroundHeight = Utils.dp2px(getContext(), 19.5f);

    private final int mHeightTempBackgroundRadius = Utils.dp2px(getContext(), 7);

    private final float mLowTempTextSize = Utils.dp2px(getContext(), 13);

    private Drawable mLowTempIconBitmap = null;

    /**
     * Icon size in dp before conversion; converted into mLowTempIconSize.
     */
    private static final float sTempIconSize = 15;

    private final int mLowTempIconSize = Utils.dp2px(getContext(), this.sTempIconSize);

    private final int mLowTempIconTextMargin = Utils.dp2px(getContext(), 4.5f);

    private final float mLowTempBackgroundHeight = Utils.dp2px(getContext(), 19.5f);

    private final float mLowTempTextPaddingStartEnd = Utils.dp2px(getContext(), 5);

    private final float mLowTempBackgroundRadius = Utils.dp2px(getContext(), 7);

    /**
     * Track color; init overrides its alpha with setAlpha after setColor.
     */
    private final int mCenterLineBackgroundColor = Color.parseColor("#66787880");

    private final int mCenterLineHeight = Utils.dp2px(getContext(), 2.5f);

    private final float mBranchLineWidth = Utils.dp2px(getContext(), 1.5f);

    private final float mBranchLineHeight = Utils.dp2px(getContext(), 15.5f);

    private final int mBranchLineColor = Color.parseColor("#999999");

    /**
     * 高温温度
     */
    private int mHeightTemp = 239;

    /**
     * 低温温度
     */
    private int mLowTemp = 0;

    /**
     * Temperature bounds for each marker. Each max minus min is a divisor in the position mapping
     * and the drag math, so max should exceed min.
     */
    private int mMinLowTemp = 0;

    private int mMaxLowTemp = 400;

    private int mMinHeightTemp = 0;

    private int mMaxHeightTemp = 400;

    /**
     * Fractions of the track where each marker's range starts and ends. With the defaults of 0 and
     * 1, both markers span the whole track; the four-argument initRangeTemp puts them on one
     * shared scale.
     */
    private float mMinLowTempRange = 0f;

    private float mMaxLowTempRange = 1f;

    private float mMinHeightTempRange = 0f;

    private float mMaxHeightTempRange = 1f;

    /**
     * Track length in pixels, set in onSizeChanged; it stays zero until the first layout, so until
     * then both markers map to x = mCenterLineMargin.
     */
    private float mCenterLineLength = 0;

    /**
     * Fixed pill width for both labels, loaded in init; the pill does not grow or shrink with the
     * text.
     */
    private float mTempBgWidth = 0;

    /**
     * Gradient stops for the active segment, spaced evenly because LinearGradient gets null
     * positions, and stretched between the two marker x positions.
     */
    private final int[] mColors = new int[]{
            Color.parseColor("#4B99FF"), Color.parseColor("#59A4AC"),
            Color.parseColor("#44A945"), Color.parseColor("#D7A939"), Color.parseColor("#FF3000")};

    private final Paint mCenterBackgroundLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mCenterTempLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mBranchLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mLowTempBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mHeightTempBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mLowTempTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mHeightTempTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Rect mBitmapSrcRect = new Rect();

    private final RectF mBitmapDstRectF = new RectF();

    private final Rect mTextRect = new Rect();

    private float mRevisedValue = 0;

    /**
     * Scratch rectangle reused by both label drawings, so onDraw allocates no rectangles.
     */
    private final RectF tmpRectF = new RectF();

    /**
     * Marker x positions in pixels; calculateLowHeightPointByValue derives them from the values,
     * and a drag sets them directly.
     */
    private float mLowTempX = 0;

    private float mHeightTempX = 0;

    /**
     * 按下时判定命中温度标签的最大范围
     */
    private final float MAX_TOUCH_HEIGHT = Utils.dp2px(getContext(), 20);
    /**
     * Horizontal half-extent of the hit box around each label centre, so the box is twice this
     * wide.
     */
    private final float MAX_TOUCH_WIDTH = Utils.dp2px(getContext(), 60);


    /**
     * Every constructor chains here, so init configures the paints and icons exactly once per
     * instance.
     */
    public AdjustIntegerTemperatureView(Context context, AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AdjustIntegerTemperatureView(Context context) {
        this(context, null);
    }

    public AdjustIntegerTemperatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * View size cached in onSizeChanged and used by drawing and hit testing.
     */
    private int mViewWidth;
    private int mViewHeight;

    /**
     * Recomputes the track length and both marker positions. Values set before layout are
     * therefore placed correctly once the size is known. Example: at 1080 px wide with a 129 px
     * margin, the track is 1080 - 258 = 822 px.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        mViewWidth = w;
        mViewHeight = h;
        mCenterLineLength = mViewWidth - mCenterLineMargin * 2;
        calculateLowHeightPointByValue();
    }

    /**
     * Sets up paints and icons. setAlpha is called after setColor because setColor replaces the
     * alpha with the one in the color. Icon bounds set here are overwritten on every draw.
     */
    private void init(Context context) {
        mCenterBackgroundLinePaint.setStyle(Paint.Style.FILL);
        mCenterBackgroundLinePaint.setStrokeWidth(mCenterLineHeight);
        mCenterBackgroundLinePaint.setColor(mCenterLineBackgroundColor);
        mCenterBackgroundLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mCenterBackgroundLinePaint.setAlpha(102);

        mCenterTempLinePaint.setStyle(Paint.Style.FILL);
        mCenterTempLinePaint.setStrokeWidth(mCenterLineHeight);
        mCenterTempLinePaint.setColor(mCenterLineBackgroundColor);
        mCenterTempLinePaint.setAlpha(255);

        mBranchLinePaint.setStyle(Paint.Style.FILL);
        mBranchLinePaint.setStrokeWidth(mBranchLineWidth);
        mBranchLinePaint.setColor(mBranchLineColor);
        mBranchLinePaint.setAlpha(122);

        mLowTempBackgroundPaint.setStyle(Paint.Style.FILL);
        mLowTempBackgroundPaint.setColor(Color.WHITE);
        mLowTempBackgroundPaint.setAlpha(255);

        mHeightTempBackgroundPaint.setStyle(Paint.Style.FILL);
        mHeightTempBackgroundPaint.setColor(Color.WHITE);
        mHeightTempBackgroundPaint.setAlpha(255);

        mLowTempTextPaint.setColor(Color.BLACK);
        mLowTempTextPaint.setTextSize(mLowTempTextSize);
        mLowTempTextPaint.setAlpha(255);

        mHeightTempTextPaint.setColor(Color.BLACK);
        mHeightTempTextPaint.setTextSize(mHeightTempTextSize);
        mHeightTempTextPaint.setAlpha(255);

        mBitmapPaint.setAlpha(255);
        mLowTempIconBitmap = ContextCompat.getDrawable(context, R.drawable.camera_icon_low_temp);
        if (mLowTempIconBitmap!=null) {
            mLowTempIconBitmap.setBounds(0, 0, mLowTempIconSize, mLowTempIconSize);
        }
        mHeightTempIconBitmap = ContextCompat.getDrawable(context, R.drawable.camera_icon_high_temp);
        if (mHeightTempIconBitmap!=null) {
            mHeightTempIconBitmap.setBounds(0, 0, mHeightTempIconSize, mHeightTempIconSize);
        }
        // Label pill width comes from a dimension resource, so it can vary with screen density.
        mTempBgWidth = getContext().getResources().getDimensionPixelSize(R.dimen.common_65dp);
    }

    /**
     * Labels are drawn first and the track last, so the track covers the tops of the ticks where
     * they meet it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLowTemp(canvas);
        drawHeightTemp(canvas);
        drawCenterLine(canvas);
    }

    /**
     * The low label hangs below the track: a tick runs down from the track centre by
     * mBranchLineHeight, and the pill sits under the tick, centred on mLowTempX. The icon is inset
     * by the padding, and the text follows the icon plus the gap.
     */
    private void drawLowTemp(Canvas canvas) {
        canvas.drawLine(mLowTempX, (mViewHeight * 0.5f), mLowTempX, (mViewHeight * 0.5f + mBranchLineHeight), mBranchLinePaint);
        String tempString = formatTempValue(mLowTemp);
        mLowTempTextPaint.getTextBounds(tempString, 0, tempString.length(), mTextRect);
        float width = mTextRect.width() + 20f;
        //背景的宽度 = 两侧的缩进宽度+图标宽度和 + 文字和图片的间隔 + 文字宽度
        float totalWidth = mLowTempTextPaddingStartEnd * 2 + mLowTempIconTextMargin + mLowTempIconSize + width;
        mRevisedValue = mLowTempX < (totalWidth * 0.5f) ? (totalWidth * 0.5f) - mLowTempX : 0;
        // Pill rectangle centred horizontally on the marker with mTempBgWidth, from the tick's end
        // downward by the background height; it is not clamped to the view edges.
        tmpRectF.set(mLowTempX - mTempBgWidth / 2, (mViewHeight * 0.5f + mBranchLineHeight), mLowTempX + mTempBgWidth / 2, (mViewHeight * 0.5f + mBranchLineHeight + mLowTempBackgroundHeight));
        // A corner radius of half the height gives fully rounded ends.
        canvas.drawRoundRect(tmpRectF, tmpRectF.height() / 2, tmpRectF.height() / 2, mLowTempBackgroundPaint);
        // Icon box starts at the left padding and is centred vertically: its top is pill top +
        // (pill height / 2 - icon size / 2).
        mBitmapDstRectF.set(tmpRectF.left + mLowTempTextPaddingStartEnd, tmpRectF.top + (tmpRectF.height() / 2 - mLowTempIconSize / 2f), (tmpRectF.left + mLowTempTextPaddingStartEnd + mLowTempIconSize), (tmpRectF.bottom - (tmpRectF.height() / 2 - mLowTempIconSize / 2f)));
        IxtetoLog.d("AdjustTempView", "bg size  +" +tmpRectF.toString() +" : " +mBitmapDstRectF.toString());

        // Drawable bounds are reset from the computed box each frame, because the pill moves with
        // the marker.
        mLowTempIconBitmap.setBounds((int)mBitmapDstRectF.left,(int)mBitmapDstRectF.top,(int)mBitmapDstRectF.right,(int)mBitmapDstRectF.bottom);
        mLowTempIconBitmap.draw(canvas);
        // Baseline is the pill centre plus half the measured text height, which roughly centres
        // the digits vertically.
        canvas.drawText(tempString, tmpRectF.left + mLowTempTextPaddingStartEnd + mLowTempIconSize + mLowTempIconTextMargin, tmpRectF.top + (tmpRectF.height() / 2) + (mTextRect.height() / 2f), mLowTempTextPaint);
    }

    /**
     * Mirror of drawLowTemp: the tick runs up from the track and the pill sits above it, centred
     * on mHeightTempX.
     */
    private void drawHeightTemp(Canvas canvas) {
        canvas.drawLine(mHeightTempX, (mViewHeight * 0.5f), mHeightTempX, (mViewHeight * 0.5f - mBranchLineHeight), mBranchLinePaint);
        String tempString = formatTempValue(mHeightTemp);
        mHeightTempTextPaint.getTextBounds(tempString, 0, tempString.length(), mTextRect);
        float width = mTextRect.width() + 20f;
        //背景的宽度 = 两侧的缩进宽度+图标宽度和 + 文字和图片的间隔 + 文字宽度
        float totalWidth = mHeightTempTextPaddingStartEnd * 2 + mHeightTempIconTextMargin + mHeightTempIconSize + width;
        mRevisedValue = (mHeightTempX + totalWidth * 0.5f) > (mViewWidth) ? mViewWidth - mHeightTempX - totalWidth * 0.5f : 0;
        tmpRectF.set(mHeightTempX - mTempBgWidth / 2, (mViewHeight * 0.5f - mBranchLineHeight - mHeightTempBackgroundHeight), mHeightTempX + mTempBgWidth / 2, (mViewHeight * 0.5f - mBranchLineHeight));
        canvas.drawRoundRect(tmpRectF, tmpRectF.height() / 2, tmpRectF.height() / 2, mHeightTempBackgroundPaint);
        mBitmapDstRectF.set(tmpRectF.left + mHeightTempTextPaddingStartEnd, tmpRectF.top + (tmpRectF.height() / 2 - mHeightTempIconSize / 2f), (tmpRectF.left + mHeightTempTextPaddingStartEnd + mHeightTempIconSize), (tmpRectF.bottom - (tmpRectF.height() / 2 - mHeightTempIconSize / 2f)));
        mHeightTempIconBitmap.setBounds((int)mBitmapDstRectF.left,(int)mBitmapDstRectF.top,(int)mBitmapDstRectF.right,(int)mBitmapDstRectF.bottom);
        mHeightTempIconBitmap.draw(canvas);
        canvas.drawText(tempString, tmpRectF.left + mHeightTempTextPaddingStartEnd + mHeightTempIconSize + mHeightTempIconTextMargin, tmpRectF.top + (tmpRectF.height() / 2) + (mTextRect.height() / 2f), mHeightTempTextPaint);
    }

    /**
     * Draws the full background track, then the gradient segment between the markers. A new
     * LinearGradient is built each frame because its endpoints follow the markers.
     */
    private void drawCenterLine(Canvas canvas) {
        canvas.drawLine(mCenterLineMargin, (mViewHeight * 0.5f), mViewWidth - mCenterLineMargin, (mViewHeight * 0.5f), mCenterBackgroundLinePaint);
        mCenterTempLinePaint.setShader(new LinearGradient(mLowTempX, mViewHeight * 0.5f, mHeightTempX,
                mViewHeight * 0.5f, mColors, null, Shader.TileMode.CLAMP));
        canvas.drawLine(mLowTempX, (mViewHeight * 0.5f), mHeightTempX, (mViewHeight * 0.5f), mCenterTempLinePaint);
    }

    /**
     * Linear mapping x = margin + length × (minRange + (maxRange − minRange) × (t − min) / (max −
     * min)). Example: margin 100, length 800, range fractions 0 to 1, bounds 0 to 400 and a low
     * value of 100 give 100 + 800 × 0.25 = 300.
     */
    private void calculateLowHeightPointByValue() {
        mLowTempX = mCenterLineMargin + mCenterLineLength *
                (mMinLowTempRange + (mMaxLowTempRange - mMinLowTempRange) * (mLowTemp - mMinLowTemp) * 1.0f / (mMaxLowTemp - mMinLowTemp));
        mHeightTempX = mCenterLineMargin + mCenterLineLength *
                (mMinHeightTempRange + (mMaxHeightTempRange - mMinHeightTempRange) * (mHeightTemp - mMinHeightTemp) * 1.0f / (mMaxHeightTemp - mMinHeightTemp));
    }

    /**
     * Appends the unit from TransformUtils, except in the layout editor preview, where a literal ℃
     * is used.
     */
    private String formatTempValue(int temp) {
        return temp + (this.isInEditMode() ? "℃" : TransformUtils.getCentigradeUnit());
    }

    /**
     * Rounds to the nearest integer with halves away from zero rather than taking the ceiling: 2.5
     * gives 3, 2.4 gives 2 and -2.5 gives -3.
     */
    private int ceilFloat(float value) {
        if (value > 0) {
            // 正数
            return (int) (value + 0.5f);
        }
        return (int) (value - 0.5f);
    }

    /**
     * ACTION_DOWN hit-tests the labels, checking high first so it wins where the boxes overlap. A
     * miss returns false, and the view then gets no further events of that gesture. A hit stops
     * the parent from intercepting, so scrolling containers cannot take over the drag.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Hit box centre is the high pill's centre: track y − tick height − half the pill
                // height.
                if (isInner(x, y, mHeightTempX, mViewHeight * 0.5f - mBranchLineHeight - mHeightTempBackgroundHeight * 0.5f, MAX_TOUCH_WIDTH, MAX_TOUCH_HEIGHT)) {
                    mTouchStatus = TOUCH_HEIGHT;
                } else if (isInner(x, y, mLowTempX, (mViewHeight * 0.5f + mBranchLineHeight) + mLowTempBackgroundHeight * 0.5f, MAX_TOUCH_WIDTH, MAX_TOUCH_HEIGHT)) {
                    mTouchStatus = TOUCH_LOW;
                } else {
                    mTouchStatus = TOUCH_NONE;
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            // UP and CANCEL share the move handling, so the release point also sets the final
            // value before onAfterValueChange fires.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_MOVE:
                if (mTouchStatus == TOUCH_LOW) {
                    // Right limit for the low marker is the end of its own range or the high
                    // marker, whichever is further left, so dragging low cannot pass high.
                    float heightTempIntervalX = Math.min(mCenterLineMargin + mCenterLineLength * mMaxLowTempRange, mHeightTempX);
                    // Value that goes with that right limit, used when the finger is beyond it.
                    int heightTemp = Math.min(mMaxLowTemp, mHeightTemp);
                    if (x < mCenterLineMargin + mCenterLineLength * mMinLowTempRange) {
                        mLowTempX = mCenterLineMargin + mCenterLineLength * mMinLowTempRange;
                        mLowTemp = mMinLowTemp;
                    } else if (x > heightTempIntervalX) {
                        mLowTempX = heightTempIntervalX;
                        mLowTemp = heightTemp;
                    } else {
                        // Pixels per degree. Example: an 800 px track with range fractions 0 to 1
                        // and bounds 0 to 400 gives 2 px. A finger 301 px into the range gives
                        // 150.5, which rounds to 151, and the marker snaps to 302 px.
                        float temp = mCenterLineLength * (mMaxLowTempRange - mMinLowTempRange) / (mMaxLowTemp - mMinLowTemp);
                        mLowTemp = ceilFloat((x - mCenterLineMargin - mCenterLineLength * mMinLowTempRange) / temp + mMinLowTemp);
                        // Recomputes x from the rounded value, so the marker sits exactly on a
                        // whole degree rather than under the finger.
                        mLowTempX = mCenterLineMargin + mCenterLineLength * mMinLowTempRange + (mLowTemp - mMinLowTemp) * temp;
                    }
                    ViewCompat.postInvalidateOnAnimation(this);
                    if (mOnValueChangeListener != null) {
                        // MOVE reports only that something changed; UP or CANCEL reports the
                        // settled value with its type.
                        if (event.getActionMasked() != MotionEvent.ACTION_MOVE) {
                            mOnValueChangeListener.onAfterValueChange(TYPE_LOW_TEMP, mLowTemp);
                        } else {
                            mOnValueChangeListener.onValueChange();
                        }
                    }
                } else if (mTouchStatus == TOUCH_HEIGHT) {
                    // Left limit for the high marker is the start of its own range or the low
                    // marker, whichever is further right.
                    float lowTempIntervalX = Math.max(mCenterLineMargin + mCenterLineLength * mMinHeightTempRange, mLowTempX);
                    /**
                     * 高温温度不能低于低温温度
                     */
                    int lowTempValue = Math.max(mMinHeightTemp, mLowTemp);

                    if (x < lowTempIntervalX) {
                        mHeightTempX = lowTempIntervalX;
                        mHeightTemp = lowTempValue;
                    } else if (x > mCenterLineMargin + mCenterLineLength * mMaxHeightTempRange) {
                        mHeightTempX = mCenterLineMargin + mCenterLineLength * mMaxHeightTempRange;
                        mHeightTemp = mMaxHeightTemp;
                    } else {
                        // Same pixels-per-degree snapping as the low marker, using the high bounds
                        // and range fractions.
                        float temp = mCenterLineLength * (mMaxHeightTempRange - mMinHeightTempRange) / (mMaxHeightTemp - mMinHeightTemp);
                        mHeightTemp = ceilFloat((x - mCenterLineMargin - mCenterLineLength * mMinHeightTempRange) / temp + mMinHeightTemp);
                        mHeightTempX = mCenterLineMargin + mCenterLineLength * mMinHeightTempRange + (mHeightTemp - mMinHeightTemp) * temp;
                    }
                    ViewCompat.postInvalidateOnAnimation(this);
                    if (mOnValueChangeListener != null) {
                        if (event.getActionMasked() != MotionEvent.ACTION_MOVE) {
                            mOnValueChangeListener.onAfterValueChange(TYPE_HEIGHT_TEMP, mHeightTemp);
                        } else {
                            mOnValueChangeListener.onValueChange();
                        }
                    }
                }
                /**
                 * 触摸结束后恢复父视图对事件的拦截
                 */
                if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    // Hands interception back to the parent once the gesture ends.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Once a DOWN has hit a label, every later event is consumed, including actions the switch
        // ignores.
        return true;
    }

    /**
     * Inclusive axis-aligned box test with half-extents rWidth and rHeight around (cx, cy).
     */
    private boolean isInner(float x, float y, float cx, float cy, float rWidth, float rHeight) {
        return Math.abs(x - cx) <= rWidth && Math.abs(y - cy) <= rHeight;
    }

    /**
     * 设置低温温度
     *
     * @param lowTemp 低温温度
     * @return 实际设置的低温温度
     */
    public int setLowTempValue(int lowTemp) {
        // Clamps only to the lower bound and stores the value; addTemp limits the upper side
        // before calling. The stored value is returned and repositions both markers.
        mLowTemp = Math.max(lowTemp, mMinLowTemp);
        calculateLowHeightPointByValue();
        ViewCompat.postInvalidateOnAnimation(this);
        return mLowTemp;
    }

    /**
     * 设置高温温度
     *
     * @param heightTemp 高温温度
     * @return 实际设置的高温温度
     */
    public int setHeightTempValue(int heightTemp) {
        // Clamps only to the upper bound; minusTemp limits the lower side before calling.
        mHeightTemp = Math.min(heightTemp, mMaxHeightTemp);
        calculateLowHeightPointByValue();
        ViewCompat.postInvalidateOnAnimation(this);
        return mHeightTemp;
    }

    /**
     * Optional listener; every notification checks it for null first.
     */
    private OnValueChangeListener mOnValueChangeListener;

    /**
     * 设置数值改变监听
     *
     * @param listener 监听器
     */
    public void setOnValueChangeListener(OnValueChangeListener listener) {
        mOnValueChangeListener = listener;
    }

    /**
     * 初始化额定值最低点和最大值
     *
     * @param minTemp 最低温度
     * @param maxTemp 最高温度
     */
    public void initRangeTemp(int minTemp, int maxTemp) {
        // Gives both markers the same bounds but leaves the range fractions as they are,
        // defaulting to the full track. Current values are not clamped into the new bounds.
        this.mMinHeightTemp = minTemp;
        this.mMaxHeightTemp = maxTemp;

        this.mMinLowTemp = minTemp;
        this.mMaxLowTemp = maxTemp;
        calculateLowHeightPointByValue();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * 分别初始化低温和高温的范围
     *
     * @param minLowTemp    低温最小值
     * @param maxLowTemp    低温最大值
     * @param minHeightTemp 高温最小值
     * @param maxHeightTemp 高温最大值
     */
    public void initRangeTemp(int minLowTemp, int maxLowTemp, int minHeightTemp, int maxHeightTemp) {
        this.mMinHeightTemp = minHeightTemp;
        this.mMaxHeightTemp = maxHeightTemp;

        this.mMinLowTemp = minLowTemp;
        this.mMaxLowTemp = maxLowTemp;

        mMinLowTempRange = 0f;
        // Shared scale: low starts at fraction 0 and high ends at fraction 1, measured over
        // maxHeightTemp − minLowTemp. Example: low 0 to 200 and high 100 to 400 span 400, so the
        // low range ends at 0.5 and the high range starts at 0.25.
        mMaxLowTempRange = (maxLowTemp - minLowTemp) * 1.0f / (maxHeightTemp - minLowTemp);
        mMinHeightTempRange = (minHeightTemp - minLowTemp) * 1.0f / (maxHeightTemp - minLowTemp);
        mMaxHeightTempRange = 1f;

        calculateLowHeightPointByValue();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * 增加温度
     *
     * @param type     类型
     * @param stepTemp 步进温度
     */
    public void addTemp(@TypeTemp int type, int stepTemp) {
        // Steps one marker up. It returns without notifying when the marker is already at its
        // limit; otherwise it fires onValueChange and then onAfterValueChange with the stored
        // value.
        int returnTemp = 0;
        switch (type) {
            case TYPE_HEIGHT_TEMP:
                if (mHeightTemp >= mMaxHeightTemp) {
                    return;
                }
                // The setter caps the result at mMaxHeightTemp.
                returnTemp = setHeightTempValue(mHeightTemp + stepTemp);
                break;
            case TYPE_LOW_TEMP:
                // 低温温度不能超过高温温度
                if (mLowTemp >= mMaxLowTemp || mLowTemp >= mHeightTemp) {
                    return;
                }

                // The step is capped at the smaller of the low maximum and the current high value,
                // so low never passes high here.
                returnTemp = setLowTempValue(Math.min(mLowTemp + stepTemp, Math.min(mMaxLowTemp, mHeightTemp)));
                break;
        }
        if (mOnValueChangeListener != null) {
            mOnValueChangeListener.onValueChange();
        }
        if (mOnValueChangeListener != null) {
            mOnValueChangeListener.onAfterValueChange(type, returnTemp);
        }
    }

    /**
     * 减少温度
     *
     * @param type     类型
     * @param stepTemp 步进温度
     */
    public void minusTemp(@TypeTemp int type, int stepTemp) {
        // Steps one marker down, mirroring addTemp: it returns silently at the limit and notifies
        // twice on success.
        int returnTemp = 0;
        switch (type) {
            case TYPE_HEIGHT_TEMP:
                /** 高温温度不能低于低温温度 */
                if (mHeightTemp <= mMinHeightTemp || mHeightTemp <= mLowTemp) {
                    return;
                }
                // High cannot drop below the larger of its minimum and the current low value.
                returnTemp = setHeightTempValue(Math.max(mHeightTemp - stepTemp, Math.max(mMinHeightTemp, mLowTemp)));
                break;
            case TYPE_LOW_TEMP:
                if (mLowTemp <= mMinLowTemp) {
                    return;
                }
                // The setter floors the result at mMinLowTemp.
                returnTemp = setLowTempValue(mLowTemp - stepTemp);
                break;
        }
        if (mOnValueChangeListener != null) {
            mOnValueChangeListener.onValueChange();
        }
        if (mOnValueChangeListener != null) {
            mOnValueChangeListener.onAfterValueChange(type, returnTemp);
        }
    }

    /**
     * Source-retained IntDef, so lint can check that the type arguments are one of the two
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_HEIGHT_TEMP, TYPE_LOW_TEMP})
    public @interface TypeTemp {
    }

    /**
     * Type codes used by addTemp, minusTemp and onAfterValueChange.
     */
    public static final int TYPE_HEIGHT_TEMP = 1;

    public static final int TYPE_LOW_TEMP = 2;

    /**
     * Callbacks: onValueChange fires during a drag and on every successful step, without a value.
     * onAfterValueChange carries the type and the settled value on release or after a step.
     */
    public interface OnValueChangeListener {

        /**
         * 数值改变
         */
        void onValueChange();

        /**
         * 数值确定改变
         *
         * @param type         类型
         * @param returnValues 改变后的数值
         */
        void onAfterValueChange(@TypeTemp int type, int returnValues);
    }

    /**
     * Current high value; it changes while a drag is in progress.
     */
    public int getHeightTemp() {
        return mHeightTemp;
    }

    public int getLowTemp() {
        return mLowTemp;
    }
}
