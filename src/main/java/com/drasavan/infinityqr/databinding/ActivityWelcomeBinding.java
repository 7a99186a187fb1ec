/*
 * Gives typed access to the views of activity_welcome. The inflate overloads load the layout
 * detached, optionally attach it, and hand the root to bind. bind looks up six children in a fixed
 * order, and at the first one absent it throws an exception naming that id; otherwise it builds
 * the binding. The root must be a ConstraintLayout, since bind casts it both as the root and as
 * main.
 */
package com.drasavan.infinityqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavan.infinityqr.R;

/**
 * Binding for R.layout.activity_welcome. The root ConstraintLayout carries the id main, so it is
 * also exposed as main.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  /**
   * The same object as rootView: bind takes it from the cast root rather than from a lookup, so it
   * is never reported missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CheckBox privacyCheckbox;

  @NonNull
  public final LinearLayout privacyInfoLayout;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final Button rejectAndExitButton;

  @NonNull
  public final TextView termsLink;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull ConstraintLayout main,
      @NonNull CheckBox privacyCheckbox, @NonNull LinearLayout privacyInfoLayout,
      @NonNull TextView privacyLink, @NonNull Button rejectAndExitButton,
      @NonNull TextView termsLink) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.main = main;
    this.privacyCheckbox = privacyCheckbox;
    this.privacyInfoLayout = privacyInfoLayout;
    this.privacyLink = privacyLink;
    this.rejectAndExitButton = rejectAndExitButton;
    this.termsLink = termsLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view equal to the layout's root
    // rather than the parent; the manual addView then attaches it, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as continueButton, privacy_checkbox, privacyInfoLayout, privacyLink,
    // rejectAndExitButton, termsLink, and id always holds the one last tried. If both
    // privacy_checkbox and termsLink are absent, the break happens at privacy_checkbox and the
    // message names only that one.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // main is the root itself, so no id is set and no missing check is made for it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.privacy_checkbox;
      CheckBox privacyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (privacyCheckbox == null) {
        break missingId;
      }

      id = R.id.privacyInfoLayout;
      LinearLayout privacyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyInfoLayout == null) {
        break missingId;
      }

      id = R.id.privacyLink;
      TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.rejectAndExitButton;
      Button rejectAndExitButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectAndExitButton == null) {
        break missingId;
      }

      id = R.id.termsLink;
      TextView termsLink = ViewBindings.findChildViewById(rootView, id);
      if (termsLink == null) {
        break missingId;
      }

      // The root is cast again here; a root that is not a ConstraintLayout has already failed at
      // the cast for main above with a ClassCastException instead of the missing-view message.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, continueButton, main,
          privacyCheckbox, privacyInfoLayout, privacyLink, rejectAndExitButton, termsLink);
    }
    // Reached only through a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
