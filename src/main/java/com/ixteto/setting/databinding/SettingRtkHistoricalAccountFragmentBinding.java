/*
 * Binds the setting_rtk_historical_account_fragment layout, whose root is a NestedScrollView, and
 * exposes a nested item binding, a RecyclerView and two TextViews. Both inflate overloads inflate
 * the layout and call bind. bind resolves each child by id, wraps ly_using_account in its own
 * SettingRtkHistoricalAccountItemBinding, and throws with the first missing id.
 */
package com.ixteto.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixteto.setting.R;

public final class SettingRtkHistoricalAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a binding rather than a view; its views are reached through its fields, and the included
   * view itself through its getRoot.
   */
  @NonNull
  public final SettingRtkHistoricalAccountItemBinding lyUsingAccount;

  @NonNull
  public final RecyclerView rvAccoutContent;

  @NonNull
  public final TextView tvHistoricalAccount;

  @NonNull
  public final TextView tvUsingAccount;

  private SettingRtkHistoricalAccountFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull SettingRtkHistoricalAccountItemBinding lyUsingAccount,
      @NonNull RecyclerView rvAccoutContent, @NonNull TextView tvHistoricalAccount,
      @NonNull TextView tvUsingAccount) {
    this.rootView = rootView;
    this.lyUsingAccount = lyUsingAccount;
    this.rvAccoutContent = rvAccoutContent;
    this.tvHistoricalAccount = tvHistoricalAccount;
    this.tvUsingAccount = tvUsingAccount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRtkHistoricalAccountFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRtkHistoricalAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, the view is inflated unattached and added to the parent
    // manually; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.setting_rtk_historical_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRtkHistoricalAccountFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ly_using_account;
      // Looked up only as a View because it is handed straight to the item binding's bind rather
      // than stored.
      View lyUsingAccount = ViewBindings.findChildViewById(rootView, id);
      if (lyUsingAccount == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a view missing inside the included
      // layout makes that bind throw first, and its error is not reported under this block's id.
      SettingRtkHistoricalAccountItemBinding binding_lyUsingAccount = SettingRtkHistoricalAccountItemBinding.bind(lyUsingAccount);

      id = R.id.rv_accout_content;
      RecyclerView rvAccoutContent = ViewBindings.findChildViewById(rootView, id);
      if (rvAccoutContent == null) {
        break missingId;
      }

      id = R.id.tv_historical_account;
      TextView tvHistoricalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoricalAccount == null) {
        break missingId;
      }

      id = R.id.tv_using_account;
      TextView tvUsingAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingAccount == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all four lookups succeed; a root of
      // another type then throws a ClassCastException.
      return new SettingRtkHistoricalAccountFragmentBinding((NestedScrollView) rootView,
          binding_lyUsingAccount, rvAccoutContent, tvHistoricalAccount, tvUsingAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
