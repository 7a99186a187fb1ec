/*
 * Gives typed access to the views of activity_ads_settings. Both inflate overloads load the layout
 * unattached, optionally add it to the parent, and pass the root to bind, which looks up
 * tv_ump_options and either builds the binding or throws. The root is cast to LinearLayout, so the
 * layout's top element must be one.
 */
package com.drasavan.infinityqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavan.infinityqr.R;

/**
 * Binding for R.layout.activity_ads_settings, whose only required child is tv_ump_options.
 */
public final class ActivityAdsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUmpOptions;

  private ActivityAdsSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUmpOptions) {
    this.rootView = rootView;
    this.tvUmpOptions = tvUmpOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the layout's own root, not the
    // parent; the addView below then attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ads_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block leaves id set to the lookup that failed, so the
    // exception below names the absent view.
    missingId: {
      id = R.id.tv_ump_options;
      TextView tvUmpOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvUmpOptions == null) {
        break missingId;
      }

      return new ActivityAdsSettingsBinding((LinearLayout) rootView, tvUmpOptions);
    }
    // getResourceName turns the integer id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
