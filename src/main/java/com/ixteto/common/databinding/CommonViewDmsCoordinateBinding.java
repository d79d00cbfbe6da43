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
import com.ixteto.common.widget.spinnerview.CommonSpinnerView;

/**
 * Binding with a LinearLayout root. It has a spinner, three text fields and three labels, and all
 * must be present.
 */
public final class CommonViewDmsCoordinateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonSpinnerView csvSpinnerItem;

  @NonNull
  public final EditText etCoordinateD;

  @NonNull
  public final EditText etCoordinateM;

  @NonNull
  public final EditText etCoordinateS;

  @NonNull
  public final TextView tvDu;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSec;

  private CommonViewDmsCoordinateBinding(@NonNull LinearLayout rootView,
      @NonNull CommonSpinnerView csvSpinnerItem, @NonNull EditText etCoordinateD,
      @NonNull EditText etCoordinateM, @NonNull EditText etCoordinateS, @NonNull TextView tvDu,
      @NonNull TextView tvMin, @NonNull TextView tvSec) {
    this.rootView = rootView;
    this.csvSpinnerItem = csvSpinnerItem;
    this.etCoordinateD = etCoordinateD;
    this.etCoordinateM = etCoordinateM;
    this.etCoordinateS = etCoordinateS;
    this.tvDu = tvDu;
    this.tvMin = tvMin;
    this.tvSec = tvSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewDmsCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewDmsCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root matching layout params. The flag below
    // decides whether it is added.
    View root = inflater.inflate(R.layout.common_view_dms_coordinate, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewDmsCoordinateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the seven lookups. On a break the error reports the first
    // view not found, in field order.
    missingId: {
      id = R.id.csv_spinner_item;
      CommonSpinnerView csvSpinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (csvSpinnerItem == null) {
        break missingId;
      }

      id = R.id.et_coordinate_d;
      EditText etCoordinateD = ViewBindings.findChildViewById(rootView, id);
      if (etCoordinateD == null) {
        break missingId;
      }

      id = R.id.et_coordinate_m;
      EditText etCoordinateM = ViewBindings.findChildViewById(rootView, id);
      if (etCoordinateM == null) {
        break missingId;
      }

      id = R.id.et_coordinate_s;
      EditText etCoordinateS = ViewBindings.findChildViewById(rootView, id);
      if (etCoordinateS == null) {
        break missingId;
      }

      id = R.id.tv_du;
      TextView tvDu = ViewBindings.findChildViewById(rootView, id);
      if (tvDu == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is of another type.
      return new CommonViewDmsCoordinateBinding((LinearLayout) rootView, csvSpinnerItem, etCoordinateD, etCoordinateM, etCoordinateS, tvDu, tvMin, tvSec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
