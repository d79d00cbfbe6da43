/*
 * Inflates or wraps the web activity layout and exposes its root and web view as final fields.
 * Both inflate overloads end in bind, which is the single place that checks the view tree and
 * builds an instance, so code that already holds an inflated root can call bind directly.
 */
package com.ixteto.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.common.R;
import com.ixteto.common.web.MyWebView;

/**
 * Binds the common_activity_ixteto_web layout. Its root must be a LinearLayout holding a MyWebView
 * with ID web_view.
 */
public final class CommonActivityIxtetoWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyWebView webView;

  private CommonActivityIxtetoWebBinding(@NonNull LinearLayout rootView,
      @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityIxtetoWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityIxtetoWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater apply the parent's layout
    // parameters without adding the view; the add happens next only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_activity_ixteto_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityIxtetoWebBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on the first null, leaving id set to the
    // missing view's ID for the error below.
    missingId: {
      id = R.id.web_view;
      MyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CommonActivityIxtetoWebBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
