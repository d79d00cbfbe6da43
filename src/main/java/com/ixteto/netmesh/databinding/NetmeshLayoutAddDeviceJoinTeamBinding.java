/*
 * Gives typed access to the children of the netmesh_layout_add_device_join_team layout: a
 * LinearLayout root holding five TextView and View pairs plus one trailing View. Callers either
 * inflate the layout, which hands the new tree to bind, or call bind on a tree they already have.
 * bind looks up all eleven children by id, and only when every one is found does it build the
 * holder through the private constructor.
 */
package com.ixteto.netmesh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.netmesh.R;

public final class NetmeshLayoutAddDeviceJoinTeamBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView is followed by a View bound from the same id with a _view suffix, and bind
   * requires both views of every pair.
   */
  @NonNull
  public final TextView addDevices;

  @NonNull
  public final View addDevicesView;

  @NonNull
  public final TextView disbandTeam;

  @NonNull
  public final View disbandTeamView;

  @NonNull
  public final TextView joinTeam;

  @NonNull
  public final View joinTeamView;

  @NonNull
  public final TextView quitTeam;

  @NonNull
  public final View quitTeamView;

  @NonNull
  public final TextView restartMatch;

  @NonNull
  public final View restartMatchView;

  @NonNull
  public final View trailingView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private NetmeshLayoutAddDeviceJoinTeamBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDevices, @NonNull View addDevicesView, @NonNull TextView disbandTeam,
      @NonNull View disbandTeamView, @NonNull TextView joinTeam, @NonNull View joinTeamView,
      @NonNull TextView quitTeam, @NonNull View quitTeamView, @NonNull TextView restartMatch,
      @NonNull View restartMatchView, @NonNull View trailingView) {
    this.rootView = rootView;
    this.addDevices = addDevices;
    this.addDevicesView = addDevicesView;
    this.disbandTeam = disbandTeam;
    this.disbandTeamView = disbandTeamView;
    this.joinTeam = joinTeam;
    this.joinTeamView = joinTeamView;
    this.quitTeam = quitTeam;
    this.quitTeamView = quitTeamView;
    this.restartMatch = restartMatch;
    this.restartMatchView = restartMatchView;
    this.trailingView = trailingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetmeshLayoutAddDeviceJoinTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetmeshLayoutAddDeviceJoinTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent, and
    // bind needs that root; parent is still passed so the root's layout params suit that
    // container.
    View root = inflater.inflate(R.layout.netmesh_layout_add_device_join_team, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it; the root
    // is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetmeshLayoutAddDeviceJoinTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before every lookup, so after a break it names the missing view. With add_devices
    // and add_devices_view present but disband_team absent, the third check breaks and the message
    // names disband_team.
    missingId: {
      id = R.id.add_devices;
      // findChildViewById searches below rootView, so the root's own id does not satisfy any of
      // these lookups.
      TextView addDevices = ViewBindings.findChildViewById(rootView, id);
      if (addDevices == null) {
        break missingId;
      }

      id = R.id.add_devices_view;
      View addDevicesView = ViewBindings.findChildViewById(rootView, id);
      if (addDevicesView == null) {
        break missingId;
      }

      id = R.id.disband_team;
      TextView disbandTeam = ViewBindings.findChildViewById(rootView, id);
      if (disbandTeam == null) {
        break missingId;
      }

      id = R.id.disband_team_view;
      View disbandTeamView = ViewBindings.findChildViewById(rootView, id);
      if (disbandTeamView == null) {
        break missingId;
      }

      id = R.id.join_team;
      TextView joinTeam = ViewBindings.findChildViewById(rootView, id);
      if (joinTeam == null) {
        break missingId;
      }

      id = R.id.join_team_view;
      View joinTeamView = ViewBindings.findChildViewById(rootView, id);
      if (joinTeamView == null) {
        break missingId;
      }

      id = R.id.quit_team;
      TextView quitTeam = ViewBindings.findChildViewById(rootView, id);
      if (quitTeam == null) {
        break missingId;
      }

      id = R.id.quit_team_view;
      View quitTeamView = ViewBindings.findChildViewById(rootView, id);
      if (quitTeamView == null) {
        break missingId;
      }

      id = R.id.restart_match;
      TextView restartMatch = ViewBindings.findChildViewById(rootView, id);
      if (restartMatch == null) {
        break missingId;
      }

      id = R.id.restart_match_view;
      View restartMatchView = ViewBindings.findChildViewById(rootView, id);
      if (restartMatchView == null) {
        break missingId;
      }

      id = R.id.trailing_view;
      View trailingView = ViewBindings.findChildViewById(rootView, id);
      if (trailingView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it runs only
      // after all lookups succeed.
      return new NetmeshLayoutAddDeviceJoinTeamBinding((LinearLayout) rootView, addDevices,
          addDevicesView, disbandTeam, disbandTeamView, joinTeam, joinTeamView, quitTeam,
          quitTeamView, restartMatch, restartMatchView, trailingView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
