/*
 * Styles the buttons of a RadioGroup as one joined segmented control. After inflation, and again
 * whenever the tint changes, each child gets a text color list and a checked/unchecked background.
 * The background is built from two shape drawables stroked in the tint, and the checked one is
 * filled blue. Corner radii depend on the child's position, so only the outer ends of the row or
 * column are rounded. Every child but the last gets a -1 px trailing margin so neighbouring
 * borders overlap into one line.
 */
package com.ixteto.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.ixteto.common.R;

public class IxtetoSegmentedGroup extends RadioGroup {

    private final LayoutSelector mLayoutSelector;
    private int mCheckedTextColor = Color.WHITE;
    private final Resources resources;
    private int mTintColor;
    private int mMarginDp;
    private Float mCornerRadius;

    public IxtetoSegmentedGroup(Context context) {
        super(context);
        resources = getResources();
        mTintColor = resources.getColor(R.color.common_color_black);
        mMarginDp = (int) getResources().getDimension(R.dimen.common_1dp);
        mCornerRadius = getResources().getDimension(R.dimen.common_5dp);
        mLayoutSelector = new LayoutSelector(mCornerRadius);
    }

    public IxtetoSegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        resources = getResources();
        mTintColor = resources.getColor(R.color.common_color_black);
        mMarginDp = (int) getResources().getDimension(R.dimen.common_1dp);
        mCornerRadius = getResources().getDimension(R.dimen.common_5dp);
        initAttrs(attrs);
        // Built after initAttrs so that the radius from XML, not the default, goes into its radii
        // arrays.
        mLayoutSelector = new LayoutSelector(mCornerRadius);
    }

    private void initAttrs(AttributeSet attrs) {
        // With no default style attribute or resource, only values from XML or the theme override
        // the common_1dp and common_5dp defaults; the array is recycled even if reading throws.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs,
                R.styleable.IxtetoSegmentedGroup, 0, 0);

        try {
            mMarginDp = (int) typedArray.getDimension(
                    R.styleable.IxtetoSegmentedGroup_sc_border_width,
                    getResources().getDimension(R.dimen.common_1dp));
            mCornerRadius = typedArray.getDimension(R.styleable.IxtetoSegmentedGroup_sc_corner_radius,
                    getResources().getDimension(R.dimen.common_5dp));
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children declared in XML exist only once inflation finishes, so styling them here
        // reaches the layout's buttons.
        updateBackground();
    }

    public void setTintColor(int tintColor) {
        mTintColor = tintColor;
        updateBackground();
    }

    public void setTintColor(int tintColor, int checkedTextColor) {
        mTintColor = tintColor;
        mCheckedTextColor = checkedTextColor;
        updateBackground();
    }

    private void updateBackground() {
        final int count = super.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            updateBackground(child);



            // The last child keeps its layout params, so only the joins between segments overlap.
            if (i == count - 1) {
                break;
            }
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            // The new params copy only width, height and weight, so any other margins or gravity
            // on the child are replaced. The -1 px end margin pulls the next child over by one
            // pixel so the two 1 px strokes coincide.
            LayoutParams layoutParams = new LayoutParams(params.width, params.height, params.weight);
            if (getOrientation() == HORIZONTAL) {
                layoutParams.setMargins(0, 0, -1, 0);
            } else {
                layoutParams.setMargins(0, 0, 0, -1);
            }
            child.setLayoutParams(layoutParams);
        }
    }

    private void updateBackground(View view) {
        int sel = mLayoutSelector.getSelected();
        int unselect = mLayoutSelector.getUnselected();

        // ColorStateList takes the first matching state set, so pressed comes first and shows gray
        // whether or not the button is checked.
        ColorStateList csl = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},   // pressed
                        new int[]{-android.R.attr.state_pressed,
                                -android.R.attr.state_checked}, // unchecked
                        new int[]{-android.R.attr.state_pressed,
                                android.R.attr.state_checked}   // checked
                },
                new int[]{
                        Color.GRAY,
                        mTintColor,
                        mCheckedTextColor
                }
        );
        // Every child must be a Button (RadioButton extends it), or this cast throws
        // ClassCastException.
        final Button radioButton = (Button) view;
        radioButton.setTextColor(csl);

        // mutate gives each child its own drawable state, so the color, stroke and radii set below
        // do not spread to other users of the same resource.
        Drawable drawableCheck=resources.getDrawable(sel).mutate();
        Drawable drawableUnCheck = resources.getDrawable(unselect).mutate();

        // Both casts require the shape resources to inflate as GradientDrawable, which shape XML
        // does; the strokes set here are 1 px wide.
        GradientDrawable checkDrawable=(GradientDrawable)drawableCheck;
        int fillColor = Color.parseColor("#0091ff");
        checkDrawable.setColor(fillColor);
        checkDrawable.setStroke(1,mTintColor);

        GradientDrawable uncheckDrawable=(GradientDrawable)drawableUnCheck;
        uncheckDrawable.setStroke(1,mTintColor);

        checkDrawable.setCornerRadii(mLayoutSelector.getChildRadii(view));
        uncheckDrawable.setCornerRadii(mLayoutSelector.getChildRadii(view));

        StateListDrawable states = new StateListDrawable();
        states.addState(new int[] {-android.R.attr.state_checked}, drawableUnCheck);
        states.addState(new int[] {android.R.attr.state_checked}, drawableCheck);
        view.setBackground(states);
    }

    private class LayoutSelector {
        private final int SELECTED_LAYOUT  = R.drawable.common_shape_radio_checked;

        private final int UNSELECTED_LAYOUT = R.drawable.common_shape_radio_unchecked;

        private final float r;
        /**
         * Inner corners use 0.1 px instead of the full radius, which looks square.
         */
        private final float r1 = 0.1f;

        public LayoutSelector(float cornerRadius) {
            r = cornerRadius;
            // Each array holds x and y radii for top-left, top-right, bottom-right and bottom-left
            // in that order, so rLeft rounds only the two left corners and rTop only the two top
            // ones.
            rLeft = new float[] { r, r, r1, r1, r1, r1, r, r };
            rRight = new float[] { r1, r1, r, r, r, r, r1, r1 };
            rMiddle = new float[] { r1, r1, r1, r1, r1, r1, r1, r1 };
            rDefault = new float[] { r, r, r, r, r, r, r, r };
            rTop = new float[] { r, r, r, r, r1, r1, r1, r1 };
            rBot = new float[] { r1, r1, r1, r1, r, r, r, r };
        }

        private int children = -1;
        private int child = -1;
        private float[] rLeft;
        private float[] rRight;
        private float[] rMiddle;
        private float[] rDefault;
        private float[] rTop;
        private float[] rBot;
        private float[] radii;

        private int getChildren() {
            return getChildCount();
        }

        private int getChildIndex(View child) {
            return indexOfChild(child);
        }

        private void setChildRadii(int children, int child) {
            // A repeated call with the same count and index keeps the previous radii without
            // recomputing.
            if (this.children == children && this.child == child) {
                return;
            }

            this.children = children;
            this.child = child;

            // With three horizontal children, index 0 gets rLeft, index 1 gets rMiddle and index 2
            // gets rRight, while a lone child is rounded on all four corners.
            if (children == 1) {
                radii = rDefault;
            } else if (child == 0) {
                radii = (getOrientation() == HORIZONTAL) ? rLeft : rTop;
            } else if (child == children - 1) {
                radii = (getOrientation() == HORIZONTAL) ? rRight : rBot;
            } else {
                radii = rMiddle;
            }
        }

        public int getSelected() {
            return SELECTED_LAYOUT;
        }

        public int getUnselected() {
            return UNSELECTED_LAYOUT;
        }

        public float[] getChildRadii(View view) {
            setChildRadii(getChildren(), getChildIndex(view));
            return radii;
        }
    }
}
