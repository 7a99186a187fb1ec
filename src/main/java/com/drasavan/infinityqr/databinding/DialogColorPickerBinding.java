/*
 * Holds typed references to the views of the dialog_color_picker layout, so callers reach them as
 * fields instead of repeating id lookups. Either inflate method builds the view tree and hands its
 * root to bind. Callers that already have a tree call bind directly. bind looks up 41 child views
 * by id and passes them, with the root, to the private constructor. A binding exists only if every
 * lookup succeeded, so each public field is non-null, and getRoot returns the LinearLayout at the
 * top of the tree.
 */
package com.drasavan.infinityqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavan.infinityqr.R;

public final class DialogColorPickerBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; bind casts the view it is
   * given to LinearLayout, so a layout with any other root type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field, this is set once in the constructor and never reassigned, so a caller
   * can keep the reference for as long as it holds the binding.
   */
  @NonNull
  public final Button btnApply;

  /**
   * Bound from R.id.btnCancel; bind looks it up second, so a missing btnCancel is reported only
   * when btnApply was found.
   */
  @NonNull
  public final Button btnCancel;

  /**
   * First of 24 ImageViews named checkmark0 to checkmark23; they are declared in string order of
   * their names, so checkmark10 through checkmark19 sit between checkmark1 and checkmark2.
   */
  @NonNull
  public final ImageView checkmark0;

  @NonNull
  public final ImageView checkmark1;

  @NonNull
  public final ImageView checkmark10;

  @NonNull
  public final ImageView checkmark11;

  @NonNull
  public final ImageView checkmark12;

  @NonNull
  public final ImageView checkmark13;

  @NonNull
  public final ImageView checkmark14;

  @NonNull
  public final ImageView checkmark15;

  @NonNull
  public final ImageView checkmark16;

  @NonNull
  public final ImageView checkmark17;

  @NonNull
  public final ImageView checkmark18;

  @NonNull
  public final ImageView checkmark19;

  /**
   * Comes after checkmark19 under that string ordering, which also fixes the constructor's
   * parameter order, so the positions of these fields do not follow their numbers.
   */
  @NonNull
  public final ImageView checkmark2;

  @NonNull
  public final ImageView checkmark20;

  @NonNull
  public final ImageView checkmark21;

  @NonNull
  public final ImageView checkmark22;

  @NonNull
  public final ImageView checkmark23;

  @NonNull
  public final ImageView checkmark3;

  @NonNull
  public final ImageView checkmark4;

  @NonNull
  public final ImageView checkmark5;

  @NonNull
  public final ImageView checkmark6;

  @NonNull
  public final ImageView checkmark7;

  @NonNull
  public final ImageView checkmark8;

  @NonNull
  public final ImageView checkmark9;

  /**
   * First of 12 ImageViews named checkmarkBg0 to checkmarkBg11, in the same string order, so
   * checkmarkBg10 and checkmarkBg11 come before checkmarkBg2.
   */
  @NonNull
  public final ImageView checkmarkBg0;

  @NonNull
  public final ImageView checkmarkBg1;

  @NonNull
  public final ImageView checkmarkBg10;

  @NonNull
  public final ImageView checkmarkBg11;

  @NonNull
  public final ImageView checkmarkBg2;

  @NonNull
  public final ImageView checkmarkBg3;

  @NonNull
  public final ImageView checkmarkBg4;

  @NonNull
  public final ImageView checkmarkBg5;

  @NonNull
  public final ImageView checkmarkBg6;

  @NonNull
  public final ImageView checkmarkBg7;

  @NonNull
  public final ImageView checkmarkBg8;

  @NonNull
  public final ImageView checkmarkBg9;

  /**
   * The three grid fields use the androidx.gridlayout class; if the layout used the platform
   * android.widget.GridLayout under these ids, the typed assignment in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final GridLayout colorSelectorBackground;

  @NonNull
  public final GridLayout colorSelectorForeground;

  @NonNull
  public final GridLayout colorSelectorForeground2;

  /**
   * Private, so instances come only from bind, which passes the root and then the 41 child views
   * in field declaration order. With this many ImageView parameters of the same type, a swapped
   * argument still compiles. A new view therefore has to go in at the matching position in the
   * parameter list, the assignments and the call in bind.
   */
  private DialogColorPickerBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnCancel, @NonNull ImageView checkmark0, @NonNull ImageView checkmark1,
      @NonNull ImageView checkmark10, @NonNull ImageView checkmark11,
      @NonNull ImageView checkmark12, @NonNull ImageView checkmark13,
      @NonNull ImageView checkmark14, @NonNull ImageView checkmark15,
      @NonNull ImageView checkmark16, @NonNull ImageView checkmark17,
      @NonNull ImageView checkmark18, @NonNull ImageView checkmark19,
      @NonNull ImageView checkmark2, @NonNull ImageView checkmark20,
      @NonNull ImageView checkmark21, @NonNull ImageView checkmark22,
      @NonNull ImageView checkmark23, @NonNull ImageView checkmark3,
      @NonNull ImageView checkmark4, @NonNull ImageView checkmark5, @NonNull ImageView checkmark6,
      @NonNull ImageView checkmark7, @NonNull ImageView checkmark8, @NonNull ImageView checkmark9,
      @NonNull ImageView checkmarkBg0, @NonNull ImageView checkmarkBg1,
      @NonNull ImageView checkmarkBg10, @NonNull ImageView checkmarkBg11,
      @NonNull ImageView checkmarkBg2, @NonNull ImageView checkmarkBg3,
      @NonNull ImageView checkmarkBg4, @NonNull ImageView checkmarkBg5,
      @NonNull ImageView checkmarkBg6, @NonNull ImageView checkmarkBg7,
      @NonNull ImageView checkmarkBg8, @NonNull ImageView checkmarkBg9,
      @NonNull GridLayout colorSelectorBackground, @NonNull GridLayout colorSelectorForeground,
      @NonNull GridLayout colorSelectorForeground2) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.checkmark0 = checkmark0;
    this.checkmark1 = checkmark1;
    this.checkmark10 = checkmark10;
    this.checkmark11 = checkmark11;
    this.checkmark12 = checkmark12;
    this.checkmark13 = checkmark13;
    this.checkmark14 = checkmark14;
    this.checkmark15 = checkmark15;
    this.checkmark16 = checkmark16;
    this.checkmark17 = checkmark17;
    this.checkmark18 = checkmark18;
    this.checkmark19 = checkmark19;
    this.checkmark2 = checkmark2;
    this.checkmark20 = checkmark20;
    this.checkmark21 = checkmark21;
    this.checkmark22 = checkmark22;
    this.checkmark23 = checkmark23;
    this.checkmark3 = checkmark3;
    this.checkmark4 = checkmark4;
    this.checkmark5 = checkmark5;
    this.checkmark6 = checkmark6;
    this.checkmark7 = checkmark7;
    this.checkmark8 = checkmark8;
    this.checkmark9 = checkmark9;
    this.checkmarkBg0 = checkmarkBg0;
    this.checkmarkBg1 = checkmarkBg1;
    this.checkmarkBg10 = checkmarkBg10;
    this.checkmarkBg11 = checkmarkBg11;
    this.checkmarkBg2 = checkmarkBg2;
    this.checkmarkBg3 = checkmarkBg3;
    this.checkmarkBg4 = checkmarkBg4;
    this.checkmarkBg5 = checkmarkBg5;
    this.checkmarkBg6 = checkmarkBg6;
    this.checkmarkBg7 = checkmarkBg7;
    this.checkmarkBg8 = checkmarkBg8;
    this.checkmarkBg9 = checkmarkBg9;
    this.colorSelectorBackground = colorSelectorBackground;
    this.colorSelectorForeground = colorSelectorForeground;
    this.colorSelectorForeground2 = colorSelectorForeground2;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout through a covariant override, so
   * callers get the layout type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters for the root, and
   * attaching the root is left to the caller.
   */
  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent given here supplies layout parameters for the root even when attachToParent is false;
   * when attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so any attachment happens once
    // below through addView and not inside inflate.
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attachment, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one built by inflate; a tree missing any of the 41 ids yields
   * a NullPointerException and no binding, never a binding with null fields.
   */
  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.btnApply;
      // findChildViewById is generic, and its result is cast to the declared type on assignment,
      // so a view with this id that is not a Button throws ClassCastException instead of being
      // treated as missing.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.checkmark_0;
      ImageView checkmark0 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark0 == null) {
        break missingId;
      }

      id = R.id.checkmark_1;
      ImageView checkmark1 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark1 == null) {
        break missingId;
      }

      // Lookups follow the same string order as the fields, so only the earliest missing id is
      // reported: with checkmark_2 and checkmark_10 both absent, checkmark_10 is checked first and
      // its name goes into the message.
      id = R.id.checkmark_10;
      ImageView checkmark10 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark10 == null) {
        break missingId;
      }

      id = R.id.checkmark_11;
      ImageView checkmark11 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark11 == null) {
        break missingId;
      }

      id = R.id.checkmark_12;
      ImageView checkmark12 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark12 == null) {
        break missingId;
      }

      id = R.id.checkmark_13;
      ImageView checkmark13 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark13 == null) {
        break missingId;
      }

      id = R.id.checkmark_14;
      ImageView checkmark14 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark14 == null) {
        break missingId;
      }

      id = R.id.checkmark_15;
      ImageView checkmark15 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark15 == null) {
        break missingId;
      }

      id = R.id.checkmark_16;
      ImageView checkmark16 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark16 == null) {
        break missingId;
      }

      id = R.id.checkmark_17;
      ImageView checkmark17 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark17 == null) {
        break missingId;
      }

      id = R.id.checkmark_18;
      ImageView checkmark18 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark18 == null) {
        break missingId;
      }

      id = R.id.checkmark_19;
      ImageView checkmark19 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark19 == null) {
        break missingId;
      }

      id = R.id.checkmark_2;
      ImageView checkmark2 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark2 == null) {
        break missingId;
      }

      id = R.id.checkmark_20;
      ImageView checkmark20 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark20 == null) {
        break missingId;
      }

      id = R.id.checkmark_21;
      ImageView checkmark21 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark21 == null) {
        break missingId;
      }

      id = R.id.checkmark_22;
      ImageView checkmark22 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark22 == null) {
        break missingId;
      }

      id = R.id.checkmark_23;
      ImageView checkmark23 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark23 == null) {
        break missingId;
      }

      id = R.id.checkmark_3;
      ImageView checkmark3 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark3 == null) {
        break missingId;
      }

      id = R.id.checkmark_4;
      ImageView checkmark4 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark4 == null) {
        break missingId;
      }

      id = R.id.checkmark_5;
      ImageView checkmark5 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark5 == null) {
        break missingId;
      }

      id = R.id.checkmark_6;
      ImageView checkmark6 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark6 == null) {
        break missingId;
      }

      id = R.id.checkmark_7;
      ImageView checkmark7 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark7 == null) {
        break missingId;
      }

      id = R.id.checkmark_8;
      ImageView checkmark8 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark8 == null) {
        break missingId;
      }

      id = R.id.checkmark_9;
      ImageView checkmark9 = ViewBindings.findChildViewById(rootView, id);
      if (checkmark9 == null) {
        break missingId;
      }

      // The twelve checkmark_bg lookups follow all 24 checkmark ones, so a missing checkmark id is
      // reported ahead of any missing checkmark_bg id.
      id = R.id.checkmark_bg_0;
      ImageView checkmarkBg0 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkBg0 == null) {
        break missingId;
      }

      id = R.id.checkmark_bg_1;
      ImageView checkmarkBg1 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkBg1 == null) {
        break missingId;
      }

      id = R.id.checkmark_bg_10;
      ImageView checkmarkBg10 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkBg10 == null) {
        break missingId;
      }

      id = R.id.checkmark_bg_11;
      ImageView checkmarkBg11 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkBg11 == null) {
        break missingId;
      }

      id = R.id.checkmark_bg_2;
      ImageView checkmarkBg2 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkBg2 == null) {
        break missingId;
      }

      id = R.id.checkmark_bg_3;
      ImageView checkmarkBg3 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkBg3 == null) {
        break missingId;
      }

      id = R.id.checkmark_bg_4;
      ImageView checkmarkBg4 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkBg4 == null) {
        break missingId;
      }

      id = R.id.checkmark_bg_5;
      ImageView checkmarkBg5 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkBg5 == null) {
        break missingId;
      }

      id = R.id.checkmark_bg_6;
      ImageView checkmarkBg6 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkBg6 == null) {
        break missingId;
      }

      id = R.id.checkmark_bg_7;
      ImageView checkmarkBg7 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkBg7 == null) {
        break missingId;
      }

      id = R.id.checkmark_bg_8;
      ImageView checkmarkBg8 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkBg8 == null) {
        break missingId;
      }

      id = R.id.checkmark_bg_9;
      ImageView checkmarkBg9 = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkBg9 == null) {
        break missingId;
      }

      // The three grid lookups come last; a tree missing a grid and also an earlier id reports the
      // earlier one.
      id = R.id.colorSelectorBackground;
      GridLayout colorSelectorBackground = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectorBackground == null) {
        break missingId;
      }

      id = R.id.colorSelectorForeground;
      GridLayout colorSelectorForeground = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectorForeground == null) {
        break missingId;
      }

      id = R.id.colorSelectorForeground2;
      GridLayout colorSelectorForeground2 = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectorForeground2 == null) {
        break missingId;
      }

      // Reached only when all 41 lookups returned non-null, which backs the @NonNull on every
      // field; the cast is the only check on the root itself, since the root is not looked up by
      // id.
      return new DialogColorPickerBinding((LinearLayout) rootView, btnApply, btnCancel, checkmark0,
          checkmark1, checkmark10, checkmark11, checkmark12, checkmark13, checkmark14, checkmark15,
          checkmark16, checkmark17, checkmark18, checkmark19, checkmark2, checkmark20, checkmark21,
          checkmark22, checkmark23, checkmark3, checkmark4, checkmark5, checkmark6, checkmark7,
          checkmark8, checkmark9, checkmarkBg0, checkmarkBg1, checkmarkBg10, checkmarkBg11,
          checkmarkBg2, checkmarkBg3, checkmarkBg4, checkmarkBg5, checkmarkBg6, checkmarkBg7,
          checkmarkBg8, checkmarkBg9, colorSelectorBackground, colorSelectorForeground,
          colorSelectorForeground2);
    }
    // Reached only through a break, so id always holds the first missing view. getResourceName
    // gives it in package:type/entry form, for example
    // com.drasavan.infinityqr:id/checkmark_bg_3.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
