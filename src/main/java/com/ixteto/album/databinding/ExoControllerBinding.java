/*
 * Binds the exo_controller layout, a ConstraintLayout root holding the exoPause and exoPlay
 * ImageViews, to typed fields. inflate creates the views and hands the root to bind. bind finds
 * the two children by ID, throws naming whichever is missing first, and otherwise builds the
 * binding.
 */
package com.ixteto.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.album.R;

public final class ExoControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  private ExoControllerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView exoPause,
      @NonNull ImageView exoPlay) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the controller's root, which bind expects.
    View root = inflater.inflate(R.layout.exo_controller, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoControllerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // exo_pause is looked up first, so if both IDs are missing only its name appears in the
    // exception.
    missingId: {
      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new ExoControllerBinding((ConstraintLayout) rootView, exoPause, exoPlay);
    }
    // Reached only through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
