package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;
import com.ixteto.ui.SwitchButton;

/**
 * Binding for a layout whose views are inflated straight into a caller-supplied parent. The parent
 * becomes the root, so there is no inflate overload without a parent.
 */
public final class CommonMultipleSwitchSelectViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final View line;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  private CommonMultipleSwitchSelectViewBinding(@NonNull View rootView,
      @NonNull LinearLayout itemLayout, @NonNull View line, @NonNull SwitchButton switchButton,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.line = line;
    this.switchButton = switchButton;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMultipleSwitchSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time. This fails early with a named exception instead of
    // somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflated views are added to the parent. bind then
    // looks for them under the parent, so they must end up among its descendants.
    inflater.inflate(R.layout.common_multiple_switch_select_view, parent);
    return bind(parent);
  }

  /**
   * Throws NullPointerException naming the first required id not found among the descendants of
   * rootView.
   */
  @NonNull
  public static CommonMultipleSwitchSelectViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break, id still holds the lookup that failed, and the error message reports it.
    // Lookups run in field order, so only the first missing view is named.
    missingId: {
      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonMultipleSwitchSelectViewBinding(rootView, itemLayout, line, switchButton,
          titleLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
