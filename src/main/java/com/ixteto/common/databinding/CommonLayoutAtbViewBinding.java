/*
 * Binds the common_layout_atb_view layout, whose views are inflated directly into a
 * caller-supplied parent, so that parent becomes the binding's root. It exposes four LinearLayouts
 * and eleven OutlineTextViews for groups named atl, distance, hs, msl and vs. inflate attaches the
 * layout and then calls bind on the parent; bind finds all fifteen children by ID and either
 * builds the instance or throws naming the first missing ID. inflate takes no optional parent
 * here: a non-null parent is required.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;
import com.ixteto.common.widget.OutlineTextView;

public final class CommonLayoutAtbViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent the layout was inflated into, not a view
   * the layout itself creates.
   */
  @NonNull
  private final View rootView;

  /**
   * The four LinearLayout fields cover distance, hs, msl and vs; the atl group has no LinearLayout
   * field here, only its title, unit and value text views.
   */
  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llHs;

  @NonNull
  public final LinearLayout llMsl;

  @NonNull
  public final LinearLayout llVs;

  @NonNull
  public final OutlineTextView tvAtlTitle;

  /**
   * The only unit field; the other groups have just a title and a value.
   */
  @NonNull
  public final OutlineTextView tvAtlUnit;

  @NonNull
  public final OutlineTextView tvAtlValue;

  @NonNull
  public final OutlineTextView tvDistanceTitle;

  @NonNull
  public final OutlineTextView tvDistanceValue;

  @NonNull
  public final OutlineTextView tvHsTitle;

  @NonNull
  public final OutlineTextView tvHsValue;

  @NonNull
  public final OutlineTextView tvMslTitle;

  @NonNull
  public final OutlineTextView tvMslValue;

  @NonNull
  public final OutlineTextView tvVsTitle;

  @NonNull
  public final OutlineTextView tvVsValue;

  private CommonLayoutAtbViewBinding(@NonNull View rootView, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llHs, @NonNull LinearLayout llMsl, @NonNull LinearLayout llVs,
      @NonNull OutlineTextView tvAtlTitle, @NonNull OutlineTextView tvAtlUnit,
      @NonNull OutlineTextView tvAtlValue, @NonNull OutlineTextView tvDistanceTitle,
      @NonNull OutlineTextView tvDistanceValue, @NonNull OutlineTextView tvHsTitle,
      @NonNull OutlineTextView tvHsValue, @NonNull OutlineTextView tvMslTitle,
      @NonNull OutlineTextView tvMslValue, @NonNull OutlineTextView tvVsTitle,
      @NonNull OutlineTextView tvVsValue) {
    this.rootView = rootView;
    this.llDistance = llDistance;
    this.llHs = llHs;
    this.llMsl = llMsl;
    this.llVs = llVs;
    this.tvAtlTitle = tvAtlTitle;
    this.tvAtlUnit = tvAtlUnit;
    this.tvAtlValue = tvAtlValue;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvDistanceValue = tvDistanceValue;
    this.tvHsTitle = tvHsTitle;
    this.tvHsValue = tvHsValue;
    this.tvMslTitle = tvMslTitle;
    this.tvMslValue = tvMslValue;
    this.tvVsTitle = tvVsTitle;
    this.tvVsValue = tvVsValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutAtbViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the views are placed into parent and parent is then bound;
    // without it there is nothing to hold them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the layout's views to parent before
    // bind searches it.
    inflater.inflate(R.layout.common_layout_atb_view, parent);
    // Binding parent, not a separate inflated root, makes the caller's own ViewGroup the view
    // returned by getRoot.
    return bind(parent);
  }

  @NonNull
  public static CommonLayoutAtbViewBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in field order, LinearLayouts first and then text views, and id is
    // set before each search so the first null leaves it naming the missing view. For example, if
    // the four LinearLayouts and the atl and distance text views are found but tv_hs_title is not,
    // the tenth search returns null and the exception names tv_hs_title, even if later views are
    // missing too.
    missingId: {
      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_hs;
      LinearLayout llHs = ViewBindings.findChildViewById(rootView, id);
      if (llHs == null) {
        break missingId;
      }

      id = R.id.ll_msl;
      LinearLayout llMsl = ViewBindings.findChildViewById(rootView, id);
      if (llMsl == null) {
        break missingId;
      }

      id = R.id.ll_vs;
      LinearLayout llVs = ViewBindings.findChildViewById(rootView, id);
      if (llVs == null) {
        break missingId;
      }

      id = R.id.tv_atl_title;
      OutlineTextView tvAtlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAtlTitle == null) {
        break missingId;
      }

      id = R.id.tv_atl_unit;
      OutlineTextView tvAtlUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAtlUnit == null) {
        break missingId;
      }

      id = R.id.tv_atl_value;
      OutlineTextView tvAtlValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAtlValue == null) {
        break missingId;
      }

      id = R.id.tv_distance_title;
      OutlineTextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      OutlineTextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_hs_title;
      OutlineTextView tvHsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHsTitle == null) {
        break missingId;
      }

      id = R.id.tv_hs_value;
      OutlineTextView tvHsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHsValue == null) {
        break missingId;
      }

      id = R.id.tv_msl_title;
      OutlineTextView tvMslTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMslTitle == null) {
        break missingId;
      }

      id = R.id.tv_msl_value;
      OutlineTextView tvMslValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMslValue == null) {
        break missingId;
      }

      id = R.id.tv_vs_title;
      OutlineTextView tvVsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVsTitle == null) {
        break missingId;
      }

      id = R.id.tv_vs_value;
      OutlineTextView tvVsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVsValue == null) {
        break missingId;
      }

      // rootView is passed uncast because the field is a plain View, so no root type is required.
      return new CommonLayoutAtbViewBinding(rootView, llDistance, llHs, llMsl, llVs, tvAtlTitle,
          tvAtlUnit, tvAtlValue, tvDistanceTitle, tvDistanceValue, tvHsTitle, tvHsValue,
          tvMslTitle, tvMslValue, tvVsTitle, tvVsValue);
    }
    // The message carries only the first missing ID, not a list of every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
