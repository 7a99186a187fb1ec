/*
 * Binds the fragment_vcard_display layout: a root ConstraintLayout and five TextViews for the
 * company, email, name, phone and title fields. Callers get an instance through inflate or bind.
 * inflate inflates the layout unattached, optionally adds it to a parent, and then calls bind.
 * bind checks the five IDs in alphabetical order and throws on the first one that is missing, so a
 * returned binding always has all five text views.
 */
package com.drasavan.infinityqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavan.infinityqr.R;

/**
 * Holds only references, so the text each TextView shows is set by whoever uses the binding.
 */
public final class FragmentVcardDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVCardCompany;

  @NonNull
  public final TextView tvVCardEmail;

  @NonNull
  public final TextView tvVCardName;

  @NonNull
  public final TextView tvVCardPhone;

  @NonNull
  public final TextView tvVCardTitle;

  private FragmentVcardDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVCardCompany, @NonNull TextView tvVCardEmail,
      @NonNull TextView tvVCardName, @NonNull TextView tvVCardPhone,
      @NonNull TextView tvVCardTitle) {
    this.rootView = rootView;
    this.tvVCardCompany = tvVCardCompany;
    this.tvVCardEmail = tvVCardEmail;
    this.tvVCardName = tvVCardName;
    this.tvVCardPhone = tvVCardPhone;
    this.tvVCardTitle = tvVCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVcardDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVcardDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root pointing at the layout root and not at the parent.
    View root = inflater.inflate(R.layout.fragment_vcard_display, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVcardDisplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it identifies the failing view. For example, a
    // missing tvVCardPhone leaves id as R.id.tvVCardPhone after three successful lookups.
    missingId: {
      id = R.id.tvVCardCompany;
      TextView tvVCardCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvVCardCompany == null) {
        break missingId;
      }

      id = R.id.tvVCardEmail;
      TextView tvVCardEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVCardEmail == null) {
        break missingId;
      }

      id = R.id.tvVCardName;
      TextView tvVCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvVCardName == null) {
        break missingId;
      }

      id = R.id.tvVCardPhone;
      TextView tvVCardPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVCardPhone == null) {
        break missingId;
      }

      id = R.id.tvVCardTitle;
      TextView tvVCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVCardTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentVcardDisplayBinding((ConstraintLayout) rootView, tvVCardCompany,
          tvVCardEmail, tvVCardName, tvVCardPhone, tvVCardTitle);
    }
    // Reached only by a break, and names the missing view in the message instead of showing its
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
