/*
 * Gives typed access to sixteen child views of the common_layout_height_modify layout, whose root
 * is a RelativeLayout. The inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind. bind looks up the sixteen children one by one in a fixed order and
 * builds the binding only if each is found. The first absent child stops the search, and its
 * resource name goes into a NullPointerException. Fields are final and set once in the private
 * constructor, so a binding stays tied to the view tree it was bound against.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;
import com.ixteto.common.widget.spinnerview.CommonSpinnerView;

public final class CommonLayoutHeightModifyBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to RelativeLayout, so a root of another type
     * fails with ClassCastException rather than the missing-view exception.
     */
    private final RelativeLayout rootView;

    public final CheckBox cbFollowRoute;

    /**
     * Typed as CommonSpinnerView, so the view with ID csv_spinner must be that class or a
     * subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    public final CommonSpinnerView csvSpinner;

    /**
     * divide1, divide2, lineBottom and viewEnable are plain View fields, so bind accepts any view
     * class under those IDs and callers get only View methods without a cast.
     */
    public final View divide1;

    public final View divide2;

    public final EditText etHeight;

    public final View lineBottom;

    public final ImageView titleTipIcon;

    public final TextView tvDecreaseOne;

    public final TextView tvDecreaseTen;

    public final TextView tvDesc;

    public final TextView tvDesc2;

    public final TextView tvIncreaseOne;

    public final TextView tvIncreaseTen;

    public final TextView tvRightText;

    public final TextView tvTitle;

    public final View viewEnable;

    /**
     * Constructor.
     *
     * @param rootView Container view.
     */
    private CommonLayoutHeightModifyBinding(RelativeLayout rootView, CheckBox cbFollowRoute,
                                            CommonSpinnerView csvSpinner, View divide1, View divide2, EditText etHeight,
                                            View lineBottom, ImageView titleTipIcon, TextView tvDecreaseOne,
                                            TextView tvDecreaseTen, TextView tvDesc, TextView tvDesc2,
                                            TextView tvIncreaseOne, TextView tvIncreaseTen, TextView tvRightText,
                                            TextView tvTitle, View viewEnable) {
        // Stores references only: each field points at the view found in the tree, so changes made
        // through a field show in the displayed layout.
        this.rootView = rootView;
        this.cbFollowRoute = cbFollowRoute;
        this.csvSpinner = csvSpinner;
        this.divide1 = divide1;
        this.divide2 = divide2;
        this.etHeight = etHeight;
        this.lineBottom = lineBottom;
        this.titleTipIcon = titleTipIcon;
        this.tvDecreaseOne = tvDecreaseOne;
        this.tvDecreaseTen = tvDecreaseTen;
        this.tvDesc = tvDesc;
        this.tvDesc2 = tvDesc2;
        this.tvIncreaseOne = tvIncreaseOne;
        this.tvIncreaseTen = tvIncreaseTen;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
        this.viewEnable = viewEnable;
    }

    /** Returns the root layout, implemented from ViewBinding interface. */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate layout.
     *
     * @param inflater Layout parser.
     */
    public static CommonLayoutHeightModifyBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not built for any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate layout.
     *
     * @param inflater Layout parser.
     * @param parent Parent view.
     * @param isAttachToParent Indicates whether the view is attached to the parent.
     */
    public static CommonLayoutHeightModifyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean isAttachToParent) {
        // The parent goes to the inflater only for layout parameters. addView below attaches the
        // view, so isAttachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.common_layout_height_modify, parent, false);
        if (isAttachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view.
     *
     * @param rootView View.
     */
    public static CommonLayoutHeightModifyBinding bind(View rootView) {
        int id;

        // The labeled block lets any failed lookup skip the constructor call. id is updated before
        // each lookup, so when a break happens it names the view being sought.
        missingId:
        {
            // Lookups run in this fixed order. For example, if both et_height and tv_title are
            // absent, the break at et_height comes first and the message names et_height.
            id = R.id.cb_follow_route;
            CheckBox cbFollowRoute = ViewBindings.findChildViewById(rootView,R.id.cb_follow_route);
            if (cbFollowRoute == null) {
                break missingId;
            }

            id = R.id.csv_spinner;
            CommonSpinnerView csvSpinner = ViewBindings.findChildViewById(rootView,R.id.csv_spinner);
            if (csvSpinner == null) {
                break missingId;
            }

            id = R.id.divide1;
            View divide1 = ViewBindings.findChildViewById(rootView,R.id.divide1);
            if (divide1 == null) {
                break missingId;
            }

            id = R.id.divide2;
            View divide2 = ViewBindings.findChildViewById(rootView,R.id.divide2);
            if (divide2 == null) {
                break missingId;
            }

            id = R.id.et_height;
            EditText etHeight = ViewBindings.findChildViewById(rootView,R.id.et_height);
            if (etHeight == null) {
                break missingId;
            }

            id = R.id.line_bottom;
            View lineBottom = ViewBindings.findChildViewById(rootView,R.id.line_bottom);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.title_tip_icon;
            ImageView titleTipIcon = ViewBindings.findChildViewById(rootView,R.id.title_tip_icon);
            if (titleTipIcon == null) {
                break missingId;
            }

            id = R.id.tv_decrease_one;
            TextView tvDecreaseOne = ViewBindings.findChildViewById(rootView,R.id.tv_decrease_one);
            if (tvDecreaseOne == null) {
                break missingId;
            }

            id = R.id.tv_decrease_ten;
            TextView tvDecreaseTen = ViewBindings.findChildViewById(rootView,R.id.tv_decrease_ten);
            if (tvDecreaseTen == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView,R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_desc2;
            TextView tvDesc2 = ViewBindings.findChildViewById(rootView,R.id.tv_desc2);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_increase_one;
            TextView tvIncreaseOne = ViewBindings.findChildViewById(rootView,R.id.tv_increase_one);
            if (tvIncreaseOne == null) {
                break missingId;
            }

            id = R.id.tv_increase_ten;
            TextView tvIncreaseTen = ViewBindings.findChildViewById(rootView,R.id.tv_increase_ten);
            if (tvIncreaseTen == null) {
                break missingId;
            }

            id = R.id.tv_right_text;
            TextView tvRightText = ViewBindings.findChildViewById(rootView,R.id.tv_right_text);
            if (tvRightText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView,R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_enable;
            View viewEnable = ViewBindings.findChildViewById(rootView,R.id.view_enable);
            if (viewEnable == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null. Many arguments here are
            // TextView, so a swap would still compile; their order must match the constructor's
            // parameter list exactly.
            return new CommonLayoutHeightModifyBinding((RelativeLayout) rootView, cbFollowRoute,
                    csvSpinner, divide1, divide2, etHeight, lineBottom, titleTipIcon, tvDecreaseOne, tvDecreaseTen, tvDesc,
                    tvDesc2, tvIncreaseOne, tvIncreaseTen, tvRightText, tvTitle, viewEnable);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
