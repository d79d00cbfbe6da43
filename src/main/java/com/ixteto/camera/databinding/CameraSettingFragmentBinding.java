/*
 * Keeps references to the views of the camera_setting_fragment layout, whose root is a FrameLayout
 * rather than the ConstraintLayout used by the other holders. It contains a back image, a content
 * ConstraintLayout, a FragmentContainerView, a lens row with its name text, a ScrollView and a
 * title FrameLayout. The inflate overloads create the layout and pass its root to bind, which
 * verifies all seven children before calling the private constructor.
 */
package com.ixteto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.camera.R;

public final class CameraSettingFragmentBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type, and getRoot returns it with the
   * same type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FragmentContainerView fragmentContent;

  @NonNull
  public final LinearLayout lens;

  @NonNull
  public final TextView lensName;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final FrameLayout titleLayout;

  private CameraSettingFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout content, @NonNull FragmentContainerView fragmentContent,
      @NonNull LinearLayout lens, @NonNull TextView lensName, @NonNull ScrollView sv,
      @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.fragmentContent = fragmentContent;
    this.lens = lens;
    this.lensName = lensName;
    this.sv = sv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a null parent combined with attachToParent true is
    // not allowed.
    View root = inflater.inflate(R.layout.camera_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraSettingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and falls through to the error path, with id still
    // set to the view that failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FragmentContainerView fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.lens;
      LinearLayout lens = ViewBindings.findChildViewById(rootView, id);
      if (lens == null) {
        break missingId;
      }

      id = R.id.lens_name;
      TextView lensName = ViewBindings.findChildViewById(rootView, id);
      if (lensName == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every field passed here is non-null.
      return new CameraSettingFragmentBinding((FrameLayout) rootView, back, content,
          fragmentContent, lens, lensName, sv, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
