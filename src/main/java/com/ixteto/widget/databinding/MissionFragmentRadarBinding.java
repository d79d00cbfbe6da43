/*
 * Turns the mission_fragment_radar layout into one object holding typed references to 30 of its
 * views plus its ConstraintLayout root, so callers reach them by field instead of repeated ID
 * lookups. An instance comes from either inflate overload, which inflates the layout and hands the
 * result to bind, or from calling bind on a view tree the caller already has. bind looks up each
 * required ID in a fixed order and either builds the binding or throws, naming the first ID it
 * could not find. Every field is final and set once by the private constructor, so a binding
 * always points at the same views.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.OutlineTextView;
import com.ixteto.widget.R;

/**
 * A view binding for the radar.
 */
public final class MissionFragmentRadarBinding implements ViewBinding {
  /**
   * The top of the view tree, kept private and exposed only through getRoot; bind fills it by
   * casting the supplied view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four guidelines are required like any other view here, so a missing guideline ID makes
   * bind fail just as a missing visible view does.
   */
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guideTop;

  /**
   * The six containers mix types: bottom and up are RelativeLayouts, while front, left, rear and
   * right are ConstraintLayouts, and bind looks each one up as the type its field declares.
   */
  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutFront;

  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutRear;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final RelativeLayout layoutUp;

  /**
   * Fourteen image views: four each for front and rear, three each for left and right. Fields are
   * ordered alphabetically by name, so one, two, three and four do not appear in numeric order.
   */
  @NonNull
  public final ImageView radarFrontFour;

  @NonNull
  public final ImageView radarFrontOne;

  @NonNull
  public final ImageView radarFrontThree;

  @NonNull
  public final ImageView radarFrontTwo;

  @NonNull
  public final ImageView radarLeftOne;

  @NonNull
  public final ImageView radarLeftThree;

  @NonNull
  public final ImageView radarLeftTwo;

  @NonNull
  public final ImageView radarRearFour;

  @NonNull
  public final ImageView radarRearOne;

  @NonNull
  public final ImageView radarRearThree;

  @NonNull
  public final ImageView radarRearTwo;

  @NonNull
  public final ImageView radarRightOne;

  @NonNull
  public final ImageView radarRightThree;

  @NonNull
  public final ImageView radarRightTwo;

  /**
   * Six OutlineTextView labels, one per side including top and bottom; the view found under each
   * ID must be an OutlineTextView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final OutlineTextView tvBottom;

  @NonNull
  public final OutlineTextView tvFront;

  @NonNull
  public final OutlineTextView tvLeft;

  @NonNull
  public final OutlineTextView tvRear;

  @NonNull
  public final OutlineTextView tvRight;

  @NonNull
  public final OutlineTextView tvTop;

  /**
   * Private, so the only way to build a binding is through bind, which has already checked every
   * argument for null. The argument order in bind must match this parameter order exactly, because
   * many parameters share a type and a swap would still compile.
   */
  private MissionFragmentRadarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideBottom, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull Guideline guideTop, @NonNull RelativeLayout layoutBottom,
      @NonNull ConstraintLayout layoutFront, @NonNull ConstraintLayout layoutLeft,
      @NonNull ConstraintLayout layoutRear, @NonNull ConstraintLayout layoutRight,
      @NonNull RelativeLayout layoutUp, @NonNull ImageView radarFrontFour,
      @NonNull ImageView radarFrontOne, @NonNull ImageView radarFrontThree,
      @NonNull ImageView radarFrontTwo, @NonNull ImageView radarLeftOne,
      @NonNull ImageView radarLeftThree, @NonNull ImageView radarLeftTwo,
      @NonNull ImageView radarRearFour, @NonNull ImageView radarRearOne,
      @NonNull ImageView radarRearThree, @NonNull ImageView radarRearTwo,
      @NonNull ImageView radarRightOne, @NonNull ImageView radarRightThree,
      @NonNull ImageView radarRightTwo, @NonNull OutlineTextView tvBottom,
      @NonNull OutlineTextView tvFront, @NonNull OutlineTextView tvLeft,
      @NonNull OutlineTextView tvRear, @NonNull OutlineTextView tvRight,
      @NonNull OutlineTextView tvTop) {
    this.rootView = rootView;
    this.guideBottom = guideBottom;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guideTop = guideTop;
    this.layoutBottom = layoutBottom;
    this.layoutFront = layoutFront;
    this.layoutLeft = layoutLeft;
    this.layoutRear = layoutRear;
    this.layoutRight = layoutRight;
    this.layoutUp = layoutUp;
    this.radarFrontFour = radarFrontFour;
    this.radarFrontOne = radarFrontOne;
    this.radarFrontThree = radarFrontThree;
    this.radarFrontTwo = radarFrontTwo;
    this.radarLeftOne = radarLeftOne;
    this.radarLeftThree = radarLeftThree;
    this.radarLeftTwo = radarLeftTwo;
    this.radarRearFour = radarRearFour;
    this.radarRearOne = radarRearOne;
    this.radarRearThree = radarRearThree;
    this.radarRearTwo = radarRearTwo;
    this.radarRightOne = radarRightOne;
    this.radarRightThree = radarRightThree;
    this.radarRightTwo = radarRightTwo;
    this.tvBottom = tvBottom;
    this.tvFront = tvFront;
    this.tvLeft = tvLeft;
    this.tvRear = tvRear;
    this.tvRight = tvRight;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static MissionFragmentRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand. If
   * attachToParent is true, parent must be non-null, otherwise the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static MissionFragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even without attaching, lets the inflater build layout params suited to
    // parent for the root, so the layout's width and height take effect when the root is added
    // later.
    View root = inflater.inflate(R.layout.mission_fragment_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so its lookups search only the new tree.
    return bind(root);
  }

  @NonNull
  public static MissionFragmentRadarBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; it is declared outside the labelled block so that after a
    // break it still names the view that was missing.
    int id;
    // A null lookup breaks out of this block, skipping the return and falling through to the
    // exception; the constructor is reached only when all 30 lookups succeed. Example: if
    // radar_left_two is absent, the first sixteen lookups succeed, id becomes R.id.radar_left_two,
    // its lookup returns null, and the exception names it; later IDs are never checked.
    missingId: {
      id = R.id.guide_bottom;
      // findChildViewById searches the descendants of rootView for this ID and returns null when
      // none matches.
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_front;
      ConstraintLayout layoutFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutFront == null) {
        break missingId;
      }

      id = R.id.layout_left;
      ConstraintLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_rear;
      ConstraintLayout layoutRear = ViewBindings.findChildViewById(rootView, id);
      if (layoutRear == null) {
        break missingId;
      }

      id = R.id.layout_right;
      ConstraintLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_up;
      RelativeLayout layoutUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutUp == null) {
        break missingId;
      }

      id = R.id.radar_front_four;
      ImageView radarFrontFour = ViewBindings.findChildViewById(rootView, id);
      if (radarFrontFour == null) {
        break missingId;
      }

      id = R.id.radar_front_one;
      ImageView radarFrontOne = ViewBindings.findChildViewById(rootView, id);
      if (radarFrontOne == null) {
        break missingId;
      }

      id = R.id.radar_front_three;
      ImageView radarFrontThree = ViewBindings.findChildViewById(rootView, id);
      if (radarFrontThree == null) {
        break missingId;
      }

      id = R.id.radar_front_two;
      ImageView radarFrontTwo = ViewBindings.findChildViewById(rootView, id);
      if (radarFrontTwo == null) {
        break missingId;
      }

      id = R.id.radar_left_one;
      ImageView radarLeftOne = ViewBindings.findChildViewById(rootView, id);
      if (radarLeftOne == null) {
        break missingId;
      }

      id = R.id.radar_left_three;
      ImageView radarLeftThree = ViewBindings.findChildViewById(rootView, id);
      if (radarLeftThree == null) {
        break missingId;
      }

      id = R.id.radar_left_two;
      ImageView radarLeftTwo = ViewBindings.findChildViewById(rootView, id);
      if (radarLeftTwo == null) {
        break missingId;
      }

      id = R.id.radar_rear_four;
      ImageView radarRearFour = ViewBindings.findChildViewById(rootView, id);
      if (radarRearFour == null) {
        break missingId;
      }

      id = R.id.radar_rear_one;
      ImageView radarRearOne = ViewBindings.findChildViewById(rootView, id);
      if (radarRearOne == null) {
        break missingId;
      }

      id = R.id.radar_rear_three;
      ImageView radarRearThree = ViewBindings.findChildViewById(rootView, id);
      if (radarRearThree == null) {
        break missingId;
      }

      id = R.id.radar_rear_two;
      ImageView radarRearTwo = ViewBindings.findChildViewById(rootView, id);
      if (radarRearTwo == null) {
        break missingId;
      }

      id = R.id.radar_right_one;
      ImageView radarRightOne = ViewBindings.findChildViewById(rootView, id);
      if (radarRightOne == null) {
        break missingId;
      }

      id = R.id.radar_right_three;
      ImageView radarRightThree = ViewBindings.findChildViewById(rootView, id);
      if (radarRightThree == null) {
        break missingId;
      }

      id = R.id.radar_right_two;
      ImageView radarRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (radarRightTwo == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      OutlineTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_front;
      OutlineTextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tv_left;
      OutlineTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_rear;
      OutlineTextView tvRear = ViewBindings.findChildViewById(rootView, id);
      if (tvRear == null) {
        break missingId;
      }

      id = R.id.tv_right;
      OutlineTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_top;
      OutlineTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new MissionFragmentRadarBinding((ConstraintLayout) rootView, guideBottom, guideLeft,
          guideRight, guideTop, layoutBottom, layoutFront, layoutLeft, layoutRear, layoutRight,
          layoutUp, radarFrontFour, radarFrontOne, radarFrontThree, radarFrontTwo, radarLeftOne,
          radarLeftThree, radarLeftTwo, radarRearFour, radarRearOne, radarRearThree, radarRearTwo,
          radarRightOne, radarRightThree, radarRightTwo, tvBottom, tvFront, tvLeft, tvRear, tvRight,
          tvTop);
    }
    // Turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so callers never hold a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
