/*
 * Gives typed access to the views of the fragment_creator layout, so callers use final fields
 * instead of repeated ID lookups. Both inflate overloads inflate that layout and pass its root to
 * bind, and bind can also be called directly on a view tree that is already inflated. bind looks
 * up ten child IDs in a fixed order, stops at the first one that is absent and throws, and
 * otherwise passes the root and every child to the private constructor. Because only bind calls
 * the constructor, each instance holds non-null references into one single inflated tree.
 */
package com.drasavan.infinityqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavan.infinityqr.R;

/**
 * Implementing ViewBinding lets generic code ask for the root through getRoot, which is narrowed
 * here to ConstraintLayout, so the layout's outermost element must be one.
 */
public final class FragmentCreatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnColorPicker;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final ImageButton btnImagePicker;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageButton btnVcard;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSettings;

  /**
   * Stores references and checks nothing, because bind has already confirmed that every view
   * exists before calling this.
   */
  private FragmentCreatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnColorPicker, @NonNull Button btnGenerate,
      @NonNull ImageButton btnImagePicker, @NonNull Button btnSave, @NonNull ImageButton btnVcard,
      @NonNull LinearLayout buttonContainer, @NonNull EditText etContent,
      @NonNull LinearLayout inputLayout, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivSettings) {
    this.rootView = rootView;
    this.btnColorPicker = btnColorPicker;
    this.btnGenerate = btnGenerate;
    this.btnImagePicker = btnImagePicker;
    this.btnSave = btnSave;
    this.btnVcard = btnVcard;
    this.buttonContainer = buttonContainer;
    this.etContent = etContent;
    this.inputLayout = inputLayout;
    this.ivQrCode = ivQrCode;
    this.ivSettings = ivSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root receives no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps the parent's layout
    // params. It also returns the layout root rather than the parent, which bind needs in order to
    // find the children.
    View root = inflater.inflate(R.layout.fragment_creator, parent, false);
    // A true flag needs a non-null parent, because with a null parent addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before looking it up, so when a break leaves the block, id
    // still names the view that was not found. For example, if btnSave is absent, the four earlier
    // lookups succeed and id ends as R.id.btnSave.
    missingId: {
      id = R.id.btnColorPicker;
      ImageButton btnColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPicker == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      Button btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btnImagePicker;
      ImageButton btnImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnImagePicker == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnVcard;
      ImageButton btnVcard = ViewBindings.findChildViewById(rootView, id);
      if (btnVcard == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // ten children were found.
      return new FragmentCreatorBinding((ConstraintLayout) rootView, btnColorPicker, btnGenerate,
          btnImagePicker, btnSave, btnVcard, buttonContainer, etContent, inputLayout, ivQrCode,
          ivSettings);
    }
    // Reached only through a break. The resource name makes the message readable, so an absent
    // ivSettings is reported by its full resource name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
