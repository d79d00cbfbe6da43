/*
 * Gives typed references to the layout_aircraft_electric layout: an inner ConstraintLayout, a
 * triangle image, three LinearLayout rows, and three text views that show electric, temperature
 * and voltage values. Every binding is made in bind, reached directly or through an inflate
 * overload, which resolves the eight children by id from the root and constructs the binding only
 * when all are present. The root is kept as a RelativeLayout. Each row container and its value
 * text are separate fields, so a caller can hide a row through its LinearLayout while updating the
 * value through its TextView.
 */
package com.ixteto.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.widget.R;

/**
 * Immutable holder; the views are resolved once in bind and are never looked up again.
 */
public final class LayoutAircraftElectricBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llElectric;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final LinearLayout llVoltage;

  @NonNull
  public final TextView tvElectricValue;

  @NonNull
  public final TextView tvTemperatureValue;

  @NonNull
  public final TextView tvVoltageValue;

  private LayoutAircraftElectricBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivTriangle,
      @NonNull LinearLayout llElectric, @NonNull LinearLayout llTemperature,
      @NonNull LinearLayout llVoltage, @NonNull TextView tvElectricValue,
      @NonNull TextView tvTemperatureValue, @NonNull TextView tvVoltageValue) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivTriangle = ivTriangle;
    this.llElectric = llElectric;
    this.llTemperature = llTemperature;
    this.llVoltage = llVoltage;
    this.tvElectricValue = tvElectricValue;
    this.tvTemperatureValue = tvTemperatureValue;
    this.tvVoltageValue = tvVoltageValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAircraftElectricBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAircraftElectricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params while inflate
    // still returns the root itself. The optional addView below then attaches it, so bind never
    // sees the parent.
    View root = inflater.inflate(R.layout.layout_aircraft_electric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAircraftElectricBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup that returns null breaks out of this block. Execution then skips the constructor
    // and reaches the error path, where id still names that child.
    missingId: {
      id = R.id.cl_layout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.ll_electric;
      LinearLayout llElectric = ViewBindings.findChildViewById(rootView, id);
      if (llElectric == null) {
        break missingId;
      }

      id = R.id.ll_temperature;
      LinearLayout llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.ll_voltage;
      LinearLayout llVoltage = ViewBindings.findChildViewById(rootView, id);
      if (llVoltage == null) {
        break missingId;
      }

      id = R.id.tv_electric_value;
      TextView tvElectricValue = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricValue == null) {
        break missingId;
      }

      id = R.id.tv_temperature_value;
      TextView tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tv_voltage_value;
      TextView tvVoltageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageValue == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout's top element is a
      // different view type.
      return new LayoutAircraftElectricBinding((RelativeLayout) rootView, clLayout, ivTriangle,
          llElectric, llTemperature, llVoltage, tvElectricValue, tvTemperatureValue,
          tvVoltageValue);
    }
    // Turns the failed id into a resource name such as package:id/tv_voltage_value, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
