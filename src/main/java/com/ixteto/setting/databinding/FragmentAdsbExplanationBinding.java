/*
 * Maps the fragment_adsb_explanation layout onto fields: a ConstraintLayout root, an inner content
 * ConstraintLayout, an icon, a TriangleView and four text views. inflate turns the layout resource
 * into a view tree and forwards its top view to bind, and bind can also wrap a tree inflated some
 * other way. Each lookup in bind feeds the private constructor, and that constructor is reached
 * only when every lookup succeeds, so the fields are never null.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;
import com.ixteto.ui.TriangleView;

public final class FragmentAdsbExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from rootView: this is a nested ConstraintLayout found by cl_content_bg, while
   * rootView is the layout's top view.
   */
  @NonNull
  public final ConstraintLayout clContentBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TriangleView triangle;

  @NonNull
  public final TextView tvMiddleDescription;

  @NonNull
  public final TextView tvStrongDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeakDescription;

  private FragmentAdsbExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentBg, @NonNull ImageView ivIcon,
      @NonNull TriangleView triangle, @NonNull TextView tvMiddleDescription,
      @NonNull TextView tvStrongDescription, @NonNull TextView tvTitle,
      @NonNull TextView tvWeakDescription) {
    this.rootView = rootView;
    this.clContentBg = clContentBg;
    this.ivIcon = ivIcon;
    this.triangle = triangle;
    this.tvMiddleDescription = tvMiddleDescription;
    this.tvStrongDescription = tvStrongDescription;
    this.tvTitle = tvTitle;
    this.tvWeakDescription = tvWeakDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdsbExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's top view are not turned into layout
    // parameters at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdsbExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_adsb_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdsbExplanationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_content_bg;
      ConstraintLayout clContentBg = ViewBindings.findChildViewById(rootView, id);
      if (clContentBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.triangle;
      // The declared type drives the generic findChildViewById, so a view with this id that is not
      // a TriangleView fails with ClassCastException here rather than coming back null.
      TriangleView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.tv_middle_description;
      TextView tvMiddleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleDescription == null) {
        break missingId;
      }

      id = R.id.tv_strong_description;
      TextView tvStrongDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStrongDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weak_description;
      TextView tvWeakDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWeakDescription == null) {
        break missingId;
      }

      // rootView is cast only after every lookup passes, so a wrong root type shows up as
      // ClassCastException only when all seven children exist.
      return new FragmentAdsbExplanationBinding((ConstraintLayout) rootView, clContentBg, ivIcon,
          triangle, tvMiddleDescription, tvStrongDescription, tvTitle, tvWeakDescription);
    }
    // Resources.getResourceName throws Resources.NotFoundException if id is not a known resource;
    // otherwise it yields the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
