/*
 * Gives typed access to the views of the dialog_shape_picker layout: the RadioGroup rgShapes and
 * four RadioButtons. The inflate methods build the tree and pass its root to bind. bind finds each
 * view by id and builds the binding only when all five are present; otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a LinearLayout, or the cast
 * in bind fails.
 */
package com.drasavan.infinityqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavan.infinityqr.R;

public final class DialogShapePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbCircle;

  @NonNull
  public final RadioButton rbDiamond;

  @NonNull
  public final RadioButton rbRounded;

  @NonNull
  public final RadioButton rbSquare;

  /**
   * Looked up last, after the four buttons, so a tree missing both a button and this group reports
   * the button.
   */
  @NonNull
  public final RadioGroup rgShapes;

  /**
   * Private; bind is its only caller, and every argument bind passes has already been checked
   * non-null.
   */
  private DialogShapePickerBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbCircle,
      @NonNull RadioButton rbDiamond, @NonNull RadioButton rbRounded,
      @NonNull RadioButton rbSquare, @NonNull RadioGroup rgShapes) {
    this.rootView = rootView;
    this.rbCircle = rbCircle;
    this.rbDiamond = rbDiamond;
    this.rbRounded = rbRounded;
    this.rbSquare = rbSquare;
    this.rgShapes = rgShapes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShapePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShapePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root because false is passed here; with attachToParent true,
    // parent must be non-null, since it receives the addView call.
    View root = inflater.inflate(R.layout.dialog_shape_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShapePickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.rbCircle;
      RadioButton rbCircle = ViewBindings.findChildViewById(rootView, id);
      if (rbCircle == null) {
        break missingId;
      }

      id = R.id.rbDiamond;
      RadioButton rbDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rbDiamond == null) {
        break missingId;
      }

      id = R.id.rbRounded;
      RadioButton rbRounded = ViewBindings.findChildViewById(rootView, id);
      if (rbRounded == null) {
        break missingId;
      }

      id = R.id.rbSquare;
      RadioButton rbSquare = ViewBindings.findChildViewById(rootView, id);
      if (rbSquare == null) {
        break missingId;
      }

      id = R.id.rgShapes;
      RadioGroup rgShapes = ViewBindings.findChildViewById(rootView, id);
      if (rgShapes == null) {
        break missingId;
      }

      return new DialogShapePickerBinding((LinearLayout) rootView, rbCircle, rbDiamond, rbRounded,
          rbSquare, rgShapes);
    }
    // Reached only through a break, so id holds the first missing view in the order rbCircle,
    // rbDiamond, rbRounded, rbSquare, rgShapes.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
