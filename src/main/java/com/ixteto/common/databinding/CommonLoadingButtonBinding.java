/*
 * Inflates a layout straight into a caller-supplied ViewGroup and binds that ViewGroup as the
 * root, exposing an AppCompatImageView and a TextView. Because the parent itself becomes the root,
 * getRoot returns the caller's own container, and bind keeps the root as a plain View without any
 * cast.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;

public final class CommonLoadingButtonBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate, this is the caller's parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView loading;

  @NonNull
  public final TextView text;

  private CommonLoadingButtonBinding(@NonNull View rootView, @NonNull AppCompatImageView loading,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.loading = loading;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, because the content is
    // bound through the parent it is added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and its return value is discarded;
    // bind then searches under parent for loading and text.
    inflater.inflate(R.layout.common_loading_button, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonLoadingButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.loading;
      AppCompatImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // No cast is needed here, so any View that contains both children can serve as the root.
      return new CommonLoadingButtonBinding(rootView, loading, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
