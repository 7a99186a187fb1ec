/*
 * Gives typed access to the views of the fragment_lector layout: four buttons, a permission
 * overlay, a frame, a fragment container and two plain views. A caller gets an instance from
 * inflate, which inflates the layout without attaching it and then hands the root to bind, or
 * calls bind directly on an existing tree. bind resolves nine IDs one after another. The first ID
 * that is not found ends the search with a NullPointerException that carries its resource name,
 * and no partial binding is ever returned.
 */
package com.drasavan.infinityqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavan.infinityqr.R;

/**
 * All fields are final and set once in the private constructor, so one instance always refers to a
 * single inflated tree.
 */
public final class FragmentLectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpenSettings;

  @NonNull
  public final Button btnReRequestPermission;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final ImageButton btnTorch;

  /**
   * Is itself a ConstraintLayout nested beneath the root, so callers can treat it as a single
   * group, for example when toggling the visibility of the group as a whole.
   */
  @NonNull
  public final ConstraintLayout permissionDeniedOverlay;

  @NonNull
  public final FrameLayout qrContainerFrame;

  /**
   * Typed only as View, so anything beyond the View API needs an explicit cast by the caller.
   */
  @NonNull
  public final View scannerBorderOverlay;

  /**
   * A FragmentContainerView, so this spot can host a fragment placed by a fragment manager rather
   * than fixed child views.
   */
  @NonNull
  public final FragmentContainerView scannerFragmentContainer;

  /**
   * Also a plain View, like scannerBorderOverlay.
   */
  @NonNull
  public final View scannerLine;

  private FragmentLectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOpenSettings, @NonNull Button btnReRequestPermission,
      @NonNull ImageButton btnSettings, @NonNull ImageButton btnTorch,
      @NonNull ConstraintLayout permissionDeniedOverlay, @NonNull FrameLayout qrContainerFrame,
      @NonNull View scannerBorderOverlay,
      @NonNull FragmentContainerView scannerFragmentContainer, @NonNull View scannerLine) {
    this.rootView = rootView;
    this.btnOpenSettings = btnOpenSettings;
    this.btnReRequestPermission = btnReRequestPermission;
    this.btnSettings = btnSettings;
    this.btnTorch = btnTorch;
    this.permissionDeniedOverlay = permissionDeniedOverlay;
    this.qrContainerFrame = qrContainerFrame;
    this.scannerBorderOverlay = scannerBorderOverlay;
    this.scannerFragmentContainer = scannerFragmentContainer;
    this.scannerLine = scannerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no container-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterward, so root is always the layout's own root
    // view and never the parent.
    View root = inflater.inflate(R.layout.fragment_lector, parent, false);
    // Calling this with true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The resource IDs mix snake_case and camelCase names, but each field has a camelCase name.
    // Because id is assigned before each lookup, a missing scanner_line leaves id equal to
    // R.id.scanner_line after eight successful lookups.
    missingId: {
      id = R.id.btn_open_settings;
      Button btnOpenSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSettings == null) {
        break missingId;
      }

      id = R.id.btn_re_request_permission;
      Button btnReRequestPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnReRequestPermission == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnTorch;
      ImageButton btnTorch = ViewBindings.findChildViewById(rootView, id);
      if (btnTorch == null) {
        break missingId;
      }

      id = R.id.permission_denied_overlay;
      ConstraintLayout permissionDeniedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (permissionDeniedOverlay == null) {
        break missingId;
      }

      id = R.id.qr_container_frame;
      FrameLayout qrContainerFrame = ViewBindings.findChildViewById(rootView, id);
      if (qrContainerFrame == null) {
        break missingId;
      }

      id = R.id.scanner_border_overlay;
      View scannerBorderOverlay = ViewBindings.findChildViewById(rootView, id);
      if (scannerBorderOverlay == null) {
        break missingId;
      }

      id = R.id.scanner_fragment_container;
      FragmentContainerView scannerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (scannerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.scanner_line;
      View scannerLine = ViewBindings.findChildViewById(rootView, id);
      if (scannerLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentLectorBinding((ConstraintLayout) rootView, btnOpenSettings,
          btnReRequestPermission, btnSettings, btnTorch, permissionDeniedOverlay, qrContainerFrame,
          scannerBorderOverlay, scannerFragmentContainer, scannerLine);
    }
    // Converts the integer ID into its resource name, so the exception tells which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
