/*
 * Binds a layout whose root is a LinearLayout and exposes nine required children as final fields:
 * four plain views, one EditText and four TextViews. The inflate overloads create the tree and
 * call bind. bind looks up each child in a fixed order, throws on the first absent one and
 * otherwise builds the binding through the private constructor. Unlike the FrameLayout-rooted
 * bindings, the root here is cast to LinearLayout, and getRoot returns it with that type.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLayoutValueModifyBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast performed in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final View divide3;

  @NonNull
  public final View divide4;

  /**
   * Typed EditText, so the view with ID et_height must be an EditText or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final TextView tvDecreaseOne;

  @NonNull
  public final TextView tvDecreaseTen;

  @NonNull
  public final TextView tvIncreaseOne;

  @NonNull
  public final TextView tvIncreaseTen;

  /**
   * Assigns the already validated views and does no checking of its own; bind is its only caller.
   */
  private CommonLayoutValueModifyBinding(@NonNull LinearLayout rootView, @NonNull View divide1,
      @NonNull View divide2, @NonNull View divide3, @NonNull View divide4,
      @NonNull EditText etHeight, @NonNull TextView tvDecreaseOne, @NonNull TextView tvDecreaseTen,
      @NonNull TextView tvIncreaseOne, @NonNull TextView tvIncreaseTen) {
    this.rootView = rootView;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.divide3 = divide3;
    this.divide4 = divide4;
    this.etHeight = etHeight;
    this.tvDecreaseOne = tvDecreaseOne;
    this.tvDecreaseTen = tvDecreaseTen;
    this.tvIncreaseOne = tvIncreaseOne;
    this.tvIncreaseTen = tvIncreaseTen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout attributes produce no LayoutParams and the caller
   * attaches getRoot() itself.
   */
  @NonNull
  public static CommonLayoutValueModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false whenever parent is null, because addView is invoked on parent
   * without a null check.
   */
  @NonNull
  public static CommonLayoutValueModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root instead of parent, which lets bind inspect
    // the right tree.
    View root = inflater.inflate(R.layout.common_layout_value_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutValueModifyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run from divide1 through tv_increase_ten. If divide3 and tv_decrease_ten were both
    // absent, the block exits at divide3 and id is R.id.divide3.
    missingId: {
      id = R.id.divide1;
      View divide1 = ViewBindings.findChildViewById(rootView, id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.divide2;
      View divide2 = ViewBindings.findChildViewById(rootView, id);
      if (divide2 == null) {
        break missingId;
      }

      id = R.id.divide3;
      View divide3 = ViewBindings.findChildViewById(rootView, id);
      if (divide3 == null) {
        break missingId;
      }

      id = R.id.divide4;
      View divide4 = ViewBindings.findChildViewById(rootView, id);
      if (divide4 == null) {
        break missingId;
      }

      id = R.id.et_height;
      // A view with ID et_height that is not an EditText throws a ClassCastException at this
      // assignment rather than the missing-view error.
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.tv_decrease_one;
      TextView tvDecreaseOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDecreaseOne == null) {
        break missingId;
      }

      id = R.id.tv_decrease_ten;
      TextView tvDecreaseTen = ViewBindings.findChildViewById(rootView, id);
      if (tvDecreaseTen == null) {
        break missingId;
      }

      id = R.id.tv_increase_one;
      TextView tvIncreaseOne = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseOne == null) {
        break missingId;
      }

      id = R.id.tv_increase_ten;
      TextView tvIncreaseTen = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseTen == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a FrameLayout or other root throws a ClassCastException
      // here.
      return new CommonLayoutValueModifyBinding((LinearLayout) rootView, divide1, divide2, divide3,
          divide4, etHeight, tvDecreaseOne, tvDecreaseTen, tvIncreaseOne, tvIncreaseTen);
    }
    // Reached only via break; a missing divide3, for example, produces "Missing required view with
    // ID: package:id/divide3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
