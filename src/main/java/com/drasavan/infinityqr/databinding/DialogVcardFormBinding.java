/*
 * Gives typed access to the views of the dialog_vcard_form layout: four Material text fields and a
 * MaterialButton. Either inflate method builds the tree and passes its root to bind. bind finds
 * the five views by id and creates the binding only when all are found, after which getRoot
 * returns the LinearLayout root. The class only holds these references; it reads no text and sets
 * no listeners.
 */
package com.drasavan.infinityqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.drasavan.infinityqr.R;

public final class DialogVcardFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGenerateVcard;

  @NonNull
  public final TextInputEditText etCompany;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * Parameters follow the string order of the field names, so etName comes after etCompany and
   * etEmail. bind must pass them in that order, and because four share the TextInputEditText type,
   * a swap would still compile.
   */
  private DialogVcardFormBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGenerateVcard, @NonNull TextInputEditText etCompany,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPhone) {
    this.rootView = rootView;
    this.btnGenerateVcard = btnGenerateVcard;
    this.etCompany = etCompany;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVcardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVcardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView below; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_vcard_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVcardFormBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the exception can name it.
    int id;
    missingId: {
      id = R.id.btnGenerateVcard;
      // The declared types require the Material component classes under these ids; a plain Button
      // or EditText with the same id would fail the generic cast with ClassCastException.
      MaterialButton btnGenerateVcard = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateVcard == null) {
        break missingId;
      }

      id = R.id.etCompany;
      TextInputEditText etCompany = ViewBindings.findChildViewById(rootView, id);
      if (etCompany == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      return new DialogVcardFormBinding((LinearLayout) rootView, btnGenerateVcard, etCompany,
          etEmail, etName, etPhone);
    }
    // Reached only through a break: with etCompany present but etEmail missing, id holds
    // R.id.etEmail, and getResourceName supplies its full package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
