/*
 * Collects the five views of a screen with a player view, a stream frame, a debug text and a
 * function bar, all inflated directly into the caller's parent, which becomes the root. inflate
 * attaches the layout to parent and passes parent to bind. bind looks up each view by id and
 * throws with the resource name of the first one that is absent. The binding only holds references
 * and does not configure any of the views.
 */
package com.ixteto.splitscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.player.player.autelplayer.IxtetoPlayerView;
import com.ixteto.splitscreen.R;
import com.ixteto.widget.function.view.VirtualFunctionBarView;

public final class MissionFragmentCodecBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout codecLayout;

  @NonNull
  public final FrameLayout codecStreamLayout;

  @NonNull
  public final IxtetoPlayerView renderView;

  @NonNull
  public final TextView tvDebug;

  @NonNull
  public final VirtualFunctionBarView virtualBar;

  private MissionFragmentCodecBinding(@NonNull View rootView, @NonNull RelativeLayout codecLayout,
      @NonNull FrameLayout codecStreamLayout, @NonNull IxtetoPlayerView renderView,
      @NonNull TextView tvDebug, @NonNull VirtualFunctionBarView virtualBar) {
    this.rootView = rootView;
    this.codecLayout = codecLayout;
    this.codecStreamLayout = codecStreamLayout;
    this.renderView = renderView;
    this.tvDebug = tvDebug;
    this.virtualBar = virtualBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionFragmentCodecBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, since this layout has no standalone root and the
    // parent is what gets bound and returned.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.mission_fragment_codec, parent);
    return bind(parent);
  }

  @NonNull
  public static MissionFragmentCodecBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id at the view that was not
    // found. The five checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.codec_layout;
      RelativeLayout codecLayout = ViewBindings.findChildViewById(rootView, id);
      if (codecLayout == null) {
        break missingId;
      }

      id = R.id.codec_stream_layout;
      FrameLayout codecStreamLayout = ViewBindings.findChildViewById(rootView, id);
      if (codecStreamLayout == null) {
        break missingId;
      }

      id = R.id.render_view;
      // IxtetoPlayerView and VirtualFunctionBarView are project types. If the id points at a view
      // of a different class, the generic lookup fails with ClassCastException.
      IxtetoPlayerView renderView = ViewBindings.findChildViewById(rootView, id);
      if (renderView == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      id = R.id.virtual_bar;
      VirtualFunctionBarView virtualBar = ViewBindings.findChildViewById(rootView, id);
      if (virtualBar == null) {
        break missingId;
      }

      return new MissionFragmentCodecBinding(rootView, codecLayout, codecStreamLayout, renderView,
          tvDebug, virtualBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; this
    // path is reached only when a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
