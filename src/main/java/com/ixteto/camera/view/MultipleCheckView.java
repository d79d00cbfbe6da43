/*
 * A compound view with three toggle tiles (cross, grid and point) and a text label; each tile is a
 * RelativeLayout that wraps an ImageView. Each tile's checked state lives in a boolean field, and
 * its check method repaints the tile's icon and background from that flag.
 * setMultipleCheckedStatus sets all three flags from outside without telling the listener. A tap
 * flips one flag, repaints that tile and reports all three flags to the listener. Taps do nothing
 * until a listener is registered.
 */
package com.ixteto.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixteto.camera.R;

public class MultipleCheckView extends LinearLayout implements View.OnClickListener {

    /**
     * Drawable resource ids for the unchecked and checked tile backgrounds, shared by all three
     * tiles.
     */
    private final int mRlBgDefault;
    private final int mRlBgPress;
    private final TextView name;
    private final RelativeLayout mAssistCross;
    private final RelativeLayout mAssistGrid;
    private final RelativeLayout mAssistPoint;
    private final ImageView mAssistCrossIv;
    private final ImageView mAssistGridIv;
    private final ImageView mAssistPointIv;
    private boolean mCrossChecked;
    private boolean mGridChecked;
    private boolean mPointChecked;
    private CheckedListener listener;

    public MultipleCheckView(Context context) {
        this(context, null);
    }

    public MultipleCheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleCheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout with this view as its parent, so the tiles become children; the
        // findViewById calls below need these ids to exist in that layout.
        View contentView = inflate(context, R.layout.camera_view_multiple_check, this);

        mAssistCross = contentView.findViewById(R.id.rl_assist_cross);
        mAssistGrid = contentView.findViewById(R.id.rl_assist_grid);
        mAssistPoint = contentView.findViewById(R.id.rl_assist_point);
        mAssistCrossIv = contentView.findViewById(R.id.iv_assist_cross);
        mAssistGridIv = contentView.findViewById(R.id.iv_assist_grid);
        mAssistPointIv = contentView.findViewById(R.id.iv_assist_point);
        name = contentView.findViewById(R.id.name);

        // This view handles the clicks of all three tiles and tells them apart by id in onClick.
        mAssistCross.setOnClickListener(this);
        mAssistGrid.setOnClickListener(this);
        mAssistPoint.setOnClickListener(this);

        mRlBgDefault = R.drawable.common_shape_solid_transparent_radius_4;
        mRlBgPress = R.drawable.mission_shape_list_item_press_4;
    }

    public void setName(int nameRes) {
        name.setText(nameRes);
    }

    /**
     * Sets all three flags and then repaints each tile; the listener is not called, so restoring
     * saved state causes no callback. The repaint order has no effect because each call touches
     * only its own tile.
     */
    public void setMultipleCheckedStatus(boolean crossChecked, boolean gridChecked, boolean pointChecked) {
        this.mCrossChecked = crossChecked;
        this.mGridChecked = gridChecked;
        this.mPointChecked = pointChecked;
        checkAssistPoint();
        checkAssistGrid();
        checkAssistCross();
    }

    private void checkAssistCross() {
        // A checked tile gets both the selected icon and the press background; an unchecked tile
        // gets the plain icon and the default background.
        mAssistCrossIv.setBackgroundResource(mCrossChecked ? R.drawable.mission_ic_grid_cross_selected : R.drawable.mission_ic_grid_cross);
        mAssistCross.setBackgroundResource(mCrossChecked ? mRlBgPress : mRlBgDefault);
    }

    private void checkAssistGrid() {
        mAssistGridIv.setBackgroundResource(mGridChecked ? R.drawable.mission_ic_grid_grid_selected : R.drawable.mission_ic_grid_grid);
        mAssistGrid.setBackgroundResource(mGridChecked ? mRlBgPress : mRlBgDefault);
    }

    private void checkAssistPoint() {
        mAssistPointIv.setBackgroundResource(mPointChecked ? R.drawable.mission_ic_grid_center_selected : R.drawable.mission_ic_grid_center);
        mAssistPoint.setBackgroundResource(mPointChecked ? mRlBgPress : mRlBgDefault);
    }

    public void setMultipleCheckedListener(CheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no listener a tap is ignored: the flag is not toggled and the tile is not
        // repainted.
        if (listener == null) {
            return;
        }
        // Example: with flags (false, true, false), tapping the cross tile sets cross to true,
        // repaints only that tile and reports (true, true, false).
        if (v.getId() == R.id.rl_assist_cross) {
            mCrossChecked = !mCrossChecked;
            checkAssistCross();
            listener.onChecked(mCrossChecked, mGridChecked, mPointChecked);
        } else if (v.getId() == R.id.rl_assist_grid) {
            mGridChecked = !mGridChecked;
            checkAssistGrid();
            listener.onChecked(mCrossChecked, mGridChecked, mPointChecked);
        } else if (v.getId() == R.id.rl_assist_point) {
            mPointChecked = !mPointChecked;
            checkAssistPoint();
            listener.onChecked(mCrossChecked, mGridChecked, mPointChecked);
        }

    }

    /**
     * Gets all three flags after any single toggle, not only the one that changed.
     */
    public interface CheckedListener {
        void onChecked(boolean crossChecked, boolean gridChecked, boolean pointChecked);
    }
}
