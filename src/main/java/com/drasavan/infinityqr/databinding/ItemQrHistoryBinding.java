/*
 * Binds the item_qr_history layout, whose root is a CardView holding an icon ImageView and three
 * TextViews for content, timestamp and type. inflate inflates the layout unattached, adds it to
 * the parent only on request, and then calls bind. bind finds the four children in order or
 * throws, naming the first missing one, so each returned binding has all four views set.
 */
package com.drasavan.infinityqr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavan.infinityqr.R;

/**
 * getRoot returns a CardView, so the layout's root element must be a CardView for bind to succeed.
 */
public final class ItemQrHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvType;

  private ItemQrHistoryBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvContent, @NonNull TextView tvTimestamp, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTimestamp = tvTimestamp;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing supplies layout params here, because the parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling the three-argument form with a parent and false gives the card its layout params
    // from that parent without adding it as a child.
    View root = inflater.inflate(R.layout.item_qr_history, parent, false);
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, a missing tvTimestamp leaves id as
    // R.id.tvTimestamp after two successful lookups.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ItemQrHistoryBinding((CardView) rootView, ivIcon, tvContent, tvTimestamp, tvType);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
