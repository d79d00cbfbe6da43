/*
 * Wraps the inflated setting_rtk_fragment_new layout and exposes its views as typed, final fields,
 * so callers read fields instead of looking views up by id each time. The two inflate overloads
 * inflate the layout and pass its root to bind. bind finds each view by id in a fixed order and
 * returns an instance only when every lookup succeeds. If any view is absent it throws, naming
 * that view's id, so a returned binding never holds a null field. The private constructor only
 * stores what bind found, so bind is the one way to get an instance.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.widget.CommonItemSwitch;
import com.ixteto.common.widget.CommonSettingItemSpinnerView;
import com.ixteto.common.widget.spinnerview.CommonSpinnerView;
import com.ixteto.setting.R;

/**
 * Implementing ViewBinding lets shared code call getRoot on this object without knowing which
 * layout it wraps.
 */
public final class SettingRtkFragmentNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, with the narrower ConstraintLayout type; bind
   * casts the passed root to that type only after all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btLoginAccount;

  @NonNull
  public final CommonItemSwitch cisAutoConnect;

  @NonNull
  public final CommonItemSwitch civGnssSwitch;

  @NonNull
  public final ConstraintLayout clRtkInfo;

  @NonNull
  public final ConstraintLayout clRtkReportInf;

  @NonNull
  public final ConstraintLayout clRtkSta;

  /**
   * Uses the library's CommonSpinnerView type, while llRtkSignalType below is a
   * CommonSettingItemSpinnerView; the two are distinct classes, so code written for one field may
   * not work with the other.
   */
  @NonNull
  public final CommonSpinnerView csvCheckGnssMode;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etMountPoint;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final EditText etServerAddress;

  /**
   * Despite the ll prefix this is not a LinearLayout but a CommonSettingItemSpinnerView; bind
   * finds it under R.id.llRtkSignalType, the only camel case id in this layout.
   */
  @NonNull
  public final CommonSettingItemSpinnerView llRtkSignalType;

  @NonNull
  public final LinearLayout llRtkTop;

  @NonNull
  public final LinearLayoutCompat llcGnssSystem;

  @NonNull
  public final AppCompatTextView rtkAccount;

  @NonNull
  public final CommonItemSwitch rtkCisLocation;

  @NonNull
  public final TextView rtkCoordinateSystem;

  /**
   * The rtkLine fields are typed only as View, so bind accepts any view class under these ids and
   * only checks that the view exists.
   */
  @NonNull
  public final View rtkLine2;

  @NonNull
  public final View rtkLine4;

  @NonNull
  public final View rtkLine5;

  @NonNull
  public final View rtkLine6;

  @NonNull
  public final View rtkLine7;

  @NonNull
  public final View rtkLine8;

  @NonNull
  public final AppCompatTextView rtkMountPoint;

  @NonNull
  public final AppCompatTextView rtkPassword;

  @NonNull
  public final AppCompatTextView rtkPort;

  @NonNull
  public final AppCompatTextView rtkServerAddress;

  @NonNull
  public final TextView rtkStatus;

  @NonNull
  public final TextView tvAltSd;

  @NonNull
  public final TextView tvBaidou;

  @NonNull
  public final TextView tvCoordinateSystem;

  @NonNull
  public final TextView tvFixSta;

  @NonNull
  public final TextView tvGal;

  @NonNull
  public final TextView tvGlo;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvHgt;

  /**
   * The id tv_historical_account is also used in the historical account layout, where it is a
   * plain TextView; each binding searches only its own root, so the two never resolve to each
   * other's view.
   */
  @NonNull
  public final AppCompatTextView tvHistoricalAccount;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLatSd;

  @NonNull
  public final TextView tvLngSd;

  @NonNull
  public final TextView tvLon;

  /**
   * Field names drop the underscores of their ids, so tv_row_2_0 becomes tvRow20 and tv_row_one_1
   * becomes tvRowOne1.
   */
  @NonNull
  public final TextView tvRow20;

  @NonNull
  public final TextView tvRow21;

  @NonNull
  public final TextView tvRow22;

  @NonNull
  public final TextView tvRow30;

  @NonNull
  public final TextView tvRow31;

  @NonNull
  public final TextView tvRow32;

  @NonNull
  public final TextView tvRow33;

  @NonNull
  public final TextView tvRow40;

  @NonNull
  public final TextView tvRowOne1;

  @NonNull
  public final TextView tvRowOne2;

  /**
   * Private, so only bind can build an instance; it assigns each argument to the field of the same
   * name without checks and relies on bind for non-null values.
   */
  private SettingRtkFragmentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btLoginAccount, @NonNull CommonItemSwitch cisAutoConnect,
      @NonNull CommonItemSwitch civGnssSwitch, @NonNull ConstraintLayout clRtkInfo,
      @NonNull ConstraintLayout clRtkReportInf, @NonNull ConstraintLayout clRtkSta,
      @NonNull CommonSpinnerView csvCheckGnssMode, @NonNull EditText etAccount,
      @NonNull EditText etMountPoint, @NonNull EditText etPassword, @NonNull EditText etPort,
      @NonNull EditText etServerAddress, @NonNull CommonSettingItemSpinnerView llRtkSignalType,
      @NonNull LinearLayout llRtkTop, @NonNull LinearLayoutCompat llcGnssSystem,
      @NonNull AppCompatTextView rtkAccount, @NonNull CommonItemSwitch rtkCisLocation,
      @NonNull TextView rtkCoordinateSystem, @NonNull View rtkLine2, @NonNull View rtkLine4,
      @NonNull View rtkLine5, @NonNull View rtkLine6, @NonNull View rtkLine7, @NonNull View rtkLine8,
      @NonNull AppCompatTextView rtkMountPoint, @NonNull AppCompatTextView rtkPassword,
      @NonNull AppCompatTextView rtkPort, @NonNull AppCompatTextView rtkServerAddress,
      @NonNull TextView rtkStatus, @NonNull TextView tvAltSd, @NonNull TextView tvBaidou,
      @NonNull TextView tvCoordinateSystem, @NonNull TextView tvFixSta, @NonNull TextView tvGal,
      @NonNull TextView tvGlo, @NonNull TextView tvGps, @NonNull TextView tvHgt,
      @NonNull AppCompatTextView tvHistoricalAccount, @NonNull TextView tvLat, @NonNull TextView tvLatSd,
      @NonNull TextView tvLngSd, @NonNull TextView tvLon, @NonNull TextView tvRow20,
      @NonNull TextView tvRow21, @NonNull TextView tvRow22, @NonNull TextView tvRow30,
      @NonNull TextView tvRow31, @NonNull TextView tvRow32, @NonNull TextView tvRow33,
      @NonNull TextView tvRow40, @NonNull TextView tvRowOne1, @NonNull TextView tvRowOne2) {
    this.rootView = rootView;
    this.btLoginAccount = btLoginAccount;
    this.cisAutoConnect = cisAutoConnect;
    this.civGnssSwitch = civGnssSwitch;
    this.clRtkInfo = clRtkInfo;
    this.clRtkReportInf = clRtkReportInf;
    this.clRtkSta = clRtkSta;
    this.csvCheckGnssMode = csvCheckGnssMode;
    this.etAccount = etAccount;
    this.etMountPoint = etMountPoint;
    this.etPassword = etPassword;
    this.etPort = etPort;
    this.etServerAddress = etServerAddress;
    this.llRtkSignalType = llRtkSignalType;
    this.llRtkTop = llRtkTop;
    this.llcGnssSystem = llcGnssSystem;
    this.rtkAccount = rtkAccount;
    this.rtkCisLocation = rtkCisLocation;
    this.rtkCoordinateSystem = rtkCoordinateSystem;
    this.rtkLine2 = rtkLine2;
    this.rtkLine4 = rtkLine4;
    this.rtkLine5 = rtkLine5;
    this.rtkLine6 = rtkLine6;
    this.rtkLine7 = rtkLine7;
    this.rtkLine8 = rtkLine8;
    this.rtkMountPoint = rtkMountPoint;
    this.rtkPassword = rtkPassword;
    this.rtkPort = rtkPort;
    this.rtkServerAddress = rtkServerAddress;
    this.rtkStatus = rtkStatus;
    this.tvAltSd = tvAltSd;
    this.tvBaidou = tvBaidou;
    this.tvCoordinateSystem = tvCoordinateSystem;
    this.tvFixSta = tvFixSta;
    this.tvGal = tvGal;
    this.tvGlo = tvGlo;
    this.tvGps = tvGps;
    this.tvHgt = tvHgt;
    this.tvHistoricalAccount = tvHistoricalAccount;
    this.tvLat = tvLat;
    this.tvLatSd = tvLatSd;
    this.tvLngSd = tvLngSd;
    this.tvLon = tvLon;
    this.tvRow20 = tvRow20;
    this.tvRow21 = tvRow21;
    this.tvRow22 = tvRow22;
    this.tvRow30 = tvRow30;
    this.tvRow31 = tvRow31;
    this.tvRow32 = tvRow32;
    this.tvRow33 = tvRow33;
    this.tvRow40 = tvRow40;
    this.tvRowOne1 = tvRowOne1;
    this.tvRowOne2 = tvRowOne2;
  }

  /**
   * Returns the same view that was passed to bind, which is the tree every field points into;
   * detaching or replacing it leaves the fields pointing at views that are no longer shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout attributes have no parent to build
   * LayoutParams from; the caller must add the root to a container itself.
   */
  @NonNull
  public static SettingRtkFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRtkFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false even when a parent is given, so the inflater can
    // build LayoutParams from the parent without adding the view; the add is done below instead.
    View root = inflater.inflate(R.layout.setting_rtk_fragment_new, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException.
    // The view is added before bind runs, so it stays attached even if bind then throws for a
    // missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child with ViewBindings.findChildViewById, which gives null when no
   * descendant carries the id. The lookups run in a fixed order, and the first null decides which
   * id is reported. For example, if et_port is absent but everything before it exists, the block
   * breaks with id equal to R.id.et_port. The thrown message then ends with that view's resource
   * name, of the form package:id/et_port. Passing a view that is not a ConstraintLayout throws a
   * ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  public static SettingRtkFragmentNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before the lookup, so whenever the block is left early id already names
    // the view that failed; keep that order when adding or moving views.
    missingId: {
      id = R.id.bt_login_account;
      // The local's declared type drives the generic return, so a view of the wrong class under
      // this id throws a ClassCastException here rather than breaking out as missing.
      AppCompatButton btLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (btLoginAccount == null) {
        break missingId;
      }

      id = R.id.cis_auto_connect;
      CommonItemSwitch cisAutoConnect = ViewBindings.findChildViewById(rootView, id);
      if (cisAutoConnect == null) {
        break missingId;
      }

      id = R.id.civ_gnss_switch;
      CommonItemSwitch civGnssSwitch = ViewBindings.findChildViewById(rootView, id);
      if (civGnssSwitch == null) {
        break missingId;
      }

      id = R.id.cl_rtk_info;
      ConstraintLayout clRtkInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRtkInfo == null) {
        break missingId;
      }

      id = R.id.cl_rtk_report_inf;
      ConstraintLayout clRtkReportInf = ViewBindings.findChildViewById(rootView, id);
      if (clRtkReportInf == null) {
        break missingId;
      }

      id = R.id.cl_rtk_sta;
      ConstraintLayout clRtkSta = ViewBindings.findChildViewById(rootView, id);
      if (clRtkSta == null) {
        break missingId;
      }

      id = R.id.csv_check_gnss_mode;
      CommonSpinnerView csvCheckGnssMode = ViewBindings.findChildViewById(rootView, id);
      if (csvCheckGnssMode == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_mount_point;
      EditText etMountPoint = ViewBindings.findChildViewById(rootView, id);
      if (etMountPoint == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.et_server_address;
      EditText etServerAddress = ViewBindings.findChildViewById(rootView, id);
      if (etServerAddress == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake case ids around it, so the constant name must
      // match the layout exactly.
      id = R.id.llRtkSignalType;
      CommonSettingItemSpinnerView llRtkSignalType = ViewBindings.findChildViewById(rootView, id);
      if (llRtkSignalType == null) {
        break missingId;
      }

      id = R.id.ll_rtk_top;
      LinearLayout llRtkTop = ViewBindings.findChildViewById(rootView, id);
      if (llRtkTop == null) {
        break missingId;
      }

      id = R.id.llc_gnss_system;
      LinearLayoutCompat llcGnssSystem = ViewBindings.findChildViewById(rootView, id);
      if (llcGnssSystem == null) {
        break missingId;
      }

      id = R.id.rtk_account;
      AppCompatTextView rtkAccount = ViewBindings.findChildViewById(rootView, id);
      if (rtkAccount == null) {
        break missingId;
      }

      id = R.id.rtk_cis_location;
      CommonItemSwitch rtkCisLocation = ViewBindings.findChildViewById(rootView, id);
      if (rtkCisLocation == null) {
        break missingId;
      }

      id = R.id.rtk_coordinate_system;
      TextView rtkCoordinateSystem = ViewBindings.findChildViewById(rootView, id);
      if (rtkCoordinateSystem == null) {
        break missingId;
      }

      // Any view class satisfies these View typed lookups; only absence fails them.
      id = R.id.rtk_line_2;
      View rtkLine2 = ViewBindings.findChildViewById(rootView, id);
      if (rtkLine2 == null) {
        break missingId;
      }

      id = R.id.rtk_line_4;
      View rtkLine4 = ViewBindings.findChildViewById(rootView, id);
      if (rtkLine4 == null) {
        break missingId;
      }

      id = R.id.rtk_line_5;
      View rtkLine5 = ViewBindings.findChildViewById(rootView, id);
      if (rtkLine5 == null) {
        break missingId;
      }

      id = R.id.rtk_line_6;
      View rtkLine6 = ViewBindings.findChildViewById(rootView, id);
      if (rtkLine6 == null) {
        break missingId;
      }

      id = R.id.rtk_line_7;
      View rtkLine7 = ViewBindings.findChildViewById(rootView, id);
      if (rtkLine7 == null) {
        break missingId;
      }

      id = R.id.rtk_line_8;
      View rtkLine8 = ViewBindings.findChildViewById(rootView, id);
      if (rtkLine8 == null) {
        break missingId;
      }

      id = R.id.rtk_mount_point;
      AppCompatTextView rtkMountPoint = ViewBindings.findChildViewById(rootView, id);
      if (rtkMountPoint == null) {
        break missingId;
      }

      id = R.id.rtk_password;
      AppCompatTextView rtkPassword = ViewBindings.findChildViewById(rootView, id);
      if (rtkPassword == null) {
        break missingId;
      }

      id = R.id.rtk_port;
      AppCompatTextView rtkPort = ViewBindings.findChildViewById(rootView, id);
      if (rtkPort == null) {
        break missingId;
      }

      id = R.id.rtk_server_address;
      AppCompatTextView rtkServerAddress = ViewBindings.findChildViewById(rootView, id);
      if (rtkServerAddress == null) {
        break missingId;
      }

      id = R.id.rtk_status;
      TextView rtkStatus = ViewBindings.findChildViewById(rootView, id);
      if (rtkStatus == null) {
        break missingId;
      }

      id = R.id.tv_alt_sd;
      TextView tvAltSd = ViewBindings.findChildViewById(rootView, id);
      if (tvAltSd == null) {
        break missingId;
      }

      id = R.id.tv_baidou;
      TextView tvBaidou = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidou == null) {
        break missingId;
      }

      id = R.id.tv_coordinate_system;
      TextView tvCoordinateSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvCoordinateSystem == null) {
        break missingId;
      }

      id = R.id.tv_fix_sta;
      TextView tvFixSta = ViewBindings.findChildViewById(rootView, id);
      if (tvFixSta == null) {
        break missingId;
      }

      id = R.id.tv_gal;
      TextView tvGal = ViewBindings.findChildViewById(rootView, id);
      if (tvGal == null) {
        break missingId;
      }

      id = R.id.tv_glo;
      TextView tvGlo = ViewBindings.findChildViewById(rootView, id);
      if (tvGlo == null) {
        break missingId;
      }

      id = R.id.tv_gps;
      TextView tvGps = ViewBindings.findChildViewById(rootView, id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tv_hgt;
      TextView tvHgt = ViewBindings.findChildViewById(rootView, id);
      if (tvHgt == null) {
        break missingId;
      }

      id = R.id.tv_historical_account;
      AppCompatTextView tvHistoricalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalAccount == null) {
        break missingId;
      }

      id = R.id.tv_lat;
      TextView tvLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tv_lat_sd;
      TextView tvLatSd = ViewBindings.findChildViewById(rootView, id);
      if (tvLatSd == null) {
        break missingId;
      }

      id = R.id.tv_lng_sd;
      TextView tvLngSd = ViewBindings.findChildViewById(rootView, id);
      if (tvLngSd == null) {
        break missingId;
      }

      id = R.id.tv_lon;
      TextView tvLon = ViewBindings.findChildViewById(rootView, id);
      if (tvLon == null) {
        break missingId;
      }

      id = R.id.tv_row_2_0;
      TextView tvRow20 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow20 == null) {
        break missingId;
      }

      id = R.id.tv_row_2_1;
      TextView tvRow21 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow21 == null) {
        break missingId;
      }

      id = R.id.tv_row_2_2;
      TextView tvRow22 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow22 == null) {
        break missingId;
      }

      id = R.id.tv_row_3_0;
      TextView tvRow30 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow30 == null) {
        break missingId;
      }

      id = R.id.tv_row_3_1;
      TextView tvRow31 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow31 == null) {
        break missingId;
      }

      id = R.id.tv_row_3_2;
      TextView tvRow32 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow32 == null) {
        break missingId;
      }

      id = R.id.tv_row_3_3;
      TextView tvRow33 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow33 == null) {
        break missingId;
      }

      id = R.id.tv_row_4_0;
      TextView tvRow40 = ViewBindings.findChildViewById(rootView, id);
      if (tvRow40 == null) {
        break missingId;
      }

      id = R.id.tv_row_one_1;
      TextView tvRowOne1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRowOne1 == null) {
        break missingId;
      }

      id = R.id.tv_row_one_2;
      TextView tvRowOne2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRowOne2 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast of rootView is the last
      // check, and the arguments must stay in the constructor's parameter order because most share
      // a type.
      return new SettingRtkFragmentNewBinding((ConstraintLayout) rootView, btLoginAccount,
          cisAutoConnect, civGnssSwitch, clRtkInfo, clRtkReportInf, clRtkSta, csvCheckGnssMode,
          etAccount, etMountPoint, etPassword, etPort, etServerAddress, llRtkSignalType, llRtkTop,
          llcGnssSystem, rtkAccount, rtkCisLocation, rtkCoordinateSystem, rtkLine2, rtkLine4,
          rtkLine5, rtkLine6, rtkLine7, rtkLine8, rtkMountPoint, rtkPassword, rtkPort,
          rtkServerAddress, rtkStatus, tvAltSd, tvBaidou, tvCoordinateSystem, tvFixSta, tvGal,
          tvGlo, tvGps, tvHgt, tvHistoricalAccount, tvLat, tvLatSd, tvLngSd, tvLon, tvRow20, tvRow21,
          tvRow22, tvRow30, tvRow31, tvRow32, tvRow33, tvRow40, tvRowOne1, tvRowOne2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable name so
    // the message identifies the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
