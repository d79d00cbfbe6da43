/*
 * Binds a split-screen container made of a map container view and three linear layouts used as
 * split lines, inflated straight into the caller's parent, which acts as the root. inflate
 * attaches the layout and then calls bind on parent. bind requires all four views and otherwise
 * throws with the resource name of the first missing id.
 */
package com.ixteto.splitscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.codec.splitscreen.widget.IxtetoMapContainerView;
import com.ixteto.splitscreen.R;

public final class MissionIxtetoSplitScreenContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IxtetoMapContainerView acvMap;

  @NonNull
  public final LinearLayout horizontalSplitLineLeft;

  @NonNull
  public final LinearLayout horizontalSplitLineRight;

  @NonNull
  public final LinearLayout verticalSplitLine;

  private MissionIxtetoSplitScreenContainerBinding(@NonNull View rootView,
      @NonNull IxtetoMapContainerView acvMap, @NonNull LinearLayout horizontalSplitLineLeft,
      @NonNull LinearLayout horizontalSplitLineRight, @NonNull LinearLayout verticalSplitLine) {
    this.rootView = rootView;
    this.acvMap = acvMap;
    this.horizontalSplitLineLeft = horizontalSplitLineLeft;
    this.horizontalSplitLineRight = horizontalSplitLineRight;
    this.verticalSplitLine = verticalSplitLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionIxtetoSplitScreenContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check comes before inflation because the parent is both the attach target
    // and the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.mission_ixteto_split_screen_container, parent);
    return bind(parent);
  }

  @NonNull
  public static MissionIxtetoSplitScreenContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the shared error path below reports the exact view that
    // was missing. Example: if acv_map and horizontal_split_line_left are found but
    // horizontal_split_line_right is not, the block stops there and vertical_split_line is never
    // searched.
    missingId: {
      id = R.id.acv_map;
      IxtetoMapContainerView acvMap = ViewBindings.findChildViewById(rootView, id);
      if (acvMap == null) {
        break missingId;
      }

      id = R.id.horizontal_split_line_left;
      LinearLayout horizontalSplitLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSplitLineLeft == null) {
        break missingId;
      }

      id = R.id.horizontal_split_line_right;
      LinearLayout horizontalSplitLineRight = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSplitLineRight == null) {
        break missingId;
      }

      id = R.id.vertical_split_line;
      LinearLayout verticalSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalSplitLine == null) {
        break missingId;
      }

      return new MissionIxtetoSplitScreenContainerBinding(rootView, acvMap,
          horizontalSplitLineLeft, horizontalSplitLineRight, verticalSplitLine);
    }
    // Reached only through a break; the message uses the resource name rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
