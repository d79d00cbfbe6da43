/*
 * Wraps the setting_loudspeaker_version_fragment layout so callers get its NestedScrollView root
 * and two CommonItemText rows as typed fields. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up each row by id and builds the instance through the private
 * constructor. A missing row ends in a NullPointerException naming its id.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemText;
import com.ixteto.setting.R;

public final class SettingLoudspeakerVersionFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonItemText citLightVersion;

  @NonNull
  public final CommonItemText citSpeakerVersion;

  /**
   * Private, so bind is the only path to an instance, and every field holds a view that bind has
   * already found.
   */
  private SettingLoudspeakerVersionFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonItemText citLightVersion, @NonNull CommonItemText citSpeakerVersion) {
    this.rootView = rootView;
    this.citLightVersion = citLightVersion;
    this.citSpeakerVersion = citSpeakerVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLoudspeakerVersionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLoudspeakerVersionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from the layout's layout_ attributes,
    // while false keeps the root detached. The attach, if asked for, happens on the next line, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.setting_loudspeaker_version_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLoudspeakerVersionFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.cit_light_version;
      CommonItemText citLightVersion = ViewBindings.findChildViewById(rootView, id);
      if (citLightVersion == null) {
        break missingId;
      }

      id = R.id.cit_speaker_version;
      CommonItemText citSpeakerVersion = ViewBindings.findChildViewById(rootView, id);
      if (citSpeakerVersion == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast needs the passed view to be a
      // NestedScrollView, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new SettingLoudspeakerVersionFragmentBinding((NestedScrollView) rootView, citLightVersion,
          citSpeakerVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
